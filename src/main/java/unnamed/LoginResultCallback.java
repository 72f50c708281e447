package unnamed;

import android.content.Context;

import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;

/** Hears, on the main thread, that an edited NAS login was pushed (LoginInfoSyncTask kind 0). */
public interface LoginResultCallback {
    void onResult(Context context, LoginInfoEntity loginInfo);
}
