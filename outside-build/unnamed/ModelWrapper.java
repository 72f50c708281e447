/*
 * Holds one Source, fixed when the wrapper is made.
 */
package unnamed;

public final class ModelWrapper {
    public final Source source;

    public ModelWrapper(Source source) {
        this.source = source;
    }
}
