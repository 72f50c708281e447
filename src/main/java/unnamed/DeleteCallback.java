package unnamed;

import com.velveza.libraryasustorlogin.login.database.LoginDatabase;
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;
import com.velveza.libraryasustorlogin.ui.ServerManagerActivity;

import java.util.ArrayList;

/**
 * The manager's delete once the sync status is known: the selected servers leave this app's list;
 * with sync on ("enable") a worker deletes them from every companion app as well. Then the
 * progress closes and the list reloads out of select mode.
 */
public final class DeleteCallback implements ServerSyncManager.SyncStatusListener {
    public final ServerManagerActivity activity;

    public DeleteCallback(ServerManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStatusChanged(String status) {
        ArrayList<LoginInfoEntity> selected = activity.adapter.getSelectedServers();
        LoginDao dao = LoginDatabase.getInstance(activity).loginInfoDao();
        for (LoginInfoEntity server : selected) {
            dao.delete(server.getHostId(), server.getAccount());
        }
        if (status.equals("enable") && !selected.isEmpty()) {
            new Thread(new LoginSyncTask(activity.getApplicationContext(), selected, null, 3)).start();
        }
        activity.dismissDialog();
        activity.loadList();
        activity.updateToolbar("");
    }
}
