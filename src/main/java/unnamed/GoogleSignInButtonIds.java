/*
 * Integer resource ID constants for sign-in button colour resources. Eight are set at their
 * declaration, so they are compile-time constants copied into callers. The dark text, light text
 * and tint IDs are assigned in the static initializer, so they are read from this class at run
 * time.
 */
package unnamed;

public abstract class GoogleSignInButtonIds {
    public static final int common_google_signin_btn_text_dark;
    public static final int common_google_signin_btn_text_dark_default = 2131034211;
    public static final int common_google_signin_btn_text_dark_disabled = 2131034212;
    public static final int common_google_signin_btn_text_dark_focused = 2131034213;
    public static final int common_google_signin_btn_text_dark_pressed = 2131034214;
    public static final int common_google_signin_btn_text_light;
    public static final int common_google_signin_btn_text_light_default = 2131034216;
    public static final int common_google_signin_btn_text_light_disabled = 2131034217;
    public static final int common_google_signin_btn_text_light_focused = 2131034218;
    public static final int common_google_signin_btn_text_light_pressed = 2131034219;
    public static final int common_google_signin_btn_tint;

    static {
        common_google_signin_btn_text_dark = 2131034210;
        common_google_signin_btn_text_light = 2131034215;
        common_google_signin_btn_tint = 2131034220;
    }
}
