package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

/**
 * Without a configured EmojiCompat, every method passes its input through unchanged. The only
 * exception is the enabled flag, which is still stored.
 */
public final class TextViewEmojiHelper extends EditTextHelper {
    public final EmojiEditTextHelper helper;

    public TextViewEmojiHelper(TextView textView) {
        this.helper = new EmojiEditTextHelper(textView);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        if (!EmojiCompatState.isConfigured()) {
            return inputFilterArr;
        }
        return this.helper.applyFilters(inputFilterArr);
    }

    @Override
    public final boolean isEnabled() {
        return this.helper.enabled;
    }

    @Override
    public final void setAllCaps(boolean z) {
        if (!EmojiCompatState.isConfigured()) {
            return;
        }
        this.helper.updateTransformationMethod(z);
    }

    /**
     * Unconfigured, the flag is only stored. Configured, the helper applies it. isEnabled reads
     * the same field either way.
     */
    @Override
    public final void setEnabled(boolean z) {
        if (!EmojiCompatState.isConfigured()) {
            this.helper.enabled = z;
        } else {
            this.helper.setEnabled(z);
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
