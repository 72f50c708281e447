/*
 * Zero-argument action whose effect is chosen by phase. Phase 0 runs the owner's callback when one
 * is set. Phases 1 to 3 each launch their own job on the owner's scope, when there is one, then
 * refresh the owner. Any other phase clears the owner.
 */
package unnamed;

public final class SessionCleanupLambda extends Lambda implements ComposeLambda {
    public final TextFieldState owner;
    public final int phase;

    public SessionCleanupLambda(TextFieldState owner, int phase) {
        super(0);
        this.phase = phase;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Phase is fixed at construction, so each instance always takes the same branch; for
        // example 7 or -1 both fall to default and clear the owner.
        switch (phase) {
            case 0:
                {
                    // Callback may be null, in which case nothing runs; a non-null one is cast to
                    // ComposeLambda before it is called.
                    Lambda lambda = owner.callback;
                    if(lambda != null) {
                        ((ComposeLambda) lambda).invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    TextFieldState owner = this.owner;
                    CoroutineScope scope = owner.scope;
                    if(scope != null) {
                        ScopeLauncher.launch(scope, null, new TextFieldStateFirstJob(owner, null), 1);
                    }
                    // Refresh runs whether or not a job was launched, so an owner without a scope
                    // is still refreshed.
                    owner.refresh();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    TextFieldState owner = this.owner;
                    CoroutineScope scope = owner.scope;
                    if(scope != null) {
                        ScopeLauncher.launch(scope, null, new TextFieldStateSecondJob(owner, null), 1);
                    }
                    owner.refresh();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    TextFieldState owner = this.owner;
                    CoroutineScope scope = owner.scope;
                    if(scope != null) {
                        ScopeLauncher.launch(scope, null, new TextFieldStateThirdJob(owner, null), 1);
                    }
                    owner.refresh();
                    return Unit.INSTANCE;
                }
            default:
                this.owner.clear();
                return Unit.INSTANCE;
        }
    }
}
