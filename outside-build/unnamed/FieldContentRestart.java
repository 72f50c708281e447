/*
 * Holds every argument of one FieldContent.render call so that the same call can be run again
 * later against a Composer passed in at that time. The constructor only captures values; invoke
 * casts its first argument to Composer, derives two flag words from the stored ones and hands
 * them, with all captured values, to render, then returns Unit.
 */
package unnamed;

public final class FieldContentRestart extends Lambda implements BinaryFunction {
    public final String title;
    public final BinaryFunction action;
    public final FieldState state;
    public final BinaryFunction onSecondary;
    public final BinaryFunction onTertiary;
    public final boolean enabled;
    public final boolean visible;
    public final FieldColors colors;
    public final FieldShape shape;
    public final FieldTextStyle textStyle;
    public final BinaryFunction content;
    /**
     * Flag word captured at construction and reused unchanged on every invoke; it is not derived
     * from the changed argument invoke receives.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public FieldContentRestart(String title, BinaryFunction action, FieldState state, BinaryFunction onSecondary, BinaryFunction onTertiary, boolean enabled, boolean visible, FieldColors colors, FieldShape shape, FieldTextStyle textStyle, BinaryFunction content, int changedFlags, int changedFlags2) {
        // Arity 2 matches the two arguments invoke takes: the Composer and the changed value.
        super(2);
        this.title = title;
        this.action = action;
        this.state = state;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.enabled = enabled;
        this.visible = visible;
        this.colors = colors;
        this.shape = shape;
        this.textStyle = textStyle;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // Bit 0 is forced on before spreading, so even a stored 0 is passed as spreadBits(1); the
        // second word gets no such bit.
        int changedFlagsSpread = ProtoUtils.spreadBits(changedFlags | 1);
        int changedFlags2Spread = ProtoUtils.spreadBits(changedFlags2);
        FieldContent.render(title, action, state, onSecondary, onTertiary, enabled, visible, colors, shape, textStyle, content, composer, changedFlagsSpread, changedFlags2Spread);
        return Unit.INSTANCE;
    }
}
