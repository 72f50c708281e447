package unnamed;

import android.os.Parcelable;

/** A row of a saved-server list was long-clicked. */
public interface ItemLongClickListener {
    void onItemLongClick(Parcelable server);
}
