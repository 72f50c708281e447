package unnamed;

public final class SelectionColors {
    public final long selectionBackgroundColor;
    public final long selectionHandleColor;

    /**
     * The argument order is handle color first, then background color.
     */
    public SelectionColors(long j, long j2) {
        this.selectionHandleColor = j;
        this.selectionBackgroundColor = j2;
    }

    /**
     * Two instances are equal when both colors match according to ColorUtils.sameColor.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        if (!ColorUtils.sameColor(this.selectionHandleColor, selectionColors.selectionHandleColor) || !ColorUtils.sameColor(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor)) {
            return false;
        }
        return true;
    }

    /**
     * Combines both hashes as background + 31 × handle. For example, hashes 2 and 5 give 5 + 31 ×
     * 2 = 67.
     */
    public final int hashCode() {
        int i = ColorUtils.stability;
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(this.selectionHandleColor) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        CryptoSupport.appendColor(this.selectionHandleColor, sb, ", selectionBackgroundColor=");
        sb.append((Object) ColorUtils.colorToString(this.selectionBackgroundColor));
        sb.append(')');
        return sb.toString();
    }
}
