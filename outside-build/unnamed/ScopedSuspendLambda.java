/*
 * q() returns a fresh copy holding the given scope, and f() calls q() and then runs s() on that
 * copy with pv3.a, so scope is only ever set on copies. s() compares the state d of owner.g with
 * pn1.INITIALIZED. At or above that state, owner is passed to g.a(); below it, e54.j receives the
 * scope's coroutine context and null. It returns pv3.a either way.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScopedSuspendLambda extends zi3 implements x11 {
    public Object scope;
    public final tn1 owner;

    public ScopedSuspendLambda(tn1 owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((ScopedSuspendLambda) q((nb0) scope, (Continuation) continuation)).s(pv3.a);
    }

    @Override
    public final Continuation q(Object scope, Continuation continuation) {
        ScopedSuspendLambda copy = new ScopedSuspendLambda(this.owner, continuation);
        copy.scope = scope;
        return copy;
    }

    @Override
    public final Object s(Object result) {
        y60.N(result);
        nb0 coroutineScope = (nb0) this.scope;
        tn1 scopeImpl = this.owner;
        do1 registry = scopeImpl.g;
        // Observe the lifecycle once it is at least initialized, otherwise cancel the scope.
        if (registry.d.compareTo(pn1.INITIALIZED) >= 0) {
            registry.a(scopeImpl);
        } else {
            e54.j(coroutineScope.getCoroutineContext(), null);
        }
        return pv3.a;
    }
}
