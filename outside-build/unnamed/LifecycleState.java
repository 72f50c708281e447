/*
 * Lifecycle states declared from DESTROYED to RESUMED, so their ordinals run from 0 to 4 in that
 * order.
 */
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
