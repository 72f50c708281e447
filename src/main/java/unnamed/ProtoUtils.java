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
    private static final String BY_KEY = "hostId = ? AND account = ?";

    private ProtoUtils() {
    }

    private static Uri uri(String packageName, String path) {
        return Uri.parse("content://" + packageName + ".login.provider/" + path);
    }

    /** Updates the package's row of this login with values; returns the number of rows changed. */
    public static int updateLoginEntry(Context context, String packageName, LoginInfoEntity entity, ContentValues values) {
        try {
            return context.getContentResolver().update(uri(packageName, "login"), values, BY_KEY,
                    new String[]{entity.getHostId(), entity.getAccount()});
        } catch (Exception e) {
            e.getMessage();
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
        try (Cursor cursor = context.getContentResolver().query(uri(packageName, "login"), null, BY_KEY,
                new String[]{entity.getHostId(), entity.getAccount()}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return new LoginInfo(cursor.getString(cursor.getColumnIndexOrThrow("showFlag")));
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    /** The package's sync setting ("true" or "false"), or null when it has none. */
    public static String querySyncSetting(Context context, String packageName) {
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
        try (Cursor c = context.getContentResolver().query(uri(packageName, "login"), null, null, null, null)) {
            if (c == null) {
                return null;
            }
            ArrayList<LoginInfoEntity> logins = new ArrayList<>();
            while (c.moveToNext()) {
                LoginInfoEntity e = new LoginInfoEntity();
                e.setHost(c.getString(c.getColumnIndexOrThrow("host")));
                e.setAccount(c.getString(c.getColumnIndexOrThrow("account")));
                e.setPassword(c.getString(c.getColumnIndexOrThrow("password")));
                e.setPort(c.getString(c.getColumnIndexOrThrow("port")));
                e.setDescription(c.getString(c.getColumnIndexOrThrow("description")));
                e.setUseHttps(c.getInt(c.getColumnIndexOrThrow("isUseHttps")) != 0);
                e.setIdentifyMessage(c.getString(c.getColumnIndexOrThrow("identifyMessage")));
                e.setIdentifyPassport(c.getString(c.getColumnIndexOrThrow("identifyPassport")));
                e.setPassport(c.getString(c.getColumnIndexOrThrow("passport")));
                e.setCloudId(c.getString(c.getColumnIndexOrThrow("cloudId")));
                e.setDdns(c.getString(c.getColumnIndexOrThrow("ddns")));
                e.setHostId(c.getString(c.getColumnIndexOrThrow("hostId")));
                e.setPortHttp(c.getString(c.getColumnIndexOrThrow("portHttp")));
                e.setPortHttps(c.getString(c.getColumnIndexOrThrow("portHttps")));
                e.setMacArray(c.getString(c.getColumnIndexOrThrow("macArray")));
                e.setIpArray(c.getString(c.getColumnIndexOrThrow("ipArray")));
                e.setWanIp(c.getString(c.getColumnIndexOrThrow("wanIp")));
                e.setServerName(c.getString(c.getColumnIndexOrThrow("serverName")));
                e.setIsAdministrators(c.getString(c.getColumnIndexOrThrow("isAdministrators")));
                e.setIsAdminGroup(c.getString(c.getColumnIndexOrThrow("isAdminGroup")));
                e.setOsBit(c.getString(c.getColumnIndexOrThrow("osbit")));
                e.setCanHotPlug(c.getString(c.getColumnIndexOrThrow("canHotPlug")));
                e.setCanSuspend(c.getString(c.getColumnIndexOrThrow("canSuspend")));
                e.setHasLastState(c.getString(c.getColumnIndexOrThrow("hasLastState")));
                e.setHasLcm(c.getString(c.getColumnIndexOrThrow("hasLcm")));
                e.setHasMyArchive(c.getString(c.getColumnIndexOrThrow("hasMyArchive")));
                e.setHasOtBackup(c.getString(c.getColumnIndexOrThrow("hasOtBackup")));
                e.setModel(c.getString(c.getColumnIndexOrThrow("model")));
                e.setSerial(c.getString(c.getColumnIndexOrThrow("serial")));
                e.setVersion(c.getString(c.getColumnIndexOrThrow("version")));
                e.setPlatform(c.getString(c.getColumnIndexOrThrow("platform")));
                e.setLanPort(c.getString(c.getColumnIndexOrThrow("lanPort")));
                e.setSataPort(c.getString(c.getColumnIndexOrThrow("sataPort")));
                e.setSataBay(c.getString(c.getColumnIndexOrThrow("sataBay")));
                e.setIsFromLocal(c.getString(c.getColumnIndexOrThrow("isFromLocal")));
                e.setIsLocal(c.getString(c.getColumnIndexOrThrow("isLocal")));
                e.setChassis(c.getString(c.getColumnIndexOrThrow("chassis")));
                e.setWowUserName(c.getString(c.getColumnIndexOrThrow("wowUserName")));
                e.setWowPwd(c.getString(c.getColumnIndexOrThrow("wowPwd")));
                e.setWowDevices(c.getString(c.getColumnIndexOrThrow("wowDevices")));
                e.setEnableWow(c.getString(c.getColumnIndexOrThrow("enableWow")));
                e.setShowFlag(c.getString(c.getColumnIndexOrThrow("showFlag")));
                logins.add(e);
            }
            return logins;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }
}
