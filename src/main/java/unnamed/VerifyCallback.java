package unnamed;

import com.velveza.libraryasustorlogin.ui.LoginActivity;

/**
 * Receives the code typed into the two-step verification dialog (kind 2: the code for the login
 * that answered 5034). The login is sent again with the code; an empty code fails the verification
 * (6200) through the login callback.
 */
public final class VerifyCallback {
    public final int kind;
    public final LoginTask.Callback callback;

    public VerifyCallback(int kind, LoginTask.Callback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public void onCode(LoginActivity activity, String code) {
        if (code.isEmpty()) {
            callback.onError(6200, activity.loginInfo);
            return;
        }
        activity.loginInfo.setVerifyCode(code);
        activity.loginButton.performClick();
    }
}
