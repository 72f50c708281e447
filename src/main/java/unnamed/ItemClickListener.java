package unnamed;

import android.os.Parcelable;

/** A row of a saved-server list was clicked; server is its saved server or discovered service. */
public interface ItemClickListener {
    void onItemClick(Parcelable server);
}
