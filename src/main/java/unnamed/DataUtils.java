package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.gson.Gson;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

/**
 * The "nas_login_info" path of the apps' login providers: one row per NAS login (hostId, account)
 * holding the whole entity as Gson JSON under "nasLoginInfo". An app whose provider cannot be
 * reached reads as holding nothing.
 */
public final class DataUtils {
    static final String BY_KEY = "hostId = ? AND account = ?";

    static Uri uri(String packageName) {
        return Uri.parse("content://" + packageName + ".login.provider/nas_login_info");
    }

    /** The package's copy of this NAS login, show flag included, or null. */
    public static NasLoginInfoEntity findLoginInfo(Context context, String packageName, NasLoginInfoEntity entity) {
        try (Cursor cursor = context.getContentResolver().query(uri(packageName), null, BY_KEY,
                new String[]{entity.getHostId(), entity.getAccount()}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return new Gson().fromJson(cursor.getString(cursor.getColumnIndexOrThrow("nasLoginInfo")), NasLoginInfoEntity.class);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    /** Updates the package's row of this NAS login with values; returns the number of rows changed. */
    public static int updateLoginInfo(Context context, String packageName, NasLoginInfoEntity entity, ContentValues values) {
        try {
            return context.getContentResolver().update(uri(packageName), values, BY_KEY, new String[]{entity.getHostId(), entity.getAccount()});
        } catch (Exception e) {
            e.getMessage();
            return 0;
        }
    }

    /** Removes this NAS login from the package's provider. */
    public static void deleteLoginInfo(Context context, String packageName, NasLoginInfoEntity entity) {
        try {
            context.getContentResolver().delete(uri(packageName), BY_KEY, new String[]{entity.getHostId(), entity.getAccount()});
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
