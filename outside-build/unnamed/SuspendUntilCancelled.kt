/*
 * Suspends by calling rh2.a with the stored owner and target.
 */
package unnamed

class SuspendUntilCancelled(private val owner: hm1, private val target: dc) {

    // Never returns normally.
    suspend fun run() {
        rh2.a(owner, target)
    }
}
