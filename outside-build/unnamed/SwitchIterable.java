/*
 * Iterable over one of two sources chosen by kind. Kind 0 reads the items array of an ArrayHolder
 * through IteratorAdapter, and any other kind wraps a ChainSource in ChainIterator. Each iterator
 * call builds a fresh iterator.
 */
package unnamed;

import java.util.Iterator;

public final class SwitchIterable implements Iterable, MappedMarker {
    public final int kind;
    public final Object source;

    public SwitchIterable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // The source must match kind, or the cast throws ClassCastException.
                return new IteratorAdapter(DataUtils.iteratorOf((Object[]) ((ArrayHolder) this.source).items));
            default:
                return new ChainIterator((ChainSource) this.source);
        }
    }
}
