/*
 * Reads and writes another app's login rows through ContentResolver, and every URI is built by
 * uri(packageName, path). The update, delete and single-row query all select one row by the hostId
 * and account of the given LoginInfoEntity, which fill BY_KEY's two placeholders in that order.
 * Each call catches any exception, so a provider that is absent, refuses access or lacks a column
 * gives 0 or null instead of a crash. Callers therefore cannot tell a failure from an empty
 * result, except in queryAllLogins, where an empty list differs from null.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.velveza.libraryasustorlogin.login.database.LoginInfo;
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;

import java.util.ArrayList;

/**
 * Client side of the login providers that the companion apps share: content://<package>.login.provider,
 * paths "login" (one row per saved login, keyed by hostId and account) and "sync" (the sync
 * setting). An app whose provider cannot be reached reads as having nothing.
 */
public final class ProtoUtils {
    /**
     * The argument arrays must list hostId first and account second to match these placeholders.
     */
    private static final String BY_KEY = "hostId = ? AND account = ?";

    private ProtoUtils() {
    }

    private static Uri uri(String packageName, String path) {
        return Uri.parse("content://" + packageName + ".login.provider/" + path);
    }

    /** Updates the package's row of this login with values; returns the number of rows changed. */
    public static int updateLoginEntry(Context context, String packageName, LoginInfoEntity entity, ContentValues values) {
        // The ContentValues go to the provider as given; the return value is the provider's count
        // of changed rows.
        try {
            return context.getContentResolver().update(uri(packageName, "login"), values, BY_KEY,
                    new String[]{entity.getHostId(), entity.getAccount()});
        } catch (Exception e) {
            e.getMessage();
            // A failure returns 0, the same value as a key with no matching row.
            return 0;
        }
    }

    /** Deletes the package's row of this login; returns the number of rows deleted. */
    public static int deleteLoginEntry(Context context, String packageName, LoginInfoEntity entity) {
        try {
            return context.getContentResolver().delete(uri(packageName, "login"), BY_KEY,
                    new String[]{entity.getHostId(), entity.getAccount()});
        } catch (Exception e) {
            e.getMessage();
            return 0;
        }
    }

