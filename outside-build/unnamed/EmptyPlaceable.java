/*
 * Reports a measured layout of zero width and height with an empty value map; clear has nothing to
 * reset.
 */
package unnamed;

import java.util.Map;

public final class EmptyPlaceable implements MeasuredLayoutInfo {
    @Override // unnamed.MeasuredLayoutInfo
    public final void clear() {
    }

    @Override // unnamed.MeasuredLayoutInfo
    public final int getHeight() {
        return 0;
    }

    @Override // unnamed.MeasuredLayoutInfo
    public final Map getValues() {
        return EmptyMaps.EMPTY;
    }

    @Override // unnamed.MeasuredLayoutInfo
    public final int getWidth() {
        return 0;
    }
}
