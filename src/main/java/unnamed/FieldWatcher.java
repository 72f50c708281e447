/*
 * Attached as a TextWatcher to a form field. On each change that leaves text in the field, it
 * clears the error of the TextInputLayout it was given.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import com.velveza.libraryasustorlogin.ui.view.LoginView;

/** Clears a LoginView field's "cannot be empty" error as soon as something is typed into it. */
public final class FieldWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final LoginView view;

    public FieldWatcher(TextInputLayout layout, LoginView view) {
        this.layout = layout;
        this.view = view;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only non-empty text clears the error. Emptying the field again does not bring the error
        // back; it shows only when something sets it anew.
        if (s.length() > 0) {
            layout.setError(null);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
