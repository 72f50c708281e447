/*
 * Inflates activity_nas_server_manager and finds its toolbar, swipe-refresh layout, server list
 * and add button. The constructor only stores views that are already found, and inflate is the
 * path that checks each one exists. The lookups run in a fixed order and stop at the first missing
 * view, which the thrown exception names.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** View binding of activity_nas_server_manager, the kt manager screen. */
public final class ActivityServerManagerBinding {
    public final FrameLayout root;
    public final Toolbar toolbar;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ExtendedFloatingActionButton addButton;

    public ActivityServerManagerBinding(FrameLayout root, Toolbar toolbar, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView,
                                        ExtendedFloatingActionButton addButton) {
        this.root = root;
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.addButton = addButton;
    }

    public static ActivityServerManagerBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own root view is returned
        // unattached, and the caller must set it as content.
        View root = inflater.inflate(LayoutResources.activity_nas_server_manager, null, false);
        // id is set before each lookup, so when a lookup fails it still holds that view's id for
        // the message. For example, a layout lacking refresh_layout reports refresh_layout.
        int id = IdResources.custom_toolbar;
        Toolbar toolbar = ViewLookup.findChildViewById(root, id);
        if (toolbar != null) {
            id = IdResources.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewLookup.findChildViewById(root, id);
            if (refreshLayout != null) {
                id = IdResources.recyclerView_serverList;
                RecyclerView recyclerView = ViewLookup.findChildViewById(root, id);
                if (recyclerView != null) {
                    id = IdResources.add_button;
                    ExtendedFloatingActionButton addButton = ViewLookup.findChildViewById(root, id);
                    if (addButton != null) {
                        // The root is cast to FrameLayout, so a layout whose root is another type
                        // throws ClassCastException here.
                        return new ActivityServerManagerBinding((FrameLayout) root, toolbar, refreshLayout, recyclerView, addButton);
                    }
                }
            }
        }
        // Reached only after a lookup returns null. getResourceName turns the last id tried into
        // its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
