/*
 * Calls a background callable on the running thread and posts its result, or null when the call
 * throws, to a handler, which delivers it to the stored callback. The constructor sets mode 0, the
 * only mode run acts on.
 */
package unnamed;

import android.os.Handler;

public final class LoginSyncTask implements Runnable {
    public LoginSyncTask() {
        this.mode = 0;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                Object result;
                try {
                    result = ((BackgroundCallable) this.context).call();
                }
                catch (Exception exception) {
                    result = null;
                }
                BackgroundResultCallback callback = (BackgroundResultCallback) this.payload;
                ((Handler)this.target).post(new DeliverResultRunnable(9, callback, result, false));
                return;
            }
        }
    }
}
