package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * The end of a LoginSyncTask merge and sync (kind 25): on the main thread it broadcasts
 * BROADCAST_ACTION_MERGE_DONE within this app, then tells the task's merge callback, if any.
 */
public final class CompletionCallback {
    public final int kind;
    public final LoginSyncTask task;

    public CompletionCallback(int kind, LoginSyncTask task) {
        this.kind = kind;
        this.task = task;
    }

    public final void complete() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Context context = (Context) task.context;
            if (context != null) {
                context.sendBroadcast(new Intent("BROADCAST_ACTION_MERGE_DONE").setPackage(context.getPackageName()));
            }
            if (task.target != null) {
                ((ServerSyncManager.MergeCallback) task.target).onMergeDone();
            }
        });
    }
}
