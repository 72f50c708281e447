package unnamed;

/** Hears, on the main thread, that a list of NAS logins was synced to the apps (LoginInfoSyncTask kinds 1 and 2). */
public interface SyncCallback {
    void onSynced();
}
