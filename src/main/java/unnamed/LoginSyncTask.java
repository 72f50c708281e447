/*
 * Keeps server login entries consistent between this app's local databases and the content
 * providers of its companion apps, and picks one of three jobs by mode. Mode 1 pushes the edited
 * fields of one login to every companion provider. Mode 2 runs a one-time merge of all companions'
 * logins, then clears show-flag slots whose app has no matching entry. If sync is enabled, it also
 * makes this app's databases match this app's provider. Any other mode deletes a list of logins
 * from every companion. Completion is always signalled at the end: modes 1 and other post a
 * runnable to the main looper, and mode 2 calls a callback on the worker thread.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.velveza.libraryasustorlogin.login.database.LoginDatabase;
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt;
import com.velveza.libraryasustorlogin.login.database.LoginInfo;
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.ArrayList;

/**
 * run casts the untyped fields to the types its branch expects, so a constructor call must pair
 * the mode with the matching payload. A wrong pairing fails with ClassCastException when the task
 * runs, not when it is built.
 */
public final class LoginSyncTask implements Runnable {
    /**
     * Picks the branch of run: 1 updates, 2 merges and reconciles, and any other value deletes. It
     * is final, so the branch is fixed at construction.
     */
    public final int mode;
    /**
     * The fields are typed as Object so that one class can carry a Context plus a payload and
     * listener that differ by mode. Mode 2 stores a callback in target and a ServerSyncManager in
     * payload. The other modes store an entity or a list in payload.
     */
    public Object context, target, payload;

    /**
     * Used for the delete branch, where payload must be a non-null ArrayList of LoginInfoEntity.
     * Cloneable is simply a type that ArrayList satisfies.
     */
    public LoginSyncTask(Context context, Cloneable payload, LoginTaskListener target, int mode) {
        this.mode = mode;
        this.context = context;
        this.payload = payload;
        this.target = target;
    }

    /** Mode 1 (the edited server's update to every app), started with no listener. */
    public LoginSyncTask(Context context, LoginInfoEntity entity) {
        // target stays null here, and the mode 1 branch never reads it itself. The task is handed
        // to the completion runnable as a whole.
        this.mode = 1;
        this.context = context;
        this.payload = entity;
    }

    /**
     * run uses only context directly. The callback and processor reach the completion code through
     * this task, which is passed to CompletionCallback.
     */
    public LoginSyncTask(ServerSyncManager.MergeCallback callback, Context context, ServerSyncManager processor) {
        this.mode = 2;
        this.target = callback;
        this.context = context;
        this.payload = processor;
    }

