/*
 * Runs one of four behaviours, chosen by caseId, on two captured objects and the single argument
 * given to invoke. Case 5 removes a posted runnable from a handler. Case 9 fills navigation
 * options with no animations and may pop back to the last stack entry. Case 10 returns a cleanup
 * action. Any other id moves a host's lifecycle observer to a new owner. Each case casts primary
 * and secondary itself, so the id must match what was stored.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Library cases of MultiFunction, kept out of the build. */
public final class MultiFunction implements UnaryFunction {
    /**
     * Picks the branch of invoke; ids other than 5, 9 and 10 fall to the lifecycle branch.
     */
    public final int caseId;
    public final Object primary;
    public final Object secondary;

    public MultiFunction(
            int caseId,
            Object primary,
            Object secondary
    ) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    public MultiFunction(NavConstants navConstants, NavigationState navigationState) {
        // Stores the navigation state as primary and the constants as secondary, the order in
        // which case 9 reads them.
        this(9, navigationState, navConstants);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 5:
                DelayedTaskOwner taskOwner = (DelayedTaskOwner) this.primary;
                PendingRunnable runnable = (PendingRunnable) this.secondary;
                Throwable throwable = (Throwable) obj;
                // The throwable argument is never read; on every call the runnable is removed from
                // the handler's queue.
                taskOwner.handler.removeCallbacks(runnable);
                return UnitValue.INSTANCE;
            case 9:
                NavConstants navConstants = (NavConstants) this.secondary;
                NavigationHost host = ((NavigationState) this.primary).host;
                NavOptionsBuilderImpl optionsBuilder = (NavOptionsBuilderImpl) obj;
                ProtoUtils.checkParameterNotNull(optionsBuilder, "$this$navOptions");
                // Both animations are zeroed before the ancestor search, so they hold even when an
                // ancestor matches and nothing else is set.
                optionsBuilder.animations.enterAnim = 0;
                optionsBuilder.animations.exitAnim = 0;
                if (navConstants instanceof NavGraphNode) {
                    Iterator ancestorIterator = FtsTriggerUtil.ancestry(navConstants).iterator();
                    // Options are only set when no ancestor is the parent of the current destination
                    boolean matched = false;
                    while (ancestorIterator.hasNext()) {
                        NavConstants candidate = (NavConstants) ancestorIterator.next();
                        NavConstants current = host.currentDestination();
                        // The current destination is fetched again on each pass; when there is
                        // none, the candidate is compared with null.
                        if (ProtoUtils.equalsNullable(candidate, current != null ? current.parent : null)) {
                            matched = true;
                            break;
                        }
                    }
                    if (!matched) {
                        // The loop below keeps only the final element. With transformed entries A,
                        // B, C, the target becomes C's id, with inclusive false and saveState
                        // true.
                        Iterator stackIterator = SequenceUtils.transform(host.stackSequence(), new NavFunction(7)).iterator();
                        if (stackIterator.hasNext()) {
                            Object last = stackIterator.next();
                            while (stackIterator.hasNext()) {
                                last = stackIterator.next();
                            }
                            NavConstants lastDestination = (NavConstants) last;
                            optionsBuilder.targetId = lastDestination.info.id;
                            optionsBuilder.inclusive = false;
                            optionsBuilder.saveState = true;
                        } else {
                            throw new NoSuchElementException("Sequence is empty.");
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 10:
                ObservedState state = (ObservedState) this.primary;
                EffectContext effectContext = (EffectContext) this.secondary;
                EffectScope effectScope = (EffectScope) obj;
                return new CleanupAction(6, state, effectContext);
            default:
                NavigationState navState = (NavigationState) this.primary;
                LifecycleHost lifecycleOwner = (LifecycleHost) this.secondary;
                EffectScope lifecycleEffectScope = (EffectScope) obj;
                ProtoUtils.checkParameterNotNull(lifecycleOwner, "owner");
                NavigationHost navHost = navState.host;
                HostLifecycleObserver observer = navHost.lifecycleObserver;
                // An owner equal to the stored one changes nothing, so repeated calls with the
                // same owner add the observer only once.
                if (!lifecycleOwner.equals(navHost.lifecycleOwner)) {
                    LifecycleHost previousOwner = navHost.lifecycleOwner;
                    if (previousOwner != null) {
                        LifecycleTracker lifecycle = previousOwner.lifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer);
                        }
                    }
                    navHost.lifecycleOwner = lifecycleOwner;
                    lifecycleOwner.lifecycle().addObserver(observer);
                }
                return new SimpleCleanup(2);
        }
    }
}
