package unnamed;

/**
 * What the library keeps for the current session: the device address its refreshes use (found
 * again after a reset, a network change or a failed refresh).
 */
public final class LoginLibraryCache {
    private static LoginLibraryCache instance;

    public volatile String baseUrl;

    public static synchronized LoginLibraryCache getInstance() {
        if (instance == null) {
            instance = new LoginLibraryCache();
        }
        return instance;
    }

    public void reset() {
        baseUrl = null;
    }
}
