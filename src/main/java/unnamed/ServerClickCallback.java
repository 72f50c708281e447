package unnamed;

import android.content.Intent;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.ui.kt.EditServerActivity;
import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity;

/** A tap on a kt manager row: in select mode it flips the row's selection, otherwise it edits the server. */
public final class ServerClickCallback {
    public final ServerManagerActivity activity;

    public ServerClickCallback(ServerManagerActivity activity) {
        this.activity = activity;
    }

    public final void onItemClick(NasLoginInfoEntity server) {
        if (activity.getAdapter().selectMode) {
            activity.getAdapter().toggleSelect(server);
            return;
        }
        LoginInfoHolder.pendingLoginInfo = server;
        activity.resultLauncher.launch(new Intent(activity, EditServerActivity.class));
    }
}
