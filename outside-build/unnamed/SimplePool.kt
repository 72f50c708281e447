/*
 * Array-backed LIFO store whose first size slots hold pooled instances. a adds, b removes the most
 * recent and clears its slot, and releaseUnchecked adds without a duplicate scan.
 */
package unnamed

open class SimplePool : fj2 {

    val pool: Array<Any?>
    var size: Int = 0

    constructor(maxPoolSize: Int) {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxPoolSize)
    }

    constructor() : this(256)

    override fun a(instance: Any): Boolean {
        // The scan compares identity, so an equal but distinct object is still accepted.
        for (i in 0 until size) {
            if (pool[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        val index = size
        return if (index < pool.size) {
            pool[index] = instance
            size = index + 1
            true
        } else {
            // A full pool keeps nothing: with capacity 2 holding x and y, adding z returns false,
            // and b then returns y.
            false
        }
    }

    override fun b(): Any? {
        return if (size > 0) {
            size--
            val instance = pool[size]
            pool[size] = null
            instance
        } else {
            null
        }
    }

    // Adds the item without checking whether it is already pooled.
    open fun releaseUnchecked(item: uk) {
        var index = size
        // When full, the item is silently dropped.
        if (index < pool.size) {
            pool[index] = item
            index++
            size = index
        }
    }
}
