/*
 * ValueSource whose get returns this provider itself, not the owner Holder.
 */
package unnamed;

public final class SelfValueProvider implements ValueSource {
    public final Holder owner;

    public SelfValueProvider(Holder holder) {
        this.owner = holder;
    }

    @Override
    public final Object get() {
        return this;
    }
}
