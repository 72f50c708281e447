/*
 * Continuation frame that, on resume, stores the result, sets the sign bit of suspendState and
 * re-enters flow.proceed with itself.
 */
package unnamed;

public final class ResultContinuation extends ContinuationFrame {
    public SuspendingSource savedSource;
    public Object result;
    public int suspendState;
    public final SuspendingSource flow;

    public ResultContinuation(SuspendingSource flow, ContinuationFrame continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit and leaves the lower state bits as they
        // are, so 1 becomes 0x80000001.
        this.suspendState |= Integer.MIN_VALUE;
        return this.flow.proceed(this);
    }
}
