package unnamed;

import androidx.transition.Transition;

/**
 * An implementation of {@link TransitionCallbacks} that has empty
 * implementations for every method.
 */
public abstract class TransitionAdapter implements TransitionCallbacks {

    /**
     * Subclasses override only the callbacks they need. Pause and resume take no transition
     * argument.
     */
    @Override
    public void onTransitionPause() {
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionResume() {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

}
