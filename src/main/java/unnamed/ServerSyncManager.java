package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * The cross-app login sync of the saved-server screens. The sync setting lives in each app's
 * provider (path "sync"); this app's own setting wins, else the first companion that has one.
 */
public final class ServerSyncManager {
    private static ServerSyncManager instance;

    public static synchronized ServerSyncManager getInstance() {
        if (instance == null) {
            instance = new ServerSyncManager();
        }
        return instance;
    }

    public interface SyncStatusListener {
        /** "noDefine" when no companion app is installed, else "enable" or "disable". */
        void onStatusChanged(String status);
    }

    public interface MergeCallback {
        /** The merge (or the switching off) is done; called on the main thread. */
        void onMergeDone();
    }

    /** Reads the sync status on a worker thread; the listener hears it on the main thread. */
    public void querySyncStatus(Context context, SyncStatusListener listener) {
        new Thread(() -> {
            boolean hasCompanion = false;
            ArrayList packages = AppUtils.getVelvezaPackages(context);
            if (packages != null) {
                for (Object pkg : packages) {
                    hasCompanion |= !context.getPackageName().equals(pkg);
                }
            }
            String status = !hasCompanion ? "noDefine" : Boolean.parseBoolean(readSyncSetting(context)) ? "enable" : "disable";
            new Handler(Looper.getMainLooper()).post(() -> listener.onStatusChanged(status));
        }).start();
    }

    /** This app's sync setting, else the first non-empty one of another companion; may be null. */
    public static String readSyncSetting(Context context) {
        String setting = ProtoUtils.querySyncSetting(context, context.getPackageName());
        ArrayList packages = AppUtils.getVelvezaPackages(context);
        if ((setting == null || setting.length() == 0) && packages != null) {
            for (Object pkg : packages) {
                if (!context.getPackageName().equals(pkg)) {
                    setting = ProtoUtils.querySyncSetting(context, (String) pkg);
                    if (setting != null && setting.length() > 0) {
                        break;
                    }
                }
            }
        }
        return setting;
    }

    /** Stores the sync setting in this app's provider. */
    public static void storeSyncSetting(Context context, boolean enabled) {
        Uri uri = Uri.parse("content://" + context.getPackageName() + ".login.provider/sync");
        ContentValues values = new ContentValues();
        values.put("sync", String.valueOf(enabled));
        if (context.getContentResolver().update(uri, values, null, null) <= 0) {
            context.getContentResolver().insert(uri, values);
        }
    }
}
