/*
 * Keeps the thirteen click callbacks and the two changed-flag words of one AppUtils.ControlPanel
 * call, so Compose can rerun that call on its own when its restart scope is invalidated. invoke
 * receives the composer to draw with, calls ControlPanel again with the same callbacks in the same
 * order, and returns Unit. Nothing in the object changes after construction, so each rerun sees
 * the callbacks given to the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of AppUtils.ControlPanel: runs it again with the same thirteen callbacks.
 */
public final class ControlPanelRestart implements Function2 {
    /**
     * Fields follow ControlPanel's parameter order, and invoke passes them by position, so
     * swapping two fields here would swap two actions.
     */
    private final Function0 onKeyboardClick;
    private final Function0 onZoomInClick;
    private final Function0 onZoomOutClick;
    private final Function0 onRefreshClick;
    private final Function0 onPageBackClick;
    private final Function0 onPageNextClick;
    private final Function0 onSoundMuteClick;
    private final Function0 onSoundUpClick;
    private final Function0 onSoundDownClick;
    private final Function0 onPageDownClick;
    private final Function0 onPageUpClick;
    private final Function0 onSearchClick;
    private final Function0 onExitClick;
    /**
     * changed and changed1 are the flag words of the original call. ControlPanel takes two words
     * because the bits for thirteen callbacks do not fit in one int.
     */
    private final int changed;
    private final int changed1;

    public ControlPanelRestart(Function0 onKeyboardClick, Function0 onZoomInClick, Function0 onZoomOutClick, Function0 onRefreshClick,
            Function0 onPageBackClick, Function0 onPageNextClick, Function0 onSoundMuteClick, Function0 onSoundUpClick,
            Function0 onSoundDownClick, Function0 onPageDownClick, Function0 onPageUpClick, Function0 onSearchClick,
            Function0 onExitClick, int changed, int changed1) {
        this.onKeyboardClick = onKeyboardClick;
        this.onZoomInClick = onZoomInClick;
        this.onZoomOutClick = onZoomOutClick;
        this.onRefreshClick = onRefreshClick;
        this.onPageBackClick = onPageBackClick;
        this.onPageNextClick = onPageNextClick;
        this.onSoundMuteClick = onSoundMuteClick;
        this.onSoundUpClick = onSoundUpClick;
        this.onSoundDownClick = onSoundDownClick;
        this.onPageDownClick = onPageDownClick;
        this.onPageUpClick = onPageUpClick;
        this.onSearchClick = onSearchClick;
        this.onExitClick = onExitClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The low bit is ORed into the first word only, as Compose restart blocks do. Both words
        // pass through updateChangedFlags before ControlPanel reads them.
        AppUtils.ControlPanel(this.onKeyboardClick, this.onZoomInClick, this.onZoomOutClick, this.onRefreshClick, this.onPageBackClick,
                this.onPageNextClick, this.onSoundMuteClick, this.onSoundUpClick, this.onSoundDownClick, this.onPageDownClick,
                this.onPageUpClick, this.onSearchClick, this.onExitClick, (Composer) composerArg,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
