package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The sync switch of the saved-server screen: stores the new setting; switched on, it then runs
 * the merge and sync of the companion apps' logins (LoginSyncTask mode 2), which ends with
 * BROADCAST_ACTION_MERGE_DONE and the callback.
 */
public final class MergeTask implements Runnable {
    public final Context context;
    public final boolean checked;
    public final ServerSyncManager.MergeCallback callback;

    public MergeTask(Context context, boolean checked, ServerSyncManager.MergeCallback callback) {
        this.context = context;
        this.checked = checked;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ServerSyncManager.storeSyncSetting(context, checked);
        if (checked) {
            new LoginSyncTask(callback, context, ServerSyncManager.getInstance()).run();
        } else if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onMergeDone);
        }
    }
}
