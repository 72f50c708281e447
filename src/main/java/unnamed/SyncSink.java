package unnamed;

/** Told on the main thread when the servers fetched from the companion apps are stored. */
public interface SyncSink {
    void onSynced();
}
