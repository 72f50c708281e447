/*
 * Declares an interface that extends StateListener and adds no methods.
 */
package unnamed;

public interface ExtendedStateListener extends StateListener {
}
