/*
 * Hierarchy listener for a CoordinatorLayout that relays child add and remove events to a listener
 * read from the layout. The listener is read anew on each event, so a listener set later still
 * receives events, and removals first run a call on the layout itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorHierarchyChangeListener implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorHierarchyChangeListener(CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View view, View child) {
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.coordinatorLayout.w;
        // When the layout holds no listener, the add event is simply dropped.
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(view, child);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View view, View child) {
        CoordinatorLayout coordinatorLayout = this.coordinatorLayout;
        // On removal, p(2) runs on the layout before the relayed listener is told, so that
        // listener sees the layout after that call.
        coordinatorLayout.p(2);
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = coordinatorLayout.w;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(view, child);
        }
    }
}
