/*
 * Node that calls onChanged with the new size boxed in PackedSize, but only when the reported size
 * differs from the last one seen.
 */
package unnamed;

public final class OnSizeChangedNode extends UiNodeBase implements SizeChangedListener {
    public OneArgFunction onChanged;
    public long lastValue;

    @Override // unnamed.SizeChangedListener
    public final void onSizeChanged(long size) {
        if (!PackedSize.isSame(this.lastValue, size)) {
            this.onChanged.invoke(new PackedSize(size));
            // Because lastValue starts at 0, a first report that isSame treats as equal to 0 never
            // fires.
            this.lastValue = size;
        }
    }

    @Override // unnamed.UiNodeBase
    public final boolean isAlwaysActive() {
        return true;
    }
}
