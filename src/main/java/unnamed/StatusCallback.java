package unnamed;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity;

import java.util.ArrayList;

/** The end of a delete in the kt manager: the progress closes, select mode ends and the list reloads. */
public final class StatusCallback implements MigrationListener {
    public final ServerManagerActivity activity;
    public final int kind;

    public StatusCallback(ServerManagerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onMigrated(ArrayList<NasLoginInfoEntity> servers) {
        activity.dismissProgress();
        if (activity.getAdapter().selectMode) {
            ((SessionState) activity.sessionState.getValue()).handleOnBackPressed();
        }
        activity.loadServers();
    }
}
