/*
 * Calls mu3.b on the owner, then always calls closeable.a.
 */
package unnamed

class ResourceSetLoader(private val owner: mu3, private val closeable: s11) {

    suspend fun load() {
        try {
            val set = mu3.b(owner) as MutableSet<*>
        } finally {
            // Runs even when mu3.b or the MutableSet cast throws.
            closeable.a()
        }
    }
}
