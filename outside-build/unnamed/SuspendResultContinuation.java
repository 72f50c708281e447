/*
 * When resumed, s() stores the result, sets the top bit of label (label 1 becomes 1 | 0x80000000)
 * and calls owner.N0(0.0f, this) again, returning whatever N0 returns.
 */
package unnamed;

public final class SuspendResultContinuation extends v90 {
    public float offset;
    public int label;
    public Object result;
    public final um2 owner;
    public um2 cache;

    public SuspendResultContinuation(um2 owner, v90 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.N0(0.0f, this);
    }
}
