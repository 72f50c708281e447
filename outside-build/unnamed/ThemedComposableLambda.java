package unnamed;

/**
 * Renders through vm3.a_2's a() with the captured enabled flag, colors, shape and state. It skips
 * when the change bits and the composer allow.
 */
public final class ThemedComposableLambda extends ri1 implements x11 {
    public final boolean enabled;
    public final e22 colors;
    public final om3 shape;
    public final d93 state;

    public ThemedComposableLambda(boolean z, e22 e22Value, om3 om3Value, d93 d93Value) {
        super(2);
        this.enabled = z;
        this.colors = e22Value;
        this.shape = om3Value;
        this.state = d93Value;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        i50 composer = (i50) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
            vm3 defaults = vm3.a_2;
            boolean enabled = this.enabled;
            e22 colors = this.colors;
            defaults.a(enabled, colors, vz1.b, this.shape, this.state, composer, 114822144);
        } else {
            composer.N();
        }
        return pv3.a;
    }
}
