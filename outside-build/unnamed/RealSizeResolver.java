package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Always reports Size.ORIGINAL, and equality and hash depend only on the class, so every instance
 * equals every other.
 */
public final class RealSizeResolver implements SizeResolver {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RealSizeResolver) && Size.ORIGINAL.equals(Size.ORIGINAL);
    }

    @Override
    public final Object getSize(Continuation continuation) {
        return Size.ORIGINAL;
    }

    @Override
    public final int hashCode() {
        return Size.ORIGINAL.hashCode();
    }

    @Override
    public final String toString() {
        return "RealSizeResolver(size=" + Size.ORIGINAL + ')';
    }
}
