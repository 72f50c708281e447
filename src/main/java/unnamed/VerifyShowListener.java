/*
 * Dialog show listener. Once the dialog is on screen, it moves focus to the code field and keeps
 * the soft keyboard open.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/** When the two-step verification dialog appears, its code field takes the focus and the keyboard. */
public final class VerifyShowListener implements DialogInterface.OnShowListener {
    public final VerifyState state;
    public final AlertDialog dialog;
    public final EditText editText;

    public VerifyShowListener(VerifyState state, AlertDialog dialog, EditText editText) {
        this.state = state;
        this.dialog = dialog;
        this.editText = editText;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        editText.requestFocus();
        // Focus comes first so the keyboard types into the field; ALWAYS_VISIBLE opens it without
        // a tap.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
