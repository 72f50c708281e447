/*
 * Holds shared style constants that are built once when the class loads: two ColorToken fields and
 * one ShapeToken field, all set in the static initializer.
 */
package unnamed;

public abstract class ColorDefaults {
    public static final ColorToken accentColor = new ColorToken(0.4f, 0.2f, 1.0f);
    public static final ColorToken highlightColor;
    public static final ShapeToken defaultShape;

    static {
        // Constructed without being kept.
        new ColorToken(0.0f, 0.2f, 1.0f);
        highlightColor = new ColorToken(0.4f, 1.0f, 1.0f);
        defaultShape = new ShapeToken(29);
    }
}
