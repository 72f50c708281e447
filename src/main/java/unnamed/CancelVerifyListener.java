package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.velveza.libraryasustorlogin.ui.LoginActivity;

/**
 * Cancel of the two-step verification dialog: the login stays unverified, so the caller's
 * callback gets the 5034 result of this attempt.
 */
public final class CancelVerifyListener implements DialogInterface.OnClickListener {
    public final LoginActivity activity;
    public final View dialogView;

    public CancelVerifyListener(LoginActivity activity, View dialogView) {
        this.activity = activity;
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(dialogView.getWindowToken(), 0);
        activity.loginCallback.onError(5034, activity.loginInfo);
    }
}
