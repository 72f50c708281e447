package unnamed;

public final class AnimationSpecHolder implements FloatEmitter {
    public static final AnimationSpec ANIMATION_SPEC;
    public final FlowEmitter delegate;

    static {
        Easing easing = Easing.STANDARD;
        Converter converter = Converter.DEFAULT;
        AnimationSpec defaultSpec = Animations.DEFAULT;
        ANIMATION_SPEC = new AnimationSpec(29, easing, converter);
    }

    public AnimationSpecHolder(FlowEmitter flowEmitter) {
        this.delegate = flowEmitter;
    }

    /**
     * Boxes the value and forwards it. The suspend marker is returned unchanged so the caller
     * suspends; any other result becomes Unit.
     */
    public final Object emit(float f, SuspendLambda suspendLambda) {
        Object invoke = this.delegate.invoke(new Float(f), suspendLambda);
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.INSTANCE;
    }
}
