package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class TextInputLineWatcher implements TextWatcher {
    public final EditText editText;
    public final TextInputLayout inputLayout;
    public int lastLineCount;

    /**
     * Records the starting line count, so the first edit compares against the field's initial
     * layout.
     */
    public TextInputLineWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.inputLayout = textInputLayout;
        this.editText = editText;
        this.lastLineCount = editText.getLineCount();
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        TextInputLayout textInputLayout = this.inputLayout;
        boolean z = !textInputLayout.G0;
        textInputLayout.u(z, false);
        if (textInputLayout.q) {
            textInputLayout.n(editable);
        }
        if (textInputLayout.y) {
            textInputLayout.v(editable);
        }
        int lineCount = this.editText.getLineCount();
        int i = this.lastLineCount;
        // Only a drop in lines resets the minimum height to the layout's stored value, and only if
        // that value differs. Growth just updates the count. For example, going from 3 lines to 2
        // resets the height, while going from 2 to 3 does not.
        if (lineCount != i) {
            if (lineCount < i) {
                EditText editText = this.editText;
                WeakHashMap weakHashMap = ViewRegistry.views;
                int minimumHeight = editText.getMinimumHeight();
                int i2 = textInputLayout.z0;
                if (minimumHeight != i2) {
                    this.editText.setMinimumHeight(i2);
                }
            }
            this.lastLineCount = lineCount;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
