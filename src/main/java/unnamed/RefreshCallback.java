package unnamed;

import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity;

import java.util.ArrayList;

/**
 * The kt manager's refresh: the servers fetched from the companion apps are stored through the
 * view model; then the list reloads and pull-to-refresh and the add button work again.
 */
public final class RefreshCallback implements ServerSync.Callback, SyncSink {
    public final int kind;
    public final ServerManagerActivity activity;

    public RefreshCallback(int kind, ServerManagerActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onServersFetched(ArrayList<LoginInfoEntity> logins, ArrayList<NasLoginInfoEntity> nasLogins) {
        ((ServerManagerViewModel) activity.viewModel.getValue()).syncLoginInfos(new ArrayList<>(logins), new ArrayList<>(nasLogins), this);
    }

    @Override
    public final void onSynced() {
        activity.getBinding().refreshLayout.setRefreshing(false);
        activity.getBinding().refreshLayout.setEnabled(true);
        activity.getBinding().addButton.setEnabled(true);
        activity.loadServers();
    }
}
