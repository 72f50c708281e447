/*
 * Reconciles saved login entries between this app and the related packages listed by AppUtils,
 * then hands the outcome to the main thread. The fields subject, target and callback are untyped
 * and hold different objects per kind, so the constructor used fixes both kind and what run casts
 * them to. Lookups always read this app's own stored copy, while writes go to every listed
 * package. Each branch checks context first, and each ends by posting a MainThreadCallback through
 * the main looper.
 */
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
 * thread. Kind 0 updates one stored entry, kind 1 deletes a list from every package, and any other
 * kind also resets show flags and saves locally.
 */
public final class LoginInfoSyncTask implements Runnable {
    public final int kind;
    /**
     * This context is used for package lookups and storage calls. When it is null, every branch
     * skips its work but still posts the callback.
     */
    public final Context context;
    /**
     * For kind 0 this is the entry to sync; for other kinds it is the Application passed back with
     * the callback.
     */
    public final Object subject;
    /**
     * For kind 0 this is the Context handed to the callback; for other kinds it is the list of
     * entries to process.
     */
    public final Object target;
    /**
     * This is a LoginResultCallback for kind 0 and a SyncCallback otherwise; a mismatch fails at
     * the cast in run.
     */
    public final Object callback;

    /**
     * List constructor. kind selects kind 1 or another kind, and callback must be a SyncCallback.
     */
    public LoginInfoSyncTask(Context context, ArrayList entities, Application application, Object callback, int kind) {
        this.kind = kind;
        this.context = context;
        // The list goes to target and the Application to subject, the reverse of kind 0, where the
        // entry is subject.
        this.target = entities;
        this.subject = application;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // This stays null unless kind 0 receives an entry, in which case the callback gets that
        // entry's migrated form.
        LoginInfoEntity loginInfo = null;
        Object callback = this.callback;
        Object subject = this.subject;
        Object target = this.target;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                NasLoginInfoEntity nasLoginInfoEntity = (NasLoginInfoEntity) subject;
                Context callbackContext = (Context) target;
                LoginResultCallback resultCallback = (LoginResultCallback) callback;
                if (context != null && nasLoginInfoEntity != null) {
                    // The lookup reads only this app's package, and the copy it returns is what
                    // gets written to every package.
                    NasLoginInfoEntity stored = DataUtils.findLoginInfo(context, context.getPackageName(), nasLoginInfoEntity);
                    // An update happens when a non-null new password, description or port differs
                    // from the stored one, when nothing is stored, or when the HTTPS flag differs.
                    // For example, stored port 8000 with a new port of null does not trigger an
                    // update, but a new port of 8001 does.
                    if (!Intrinsics.areEqual(stored != null ? stored.getPassword() : null, nasLoginInfoEntity.getPassword()) && nasLoginInfoEntity.getPassword() != null || !Intrinsics.areEqual(stored != null ? stored.getDescription() : null, nasLoginInfoEntity.getDescription()) && nasLoginInfoEntity.getDescription() != null || !Intrinsics.areEqual(stored != null ? stored.getPort() : null, nasLoginInfoEntity.getPort()) && nasLoginInfoEntity.getPort() != null || stored == null || stored.isUseHttps() != nasLoginInfoEntity.isUseHttps()) {
                        // Once any check passes, all four values are copied as they are, nulls
                        // included.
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
                        // nasLoginInfo, and that value is passed to each package update.
                        contentValues.put("nasLoginInfo", new Gson().toJson(stored));
                        // With no stored entry nothing is written, so this branch never inserts a
                        // new entry.
                        if (stored != null) {
                            ArrayList packages = AppUtils.getVelvezaPackages(context);
                            if (packages != null && !packages.isEmpty()) {
                                int packageCount = packages.size();
                                for (int i = 0; i < packageCount; i++) {
                                    String packageName = (String) packages.get(i);
                                    DataUtils.updateLoginInfo(context, packageName, stored, contentValues);
                                }
                            }
                        }
                    }
                }
                if (nasLoginInfoEntity != null) {
                    // The callback gets the migrated form of the entry passed in, not of the
                    // stored copy, whether or not an update happened.
                    loginInfo = nasLoginInfoEntity.migrateLoginInfoEntity();
                }
                // Posting through the main looper's Handler runs the callback on the main thread
                // whatever thread ran run. This branch gives MainThreadCallback the value 6.
                new Handler(Looper.getMainLooper()).post(new MainThreadCallback(callbackContext, loginInfo, resultCallback, 6));
                return;
            case 1:
                ArrayList allAppsEntities = (ArrayList) target;
                Application allAppsApplication = (Application) subject;
                SyncCallback allAppsCallback = (SyncCallback) callback;
                // All deletes are skipped when context is null or the list is empty.
                if (context != null && !allAppsEntities.isEmpty()) {
                    ArrayList packages = AppUtils.getVelvezaPackages(context);
                    if (packages != null && !packages.isEmpty()) {
                        int entityCount = allAppsEntities.size();
                        // Each entry is deleted from each package, so 2 entries and 3 packages
                        // make 6 delete calls.
                        for (int i = 0; i < entityCount; i++) {
                            NasLoginInfoEntity entity = (NasLoginInfoEntity) allAppsEntities.get(i);
                            int packageCount = packages.size();
                            for (int j = 0; j < packageCount; j++) {
                                String packageName = (String) packages.get(j);
                                DataUtils.deleteLoginInfo(context, packageName, entity);
                                entity.getHostId();
                                entity.getAccount();
                            }
                        }
                    }
                }
                // The same list goes back with value 5, even if nothing was deleted.
                new Handler(Looper.getMainLooper()).post(new MainThreadCallback(allAppsEntities, allAppsApplication, allAppsCallback, 5));
                return;
            default:
                ArrayList thisAppEntities = (ArrayList) target;
                Application thisAppApplication = (Application) subject;
                SyncCallback thisAppCallback = (SyncCallback) callback;
                if (context != null && !thisAppEntities.isEmpty()) {
                    ArrayList packages = AppUtils.getVelvezaPackages(context);
                    if (packages != null && !packages.isEmpty()) {
                        int entityCount = thisAppEntities.size();
                        for (int i = 0; i < entityCount; i++) {
                            NasLoginInfoEntity entity = (NasLoginInfoEntity) thisAppEntities.get(i);
                            // This default flag string is used when this app has no stored flag
                            // for the entry.
                            String showFlag = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
                            if (entity != null) {
                                // The current flag is read from this app's stored copy, not from
                                // the incoming entry.
                                NasLoginInfoEntity info = DataUtils.findLoginInfo(context, context.getPackageName(), entity);
                                if (info != null && info.getShowFlag() != null) {
                                    showFlag = info.getShowFlag();
                                    Intrinsics.checkNotNullExpressionValue(showFlag, "getShowFlag(...)");
                                }
                            }
                            String packageName = context.getPackageName();
                            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                            // This app's package name, the current flag and "0" go to
                            // replaceCsvItem. Its result replaces the entry's show flag before
                            // syncing, so the synced and saved copies both carry it.
                            entity.setShowFlag(TouchpadUtils.replaceCsvItem(packageName, showFlag, "0"));
                            // The entry is pushed to every listed package first and then saved for
                            // this app.
                            LoginSync.syncToPackages(context, packages, entity);
                            LocalLogins.save(context, entity);
                        }
                    }
                }
                // This branch posts the same way as the others, with value 7.
                new Handler(Looper.getMainLooper()).post(new MainThreadCallback(thisAppEntities, thisAppApplication, thisAppCallback, 7));
                return;
        }
    }

    /**
     * Kind 0 constructor. context is used for lookups, and callbackContext is passed back with the
     * callback.
     */
    public LoginInfoSyncTask(Context context, NasLoginInfoEntity nasLoginInfoEntity, Context callbackContext, LoginResultCallback loginResultCallback) {
        // This constructor always sets kind 0; its four arguments fill context, subject, target
        // and callback in that order.
        this.kind = 0;
        this.context = context;
        this.subject = nasLoginInfoEntity;
        this.target = callbackContext;
        this.callback = loginResultCallback;
    }
}
