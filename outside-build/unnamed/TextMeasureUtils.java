package unnamed;

public abstract class TextMeasureUtils {
    public static final String SAMPLE_TEXT = CommandFormatter.repeat(10, "H");

    /**
     * Measures ten "H" characters on one line and returns the packed width and size.
     */
    public static long measureSample(FontResolver fontResolver, Density density, TextStyle textStyle) {
        return measureSize(fontResolver, density, textStyle, SAMPLE_TEXT, 1);
    }

    // Packs the rounded width into the high 32 bits and the rounded size into the low 32 bits
    public static final long measureSize(FontResolver fontResolver, Density density, TextStyle textStyle, String text, int maxLines) {
        TextLayoutResult layoutResult = Closeables.measureText(text, fontResolver, InsetsFactory.pivotToEnd(0, 0, 15), density, textStyle, maxLines, 64);
        // Masking keeps a negative size out of the high half. For example, width 120 and size 40
        // pack to (120L << 32) | 40.
        return ((long) Sizes.roundToInt(layoutResult.layout.getWidth()) << 32) | (Sizes.roundToInt(layoutResult.getSize()) & 4294967295L);
    }
}
