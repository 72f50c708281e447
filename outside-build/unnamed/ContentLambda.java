/*
 * Acts as a two-argument composable body that makes the host available to nested content through a
 * composition local. The content is a ContentComposable built from the tag, transformed flag,
 * modifier and shape held here. The first argument is the Composer and the second the
 * changed-flags integer.
 */
package unnamed;

public final class ContentLambda extends Lambda implements BinaryFunction {
    public final ComposeHost host;
    public final long tag;
    public final boolean transformed;
    public final Modifier modifier;
    public final Shape shape;

    public ContentLambda(ComposeHost host, long tag, boolean transformed, Modifier modifier, Shape shape) {
        // The super argument of 2 matches the two parameters apply takes.
        super(2);
        this.host = host;
        this.tag = tag;
        this.transformed = transformed;
        this.modifier = modifier;
        this.shape = shape;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Number) second).intValue();
        // The composer decides from the low bits of changed. When they allow skipping, the group
        // is skipped and nothing is provided or emitted.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Closeables.provideLocal(CompositionLocals.hostLocal.provides(this.host), ComposableLambdas.composableLambda(1260045569, new ContentComposable(this.tag, this.transformed, this.modifier, this.shape), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
