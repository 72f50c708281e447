/*
 * Packs several unrelated no-argument callbacks into one class: the type code given at
 * construction picks a branch in invoke, and the three Object fields are cast to that branch's
 * types. Code 0 finds bring-into-view bounds, 1 swaps the composer's change state, 2 settles
 * pending bring requests and stores a scroll delta, 3 launches a field sync, 4 builds a list item
 * provider, 5 hands loaded data to a consumer, and any other code detaches a compose view's
 * listeners. Fields that don't match the type surface as ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AbstractComposeView;

import java.util.NoSuchElementException;

public final class MultiStepTask extends Lambda implements Function0 {

    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds a type-1 task from a composer, change buffer and slot table.
     */
    public MultiStepTask(Composer composer, ChangeBuffer buffer, SlotTable table, SlotAnchor anchor) {
        super(0);
        this.type = 1;
        this.first = composer;
        this.second = buffer;
        this.third = table;
    }

    /**
     * type picks the invoke branch; first, second and third are that branch's inputs in the order
     * it casts them.
     */
    public MultiStepTask(Object first, Object second, Object third, int type) {
        super(0);
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (type)
        {
            case 0:
            {
                BringIntoViewNode node = (BringIntoViewNode) this.first;
                Rect bounds = BringIntoViewNode.targetBounds(node, (NodeCoordinates) this.second, (BoundsProvider) this.third);
                // Stays null when no target bounds are found.
                Rect result = null;
                if (bounds != null) {
                    ContentInViewNode container = node.container;
                    // A zero packed viewport size means the parents have not been placed yet.
                    if (IntSizes.isEqual(container.viewportSize, 0L)) {
                        Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // Flipping both packed sign bits negates the offset.
                    result = bounds.translate(container.relocationOffset(bounds, container.viewportSize) ^ 0x8000000080000000L);
                }
                return result;
            }
            case 1:
            {
                Composer composer = (Composer) this.first;
                ChangeTracker changes = composer.changes;
                ChangeBuffer buffer = (ChangeBuffer) this.second;
                SlotTable table = (SlotTable) this.third;
                ChangeBuffer previousBuffer = changes.buffer;
                // Each field replaced here is saved first and put back in a finally block,
                // innermost first, so the buffer, insert table, group counts, pending nodes and
                // enabled flag are restored even when the body throws.
                try {
                    changes.buffer = buffer;
                    SlotTable previousTable = composer.insertTable;
                    int[] previousCounts = composer.groupCounts;
                    NodeMap previousNodes = composer.pendingNodes;
                    composer.groupCounts = null;
                    composer.pendingNodes = null;
                    try {
                        composer.insertTable = table;
                        boolean previousEnabled = changes.enabled;
                        try {
                            changes.enabled = false;
                            throw null;
                        } finally {
                            changes.enabled = previousEnabled;
                        }
                    } finally {
                        composer.insertTable = previousTable;
                        composer.groupCounts = previousCounts;
                        composer.pendingNodes = previousNodes;
                    }
                } finally {
                    changes.buffer = previousBuffer;
                }
            }
            case 2:
            {
                ContentInViewNode node = (ContentInViewNode) this.first;
                RequestQueue queue = node.requests;
                // Works from the end of the queue: each request whose bounds are null or already
                // fully visible has its continuation resumed and is removed, and the loop stops at
                // the first one still out of view or when the queue is empty.
                while (true) {
                    ObjectVector items = queue.items;
                    int size = items.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    size--;
                    Rect bounds = (Rect) ((BringRequest) items.content[size]).bounds.invoke();
                    if (bounds == null ? false : !node.isFullyVisible(bounds, node.viewportSize)) {
                        break;
                    }
                    ObjectVector current = queue.items;
                    ((BringRequest) current.removeAt(current.size - 1)).continuation.resume(Unit.INSTANCE);
                }
                // Stops tracking the focused child once its bounds are fully visible.
                if (node.trackingFocusedChild) {
                    Rect focused = node.focusedChildBounds();
                    if (focused != null && node.isFullyVisible(focused, node.viewportSize)) {
                        node.trackingFocusedChild = false;
                    }
                }
                ((ValueRef) this.second).value = ContentInViewNode.scrollDelta(node, (ScrollSpec) this.third);
                return Unit.INSTANCE;
            }
            case 3:
            {
                // Starts a FieldSyncTask over the two states in the CoroutineScope held in first.
                CoroutineLaunchers.launch((CoroutineScope) this.first, null, new FieldSyncTask((MutableTextState) this.second, (TextFieldState) this.third, null), 1);
                return Unit.INSTANCE;
            }
            case 4:
            {
                // The item content comes from the derived value and the nearest index range from
                // the list state's position; both build the key index map the provider uses.
                LazyItemContent content = (LazyItemContent) ((DerivedValue) this.first).getValue();
                ListScrollState state = (ListScrollState) this.second;
                androidx.compose.foundation.lazy.layout.e keyIndexMap = new androidx.compose.foundation.lazy.layout.e(
                        (IndexRange) ((ObservableValue) state.positionState.nearestRange).getValue(), content);
                return new ListItemProvider(state, content, (ItemScope) this.third, keyIndexMap);
            }
            case 5:
            {
                LoadResultHandler handler = (LoadResultHandler) this.first;
                LoadState loadState = (LoadState) ((ValueBox) this.second).value;
                DataConsumer consumer = (DataConsumer) this.third;
                handler.getClass();
                // Only a loaded state reaches the consumer, and an IllegalArgumentException from
                // accept is swallowed; every other state, failure included, does nothing.
                if (loadState instanceof LoadedState) {
                    try {
                        consumer.accept(((LoadedState) loadState).data);
                    } catch (IllegalArgumentException ignored) {
                    }
                } else if (loadState instanceof FailedState) {
                }
                return Unit.INSTANCE;
            }
            default:
            {
                // Removes the attach-state listener from the view, then removes the container
                // listener from the holder kept for that view.
                View view = (AbstractComposeView) this.first;
                view.removeOnAttachStateChangeListener((AttachStateListener) this.second);
                ContainerListener listener = (ContainerListener) this.third;
                ProtoUtils.checkParameterNotNull(listener, "listener");
                ContainerListeners.holderFor(view).listeners.remove(listener);
                return Unit.INSTANCE;
            }
        }
    }
}
