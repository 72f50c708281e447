/*
 * Keeps a TextView's input filters and transformation method in step with the enabled flag. When
 * it is on, the helper's own emoji filter is appended and the transformation method is wrapped.
 * When it is off, emoji filters are removed and the wrapper is unwrapped. setEnabled stores the
 * flag before calling both helpers, because wrapTransformationMethod and applyFilters each read it
 * to choose a branch.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiEditTextHelper extends HelperBase {
    /**
     * One filter instance is made per helper and reused, so the enabled path in applyFilters can
     * find it by reference.
     */
    public final EmojiInputFilter emojiFilter;
    public boolean enabled = true;

    public final TextView textView;

    public EmojiEditTextHelper(TextView textView) {
        this.textView = textView;
        this.emojiFilter = new EmojiInputFilter(this.textView);
    }

    @Override
    public final InputFilter[] applyFilters(InputFilter[] filters) {
        if (!this.enabled) {
            // The disabled path removes every EmojiInputFilter, whichever helper made it, by
            // recording matching positions as SparseArray keys. For example, [A, E, B] with E at
            // index 1 gives a new array [A, B] of length 3 - 1.
            SparseArray toRemove = new SparseArray(1);
            int length = filters.length;
            int i = 0;
            while (i < length) {
                InputFilter filter = filters[i];
                if (filter instanceof EmojiInputFilter) {
                    toRemove.put(i, filter);
                }
                i++;
            }
            if (toRemove.size() == 0) {
                // With no match the input array itself is returned and nothing is allocated. An
                // empty array takes this path.
                return filters;
            }
            int count = filters.length;
            InputFilter[] kept = new InputFilter[(filters.length - toRemove.size())];
            int keptCount = 0;
            for (int index = 0; index < count; index++) {
                if (toRemove.indexOfKey(index) < 0) {
                    kept[keptCount] = filters[index];
                    keptCount++;
                }
            }
            return kept;
        }
        int filterCount = filters.length;
        int position = 0;
        // The enabled path scans for this exact instance by reference. If it is already present,
        // the input comes back unchanged, so repeated calls never add it twice. Otherwise the
        // filters are copied into an array one longer with the emoji filter last, so [A, B]
        // becomes [A, B, emoji] and an empty array becomes [emoji].
        while (true) {
            if (position >= filterCount) {
                InputFilter[] withEmoji = new InputFilter[(filters.length + 1)];
                System.arraycopy(filters, 0, withEmoji, 0, filterCount);
                withEmoji[filterCount] = this.emojiFilter;
                return withEmoji;
            } else if (filters[position] == this.emojiFilter) {
                return filters;
            } else {
                position++;
            }
        }
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void updateTransformationMethod(boolean update) {
        // The method is rewrapped only when update is true. When false, the current method is left
        // as it is.
        if (update) {
            TextView view = this.textView;
            view.setTransformationMethod(wrapTransformationMethod(view.getTransformationMethod()));
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        TextView view = this.textView;
        view.setTransformationMethod(wrapTransformationMethod(view.getTransformationMethod()));
        view.setFilters(applyFilters(view.getFilters()));
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (this.enabled) {
            if (transformationMethod instanceof EmojiTransformationMethod) {
                return transformationMethod;
            }
            // Password transformation methods are never wrapped, so they keep their own display.
            if (transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod;
            }
            return new EmojiTransformationMethod(transformationMethod);
        } else if (transformationMethod instanceof EmojiTransformationMethod) {
            // Unwrapping gives back the delegate the wrapper was built around.
            return ((EmojiTransformationMethod) transformationMethod).delegate;
        } else {
            return transformationMethod;
        }
    }
}
