package unnamed;

/** Hears, on the main thread, that a LoginSyncTask push (mode 1) or delete (modes 3 and up) is done. */
public interface LoginTaskListener {
    void onTaskDone();
}
