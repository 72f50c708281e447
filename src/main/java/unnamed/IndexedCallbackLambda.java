/*
 * Re-invokes a composable that takes one Function0 argument when Compose restarts its scope.
 * invoke receives the Composer and an integer that it does not use, then dispatches on kind. Only
 * kind 5 composes anything; any other kind returns Unit and draws nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a composable taking one callback, chosen by kind; kind 5 is
 * AppUtils.AutoScanRoute.
 */
public final class IndexedCallbackLambda implements Function2 {
    private final int changed;
    private final int kind;
    private final Function0 callback;

    public IndexedCallbackLambda(int changed, int kind, Function0 callback) {
        this.changed = changed;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 5:
                // ORing 1 into changed sets the low flag bit, which Compose reads as a forced
                // recomposition of the restarted call.
                AppUtils.AutoScanRoute(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
