/*
 * Exposes a uf3 through the sf3, nw0 and j21 interfaces by forwarding getValue and b to it; b
 * ignores what the delegate returns and always reports COROUTINE_SUSPENDED.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateFlowAdapter implements sf3, nw0, j21 {
    public final uf3 delegate;

    @Override
    public Object b(pw0 collector, Continuation continuation) {
        delegate.b(collector, continuation);
        return ob0.COROUTINE_SUSPENDED;
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    // Small or conflated buffers that drop the oldest value change nothing for a state flow.
    @Override
    public nw0 a(eb0 context, int capacity, yt onBufferOverflow) {
        // For example, capacity 1 or -2 with DROP_OLDEST returns this, while capacity 2, or
        // capacity 1 with another overflow policy, goes to j31.G.
        return ((capacity >= 0 && capacity < 2) || capacity == -2) && onBufferOverflow == yt.DROP_OLDEST ? this : j31.G(this, context, capacity, onBufferOverflow);
    }

    public StateFlowAdapter(uf3 delegate) {
        this.delegate = delegate;
    }
}
