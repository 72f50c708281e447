/*
 * Builds three shared SpringSpec constants when the class loads.
 */
package unnamed;

public abstract class MotionSpecs {
    public static final SpringSpec defaultSpring;
    public static final SpringSpec fastSpring;
    public static final SpringSpec slowSpring;

    static {
        ColorToken sharedCurve = new ColorToken(0.4f, 0.6f, 1.0f);
        // Reading ColorDefaults.accentColor here also triggers ColorDefaults' static
        // initialization if it has not run yet.
        defaultSpring = new SpringSpec(120, 0, ColorDefaults.accentColor);
        // fastSpring and slowSpring share the single sharedCurve instance.
        fastSpring = new SpringSpec(150, 0, sharedCurve);
        slowSpring = new SpringSpec(120, 0, sharedCurve);
    }
}