    @Override
    public final void run() {
        // On each normal return, every branch signals completion, including when context is null
        // or no companion packages are installed. This way a waiting caller is released even when
        // no work was done.
        switch (this.mode) {
            case 1: {
                Context context = (Context) this.context;
                LoginInfoEntity updatedEntity = (LoginInfoEntity) this.payload;
                // A null context or entity skips every write, but control still falls through to
                // the completion post below.
                if (context != null && updatedEntity != null) {
                    // Only password, description, port and the HTTPS flag go into the values.
                    // Host, account and the other columns are not sent by this mode.
                    ContentValues values = new ContentValues();
                    values.put("password", updatedEntity.getPassword());
                    values.put("description", updatedEntity.getDescription());
                    values.put("port", updatedEntity.getPort());
                    values.put("isUseHttps", updatedEntity.isUseHttps());
                    // When the package list is null or empty, no provider is touched.
                    ArrayList companionPackages = AppUtils.getVelvezaPackages(context);
                    if (companionPackages != null && companionPackages.size() != 0) {
                        for (int i = 0; i < companionPackages.size(); i++) {
                            // The same ContentValues instance is reused for every package. The
                            // entity is passed alongside it for each call.
                            ProtoUtils.updateLoginEntry(context, (String) companionPackages.get(i), updatedEntity, values);
                        }
                    }
                }
                // Posting to the main looper makes the completion runnable run on the UI thread,
                // after every update above has returned, whatever thread ran this task.
                new Handler(Looper.getMainLooper()).post(new CompletionRunnable(14, this));
                return;
            }
            case 2: {
                Context context = (Context) this.context;
                // Created before the checks so that each of the three exits of this branch (no
                // context, no packages, full run) can complete it.
                CompletionCallback callback = new CompletionCallback(25, this);
                if (context != null) {
                    ArrayList companionPackages = AppUtils.getVelvezaPackages(context);
                    if (companionPackages != null && companionPackages.size() != 0) {
                        // Mode 0 is private preferences, so the merged marker belongs to this app
                        // alone, and each companion app does its own one-time merge.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("PREF_NAME_MERGED_SETTING", 0);
                        // one-time merge of the login entries stored by all companion apps
                        if (!sharedPreferences.getBoolean("PREF_KEY_MERGED", false)) {
                            if (companionPackages.size() != 0) {
                                // The merge starts from this app's own database rows. A null
                                // result becomes an empty list so that remote entries can still be
                                // added below.
                                ArrayList<LoginInfoEntity> storedLogins = LoginDatabase.getInstance(context).loginInfoDao().getAll();
                                ArrayList logins;
                                if (storedLogins == null) {
                                    logins = new ArrayList();
                                } else {
                                    logins = storedLogins;
                                }

                                if (logins.size() > 0) {
                                    // Every local row gets the same flag: the sixteen-item
                                    // all-zero list passed through replaceCsvItem with this app's
                                    // package name and "1". Any flag the rows had before is
                                    // overwritten before merging.
                                    String newShowFlag = TouchpadUtils.replaceCsvItem(context.getPackageName(), "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0", "1");
                                    for (int i = 0; i < logins.size(); i++) {
                                        LoginInfoEntity entity = (LoginInfoEntity) logins.get(i);
                                        entity.setShowFlag(newShowFlag);
                                    }
                                }

                                // Each companion provider is read in turn, and its logins are
                                // folded into logins. The package list may include this app,
                                // because it is only pruned of this app further down.
                                for (int i = 0; i < companionPackages.size(); i++) {
                                    String pkg = (String) companionPackages.get(i);
                                    ArrayList allLogins = ProtoUtils.queryAllLogins(context, pkg);
                                    if (allLogins != null && allLogins.size() != 0) {
                                        for (int j = 0; j < allLogins.size(); j++) {
                                            LoginInfoEntity remoteEntity = (LoginInfoEntity) allLogins.get(j);
                                            // contains and indexOf depend on
                                            // LoginInfoEntity.equals. A remote login equal to one
                                            // already in the list merges into the first such entry
                                            // instead of being added twice.
                                            if (logins.contains(remoteEntity)) {
                                                LoginInfoEntity localEntity = (LoginInfoEntity) logins.get(logins.indexOf(remoteEntity));
                                                String remoteShowFlag = remoteEntity.getShowFlag();
                                                String localShowFlag = localEntity.getShowFlag();
                                                // This all-zero value is stored when either side's
                                                // flag string is null or empty.
                                                String mergedShowFlag = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
                                                if (remoteShowFlag != null && remoteShowFlag.length() != 0 && localShowFlag != null && localShowFlag.length() != 0) {
                                                    String[] remoteFlags = TextUtils.split(remoteShowFlag, ",");
                                                    String[] localFlags = TextUtils.split(localShowFlag, ",");
                                                    String[] mergedFlags;
                                                    int minLength;
                                                    // The longer array is copied to become the result,
                                                    // so items beyond the shorter length keep the longer
                                                    // side's values. Only the first minLength items are
                                                    // compared.
                                                    if (remoteFlags.length >= localFlags.length) {
                                                        mergedFlags = TextUtils.split(remoteShowFlag, ",");
                                                        minLength = localFlags.length;
                                                    } else {
                                                        mergedFlags = TextUtils.split(localShowFlag, ",");
                                                        minLength = remoteFlags.length;
                                                    }

                                                    // differing flags become "2" if either side is "2", else "1"
                                                    for (int k = 0; k < minLength; k++) {
                                                        String remoteFlag = remoteFlags[k];
                                                        String localFlag = localFlags[k];
                                                        // Equal items keep their copied value. For example,
                                                        // remote 1,0,2 and local 0,2 start as 1,0,2. Slot 0
                                                        // (1 vs 0) has no 2, so it becomes 1. Slot 1 (0 vs
                                                        // 2) becomes 2. Slot 2 is kept, giving 1,2,2.
                                                        if (!remoteFlag.equals(localFlag)) {
                                                            if (!remoteFlag.equals("2") && !localFlag.equals("2")) {
                                                                mergedFlags[k] = "1";
                                                            } else {
                                                                mergedFlags[k] = "2";
                                                            }
                                                        }
                                                    }

                                                    mergedShowFlag = TextUtils.join(",", mergedFlags);
                                                }

                                                // The remote connection fields overwrite the local
                                                // ones. If several companions hold the same login,
                                                // the last package in the list sets them. Host,
                                                // account and the other fields not set here stay as
                                                // they were in the first entry.
                                                localEntity.setShowFlag(mergedShowFlag);
                                                localEntity.setPassword(remoteEntity.getPassword());
                                                localEntity.setDescription(remoteEntity.getDescription());
                                                localEntity.setPort(remoteEntity.getPort());
                                                localEntity.setPortHttp(remoteEntity.getPortHttp());
                                                localEntity.setPortHttps(remoteEntity.getPortHttps());
                                                localEntity.setUseHttps(remoteEntity.isUseHttps());
                                            } else {
                                                // An unmatched remote login joins the list, so
                                                // entries from later packages can match and merge
                                                // into it.
                                                logins.add(remoteEntity);
                                            }
                                        }
                                    }
                                }

                                if (logins.size() > 0) {
                                    if (logins.size() != 0) {
                                        // The package list is fetched again, and every merged
                                        // login is written to each package it returns.
                                        ArrayList writePackages = AppUtils.getVelvezaPackages(context);
                                        if (writePackages != null && writePackages.size() > 0) {
                                            for (int i = 0; i < logins.size(); i++) {
                                                LoginInfoEntity entity = (LoginInfoEntity) logins.get(i);
                                                String showFlag = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
                                                String packageName = context.getPackageName();
                                                if (packageName != null && entity != null) {
                                                    // The merged flag computed above is not the base
                                                    // written out. The base is the flag this app's own
                                                    // provider holds for the login, or the all-zero
                                                    // template when there is no such row or it has no
                                                    // flag. This app's slot is then set to "1" through
                                                    // replaceCsvItem.
                                                    LoginInfo loginInfo = ProtoUtils.queryLoginById(context, packageName, entity);
                                                    if (loginInfo != null && loginInfo.getShowFlag() != null) {
                                                        showFlag = loginInfo.getShowFlag();
                                                    }
                                                }
                                                entity.setShowFlag(TouchpadUtils.replaceCsvItem(context.getPackageName(), showFlag, "1"));
                                                // A full row for the companion providers, built once
                                                // per login and reused for every package. passport
                                                // is always written as an empty string.
                                                ContentValues values = new ContentValues();
                                                values.put("host", entity.getHost());
                                                values.put("account", entity.getAccount());
                                                values.put("password", entity.getPassword());
                                                values.put("port", entity.getPort());
                                                values.put("description", entity.getDescription());
                                                values.put("isUseHttps", entity.isUseHttps());
                                                values.put("identifyMessage", entity.getIdentifyMessage());
                                                values.put("identifyPassport", entity.getIdentifyPassport());
                                                values.put("passport", "");
                                                values.put("cloudId", entity.getCloudId());
                                                values.put("ddns", entity.getDdns());
                                                values.put("hostId", entity.getHostId());
                                                values.put("portHttp", entity.getPortHttp());
                                                values.put("portHttps", entity.getPortHttps());
                                                values.put("macArray", entity.getMacArray());
                                                values.put("ipArray", entity.getIpArray());
                                                values.put("wanIp", entity.getWanIp());
                                                values.put("serverName", entity.getServerName());
                                                values.put("isAdministrators", entity.getIsAdministrators());
                                                values.put("isAdminGroup", entity.getIsAdminGroup());
                                                values.put("osbit", entity.getOsBit());
                                                values.put("canHotPlug", entity.getCanHotPlug());
                                                values.put("canSuspend", entity.getCanSuspend());
                                                values.put("hasLastState", entity.getHasLastState());
                                                values.put("hasLcm", entity.getHasLcm());
                                                values.put("hasMyArchive", entity.getHasMyArchive());
                                                values.put("hasOtBackup", entity.getHasOtBackup());
                                                values.put("model", entity.getModel());
                                                values.put("serial", entity.getSerial());
                                                values.put("version", entity.getVersion());
                                                values.put("platform", entity.getPlatform());
                                                values.put("lanPort", entity.getLanPort());
                                                values.put("sataPort", entity.getSataPort());
                                                values.put("sataBay", entity.getSataBay());
                                                values.put("isFromLocal", entity.getIsFromLocal());
                                                values.put("isLocal", entity.getIsLocal());
                                                values.put("chassis", entity.getChassis());
                                                values.put("wowUserName", entity.getWowUserName());
                                                values.put("wowPwd", entity.getWowPwd());
                                                values.put("wowDevices", entity.getWowDevices());
                                                values.put("enableWow", entity.getEnableWow());
                                                values.put("showFlag", entity.getShowFlag());

                                                for (int j = 0; j < writePackages.size(); j++) {
                                                    String pkg = (String) writePackages.get(j);
                                                    if (pkg != null) {
                                                        // insert when no existing row was updated
                                                        if (ProtoUtils.updateLoginEntry(context, pkg, entity, values) <= 0) {
                                                            try {
                                                                context.getContentResolver().insert(Uri.parse("content://" + pkg + ".login.provider/login"), values);
                                                            } catch (Exception e) {
                                                                e.getMessage();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Set even when nothing was merged, so the merge block never runs
                            // again for this app's preferences. apply writes it asynchronously.
                            sharedPreferences.edit().putBoolean("PREF_KEY_MERGED", true).apply();
                        }

                        // Pruning pass: for each login in this app's provider, every slot marked
                        // "1" is checked against the app that slot stands for.
                        if (companionPackages.size() != 0) {
                            ArrayList<LoginInfoEntity> appLogins = ProtoUtils.queryAllLogins(context, context.getPackageName());
                            if (appLogins != null && appLogins.size() > 0 && appLogins.size() != 0) {
                                for (int i = 0; i < appLogins.size(); i++) {
                                    LoginInfoEntity appLogin = appLogins.get(i);
                                    String showFlag = appLogin.getShowFlag();
                                    if (showFlag != null && showFlag.length() != 0) {
                                        String[] flags = TextUtils.split(showFlag, ",");

                                        // Slots 0 to 7 map to the packages in the switch, and any
                                        // other slot marked "1" is reset to "0". Because flags is
                                        // changed in place, later joins include the earlier
                                        // clears.
                                        for (int slot = 0; slot < flags.length; slot++) {
                                            if (flags[slot].equals("1")) {
                                                String targetPackage = null;

                                                switch (slot) {
                                                    case 0:
                                                        targetPackage = "com.velveza.aidata.plus";
                                                        break;
                                                    case 1:
                                                        targetPackage = "as.arc.aicontrol";
                                                        break;
                                                    case 2:
                                                        targetPackage = "com.velveza.aifoto.plus";
                                                        break;
                                                    case 3:
                                                        targetPackage = "com.velveza.aivideo";
                                                        break;
                                                    case 4:
                                                        targetPackage = "com.velveza.airemote";
                                                        break;
                                                    case 5:
                                                        targetPackage = "com.velveza.aidownload";
                                                        break;
                                                    case 6:
                                                        targetPackage = "com.velveza.aimusics";
                                                        break;
                                                    case 7:
                                                        targetPackage = "com.velveza.aisecure.plus";
                                                        break;
                                                }

                                                if (targetPackage == null) {
                                                    // For a slot with no package, the cleared value
                                                    // changes only the local showFlag string used by the
                                                    // check below. The entity is not updated or saved
                                                    // here.
                                                    flags[slot] = "0";
                                                    showFlag = TextUtils.join(",", flags);
                                                } else {
                                                    // If the slot's app holds no entry for this login,
                                                    // that slot is cleared. The login is then saved,
                                                    // with its new flag, to every companion package.
                                                    LoginInfo loginInfo = ProtoUtils.queryLoginById(context, targetPackage, appLogin);
                                                    if (loginInfo == null) {
                                                        flags[slot] = "0";
                                                        showFlag = TextUtils.join(",", flags);
                                                        appLogin.setShowFlag(showFlag);
                                                        ArrayList savePackages = AppUtils.getVelvezaPackages(context);
                                                        if (savePackages != null && savePackages.size() > 0) {
                                                            LoginProviderSync.saveToPackages(context, savePackages, appLogin);
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // When no item of the pruned flag is "1", the login is
                                        // deleted from every companion package's provider.
                                        if (!showFlag.contains("1")) {
                                            ArrayList deletePackages = AppUtils.getVelvezaPackages(context);
                                            if (deletePackages != null && deletePackages.size() > 0) {
                                                for (int j = 0; j < deletePackages.size(); j++) {
                                                    String pkg = (String) deletePackages.get(j);
                                                    ProtoUtils.deleteLoginEntry(context, pkg, appLogin);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // The sync setting is this app's own value if that is non-empty. Otherwise
                        // it is the first non-empty value found among the other companion apps.
                        String packageName = context.getPackageName();
                        String syncEnabled = ProtoUtils.querySyncSetting(context, packageName);
                        if (syncEnabled == null || syncEnabled.length() <= 0) {
                            ArrayList<String> otherPackages = AppUtils.getVelvezaPackages(context);
                            if (otherPackages != null && otherPackages.size() != 0) {
                                // This app was already queried, so it is removed before asking the
                                // others. remove with a String removes by value, not by index.
                                otherPackages.remove(packageName);
                                for (int i = 0; i < otherPackages.size(); i++) {
                                    String pkg = otherPackages.get(i);
                                    syncEnabled = ProtoUtils.querySyncSetting(context, pkg);
                                    if (syncEnabled != null && syncEnabled.length() > 0) {
                                        break;
                                    }
                                }
                            }
                        }
                        // parseBoolean returns true only for "true" in any case. A null or missing
                        // setting therefore skips the reconciliation.
                        if (Boolean.parseBoolean(syncEnabled)) {
                            ArrayList<LoginInfoEntity> appLogins = ProtoUtils.queryAllLogins(context, context.getPackageName());
                            if (appLogins != null) {
                                // In this block this app's provider is the reference. Database
                                // rows missing from it are deleted, provider rows missing from the
                                // database are inserted, and rows present in both take the
                                // provider's values.
                                ArrayList<LoginInfoEntity> dbLogins = LoginDatabase.getInstance(context).loginInfoDao().getAll();
                                // The differences depend on LoginInfoEntity.equals. For example,
                                // database {A,B} and provider {B,C} give dbOnly {A} and
                                // providerOnly {C}. toUpdate goes from {B,C} to {B} once both are
                                // removed.
                                ArrayList<LoginInfoEntity> dbOnlyLogins = new ArrayList(dbLogins);
                                ArrayList<LoginInfoEntity> toUpdate = new ArrayList(appLogins);
                                ArrayList<LoginInfoEntity> providerOnlyLogins = new ArrayList(appLogins);
                                dbOnlyLogins.removeAll(appLogins);
                                providerOnlyLogins.removeAll(dbLogins);
                                toUpdate.removeAll(dbOnlyLogins);
                                toUpdate.removeAll(providerOnlyLogins);

                                // Each login found only in the database is removed from the main
                                // table, the NAS table and LoginInfoManager. Every removal is
                                // keyed by host ID and account.
                                if (dbOnlyLogins.size() > 0) {
                                    LoginInfoEntity dbOnlyEntity;
                                    for (int i = 0; i < dbOnlyLogins.size(); i++) {
                                        dbOnlyEntity = dbOnlyLogins.get(i);
                                        LoginDao loginDao = LoginDatabase.getInstance(context).loginInfoDao();
                                        String account = dbOnlyEntity.getAccount();
                                        String hostId = dbOnlyEntity.getHostId();
                                        loginDao.delete(hostId, account);

                                        NasLoginInfoDao nasDao = LoginDatabaseKt.getInstance(context).nasLoginInfoDao();
                                        String nasAccount = dbOnlyEntity.getAccount();
                                        String nasHostId = dbOnlyEntity.getHostId();
                                        nasDao.delete(nasHostId, nasAccount);

                                        LoginInfoManager.INSTANCE.init(context);
                                        LoginInfoManager.removeCredentials(dbOnlyEntity.getHostId(), dbOnlyEntity.getAccount());
                                    }
                                }

                                if (providerOnlyLogins.size() > 0) {
                                    LoginDao loginDao = LoginDatabase.getInstance(context).loginInfoDao();
                                    // Provider-only logins are inserted into the main database as
                                    // one batch. A reduced copy of each then goes into the NAS
                                    // table, also as one batch.
                                    loginDao.insert(providerOnlyLogins);

                                    ArrayList<NasLoginInfoEntity> nasEntities = new ArrayList();
                                    for (int i = 0; i < providerOnlyLogins.size(); i++) {
                                        LoginInfoEntity entity = providerOnlyLogins.get(i);
                                        // The NAS copy holds only the fields set below. Admin,
                                        // hardware, model and showFlag values of the source entity
                                        // are not copied.
                                        NasLoginInfoEntity nas = new NasLoginInfoEntity();
                                        nas.setHost(entity.getHost());
                                        nas.setAccount(entity.getAccount());
                                        nas.setPassword(entity.getPassword());
                                        nas.setPort(entity.getPort());
                                        nas.setPortHttp(entity.getPortHttp());
                                        nas.setPortHttps(entity.getPortHttps());
                                        nas.setUseHttps(entity.isUseHttps());
                                        nas.setDescription(entity.getDescription());
                                        nas.setWanIp(entity.getWanIp());
                                        nas.setDdns(entity.getDdns());
                                        nas.setCloudId(entity.getCloudId());
                                        nas.setHostId(entity.getHostId());
                                        nas.setIpArray(entity.getIpArray());
                                        nas.setMacArray(entity.getMacArray());
                                        nas.setSerial(entity.getSerial());
                                        nas.setServerName(entity.getServerName());
                                        nas.setIdentifyMessage(entity.getIdentifyMessage());
                                        nas.setIdentifyPassport(entity.getIdentifyPassport());
                                        nas.setEnableWow(entity.getEnableWow());
                                        nas.setWowDevices(entity.getWowDevices());
                                        nas.setWowUserName(entity.getWowUserName());
                                        nas.setWowPwd(entity.getWowPwd());
                                        nasEntities.add(nas);
                                    }
                                    NasLoginInfoDao nasDao = LoginDatabaseKt.getInstance(context).nasLoginInfoDao();
                                    nasDao.insert(nasEntities);

                                    if (providerOnlyLogins.size() != 0) {
                                        ArrayList savePackages = AppUtils.getVelvezaPackages(context);
                                        if (savePackages != null && savePackages.size() > 0) {
                                            // Each inserted login is written back to every
                                            // companion with this app's slot set to "1". The base
                                            // flag is taken from this app's provider row, as in
                                            // the merge above.
                                            for (int i = 0; i < providerOnlyLogins.size(); i++) {
                                                LoginInfoEntity entity = providerOnlyLogins.get(i);
                                                String showFlag = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
                                                String ownPackageName;
                                                if (entity != null && (ownPackageName = context.getPackageName()) != null) {
                                                    LoginInfo loginInfo = ProtoUtils.queryLoginById(context, ownPackageName, entity);
                                                    if (loginInfo != null && loginInfo.getShowFlag() != null) {
                                                        showFlag = loginInfo.getShowFlag();
                                                    }
                                                }
                                                entity.setShowFlag(TouchpadUtils.replaceCsvItem(context.getPackageName(), showFlag, "1"));
                                                LoginProviderSync.saveToPackages(context, savePackages, entity);
                                            }
                                        }
                                    }
                                }

                                if (toUpdate.size() > 0) {
                                    for (int i = 0; i < toUpdate.size(); i++) {
                                        LoginInfoEntity updateEntity = toUpdate.get(i);
                                        // Passport is blanked on the in-memory entity only.
                                        // Neither update call below takes a passport argument.
                                        updateEntity.setPassport("");

                                        // Shared logins take the provider's values in the main
                                        // database. The values are passed by position and most are
                                        // Strings, so a swapped argument still compiles but writes
                                        // the wrong column.
                                        LoginDao loginDao = LoginDatabase.getInstance(context).loginInfoDao();
                                        String host = updateEntity.getHost();
                                        String account = updateEntity.getAccount();
                                        String password = updateEntity.getPassword();
                                        String hostId = updateEntity.getHostId();
                                        String port = updateEntity.getPort();
                                        String description = updateEntity.getDescription();
                                        boolean isUseHttps = updateEntity.isUseHttps();
                                        String isAdmin = updateEntity.getIsAdministrators();
                                        String isAdminGroup = updateEntity.getIsAdminGroup();
                                        String enableWow = updateEntity.getEnableWow();
                                        String version = updateEntity.getVersion();
                                        String serial = updateEntity.getSerial();
                                        String model = updateEntity.getModel();
                                        String platform = updateEntity.getPlatform();
                                        String serverName = updateEntity.getServerName();
                                        String ipArray = updateEntity.getIpArray();
                                        String macArray = updateEntity.getMacArray();
                                        String osBit = updateEntity.getOsBit();
                                        String chassis = updateEntity.getChassis();
                                        String hasLcm = updateEntity.getHasLcm();
                                        String hasLastState = updateEntity.getHasLastState();
                                        String hasMyArchive = updateEntity.getHasMyArchive();
                                        String hasOtBackup = updateEntity.getHasOtBackup();
                                        String canHotPlug = updateEntity.getCanHotPlug();
                                        String canSuspend = updateEntity.getCanSuspend();
                                        String sataPort = updateEntity.getSataPort();
                                        String sataBay = updateEntity.getSataBay();
                                        String lanPort = updateEntity.getLanPort();
                                        String isFromLocal = updateEntity.getIsFromLocal();
                                        String identifyMessage = updateEntity.getIdentifyMessage();
                                        String identifyPassport = updateEntity.getIdentifyPassport();
                                        String isLocal = updateEntity.getIsLocal();
                                        String wowUserName = updateEntity.getWowUserName();
                                        String wowPwd = updateEntity.getWowPwd();
                                        String wowDevices = updateEntity.getWowDevices();
                                        String ddns = updateEntity.getDdns();
                                        String wanIp = updateEntity.getWanIp();
                                        String cloudId = updateEntity.getCloudId();
                                        String portHttp = updateEntity.getPortHttp();
                                        String portHttps = updateEntity.getPortHttps();

                                        loginDao.update(
                                                host, account, password, hostId, port, description, isUseHttps,
                                                isAdmin, isAdminGroup, enableWow, version, serial, model, platform,
                                                serverName, ipArray, macArray, osBit, chassis, hasLcm, hasLastState,
                                                hasMyArchive, hasOtBackup, canHotPlug, canSuspend, sataPort, sataBay,
                                                lanPort, isFromLocal, identifyMessage, identifyPassport, isLocal,
                                                wowUserName, wowPwd, wowDevices, ddns, wanIp, cloudId, portHttp, portHttps
                                        );

                                        // The NAS table gets the same refresh, limited to its own
                                        // twenty columns, and again passed by position.
                                        NasLoginInfoDao nasDao = LoginDatabaseKt.getInstance(context).nasLoginInfoDao();
                                        String nasHost = updateEntity.getHost();
                                        String nasAccount = updateEntity.getAccount();
                                        String nasPassword = updateEntity.getPassword();
                                        String nasHostId = updateEntity.getHostId();
                                        String nasPort = updateEntity.getPort();
                                        String nasDescription = updateEntity.getDescription();
                                        boolean nasIsUseHttps = updateEntity.isUseHttps();
                                        String nasEnableWow = updateEntity.getEnableWow();
                                        String nasSerial = updateEntity.getSerial();
                                        String nasServerName = updateEntity.getServerName();
                                        String nasIpArray = updateEntity.getIpArray();
                                        String nasMacArray = updateEntity.getMacArray();
                                        String nasWowUserName = updateEntity.getWowUserName();
                                        String nasWowPwd = updateEntity.getWowPwd();
                                        String nasWowDevices = updateEntity.getWowDevices();
                                        String nasDdns = updateEntity.getDdns();
                                        String nasWanIp = updateEntity.getWanIp();
                                        String nasCloudId = updateEntity.getCloudId();
                                        String nasPortHttp = updateEntity.getPortHttp();
                                        String nasPortHttps = updateEntity.getPortHttps();

                                        nasDao.update(
                                                nasHost, nasAccount, nasPassword, nasHostId, nasPort, nasDescription, nasIsUseHttps,
                                                nasEnableWow, nasSerial, nasServerName, nasIpArray, nasMacArray, nasWowUserName,
                                                nasWowPwd, nasWowDevices, nasDdns, nasWanIp, nasCloudId, nasPortHttp, nasPortHttps
                                        );
                                    }
                                }
                            }
                        }
                        callback.complete();
                        return;
                    }
                    // Companion package list is null or empty: nothing is merged or reconciled,
                    // and the callback completes at once.
                    callback.complete();
                    return;
                }
                // Null context: the callback completes without any work.
                callback.complete();
                return;
            }
            default: {
                Context context = (Context) this.context;
                ArrayList logins = (ArrayList) this.payload;
                // The payload list is read before any null check, so it must not be null. An empty
                // list skips straight to the completion post.
                if (context != null && logins.size() != 0) {
                    ArrayList companionPackages = AppUtils.getVelvezaPackages(context);
                    if (companionPackages != null && companionPackages.size() > 0) {
                        for (int i = 0; i < logins.size(); i++) {
                            LoginInfoEntity entity = (LoginInfoEntity) logins.get(i);
                            for (int j = 0; j < companionPackages.size(); j++) {
                                String pkg = (String) companionPackages.get(j);
                                // Each login is deleted from each companion provider in turn, so
                                // the number of calls is the login count times the package count.
                                ProtoUtils.deleteLoginEntry(context, pkg, entity);
                                entity.getHostId();
                                entity.getAccount();
                            }
                        }
                    }
                }
                // As in mode 1, completion runs on the main thread after every delete has
                // returned.
                new Handler(Looper.getMainLooper()).post(new CompletionRunnable(17, this));
                return;
            }
        }
    }
}
