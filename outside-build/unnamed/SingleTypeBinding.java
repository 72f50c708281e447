/*
 * Pairs a Class with an fq0, both kept in final fields set once by the constructor.
 */
package unnamed;

public final class SingleTypeBinding {
    public final Class type;
    public final fq0 factory;


    public SingleTypeBinding(Class type, fq0 factory) {
        this.type = type;
        this.factory = factory;
    }
}
