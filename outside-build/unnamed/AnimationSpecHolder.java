/*
 * Forwards each emitted float to a wrapped flow emitter, boxing it first. It returns the coroutine
 * suspension marker when the delegate suspends, and Unit once the delegate has finished.
 */
package unnamed;

public final class AnimationSpecHolder implements FloatEmitter {
    public static final AnimationSpec ANIMATION_SPEC;
    public final FlowEmitter delegate;

    static {
        ANIMATION_SPEC = new AnimationSpec(29, Easing.STANDARD, Converter.DEFAULT);
    }

    public AnimationSpecHolder(FlowEmitter flowEmitter) {
        this.delegate = flowEmitter;
    }

    public final Object emit(float value, SuspendLambda continuation) {
        Object result = this.delegate.invoke(new Float(value), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
