package unnamed;

public final class ObservableLongState extends UiNodeBase implements SizeChangedListener {
    public OneArgFunction onChanged;
    public long lastValue;

    @Override // unnamed.SizeChangedListener
    public final void onSizeChanged(long j) {
        // Fires only on a change. lastValue is set after invoke, so a throwing callback leaves it
        // unchanged.
        if (!PackedSize.isSame(this.lastValue, j)) {
            this.onChanged.invoke(new PackedSize(j));
            this.lastValue = j;
        }
    }

    @Override // unnamed.UiNodeBase
    public final boolean isAlwaysActive() {
        return true;
    }
}
