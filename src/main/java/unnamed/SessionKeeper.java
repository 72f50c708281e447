package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;

/** Runs refreshTask for loginInfo on its own thread, once at once and then every minute. */
public final class SessionKeeper {
    public volatile LoginInfoEntity loginInfo;
    public final Handler handler;
    public final RefreshTask refreshTask = new RefreshTask(this);

    public SessionKeeper() {
        HandlerThread thread = new HandlerThread("SessionKeeper");
        thread.start();
        handler = new Handler(thread.getLooper());
    }
}
