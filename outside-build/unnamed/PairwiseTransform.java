/*
 * Change operation that passes its first two arguments to the applier's applyPair. The shared
 * INSTANCE gives 2, 0 and 2 to ChangeOperation.
 */
package unnamed;

public final class PairwiseTransform extends ChangeOperation {
    public static final PairwiseTransform INSTANCE = new PairwiseTransform(2, 0, 2);

    public PairwiseTransform(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.ChangeOperation
    public final void execute(OperationArgs operationArgs, NodeApplier nodeApplier, SlotEditor slotEditor, RememberTracker rememberTracker) {
        nodeApplier.applyPair(operationArgs.getArg(0), operationArgs.getArg(1));
    }
}
