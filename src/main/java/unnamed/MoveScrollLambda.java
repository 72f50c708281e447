package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Drag handler of the touchpad (TouchpadUtils.TouchpadLayout): gets the deltas of one move negated
 * (PointerTrackingCoroutine), its index in the gesture and the number of fingers down. One finger
 * moves the mouse the finger's way (the deltas turned back, rounded to whole pixels); two fingers
 * turn the wheel: fingers going up (dy above 0) roll down, fingers going down roll up.
 */
public final class MoveScrollLambda implements Function4 {
    public final Function3 onMouseMove;
    public final Function0 onMouseRollUp;
    public final Function0 onMouseRollDown;

    public MoveScrollLambda(Function3 onMouseMove, Function0 onMouseRollUp, Function0 onMouseRollDown) {
        this.onMouseMove = onMouseMove;
        this.onMouseRollUp = onMouseRollUp;
        this.onMouseRollDown = onMouseRollDown;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        float dx = ((Float) obj).floatValue();
        float dy = ((Float) obj2).floatValue();
        int index = ((Integer) obj3).intValue();
        int fingers = ((Integer) obj4).intValue();
        if (fingers == 1) {
            this.onMouseMove.invoke(Math.round(-dx), Math.round(-dy), index);
        } else if (fingers == 2) {
            if (dy > 0) {
                this.onMouseRollDown.invoke();
            } else if (dy < 0) {
                this.onMouseRollUp.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
