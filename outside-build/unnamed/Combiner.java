/*
 * Wraps two composable lambdas as a two-argument function whose mode is fixed by the constructor
 * used. Kind 0 runs them only when the composer's changed flags allow it and skips the group
 * otherwise. Kind 1 ignores the changed argument and always runs them with updateChangedFlags(1).
 */
package unnamed;

public final class Combiner implements BinaryFunction {
    public final ComposeLambda first;
    public final int kind;
    public final ComposeLambda second;

    public Combiner(ComposeLambda first, ComposeLambda second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // For changed 2, shouldExecute receives (0, false); for changed 1 it receives (1,
                // true).
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LambdaInvoker.invoke(this.first, this.second, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LambdaInvoker.invoke(this.first, this.second, composer2, ProtoUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The third argument only selects kind 1; its value is never read.
     */
    public Combiner(ComposeLambda first, ComposeLambda second, int unused) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }
}
