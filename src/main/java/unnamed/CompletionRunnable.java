package unnamed;

/**
 * Posted to the main thread when a LoginSyncTask push (kind 14) or delete (kind 17) is done: tells
 * the task's listener, if it has one.
 */
public final class CompletionRunnable implements Runnable {
    public final int kind;
    public final LoginSyncTask task;

    public CompletionRunnable(int kind, LoginSyncTask task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        if (task.target != null) {
            ((LoginTaskListener) task.target).onTaskDone();
        }
    }
}
