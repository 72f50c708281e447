/*
 * Recompose callback that re-runs ComposableItems.labeledItem with the captured key, label and
 * block. The flags captured at creation, with bit 0 set, go through updateChangedFlags to that
 * call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopedComposable implements Function2 {

    public final int key;
    public final String label;
    public final Function0 block;
    /**
     * Example: flags 6 become 7 before updateChangedFlags.
     */
    public final int changedFlags;

    public ScopedComposable(int key, String label, Function0 block, int changedFlags) {
        this.key = key;
        this.label = label;
        this.block = block;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ComposableItems.labeledItem(this.key, this.label, this.block, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
