/*
 * A pointer input handler that builds a drag gesture from its stored gesture handler, start and
 * end callbacks and drag area, then runs it as a suspending job. Each invoke call creates fresh
 * blocks around the scope it is given, so calls share nothing except the four final fields.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

public final class SuspendPointerHandler implements PointerInputEventHandler {
    public final nb0 gestureHandler;
    public final DragCallback onDragEnd;
    public final DragCallback onDragStart;
    public final DragAreaSpec dragArea;

    public SuspendPointerHandler(nb0 gestureHandler, DragCallback onDragStart, DragAreaSpec dragAreaSpec, DragCallback onDragEnd) {
        this.gestureHandler = gestureHandler;
        this.onDragStart = onDragStart;
        this.dragArea = dragAreaSpec;
        this.onDragEnd = onDragEnd;
    }

    @Override
    public final Object invoke(ji2 pointerInputScope, Continuation continuation) {
        DragGestureBlock dragGestureBlock = new DragGestureBlock(this.gestureHandler, this.onDragStart, this.dragArea, null);
        // The end callback is wrapped with the fixed argument 5.
        DragEndAdapter dragEndAdapter = new DragEndAdapter(this.onDragEnd, 5);
        PointerInputWrapper pointerInputWrapper = new PointerInputWrapper(pointerInputScope);
        // runGestureJob may return the suspension marker. In that case the job completes later
        // through continuation instead of returning here.
        Object result = DragGesture.runGestureJob(new PointerGestureBlock(pointerInputScope, dragGestureBlock, dragEndAdapter, pointerInputWrapper, null), continuation);
        pv3 done = pv3.a;
        ob0 suspended = ob0.COROUTINE_SUSPENDED;
        // Pass on the suspension marker; any other result completes with the unit value.
        if (result != suspended) {
            result = done;
        }
        if (result == suspended) {
            return result;
        }
        return done;
    }
}
