package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Tap handler of the touchpad (TouchpadUtils.TouchpadLayout): gets the number of fingers of a
 * tap; one finger is a left click, two fingers a right click. kind tells the merged lambdas apart
 * (the touchpad uses 1).
 */
public final class ClickLambda implements Function1 {
    public final Function0 onMouseRightClick;
    public final Function0 onMouseLeftClick;
    public final int kind;

    public ClickLambda(Function0 onMouseRightClick, Function0 onMouseLeftClick, int kind) {
        this.onMouseRightClick = onMouseRightClick;
        this.onMouseLeftClick = onMouseLeftClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int fingers = ((Integer) obj).intValue();
        if (fingers == 1) {
            this.onMouseLeftClick.invoke();
        } else if (fingers == 2) {
            this.onMouseRightClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
