/*
 * TextWatcher for a TextInputLayout's field. Only onTextChanged acts: it clears the layout's error
 * whenever the new text is not empty.
 */
package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

/** Clears a field's "cannot be empty" error as soon as something is typed into it. */
public final class ValidationWatcher implements TextWatcher {
    public final Activity activity;
    public final TextInputLayout layout;

    public ValidationWatcher(Activity activity, TextInputLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text leaves the error as it stands, so emptying a field never removes an error.
        if (s.length() > 0) {
            layout.setError(null);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
