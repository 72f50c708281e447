package unnamed;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.velveza.libraryasustorlogin.login.database.LoginInfo;
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of three login-info syncs chosen by kind, then always posts a callback to the main
 * thread. Kind 0 updates one stored entry, kind 1 syncs a list to other packages, and any other
 * kind also resets show flags and saves locally.
 */
public final class LoginInfoSyncTask implements Runnable {
    public final int kind;
    public final Context context;
    public final Object subject;
    public final Object target;
    public final Object callback;

    /**
     * List constructor. i selects kind 1 or another kind, and obj must be a SyncCallback.
     */
    public LoginInfoSyncTask(Context context, ArrayList arrayList, Application application, Object obj, int i) {
        this.kind = i;
        this.context = context;
        this.target = arrayList;
        this.subject = application;
        this.callback = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        // Stays null unless kind 0 receives an entity, so the callback can get null.
        LoginInfoEntity loginInfo = null;
        Object obj3 = this.callback;
        Object obj = this.subject;
        Object obj2 = this.target;
        Context context = this.context;
        switch (i) {
            case 0:
                NasLoginInfoEntity nasLoginInfoEntity = (NasLoginInfoEntity) obj;
                Context context2 = (Context) obj2;
                LoginResultCallback resultCallback = (LoginResultCallback) obj3;
                // A null context or entity skips the update, but the callback still runs.
                if (context != null && nasLoginInfoEntity != null) {
                    NasLoginInfoEntity stored = DataUtils.findLoginInfo(context, context.getPackageName(), nasLoginInfoEntity);
                    // A write happens when password, description or port differ and the new value
                    // is non-null, when the https flag differs, or when nothing is stored. A new
                    // null value alone never triggers a write.
                    if (!Intrinsics.areEqual(stored != null ? stored.getPassword() : null, nasLoginInfoEntity.getPassword()) && nasLoginInfoEntity.getPassword() != null || !Intrinsics.areEqual(stored != null ? stored.getDescription() : null, nasLoginInfoEntity.getDescription()) && nasLoginInfoEntity.getDescription() != null || !Intrinsics.areEqual(stored != null ? stored.getPort() : null, nasLoginInfoEntity.getPort()) && nasLoginInfoEntity.getPort() != null || stored == null || stored.isUseHttps() != nasLoginInfoEntity.isUseHttps()) {
                        // Once a write is triggered, all four fields are copied, nulls included.
                        if (stored != null) {
                            stored.setPassword(nasLoginInfoEntity.getPassword());
                        }
                        if (stored != null) {
                            stored.setDescription(nasLoginInfoEntity.getDescription());
                        }
                        if (stored != null) {
                            stored.setPort(nasLoginInfoEntity.getPort());
                        }
                        if (stored != null) {
                            stored.setUseHttps(nasLoginInfoEntity.isUseHttps());
                        }
                        ContentValues contentValues = new ContentValues();
                        // The whole stored entry is serialized with Gson under the key
                        // "nasLoginInfo".
                        contentValues.put("nasLoginInfo", new Gson().toJson(stored));
                        if (stored != null) {
                            // Only an existing stored entry is pushed to the packages.
                            ArrayList packages = AppUtils.getVelvezaPackages(context);
                            if (packages != null && !packages.isEmpty()) {
                                int size = packages.size();
                                for (int i2 = 0; i2 < size; i2++) {
                                    String str = (String) packages.get(i2);
                                    // The same ContentValues object is reused for every package.
                                    DataUtils.updateLoginInfo(context, str, stored, contentValues);
                                    stored.getHostId();
                                    stored.getAccount();
                                }
                            }
                        }
                    }
                }
                if (nasLoginInfoEntity != null) {
                    loginInfo = nasLoginInfoEntity.migrateLoginInfoEntity();
                }
                // Runs on the main looper even when nothing was written.
                new Handler(Looper.getMainLooper()).post(new MainThreadCallback(context2, loginInfo, resultCallback, 6));
                return;
            case 1:
                ArrayList arrayList = (ArrayList) obj2;
                Application application = (Application) obj;
                SyncCallback syncCallback = (SyncCallback) obj3;
                // A null context or empty list skips the work but still posts the callback.
                if (context != null && !arrayList.isEmpty()) {
                    ArrayList packages2 = AppUtils.getVelvezaPackages(context);
                    if (packages2 != null && !packages2.isEmpty()) {
                        int size2 = arrayList.size();
                        // Every entity goes to every package: 3 entities and 4 packages make 12
                        // sync calls.
                        for (int i3 = 0; i3 < size2; i3++) {
                            NasLoginInfoEntity entity = (NasLoginInfoEntity) arrayList.get(i3);
                            int size3 = packages2.size();
                            for (int i4 = 0; i4 < size3; i4++) {
                                String str2 = (String) packages2.get(i4);
                                DataUtils.deleteLoginInfo(context, str2, entity);
                                entity.getHostId();
                                entity.getAccount();
                            }
                        }
                    }
                }
                new Handler(Looper.getMainLooper()).post(new MainThreadCallback(arrayList, application, syncCallback, 5));
                return;
            default:
                ArrayList arrayList2 = (ArrayList) obj2;
                Application application2 = (Application) obj;
                SyncCallback syncCallback2 = (SyncCallback) obj3;
                if (context != null && !arrayList2.isEmpty()) {
                    ArrayList packages3 = AppUtils.getVelvezaPackages(context);
                    if (packages3 != null && !packages3.isEmpty()) {
                        int size4 = arrayList2.size();
                        for (int i5 = 0; i5 < size4; i5++) {
                            NasLoginInfoEntity entity2 = (NasLoginInfoEntity) arrayList2.get(i5);
                            // Used when there is no stored entry or it has no show flag.
                            String showFlag = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
                            if (entity2 != null) {
                                NasLoginInfoEntity info = DataUtils.findLoginInfo(context, context.getPackageName(), entity2);
                                if (info != null && info.getShowFlag() != null) {
                                    showFlag = info.getShowFlag();
                                    Intrinsics.checkNotNullExpressionValue(showFlag, "getShowFlag(...)");
                                }
                            }
                            String packageName = context.getPackageName();
                            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                            // This package's show-flag entry is set to "0" before syncing, so
                            // other packages receive the updated flags.
                            entity2.setShowFlag(TouchpadUtils.replaceCsvItem(packageName, showFlag, "0"));
                            // Other packages are synced before the local save.
                            LoginSync.syncToPackages(context, packages3, entity2);
                            LocalLogins.save(context, entity2);
                        }
                    }
                }
                // Posted with kind 7 rather than 5, so the main-thread callback differs from case
                // 1.
                new Handler(Looper.getMainLooper()).post(new MainThreadCallback(arrayList2, application2, syncCallback2, 7));
                return;
        }
    }

    /**
     * Kind 0 constructor. context is used for lookups, and context2 is passed back with the
     * callback.
     */
    public LoginInfoSyncTask(Context context, NasLoginInfoEntity nasLoginInfoEntity, Context context2, LoginResultCallback loginResultCallback) {
        this.kind = 0;
        this.context = context;
        this.subject = nasLoginInfoEntity;
        this.target = context2;
        this.callback = loginResultCallback;
    }
}
