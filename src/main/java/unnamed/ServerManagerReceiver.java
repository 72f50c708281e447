package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velveza.libraryasustorlogin.ui.ServerManagerActivity;

/**
 * The manager's broadcasts: after a merge (BROADCAST_ACTION_MERGE_DONE) the list reloads, keeping
 * the selection; after a sync setting change (BROADCAST_ACTION_SYNC_CHANGED) the sync switch is
 * queried again as well.
 */
public final class ServerManagerReceiver extends BroadcastReceiver {
    public final ServerManagerActivity activity;

    public ServerManagerReceiver(ServerManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ServerManagerActivity.reloadList(activity);
        if ("BROADCAST_ACTION_SYNC_CHANGED".equals(intent.getAction())) {
            ServerSyncManager.getInstance().querySyncStatus(activity.getApplicationContext(), activity.syncStatusListener);
        }
    }
}
