package unnamed;

/**
 * Listener slot of the touchpad view (com.velveza.airemote.utilities.VelvezaTouchpad). The view
 * only stores and returns it, so it declares no callbacks.
 */
public interface VelvezaGestureEventListener {
}
