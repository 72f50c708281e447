/*
 * Holds one view resource ID, set in a static initializer.
 */
package unnamed;

public abstract class SplashscreenIds {
    public static final int splashscreen_icon_view;

    static {
        splashscreen_icon_view = 2131231188;
    }
}
