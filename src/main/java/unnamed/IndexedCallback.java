package unnamed;

import com.velveza.libraryasustorlogin.ui.kt.ServerListActivity;

/** The kt server list's item action: as the Java list's, a device not set up yet opens its web page. */
public final class IndexedCallback extends ServerItemListener {
    public IndexedCallback(int index, ServerListActivity activity) {
        super(3, activity);
    }
}
