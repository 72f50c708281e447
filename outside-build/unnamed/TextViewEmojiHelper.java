/*
 * Adapts a TextView to EmojiEditTextHelper. Filter, caps and transformation calls are forwarded
 * only after EmojiCompatState reports that it is configured. Before that, each call returns its
 * input unchanged or does nothing.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class TextViewEmojiHelper extends EditTextHelper {
    public final EmojiEditTextHelper helper;

    public TextViewEmojiHelper(TextView textView) {
        this.helper = new EmojiEditTextHelper(textView);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] filters) {
        if (!EmojiCompatState.isConfigured()) {
            return filters;
        }
        return this.helper.applyFilters(filters);
    }

    @Override
    public final boolean isEnabled() {
        // Reads the helper's field directly, so it reflects either branch of setEnabled.
        return this.helper.enabled;
    }

    @Override
    public final void setAllCaps(boolean allCaps) {
        if (!EmojiCompatState.isConfigured()) {
            return;
        }
        this.helper.updateTransformationMethod(allCaps);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Before configuration, only the flag is stored, and isEnabled still reports it. After
        // configuration, the helper's own setEnabled runs instead.
        if (!EmojiCompatState.isConfigured()) {
            this.helper.enabled = enabled;
        } else {
            this.helper.setEnabled(enabled);
        }
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (!EmojiCompatState.isConfigured()) {
            return transformationMethod;
        }
        return this.helper.wrapTransformationMethod(transformationMethod);
    }
}
