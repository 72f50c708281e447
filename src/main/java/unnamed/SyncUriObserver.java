/*
 * Watches content URIs and reacts by path segment: a change whose path contains sync queues a
 * SyncTask, and one containing login queues a LoginTask, both on TaskScheduler's single background
 * thread. SyncTask calls scheduleRefresh, which lazily creates a Handler on the calling thread's
 * looper and the DispatchRunnable, then debounces the broadcast through that handler. When
 * scheduleRefresh runs from SyncTask, the handler is bound to the scheduler thread's looper.
 * Changes made by itself, a missing context or URI, and empty paths are ignored.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.List;

public final class SyncUriObserver extends ContentObserver {

    public static final int STABILITY = 0;

    /**
     * Application context taken from the constructor argument; stays null when that argument is
     * null, and onChange then returns early.
     */
    public Context appContext;

    // Pending refresh task; it is removed before being posted again so only one stays queued.
    public DispatchRunnable refreshTask;

    /**
     * Handler for the refresh, separate from the one given to super; scheduleRefresh creates it on
     * first use.
     */
    public Handler handler;

    /**
     * The handler argument goes only to ContentObserver for delivering onChange; the handler field
     * stays null until scheduleRefresh sets it.
     */
    public SyncUriObserver(Context context, Handler handler) {
        super(handler);
        if (context != null) {
            this.appContext = context.getApplicationContext();
        }
    }

    public static final void scheduleRefresh(SyncUriObserver observer) {
        if (observer.handler == null || observer.refreshTask == null) {
            if (observer.handler == null) {
                Looper currentLooper = Looper.myLooper();
                // Null when the calling thread has no looper, and then nothing is posted.
                observer.handler = (currentLooper != null) ? new Handler(currentLooper) : null;
            }
            if (observer.refreshTask == null) {
                observer.refreshTask = new DispatchRunnable(17, observer);
            }
        }

        DispatchRunnable task = observer.refreshTask;
        if (task == null) {
            return;
        }
        if (observer.handler != null) {
            observer.handler.removeCallbacks(task);
        }

        if (observer.handler != null) {
            // Runs one second after the most recent request.
            observer.handler.postDelayed(task, 1000L);
        }
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {

        Context context = this.appContext;
        super.onChange(selfChange, uri);

        // Self-changes, an observer built without a context and a null URI stop here.
        if (selfChange || context == null || uri == null) {
            return;
        }

        final List<String> segments = uri.getPathSegments();
        if (segments == null || segments.size() == 0) {
            return;
        }

        // Only the first match applies, sync before login; a path of /login/sync queues only the
        // SyncTask.
        if (segments.contains("sync")) {
            ServerSyncManager.getInstance();
            TaskScheduler.submit(context, new SyncTask(this));
        } else if (segments.contains("login")) {
            ServerSyncManager.getInstance();
            LoginTask login = new LoginTask();
            login.observer = this;
            TaskScheduler.submit(context, login);
        } else {
            segments.contains("nas_login_info");
        }
    }

    /** A companion's sync setting changed: the screens are told, at most once a second. */
    public static final class SyncTask implements Runnable {
        public final SyncUriObserver observer;

        public SyncTask(SyncUriObserver observer) {
            this.observer = observer;
        }

        @Override
        public final void run() {
            scheduleRefresh(observer);
        }
    }

    /** A companion's logins changed: this app's logins are brought in step (LoginSyncTask mode 2). */
    public static final class LoginTask implements Runnable {
        public SyncUriObserver observer;

        @Override
        public final void run() {
            // Runs LoginSyncTask inline on the scheduler thread rather than posting it again.
            new LoginSyncTask(null, observer.appContext, ServerSyncManager.getInstance()).run();
        }
    }

    /** Runs the observer's work in order on one background thread that has a looper. */
    public static final class TaskScheduler {
        private static Handler handler;

        /**
         * Synchronized so concurrent first calls create only one HandlerThread; tasks then run one
         * at a time in the order posted.
         */
        public static synchronized void submit(Context context, Runnable task) {
            if (handler == null) {
                HandlerThread thread = new HandlerThread("login-sync");
                thread.start();
                handler = new Handler(thread.getLooper());
            }
            handler.post(task);
        }
    }

    /** The refresh task (kind 17): broadcasts BROADCAST_ACTION_SYNC_CHANGED within this app. */
    public static final class DispatchRunnable implements Runnable {
        public final int kind;
        public final SyncUriObserver observer;

        public DispatchRunnable(int kind, SyncUriObserver observer) {
            this.kind = kind;
            this.observer = observer;
        }

        @Override
        public final void run() {
            // Reads appContext when it runs; onChange only queues work when that context is
            // non-null.
            Context context = observer.appContext;
            context.sendBroadcast(new Intent("BROADCAST_ACTION_SYNC_CHANGED").setPackage(context.getPackageName()));
        }
    }
}
