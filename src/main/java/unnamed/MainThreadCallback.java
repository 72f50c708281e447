package unnamed;

import android.content.Context;

import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;

/**
 * Posted to the main thread when a LoginInfoSyncTask is done: kind 6 hands the pushed login to a
 * LoginResultCallback, kinds 5 and 7 tell a SyncCallback (the list and application are not passed on).
 */
public final class MainThreadCallback implements Runnable {
    public final Object first;
    public final Object second;
    public final Object callback;
    public final int kind;

    public MainThreadCallback(Object first, Object second, Object callback, int kind) {
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (callback == null) {
            return;
        }
        if (kind == 6) {
            ((LoginResultCallback) callback).onResult((Context) first, (LoginInfoEntity) second);
        } else {
            ((SyncCallback) callback).onSynced();
        }
    }
}
