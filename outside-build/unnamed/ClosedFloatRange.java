/*
 * Immutable pair of float bounds read as a closed interval; any pair whose lower bound is not at
 * most its upper bound counts as empty. Equality and hashing treat every empty range alike, so
 * they stay consistent with each other.
 */
package unnamed;

public final class ClosedFloatRange {
    public final float lower;
    public final float upper;

    public ClosedFloatRange(float lower, float upper) {
        this.lower = lower;
        this.upper = upper;
    }

    /**
     * Both arguments are unboxed, so a null one throws NullPointerException.
     */
    public static boolean lessThanOrEqual(Float left, Float right) {
        return left.floatValue() <= right.floatValue();
    }

    public final boolean equals(Object object) {
        if (object instanceof ClosedFloatRange) {
            ClosedFloatRange other = (ClosedFloatRange) object;
            // Two empty ranges are equal whatever their bounds
            if (!(this.lower <= this.upper) && !(other.lower <= other.upper)) {
                return true;
            }
            return this.lower == other.lower && this.upper == other.upper;
        }
        return false;
    }

    public final int hashCode() {
        // The negated comparison is also true when either bound is NaN, so such ranges count as
        // empty and, like every empty range, hash to -1.
        if (!(this.lower <= this.upper)) {
            return -1;
        }
        // For 1.0..2.0 this is Float.hashCode(1.0f) * 31 + Float.hashCode(2.0f), with int overflow
        // allowed to wrap.
        return Float.hashCode(this.upper) + (Float.hashCode(this.lower) * 31);
    }

    public final String toString() {
        return this.lower + ".." + this.upper;
    }
}
