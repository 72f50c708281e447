/*
 * Passes the ServerListActivity and kind straight to ViewModelArgsProvider's constructor and adds
 * no members of its own.
 */
package unnamed;

import com.velveza.libraryasustorlogin.ui.kt.ServerListActivity;

/** ServerListActivity's view model producers (see ViewModelArgsProvider). */
public final class ServerListViewModelProducer extends ViewModelArgsProvider {
    public ServerListViewModelProducer(ServerListActivity activity, int kind) {
        super(activity, kind);
    }
}
