/*
 * Captures the arguments of one AppUtils.PainterButton call so that the Compose runtime, holding
 * this as its restart function, can run the button again when its scope is invalidated. Only the
 * composer comes from the runtime at each rerun; every other argument is the value fixed at
 * construction.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of AppUtils.PainterButton: runs it again with the same arguments and defaults.
 */
public final class PainterButtonRestart implements Function2 {
    private final Modifier modifier;
    private final Function0 onClick;
    private final Painter pressedFocusedPainter;
    private final Painter defaultPainter;
    private final ContentScale contentScale;
    private final Color pressedBackground;
    private final Color background;
    private final PaddingValues padding;
    /**
     * Changed flags of the first call; invoke sets the lowest bit before passing them on.
     */
    private final int changed;
    /**
     * Mask of the arguments that took their defaults, passed through unchanged so the rerun picks
     * the same defaults.
     */
    private final int defaults;

    public PainterButtonRestart(Modifier modifier, Function0 onClick, Painter pressedFocusedPainter, Painter defaultPainter,
            ContentScale contentScale, Color pressedBackground, Color background, PaddingValues padding, int changed, int defaults) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.pressedFocusedPainter = pressedFocusedPainter;
        this.defaultPainter = defaultPainter;
        this.contentScale = contentScale;
        this.pressedBackground = pressedBackground;
        this.background = background;
        this.padding = padding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The changed value the runtime passes in is unboxed but not used; the flags come from the
        // stored field, with bit 0 set and then run through updateChangedFlags.
        AppUtils.PainterButton(this.modifier, this.onClick, this.pressedFocusedPainter, this.defaultPainter, this.contentScale,
                this.pressedBackground, this.background, this.padding, (Composer) composerArg,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
