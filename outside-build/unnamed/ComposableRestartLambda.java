/*
 * Stores one composable call's arguments so the call can be replayed later with a new composer.
 * The kind field picks which of three functions invoke forwards to, and the three Object fields
 * plus content are cast back to that function's parameter types. The changed flags captured at
 * construction are reused on every replay, with the low bit set, and the second invoke argument is
 * never read.
 */
package unnamed;

public final class ComposableRestartLambda extends BaseLambda implements TwoArgFunction {
    /**
     * A value of 0 replays hostContent and 1 replays hostState; any other value replays layoutBar.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final ContentLambda content;
    public final int changed;

    public ComposableRestartLambda(ContentState contentState, ComposableSlot composableSlot, ContentStateConfig contentStateConfig, ContentBlock contentBlock, int changed) {
        // Arity 2 matches the two-argument invoke.
        super(2);
        // This constructor always selects the hostState case, so its typed parameters line up with
        // the casts in case 1.
        this.kind = 1;
        this.first = contentState;
        this.second = composableSlot;
        this.third = contentStateConfig;
        this.content = contentBlock;
        this.changed = changed;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object composerArg, Object changedArg) {
        // The fields must hold the types the chosen case casts to, or invoke throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ComposeContext composer = (ComposeContext) composerArg;
                ContentHost contentHost = (ContentHost) this.first;
                ComposableSlot composableSlot = (ComposableSlot) this.second;
                UiModifier uiModifier = (UiModifier) this.third;
                ContentBlock contentBlock = (ContentBlock) this.content;
                // The low bit is set on the saved flags before they are adjusted, for example 4
                // becomes 5 and 5 stays 5.
                ComposeUtils.hostContent(contentHost, composableSlot, uiModifier, contentBlock, composer, Checks.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 1:
                ComposeContext composer2 = (ComposeContext) composerArg;
                ContentStateHosts.hostState((ContentState) this.first, (ComposableSlot) this.second, (ContentStateConfig) this.third, (ContentBlock) this.content, composer2, Checks.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            // Any kind other than 0 and 1 lands here, including negative values.
            default:
                ComposeContext composer3 = (ComposeContext) composerArg;
                LayoutScope layoutScope = (LayoutScope) this.first;
                InsetsSpec insetsSpec = (InsetsSpec) this.second;
                SizeSpec sizeSpec = (SizeSpec) this.third;
                ScopedContentBlock scopedContentBlock = (ScopedContentBlock) this.content;
                BarLayouts.layoutBar(layoutScope, insetsSpec, sizeSpec, scopedContentBlock, composer3, Checks.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Argument changed comes before kind, which is the reverse of the field order.
     */
    public ComposableRestartLambda(Object first, Object second, Object third, ContentLambda content, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.content = content;
        this.changed = changed;
    }
}
