/*
 * Re-runs MouseButtonPointerBox with the exact modifier, callbacks and flags captured when it was
 * first called. Invoking this object recomposes that pointer box with those arguments and the
 * composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Restart block of TouchpadUtils.MouseButtonPointerBox: runs it again with the same arguments.
 */
public final class MouseButtonPointerBoxRestart implements Function2 {
    private final Modifier modifier;
    private final Function1 onClick;
    private final Function4 mouseChangeListener;
    private final Function0 onMouseMoveBegan;
    private final Function0 onMouseMoveEnd;
    /**
     * These are the changed flags of the original call, kept so each re-run can derive its own
     * flags from them.
     */
    private final int changed;

    public MouseButtonPointerBoxRestart(Modifier modifier, Function1 onClick, Function4 mouseChangeListener, Function0 onMouseMoveBegan,
            Function0 onMouseMoveEnd, int changed) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.mouseChangeListener = mouseChangeListener;
        this.onMouseMoveBegan = onMouseMoveBegan;
        this.onMouseMoveEnd = onMouseMoveEnd;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The stored flags get their lowest bit set before going through updateChangedFlags; a
        // stored 6 becomes 7. The incoming changed argument is cast but not used for this.
        TouchpadUtils.MouseButtonPointerBox(this.modifier, this.onClick, this.mouseChangeListener, this.onMouseMoveBegan,
                this.onMouseMoveEnd, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
