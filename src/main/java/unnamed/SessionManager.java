package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.annotation.NonNull;

import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;

/**
 * The session of the last successful login (loginInfo), kept alive by sessionKeeper. When the
 * default network changes, the device address is found again and the session refreshed at once.
 */
public final class SessionManager {
    private static SessionManager instance;

    public static Context appContext;
    public static LoginInfoEntity loginInfo;

    public final SessionKeeper sessionKeeper = new SessionKeeper();
    public final DefaultNetworkCallback networkCallback = new DefaultNetworkCallback();

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onAvailable(@NonNull Network network) {
            LoginLibraryCache.getInstance().reset();
            sessionKeeper.handler.removeCallbacks(sessionKeeper.refreshTask);
            sessionKeeper.handler.post(sessionKeeper.refreshTask);
        }
    }
}
