/*
 * Passes enabled, colors, shape and state, together with vz1.b and the fixed flags value
 * 114822144, to vm3.a_2.a. When the low two bits of changed equal 2 and composer.x() is true, it
 * calls composer.N() instead. It always returns pv3.a.
 */
package unnamed;

public final class ThemedComposableLambda extends ri1 implements x11 {
    public final boolean enabled;
    public final e22 colors;
    public final om3 shape;
    public final d93 state;

    public ThemedComposableLambda(boolean enabled, e22 colors, om3 shape, d93 state) {
        super(2);
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.state = state;
    }

    @Override
    public final Object f(Object composerArg, Object changed) {
        i50 composer = (i50) composerArg;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
            vm3 defaults = vm3.a_2;
            defaults.a(this.enabled, this.colors, vz1.b, this.shape, this.state, composer, 114822144);
        } else {
            composer.N();
        }
        return pv3.a;
    }
}
