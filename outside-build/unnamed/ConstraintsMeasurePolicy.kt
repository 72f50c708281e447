/*
 * Records the most recent constraints passed through measurement and lets a suspending caller wait
 * for usable ones. c hands the incoming constraints to updateConstraints before measuring, so g
 * always reads the latest value. g parks its continuation in pendingContinuations while v70.k
 * holds for the stored constraints. updateConstraints resumes every parked continuation once it
 * receives a value for which v70.k is false. Both methods share constraints and
 * pendingContinuations.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ConstraintsMeasurePolicy : ec3, dj1 {
    var pendingContinuations = ArrayList<Continuation<Unit>>()
    var constraints: Long = 0L

    override fun c(
        scope: xx1,
        measurable: qx1,
        constraints: Long,
    ): wx1 {
        updateConstraints(constraints)
        val placeable = measurable.b(constraints)
        return scope.t(placeable.g, placeable.h, emptyMap(), w(placeable, 1))
    }

    override suspend fun g(): wb3 {
        // Waits until updateConstraints resumes the pending continuations.
        if (v70.k(constraints)) {
            var waiting: Continuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> {
                    waiting = it
                    pendingContinuations.add(it)
                }
            } finally {
                // Runs after a resume as well as after cancellation; after a resume,
                // updateConstraints has already swapped the list, so this removal finds nothing.
                pendingContinuations.remove(waiting)
            }
        }
        val current = constraints
        // A bound equal to Int.MAX_VALUE becomes zi0.a; any other bound is wrapped in yi0.
        val maxWidth = v70.h(current)
        val maxHeight = v70.g(current)
        return wb3(
            if (maxWidth != Int.MAX_VALUE) {
                o10.i(maxWidth)
                yi0(maxWidth)
            } else {
                zi0.a
            },
            if (maxHeight != Int.MAX_VALUE) {
                o10.i(maxHeight)
                yi0(maxHeight)
            } else {
                zi0.a
            }
        )
    }

    fun updateConstraints(value: Long) {
        constraints = value
        if (v70.k(value)) return
        if (pendingContinuations.isNotEmpty()) {
            // The list is swapped before resuming, so anything added while resuming goes into the
            // fresh list.
            val list = pendingContinuations
            pendingContinuations = ArrayList()
            list.forEach { it.resume(Unit) }
        }
    }
}
