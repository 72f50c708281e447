/*
 * Builds the login screens' dialogs with the appcompat AlertDialog builder. The first two methods
 * return a created dialog that the caller must show; the third shows its dialog at once and
 * returns it.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * The dialogs of the login library: a progress dialog with one button, a dialog around a custom
 * view with two buttons, and a message dialog with OK.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps do nothing, and its one
     * negative button is the only user control that closes it. The message is set on the TextView
     * dialog_progress_message of the inflated layout.
     */
    public static AlertDialog createProgressDialog(Context context, String message, String button, DialogInterface.OnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(LayoutResources.dialog_progress, null);
        ((TextView) view.findViewById(IdResources.dialog_progress_message)).setText(message);
        return new AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(false)
                .setNegativeButton(button, listener)
                .create();
    }

    public static AlertDialog createCustomDialog(Context context, String title, View view,
                                                 String negative, DialogInterface.OnClickListener negativeListener,
                                                 String positive, DialogInterface.OnClickListener positiveListener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(view)
                .setCancelable(false)
                .setNegativeButton(negative, negativeListener)
                .setPositiveButton(positive, positiveListener)
                .create();
    }

    /**
     * The positive button text is the resource id AppStringIds.ok. A null listener still lets OK
     * close the dialog, as AlertDialog buttons dismiss by default.
     */
    public static AlertDialog showMessageDialog(Context context, String title, String message, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(AppStringIds.ok, listener)
                .show();
    }
}
