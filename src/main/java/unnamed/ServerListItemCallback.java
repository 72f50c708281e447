package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.nsd.NsdServiceInfo;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.ui.kt.ServerListActivity;

/**
 * The kt server list's pick, answered as the login screen's server picker expects (request 8425):
 * a saved server as "server", a discovered service as "nasInfo". A service whose address is not
 * resolved yet is ignored.
 */
public final class ServerListItemCallback {
    public final ServerListActivity activity;

    public ServerListItemCallback(ServerListActivity activity) {
        this.activity = activity;
    }

    public final void onItemClick(Object item) {
        Intent intent = new Intent();
        if (item instanceof NsdServiceInfo) {
            if (((NsdServiceInfo) item).getHost() == null) {
                return;
            }
            intent.putExtra("nasInfo", NasScanner.getInstance().toAutoScanInfo((NsdServiceInfo) item));
        } else {
            intent.putExtra("server", ((NasLoginInfoEntity) item).migrateLoginInfoEntity());
        }
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
