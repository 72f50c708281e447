/*
 * Dismisses the dialog for any button pressed; which is not checked.
 */
package unnamed;

import android.content.DialogInterface;

/** Closes a login error message. */
public final class ErrorDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
