package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

/**
 * Keeps the TextView's filters and transformation method in step with enabled.
 */
public final class EmojiEditTextHelper extends HelperBase {
    public final EmojiInputFilter emojiFilter;
    public boolean enabled = true;

    public final TextView textView;

    public EmojiEditTextHelper(TextView textView2) {
        this.textView = textView2;
        this.emojiFilter = new EmojiInputFilter(this.textView);
    }

    @Override
    public final InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
        // When disabled, every EmojiInputFilter is removed, not only emojiFilter, and the other
        // filters keep their order.
        if (!this.enabled) {
            // Positions to drop are keyed by index. The count sizes the new array: three filters
            // with an emoji filter at index 1 give a two-element array holding indices 0 and 2.
            SparseArray index = new SparseArray(1);
            int length = inputFilterArr.length;
            int i = 0;
            while (i < length) {
                InputFilter filter = inputFilterArr[i];
                if (filter instanceof EmojiInputFilter) {
                    index.put(i, filter);
                }
                i++;
            }
            if (index.size() == 0) {
                // With nothing to remove, the same array instance is returned.
                return inputFilterArr;
            }
            int length2 = inputFilterArr.length;
            InputFilter[] inputFilterArr2 = new InputFilter[(inputFilterArr.length - index.size())];
            int i2 = 0;
            for (int i3 = 0; i3 < length2; i3++) {
                if (index.indexOfKey(i3) < 0) {
                    inputFilterArr2[i2] = inputFilterArr[i3];
                    i2++;
                }
            }
            return inputFilterArr2;
        }
        // When enabled, emojiFilter is appended at the end only if it is not already present by
        // identity, so repeated calls add no duplicates.
        int length3 = inputFilterArr.length;
        int i4 = 0;
        while (true) {
            if (i4 >= length3) {
                InputFilter[] inputFilterArr3 = new InputFilter[(inputFilterArr.length + 1)];
                System.arraycopy(inputFilterArr, 0, inputFilterArr3, 0, length3);
                inputFilterArr3[length3] = this.emojiFilter;
                return inputFilterArr3;
            } else if (inputFilterArr[i4] == this.emojiFilter) {
                return inputFilterArr;
            } else {
                i4++;
            }
        }
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void updateTransformationMethod(boolean z) {
        // The method is rewrapped only when z is true. When false, the current method is left as
        // it is.
        if (z) {
            TextView textView2 = this.textView;
            textView2.setTransformationMethod(wrapTransformationMethod(textView2.getTransformationMethod()));
        }
    }

    @Override
    public final void setEnabled(boolean z) {
        // enabled is set first because both wrapTransformationMethod and applyFilters read it.
        this.enabled = z;
        TextView textView2 = this.textView;
        textView2.setTransformationMethod(wrapTransformationMethod(textView2.getTransformationMethod()));
        TextView textView3 = this.textView;
        textView3.setFilters(applyFilters(textView3.getFilters()));
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (this.enabled) {
            if (transformationMethod instanceof EmojiTransformationMethod) {
                return transformationMethod;
            }
            // A password transformation is returned unwrapped.
            if (transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod;
            }
            return new EmojiTransformationMethod(transformationMethod);
        } else if (transformationMethod instanceof EmojiTransformationMethod) {
            // Disabling unwraps a single layer, back to the delegate.
            return ((EmojiTransformationMethod) transformationMethod).delegate;
        } else {
            return transformationMethod;
        }
    }
}
