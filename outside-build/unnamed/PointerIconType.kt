/*
 * Wraps an integer icon type; equality and hash code depend only on type.
 */
package unnamed

class PointerIconType(
    val type: Int,
) : ci2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerIconType) return false

        return type == other.type
    }

    override fun hashCode(): Int = type

    override fun toString(): String = "AndroidPointerIcon(type=$type)"
}
