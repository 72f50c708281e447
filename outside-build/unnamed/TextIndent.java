/*
 * Immutable pair of long text-unit values for the first-line indent and the indent of the lines
 * after it, with value equality, hashing and a readable toString.
 */
package unnamed;

public final class TextIndent {
    /**
     * Shared instance whose two indents are both built with TextUnits.fromValue(0).
     */
    public static final TextIndent zero = new TextIndent(TextUnits.fromValue(0), TextUnits.fromValue(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent other = (TextIndent) obj;
        // Both values are compared with TextUnitUtils.unitEquals, and both must match for
        // equality.
        if (!TextUnitUtils.unitEquals(this.firstLine, other.firstLine)) {
            return false;
        }
        if (!TextUnitUtils.unitEquals(this.restLine, other.restLine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses 31 * hash(firstLine) + hash(restLine), so swapping the two values usually changes
        // the hash.
        return (Long.hashCode(this.firstLine) * 31) + Long.hashCode(this.restLine);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TextIndent(firstLine=");
        sb.append(TextUnitUtils.toDisplayString(this.firstLine));
        sb.append(", restLine=");
        sb.append(TextUnitUtils.toDisplayString(this.restLine));
        sb.append(')');
        return sb.toString();
    }
}
