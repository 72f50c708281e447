package unnamed;

/**
 * An immutable pairing of a class with its fq0 factory.
 */
public final class TypeBinding2 {
    public final Class type;
    public final fq0 factory;


    public TypeBinding2(Class type, fq0 factory) {
        this.type = type;
        this.factory = factory;
    }
}
