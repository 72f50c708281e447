/*
 * Builds a uq2 from holder and params and runs it through qx2.k.
 */
package unnamed

suspend fun dispatchCollect(scope: nb0, holder: yq2, params: ba1) = qx2.k(scope, holder.a.c.value as eb0, uq2(holder, params, null), 2).o()
