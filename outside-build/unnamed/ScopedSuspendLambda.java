package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Each f call builds a fresh copy through q that holds the given scope, then runs it. No state
 * carries over between calls.
 */
public final class ScopedSuspendLambda extends zi3 implements x11 {
    public Object scope;
    public final tn1 owner;

    public ScopedSuspendLambda(tn1 scopeImpl, Continuation continuation) {
        super(2, continuation);
        this.owner = scopeImpl;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ScopedSuspendLambda) q((nb0) obj, (Continuation) obj2)).s(pv3.a);
    }

    @Override
    public final Continuation q(Object obj, Continuation continuation) {
        ScopedSuspendLambda scopedSuspendLambda = new ScopedSuspendLambda(this.owner, continuation);
        scopedSuspendLambda.scope = obj;
        return scopedSuspendLambda;
    }

    @Override
    public final Object s(Object obj) {
        y60.N(obj);
        nb0 coroutineScope = (nb0) this.scope;
        tn1 scopeImpl = this.owner;
        do1 registry = scopeImpl.g;
        // Observe the lifecycle once it is at least initialized, otherwise cancel the scope.
        if (registry.d.compareTo(pn1.INITIALIZED) >= 0) {
            registry.a(scopeImpl);
        } else {
            // Passes a null cause, so the scope's context is cancelled without a specific
            // exception.
            e54.j(coroutineScope.getCoroutineContext(), null);
        }
        return pv3.a;
    }
}
