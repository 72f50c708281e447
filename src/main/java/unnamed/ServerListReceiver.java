package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velveza.libraryasustorlogin.ui.ServerListActivity;

/** A finished merge of the companion apps' servers: the server picker reloads its list. */
public final class ServerListReceiver extends BroadcastReceiver {
    public final ServerListActivity activity;

    public ServerListReceiver(ServerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        activity.loadServers();
    }
}
