package unnamed;

import android.content.Context;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.List;

/**
 * Publishes this app's NAS logins in its own login provider, where the companion apps fetch them.
 * reset() starts a new round; init gives the context the next update writes with.
 */
public final class SyncHelper {
    public static SyncHelper instance = new SyncHelper();
    public Context context;

    public static void reset() {
        instance = new SyncHelper();
    }

    public final void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Saves each login into this app's nas_login_info (LocalLogins); without init nothing is written. */
    public static void update(List list) {
        Context context = instance.context;
        if (context == null) {
            return;
        }
        for (Object entity : list) {
            LocalLogins.save(context, (NasLoginInfoEntity) entity);
        }
    }
}
