/*
 * Unless np3.b holds for m().b, notifies h if set, rebuilds state through c, resets q to None and
 * sets a.e.
 */
package unnamed

suspend fun updateTarget(controller: eo3) {
	if (np3.b(controller.m().b)) return
	controller.h?.let { (it as v8).a(y60.O(bc3.l(controller.m()))) }
	controller.c(
		eo3.e(
			bc3.n(controller.m(), controller.m().a.h.length).let { start ->
				val end = bc3.m(controller.m(), controller.m().a.h.length)
				// Both start and end are computed against the length of a.h.
				wg(start).apply { b(end) }.c()
			},
			np3.e(controller.m().b).let { c63.a(it, it) }
		)
	)
	controller.q(m51.None)
	controller.a.e = true
}
