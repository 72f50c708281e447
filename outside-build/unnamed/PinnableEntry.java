/*
 * Reference-counted pin on a pooled item. The first pin adds the entry to the pool's item list and
 * pins its parent, and the release that brings the count back to zero removes it and releases that
 * parent. Pinning a child therefore keeps its whole parent chain pinned.
 */
package unnamed;

public final class PinnableEntry {
    /**
     * The parent is held in snapshot state and read when the first pin happens.
     */
    public final StateHolder _parent = androidx.compose.runtime.SnapshotStates.mutableStateOf(null);
    public boolean disposed;
    public int index;
    public final Object key;
    public final ItemPool pool;
    public int refCount;
    // Parent entry pinned together with this one, released on the last release()
    public PinnableEntry pinnedParent;

    public PinnableEntry(Object key, ItemPool pool) {
        this.key = key;
        this.pool = pool;
        this.index = -1;
    }

    private final PinnableEntry getParent() {
        return (PinnableEntry) ((MutableStateImpl) this._parent).getValue();
    }

    public final PinnableEntry pin() {
        if (this.disposed) {
            ErrorReporter.report("Pin should not be called on an already disposed item ");
        }
        if (this.refCount == 0) {
            this.pool._items.add(this);
            PinnableEntry parent = getParent();
            this.pinnedParent = parent != null ? parent.pin() : null;
        }
        this.refCount++;
        return this;
    }

    public final void release() {
        if (this.disposed) {
            // Once disposed, release does nothing, so the count and the pinned parent are left as
            // they are.
            return;
        }
        if (this.refCount <= 0) {
            ErrorReporter.report("Release should only be called once");
        }
        int remaining = this.refCount - 1;
        this.refCount = remaining;
        if (remaining == 0) {
            this.pool._items.remove(this);
            PinnableEntry parent = this.pinnedParent;
            if (parent != null) {
                parent.release();
            }
            this.pinnedParent = null;
        }
    }
}
