/*
 * Pairs a coroutine context node with a Throwable and forwards fold, get, minusKey and plus
 * unchanged to that node, so every query answers as the delegate would.
 */
package unnamed;

public final class ThrowingContextWrapper implements CoroutineContextNode {
    public final Throwable cause;
    public final CoroutineContextNode delegate;

    public ThrowingContextWrapper(CoroutineContextNode delegate, Throwable cause) {
        this.delegate = delegate;
        this.cause = cause;
    }

    @Override // unnamed.CoroutineContextNode
    public final Object fold(Object obj, BinaryFunction binaryFunction) {
        return this.delegate.fold(obj, binaryFunction);
    }

    @Override // unnamed.CoroutineContextNode
    public final ContextElement get(ContextKey contextKey) {
        return this.delegate.get(contextKey);
    }

    @Override // unnamed.CoroutineContextNode
    public final CoroutineContextNode minusKey(ContextKey contextKey) {
        // minusKey and plus return the delegate's results directly, so the nodes they produce no
        // longer wrap the delegate or carry the Throwable.
        return this.delegate.minusKey(contextKey);
    }

    @Override // unnamed.CoroutineContextNode
    public final CoroutineContextNode plus(CoroutineContextNode coroutineContextNode) {
        return this.delegate.plus(coroutineContextNode);
    }
}
