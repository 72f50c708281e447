/*
 * Recompose restart lambda for TouchpadUtils.TouchpadLayout. It holds the seven gesture callbacks
 * and the original changed flags, and each invocation repeats that call with only the flags
 * updated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart block of TouchpadUtils.TouchpadLayout: runs it again with the same callbacks.
 */
public final class TouchpadLayoutRestart implements Function2 {
    private final Function0 onMouseRollUp;
    private final Function0 onMouseRollDown;
    private final Function0 onMouseLeftClick;
    private final Function0 onMouseRightClick;
    private final Function0 onMouseMoveBegan;
    private final Function0 onMouseMoveEnd;
    /**
     * This is the only callback with parameters (Function3 takes three); the six others take none.
     */
    private final Function3 onMouseMove;
    /**
     * This is the original call's bitmask, and bit 0 is set again on each restart.
     */
    private final int changed;

    public TouchpadLayoutRestart(Function0 onMouseRollUp, Function0 onMouseRollDown, Function0 onMouseLeftClick, Function0 onMouseRightClick,
            Function0 onMouseMoveBegan, Function0 onMouseMoveEnd, Function3 onMouseMove, int changed) {
        this.onMouseRollUp = onMouseRollUp;
        this.onMouseRollDown = onMouseRollDown;
        this.onMouseLeftClick = onMouseLeftClick;
        this.onMouseRightClick = onMouseRightClick;
        this.onMouseMoveBegan = onMouseMoveBegan;
        this.onMouseMoveEnd = onMouseMoveEnd;
        this.onMouseMove = onMouseMove;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // changed | 1 forces the restarted layout to recompose. The argument order must follow
        // TouchpadLayout's parameters: the six Function0 handlers share one type, so a swap would
        // still compile but wire the wrong gesture.
        TouchpadUtils.TouchpadLayout(this.onMouseRollUp, this.onMouseRollDown, this.onMouseLeftClick, this.onMouseRightClick,
                this.onMouseMoveBegan, this.onMouseMoveEnd, this.onMouseMove, (Composer) composerArg,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
