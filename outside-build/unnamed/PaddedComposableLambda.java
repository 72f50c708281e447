/*
 * Emits content in one of two ways, chosen by kind. Kind 0 builds a modifier from padding through
 * c.a and starts a node with composer.V(). It then calls either l(nodeFactory) or f0(), depending
 * on composer.O, and sets the measure policy, local map, key hash and modifier through ea3.f.
 * Finally it calls content.d and closes the node with p(true). Any other kind reads a style
 * through composer2.k(gv3.a) and hands it to bp3.a together with a new kind-0 instance over the
 * same padding and content, so the styled path always ends in the kind-0 path. Both kinds return
 * pv3.a.
 */
package unnamed;

public final class PaddedComposableLambda implements x11 {
    public final int kind;
    public final r30 content;
    public final float padding;

    public PaddedComposableLambda(float padding, r30 content, int kind) {
        this.kind = kind;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object f(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0:
                i50 composer = (i50) composerArg;
                // Skip when the composer reports nothing changed.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
                    yz1 modifier = androidx.compose.foundation.layout.c.a(vz1.b, Float.NaN, this.padding);
                    lz2 measurePolicy = kz2.a(kk.a, hu.s, composer, 54);
                    int compositeKeyHash = composer.P;
                    lf2 localMap = composer.m();
                    yz1 materializedModifier = tu3.E(composer, modifier);
                    b50.d.getClass();
                    t50 nodeFactory = a50.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    ea3.f(composer, a50.f, measurePolicy);
                    ea3.f(composer, a50.e, localMap);
                    y9 keyHashSetter = a50.g;
                    // The key hash is rewritten when composer.O is set or when H() no longer
                    // equals compositeKeyHash; otherwise the stored value stays as it is.
                    if (composer.O || !ge1.h(composer.H(), Integer.valueOf(compositeKeyHash))) {
                        y10.p(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                    }
                    ea3.f(composer, a50.d, materializedModifier);
                    this.content.d(nz2.a, composer, 6);
                    composer.p(true);
                    break;
                } else {
                    composer.N();
                    break;
                }
            default:
                i50 composer2 = (i50) composerArg;
                // Same test as kind 0: changed 6 gives 6 & 3 = 2, so N() runs only if x() is also
                // true, while changed 1 always reaches the body.
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.x()) {
                    up3 style = ((fv3) composer2.k(gv3.a)).m;
                    bp3.a(style, yl2.a0(-1496122510, new PaddedComposableLambda(this.padding, this.content, 0), composer2), composer2, 48);
                } else {
                    composer2.N();
                }
                break;
        }
        return pv3.a;
    }
}
