/*
 * Immutable record pairing a key class and a value class with the ConverterFactory used for that
 * pair.
 */
package unnamed;

public final class TypeBinding {
    public final Class keyClass;
    public final Class valueClass;
    public final ConverterFactory factory;

    public TypeBinding(
            Class keyClass, Class valueClass, ConverterFactory factory) {
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.factory = factory;
    }
}
