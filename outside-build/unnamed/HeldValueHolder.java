/*
 * Immutable wrapper around a single HeldValue reference, which is not checked for null.
 */
package unnamed;

public final class HeldValueHolder {
    public final HeldValue value;

    public HeldValueHolder(HeldValue value) {
        this.value = value;
    }
}
