package unnamed;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity;

import java.util.ArrayList;

/** The end of a delete in the kt manager: the progress closes, select mode ends and the list reloads. */
public final class StatusCallback implements ServersDeletedListener {
    public final ServerManagerActivity activity;
    public final int kind;

    public StatusCallback(ServerManagerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onServersDeleted(ArrayList<NasLoginInfoEntity> servers) {
        activity.dismissProgress();
        if (activity.getAdapter().selectMode) {
            ((SelectModeBackCallback) activity.backCallback.getValue()).handleOnBackPressed();
        }
        activity.loadServers();
    }
}
