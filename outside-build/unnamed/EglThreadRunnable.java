/*
 * Runnable that hands the stored EglThread to one of two static EglThread methods: c when mode is
 * 0, d for any other mode.
 */
package unnamed;

import org.webrtc.EglThread;

public final class EglThreadRunnable implements Runnable {
    public final int mode;
    public final EglThread thread;

    public EglThreadRunnable(EglThread thread, int mode) {
        this.mode = mode;
        this.thread = thread;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                EglThread.c(this.thread);
                return;
            default:
                EglThread.d(this.thread);
                return;
        }
    }
}
