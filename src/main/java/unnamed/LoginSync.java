package unnamed;

import android.content.ContentValues;
import android.content.Context;

import com.google.gson.Gson;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.ArrayList;

/** Saves one NAS login, show flag included, to the "nas_login_info" path of the given apps' providers. */
public final class LoginSync {
    /** Updates each app's row of the login, or inserts it when the app has none. */
    public static void syncToPackages(Context context, ArrayList packages, NasLoginInfoEntity entity) {
        ContentValues values = new ContentValues();
        values.put("hostId", entity.getHostId());
        values.put("account", entity.getAccount());
        values.put("nasLoginInfo", new Gson().toJson(entity));
        for (Object pkg : packages) {
            if (DataUtils.updateLoginInfo(context, (String) pkg, entity, values) <= 0) {
                try {
                    context.getContentResolver().insert(DataUtils.uri((String) pkg), values);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }
}
