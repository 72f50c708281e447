package unnamed;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity;

/** A long press on a kt manager row starts select mode (as the select menu) with that row selected. */
public final class ServerLongClickCallback {
    public final ServerManagerActivity activity;

    public ServerLongClickCallback(ServerManagerActivity activity) {
        this.activity = activity;
    }

    public final void onItemLongClick(NasLoginInfoEntity server) {
        if (!activity.getAdapter().selectMode) {
            activity.getAdapter().selectMode = true;
            ((SelectModeBackCallback) activity.backCallback.getValue()).setEnabled(true);
            activity.updateToolbar("");
        }
        if (!server.isSelect()) {
            activity.getAdapter().toggleSelect(server);
        }
    }
}
