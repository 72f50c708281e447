/*
 * Groups three integer identifier constants; only icon_background is assigned in a static
 * initializer rather than inline.
 */
package unnamed;

public abstract class SplashResources {
    public static final int compat_splash_screen = 2131165377;
    public static final int compat_splash_screen_no_icon_background = 2131165378;
    public static final int icon_background;

    static {
        icon_background = 2131165498;
    }
}
