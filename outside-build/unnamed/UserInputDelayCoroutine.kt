/*
 * Calls f on owner.J with n32.UserInput and a y23 built from timeoutMillis.
 */
package unnamed

class UserInputDelayCoroutine(private val owner: d33, private val timeoutMillis: Long) {
    suspend operator fun invoke(scope: nb0) {
        val target = owner.J
        target.f(n32.UserInput, y23(timeoutMillis, null))
    }
}
