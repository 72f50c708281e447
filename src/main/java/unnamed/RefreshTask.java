package unnamed;

import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;

/**
 * Keeps the session alive: GET /portal/apis/login/keepalive?passport=P on the device. A session
 * the device no longer knows (5000) ends the refreshing; an unreachable device is looked up again
 * on the next run.
 */
public final class RefreshTask implements Runnable {
    public static final long INTERVAL_MS = 60_000L;

    public final SessionKeeper keeper;

    public RefreshTask(SessionKeeper keeper) {
        this.keeper = keeper;
    }

    @Override
    public void run() {
        LoginInfoEntity loginInfo = keeper.loginInfo;
        if (loginInfo == null || SessionManager.appContext == null) {
            return;
        }
        LoginLibraryCache cache = LoginLibraryCache.getInstance();
        try {
            if (cache.baseUrl == null) {
                cache.baseUrl = new LoginRequestGroup().resolve(SessionManager.appContext, loginInfo);
            }
            String url = cache.baseUrl + "/portal/apis/login/keepalive?passport=" + loginInfo.getPassport();
            if (new RequestHandle<>(url, null, LoginResponse.class).execute().errorCode == 5000) {
                return;
            }
        } catch (LoginTask.LoginError | IllegalArgumentException e) {
            cache.reset();
        }
        if (keeper.loginInfo == loginInfo) {
            keeper.handler.postDelayed(this, INTERVAL_MS);
        }
    }
}
