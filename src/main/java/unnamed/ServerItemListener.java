package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.nsd.NsdServiceInfo;
import android.os.Parcelable;

import com.velveza.libraryasustorlogin.ui.ServerManagerActivity;

/**
 * The second action of a saved-server row. Kind 3 (server lists): a device that is not set up yet
 * opens its own web page in the browser, where it is initialised. Kind 4 (manager): the selection
 * box of a row acts like a tap on the row in select mode. The kt server list's IndexedCallback
 * is the kind 3 action.
 */
public class ServerItemListener {
    public final int kind;
    public final Activity activity;

    public ServerItemListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onItemAction(Parcelable item) {
        if (kind == 4) {
            ServerManagerActivity manager = (ServerManagerActivity) activity;
            manager.adapter.itemClickListener.onItemClick(item);
            // a server that may not be selected gets its box cleared again
            manager.adapter.notifyDataSetChanged();
            return;
        }
        NsdServiceInfo info = (NsdServiceInfo) item;
        if (info.getHost() == null) {
            return;
        }
        String host = info.getHost().getHostAddress();
        if (host.contains(":")) {
            host = "[" + host + "]";
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + host + ":" + info.getPort() + "/")));
    }
}
