package unnamed;

/**
 * Holds one HeldValue reference, which the constructor does not check for null.
 */
public final class ValueHolder2 {
    public final HeldValue value;

    public ValueHolder2(HeldValue value) {
        this.value = value;
    }
}
