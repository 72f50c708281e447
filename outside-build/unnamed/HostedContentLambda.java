/*
 * Captures fifteen values at construction and, on each call to f, passes them with the given
 * composer to hq.a, then returns pv3.a. The flags passed along come from ge1.i0(1) rather than
 * from changedArg.
 */
package unnamed;

public final class HostedContentLambda extends ri1 implements x11 {
    public final boolean enabled;
    public final boolean hasBorder;
    public final v11 content;
    public final mh1 layout;
    public final lh1 theme;
    public final yz1 state;
    public final up3 options;
    public final lo3 scope;
    public final no0 shape;
    public final r30 contentPadding;
    public final e22 border;
    public final v11 onClick;
    public final ce3 textStyle;
    public final int minLines;
    public final int maxLines;


    public HostedContentLambda(lo3 scope, v11 content, yz1 state, boolean enabled, up3 options, mh1 layout, lh1 theme, boolean hasBorder, int minLines, int maxLines, no0 shape, v11 onClick, e22 border, ce3 textStyle, r30 contentPadding, int changed) {
        super(2);
        this.scope = scope;
        this.content = content;
        this.state = state;
        this.enabled = enabled;
        this.options = options;
        this.layout = layout;
        this.theme = theme;
        this.hasBorder = hasBorder;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.shape = shape;
        this.onClick = onClick;
        this.border = border;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
    }

    @Override 
    public final Object f(Object composerArg, Object changedArg) {
        i50 composer = (i50) composerArg;
        ((Number) changedArg).intValue();
        int updateChangedFlags = ge1.i0(1);
        // hq.a is positional and takes its arguments in the constructor's order, not field order.
        // minLines and maxLines are both int, and content and onClick are both v11, so swapping
        // either pair would still compile.
        hq.a(this.scope, this.content, this.state, this.enabled, this.options, this.layout, this.theme, this.hasBorder, this.minLines, this.maxLines, this.shape, this.onClick, this.border, this.textStyle, this.contentPadding, composer, updateChangedFlags);
        return pv3.a;
    }
}
