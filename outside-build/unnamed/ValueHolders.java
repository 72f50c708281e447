/*
 * Holds four shared ValueHolder constants built once when the class loads: a default marker, a
 * pair of growable arrays, and the two booleans.
 */
package unnamed;

public abstract class ValueHolders {

    public static final ValueHolder DEFAULT_HOLDER;

    public static final ValueHolder BUFFER_PAIR_HOLDER;

    public static final ValueHolder FALSE_HOLDER;

    public static final ValueHolder TRUE_HOLDER;

    static {
        DEFAULT_HOLDER = new ValueHolder(DefaultMarker.DEFAULT);
        // Capacity 4096 is checked before each array is made, and both arrays start at that
        // capacity. Every user of BUFFER_PAIR_HOLDER shares the same pair.
        ComposeUtils.checkCapacity(4096);
        GrowableArray firstArray = new GrowableArray(4096);
        ComposeUtils.checkCapacity(4096);
        GrowableArray secondArray = new GrowableArray(4096);
        BUFFER_PAIR_HOLDER = new ValueHolder(new ArrayPair(firstArray, secondArray));
        FALSE_HOLDER = new ValueHolder(Boolean.FALSE);
        TRUE_HOLDER = new ValueHolder(Boolean.TRUE);
    }
}
