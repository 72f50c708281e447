package unnamed;

import android.content.Context;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.ArrayList;
import java.util.Collections;

/** This app's own provider copy of the NAS logins. */
public final class LocalLogins {
    public static void save(Context context, NasLoginInfoEntity entity) {
        LoginSync.syncToPackages(context, new ArrayList<>(Collections.singletonList(context.getPackageName())), entity);
    }
}
