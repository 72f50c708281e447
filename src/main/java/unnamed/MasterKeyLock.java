package unnamed;

/** Guards the check for the master key and its generation in LoginInfoManager.initEncryptedPrefs. */
public final class MasterKeyLock {
    public static final Object LOCK = new Object();
}
