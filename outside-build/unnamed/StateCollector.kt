/*
 * A suspend function of a coroutine scope that builds an hz from a fresh gt2, the scope,
 * flowOperator and downstream, then passes it to operator.j.b.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateCollector(
    private val flowOperator: jz,
    private val downstream: pw0
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val previous = gt2()
        val operator: dz = flowOperator
        operator.j.b(hz(previous, scope, operator, downstream, 0))
    }
}