    /** The package's row of this login, or null when it holds none. */
    public static LoginInfo queryLoginById(Context context, String packageName, LoginInfoEntity entity) {
        // try-with-resources closes the cursor on every path, including the return from inside the
        // block.
        try (Cursor cursor = context.getContentResolver().query(uri(packageName, "login"), null, BY_KEY,
                new String[]{entity.getHostId(), entity.getAccount()}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Only the showFlag column is read into the LoginInfo, and only the first matching
                // row is visited.
                return new LoginInfo(cursor.getString(cursor.getColumnIndexOrThrow("showFlag")));
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    /** The package's sync setting ("true" or "false"), or null when it has none. */
    public static String querySyncSetting(Context context, String packageName) {
        // No selection is sent, so the first row the provider returns is taken as the setting.
        try (Cursor cursor = context.getContentResolver().query(uri(packageName, "sync"), null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("sync"));
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    /** Every login the package holds, with its show flag; null when its provider cannot be read. */
    public static ArrayList<LoginInfoEntity> queryAllLogins(Context context, String packageName) {
        // The whole table is read with no selection or sort order, so the list keeps whatever
        // order the provider returns.
        try (Cursor cursor = context.getContentResolver().query(uri(packageName, "login"), null, null, null, null)) {
            // A null cursor is reported as null, which a caller can tell apart from the empty list
            // of a provider that has no rows.
            if (cursor == null) {
                return null;
            }
            ArrayList<LoginInfoEntity> logins = new ArrayList<>();
            // moveToNext starts before the first row, so each row is visited once, and an empty
            // cursor yields an empty list.
            while (cursor.moveToNext()) {
                LoginInfoEntity entity = new LoginInfoEntity();
                // getColumnIndexOrThrow throws when a column is missing, and the catch below then
                // drops the whole list and returns null. Every column named here must therefore
                // exist in the provider's table.
                entity.setHost(cursor.getString(cursor.getColumnIndexOrThrow("host")));
                entity.setAccount(cursor.getString(cursor.getColumnIndexOrThrow("account")));
                entity.setPassword(cursor.getString(cursor.getColumnIndexOrThrow("password")));
                entity.setPort(cursor.getString(cursor.getColumnIndexOrThrow("port")));
                entity.setDescription(cursor.getString(cursor.getColumnIndexOrThrow("description")));
                // isUseHttps is stored as an integer, and any non-zero value reads as true.
                entity.setUseHttps(cursor.getInt(cursor.getColumnIndexOrThrow("isUseHttps")) != 0);
                entity.setIdentifyMessage(cursor.getString(cursor.getColumnIndexOrThrow("identifyMessage")));
                entity.setIdentifyPassport(cursor.getString(cursor.getColumnIndexOrThrow("identifyPassport")));
                entity.setPassport(cursor.getString(cursor.getColumnIndexOrThrow("passport")));
                entity.setCloudId(cursor.getString(cursor.getColumnIndexOrThrow("cloudId")));
                entity.setDdns(cursor.getString(cursor.getColumnIndexOrThrow("ddns")));
                entity.setHostId(cursor.getString(cursor.getColumnIndexOrThrow("hostId")));
                entity.setPortHttp(cursor.getString(cursor.getColumnIndexOrThrow("portHttp")));
                entity.setPortHttps(cursor.getString(cursor.getColumnIndexOrThrow("portHttps")));
                entity.setMacArray(cursor.getString(cursor.getColumnIndexOrThrow("macArray")));
                entity.setIpArray(cursor.getString(cursor.getColumnIndexOrThrow("ipArray")));
                entity.setWanIp(cursor.getString(cursor.getColumnIndexOrThrow("wanIp")));
                entity.setServerName(cursor.getString(cursor.getColumnIndexOrThrow("serverName")));
                entity.setIsAdministrators(cursor.getString(cursor.getColumnIndexOrThrow("isAdministrators")));
                entity.setIsAdminGroup(cursor.getString(cursor.getColumnIndexOrThrow("isAdminGroup")));
                // The column is spelled osbit in lower case, unlike its setter.
                entity.setOsBit(cursor.getString(cursor.getColumnIndexOrThrow("osbit")));
                entity.setCanHotPlug(cursor.getString(cursor.getColumnIndexOrThrow("canHotPlug")));
                entity.setCanSuspend(cursor.getString(cursor.getColumnIndexOrThrow("canSuspend")));
                entity.setHasLastState(cursor.getString(cursor.getColumnIndexOrThrow("hasLastState")));
                entity.setHasLcm(cursor.getString(cursor.getColumnIndexOrThrow("hasLcm")));
                entity.setHasMyArchive(cursor.getString(cursor.getColumnIndexOrThrow("hasMyArchive")));
                entity.setHasOtBackup(cursor.getString(cursor.getColumnIndexOrThrow("hasOtBackup")));
                entity.setModel(cursor.getString(cursor.getColumnIndexOrThrow("model")));
                entity.setSerial(cursor.getString(cursor.getColumnIndexOrThrow("serial")));
                entity.setVersion(cursor.getString(cursor.getColumnIndexOrThrow("version")));
                entity.setPlatform(cursor.getString(cursor.getColumnIndexOrThrow("platform")));
                entity.setLanPort(cursor.getString(cursor.getColumnIndexOrThrow("lanPort")));
                entity.setSataPort(cursor.getString(cursor.getColumnIndexOrThrow("sataPort")));
                entity.setSataBay(cursor.getString(cursor.getColumnIndexOrThrow("sataBay")));
                entity.setIsFromLocal(cursor.getString(cursor.getColumnIndexOrThrow("isFromLocal")));
                entity.setIsLocal(cursor.getString(cursor.getColumnIndexOrThrow("isLocal")));
                entity.setChassis(cursor.getString(cursor.getColumnIndexOrThrow("chassis")));
                entity.setWowUserName(cursor.getString(cursor.getColumnIndexOrThrow("wowUserName")));
                entity.setWowPwd(cursor.getString(cursor.getColumnIndexOrThrow("wowPwd")));
                entity.setWowDevices(cursor.getString(cursor.getColumnIndexOrThrow("wowDevices")));
                entity.setEnableWow(cursor.getString(cursor.getColumnIndexOrThrow("enableWow")));
                // This is the same column that queryLoginById reads.
                entity.setShowFlag(cursor.getString(cursor.getColumnIndexOrThrow("showFlag")));
                logins.add(entity);
            }
            return logins;
        } catch (Exception e) {
            e.getMessage();
            // A failure on any row returns null, not the rows read before it.
            return null;
        }
    }
}
