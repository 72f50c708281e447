/*
 * Builds one ContentValues row from a LoginInfoEntity and sends it to each listed package's
 * provider, whose authority is the package name followed by .login.provider. For each package it
 * first calls ProtoUtils.updateLoginEntry. Only when that reports no changed rows does it insert
 * the same values at the login path. A failed insert is caught, so one app without the provider
 * does not stop the loop over the remaining packages.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;

import java.util.ArrayList;

/** Saves one login, with its show flag, to the "login" path of the given apps' providers. */
public final class LoginProviderSync {
    /** Updates each app's row of the login, or inserts it when the app has none. The passport is never sent. */
    public static void saveToPackages(Context context, ArrayList packages, LoginInfoEntity entity) {
        // One ContentValues is built once and reused for the update and the insert of every
        // package.
        ContentValues values = new ContentValues();
        values.put("host", entity.getHost());
        values.put("account", entity.getAccount());
        values.put("password", entity.getPassword());
        values.put("port", entity.getPort());
        values.put("description", entity.getDescription());
        values.put("isUseHttps", entity.isUseHttps());
        values.put("identifyMessage", entity.getIdentifyMessage());
        values.put("identifyPassport", entity.getIdentifyPassport());
        // An empty string is written instead of the entity's passport, so an inserted row starts
        // with no session.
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
        // The key is spelled osbit, matching the table column, not osBit as in the getter.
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
        // The show flag travels with the login data, so every listed app receives the same flag.
        values.put("showFlag", entity.getShowFlag());
        // packages is a raw list. Each element is cast to String, so a non-string element throws
        // ClassCastException and ends the loop.
        for (Object pkg : packages) {
            // Any result of 0 or less counts as no existing row for this login in that app, and
            // the row is inserted instead.
            if (ProtoUtils.updateLoginEntry(context, (String) pkg, entity, values) <= 0) {
                try {
                    context.getContentResolver().insert(Uri.parse("content://" + pkg + ".login.provider/login"), values);
                } catch (Exception e) {
                    // The exception's message is read and discarded; nothing else happens on a
                    // failed insert.
                    e.getMessage();
                }
            }
        }
    }
}
