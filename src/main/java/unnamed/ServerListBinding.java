/*
 * Inflates activity_login_list and keeps its root LinearLayout, toolbar and server RecyclerView;
 * inflate looks up the toolbar first, then the list, and throws a NullPointerException naming the
 * first required ID not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of activity_login_list for the kt server list. */
public final class ServerListBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    public ServerListBinding(LinearLayout root, Toolbar toolbar, RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    public static ServerListBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller places root itself.
        View root = inflater.inflate(LayoutResources.activity_login_list, null, false);
        // id is set before each lookup so the exception names the missing view; if only the
        // toolbar is found, the message carries the recycler view's resource name.
        int id = IdResources.custom_toolbar;
        Toolbar toolbar = ViewLookup.findChildViewById(root, id);
        if (toolbar != null) {
            id = IdResources.recyclerView_serverList;
            RecyclerView recyclerView = ViewLookup.findChildViewById(root, id);
            if (recyclerView != null) {
                return new ServerListBinding((LinearLayout) root, toolbar, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
