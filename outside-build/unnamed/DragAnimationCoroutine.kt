/*
 * Applies progress to state, going from start toward end. When start differs from end, it passes
 * start to animator and stores start in state.b. When they are equal and state.c already holds
 * start, it returns without changing anything else.
 */
package unnamed

class DragAnimationCoroutine(
    private val start: Any?,
    private val end: Any?,
    private val state: d43,
    private val animator: at3,
    private val progress: Float,
) {
    suspend operator fun invoke(scope: nb0) {
        if (start != end) {
            d43.l(state)
        } else {
            state.n = null
            if ((state.c as kd3).value == start) {
                return
            }
        }
        if (start != end) {
            animator.q(start)
            animator.o(0L)
            (state.b as kd3).value = start
            animator.k(progress)
        }
        state.v(progress)
        if (state.m.h()) {
            qx2.V(scope, null, y33(state, null), 3)
        } else {
            state.l = Long.MIN_VALUE
        }
        d43.p(state)
        state.u()
    }
}
