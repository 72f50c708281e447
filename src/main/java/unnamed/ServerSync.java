package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.ArrayList;

/** Fetches the servers that the companion apps hold, through their login providers. */
public final class ServerSync {
    public interface Callback {
        void onServersFetched(ArrayList<LoginInfoEntity> logins, ArrayList<NasLoginInfoEntity> nasLogins);
    }

    /**
     * On a worker thread, reads every other companion app's logins (content://<pkg>.login.provider/login)
     * and NAS logins (its nas_login_info rows, each a Gson JSON under "nasLoginInfo"), keeping those
     * whose show flag marks them as shown in this app; callback gets both lists on the main thread.
     * An app whose provider cannot be read adds nothing.
     */
    public static void fetchServers(Context context, Callback callback) {
        new Thread(() -> {
            ArrayList<LoginInfoEntity> logins = new ArrayList<>();
            ArrayList<NasLoginInfoEntity> nasLogins = new ArrayList<>();
            ArrayList packages = AppUtils.getVelvezaPackages(context);
            if (packages != null) {
                for (Object pkg : packages) {
                    if (context.getPackageName().equals(pkg)) {
                        continue;
                    }
                    ArrayList<LoginInfoEntity> companionLogins = ProtoUtils.queryAllLogins(context, (String) pkg);
                    if (companionLogins != null) {
                        for (LoginInfoEntity login : companionLogins) {
                            if (isShownHere(context, login.getShowFlag())) {
                                logins.add(login);
                            }
                        }
                    }
                    try (Cursor cursor = context.getContentResolver().query(Uri.parse("content://" + pkg + ".login.provider/nas_login_info"), null, null, null, null)) {
                        while (cursor != null && cursor.moveToNext()) {
                            NasLoginInfoEntity nasLogin = new Gson().fromJson(cursor.getString(cursor.getColumnIndexOrThrow("nasLoginInfo")), NasLoginInfoEntity.class);
                            if (isShownHere(context, nasLogin.getShowFlag())) {
                                nasLogins.add(nasLogin);
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }
            new Handler(Looper.getMainLooper()).post(() -> callback.onServersFetched(logins, nasLogins));
        }).start();
    }

    /** True when showFlag has "1" in this app's slot: the login is shown in this app. */
    static boolean isShownHere(Context context, String showFlag) {
        int slot = CsvColumns.indexOf(context.getPackageName());
        String[] flags = showFlag == null ? new String[0] : TextUtils.split(showFlag, ",");
        return slot >= 0 && slot < flags.length && flags[slot].equals("1");
    }
}
