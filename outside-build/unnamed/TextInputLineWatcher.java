/*
 * A text watcher that, after each edit, runs a set of updates on a TextInputLayout and then tracks
 * the EditText's line count. When the text loses lines, it resets the EditText's minimum height to
 * a value held by the layout. Only afterTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputLineWatcher implements TextWatcher {
    public final EditText editText;
    public final TextInputLayout inputLayout;
    public int lastLineCount;

    public TextInputLineWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.inputLayout = textInputLayout;
        this.editText = editText;
        // Seeded from the current line count, so the first edit is compared with the starting
        // layout and not with zero.
        this.lastLineCount = editText.getLineCount();
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        TextInputLayout textInputLayout = this.inputLayout;
        textInputLayout.u(!textInputLayout.G0, false);
        if (textInputLayout.q) {
            textInputLayout.n(editable);
        }
        if (textInputLayout.y) {
            textInputLayout.v(editable);
        }
        int lineCount = this.editText.getLineCount();
        int previousLineCount = this.lastLineCount;
        if (lineCount != previousLineCount) {
            // Only a drop in line count resets the height. For example, going from 3 lines to 2
            // with a minimum height of 200 and z0 of 120 sets the height to 120. Going from 2
            // lines to 3 only records the new count.
            if (lineCount < previousLineCount) {
                int minimumHeight = this.editText.getMinimumHeight();
                int storedMinHeight = textInputLayout.z0;
                if (minimumHeight != storedMinHeight) {
                    this.editText.setMinimumHeight(storedMinHeight);
                }
            }
            // The count is stored on every change, so the next edit is compared with the latest
            // value.
            this.lastLineCount = lineCount;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
