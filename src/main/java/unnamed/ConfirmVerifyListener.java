/*
 * Runs when the verification dialog's positive button is pressed. It closes the soft keyboard,
 * then passes the login activity and the trimmed text of the code field to the callback held in
 * the shared VerifyState.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.velveza.libraryasustorlogin.ui.LoginActivity;

/** OK of the two-step verification dialog: hands the typed code to the dialog's callback. */
public final class ConfirmVerifyListener implements DialogInterface.OnClickListener {
    public final VerifyState state;
    public final LoginActivity activity;
    public final View dialogView;
    public final EditText editText;

    public ConfirmVerifyListener(VerifyState state, LoginActivity activity, View dialogView, EditText editText) {
        this.state = state;
        this.activity = activity;
        this.dialogView = dialogView;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The keyboard is hidden through the dialog view's window token before the callback runs.
        // An empty field reaches the callback as an empty string.
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(dialogView.getWindowToken(), 0);
        state.callback.onCode(activity, editText.getText().toString().trim());
    }
}
