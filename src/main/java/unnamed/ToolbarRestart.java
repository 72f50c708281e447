/*
 * Recompose restart lambda for AppUtils.Toolbar. It keeps the original call's arguments and
 * changed flags, and each invocation with a composer repeats that call with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velveza.airemote.autoscan.database.AutoScanInfoEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of AppUtils.Toolbar: runs it again for the same device and callbacks.
 */
public final class ToolbarRestart implements Function2 {
    private final AutoScanInfoEntity nasInfo;
    private final boolean showTouchpadIcon;
    private final Function1 onAvatarClick;
    private final Function0 onActionClick;
    /**
     * The caller's changed bitmask from when the scope was recorded.
     */
    private final int changed;

    public ToolbarRestart(AutoScanInfoEntity nasInfo, boolean showTouchpadIcon, Function1 onAvatarClick, Function0 onActionClick, int changed) {
        this.nasInfo = nasInfo;
        this.showTouchpadIcon = showTouchpadIcon;
        this.onAvatarClick = onAvatarClick;
        this.onActionClick = onActionClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // OR-ing in 1 sets the force bit, so Toolbar recomposes even if its arguments compare
        // equal; updateChangedFlags adjusts the stored per-parameter bits for this new pass.
        AppUtils.Toolbar(this.nasInfo, this.showTouchpadIcon, this.onAvatarClick, this.onActionClick, (Composer) composerArg,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
