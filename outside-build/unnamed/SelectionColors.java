/*
 * A value holder for two long-encoded colors, one for the handle and one for the background.
 * Equality goes through ColorUtils.sameColor, and toString builds a readable form.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionBackgroundColor;
    public final long selectionHandleColor;

    /**
     * Arguments come handle first and background second, which is the reverse of the field
     * declaration order.
     */
    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors other = (SelectionColors) obj;
        if (!ColorUtils.sameColor(this.selectionHandleColor, other.selectionHandleColor) || !ColorUtils.sameColor(this.selectionBackgroundColor, other.selectionBackgroundColor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the background hash plus 31 times the handle hash. For example, a handle
        // hash of 2 and a background hash of 5 give 5 + 62 = 67.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(this.selectionHandleColor) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        // The background label text is passed to appendColor together with the handle color, and
        // the background value and closing parenthesis are appended after it.
        CryptoSupport.appendColor(this.selectionHandleColor, sb, ", selectionBackgroundColor=");
        sb.append((Object) ColorUtils.colorToString(this.selectionBackgroundColor));
        sb.append(')');
        return sb.toString();
    }
}
