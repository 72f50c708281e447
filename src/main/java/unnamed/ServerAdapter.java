/*
 * Backs a RecyclerView with the list in items, binding each row from one NasLoginInfoEntity.
 * Selection is kept in each entity's own select flag, not in the adapter. The click listeners may
 * be null and are read at click time, so listeners set after binding still take effect. setServers
 * swaps in a new list and carries selection across by matching hostId and account.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.ArrayList;

/**
 * The kt manager's saved servers. In select mode each row shows whether it is selected; a
 * change of selection is told to statusListener.
 */
public final class ServerAdapter extends RecyclerView.Adapter<ServerViewHolder> {
    public ArrayList<NasLoginInfoEntity> items = new ArrayList<>();
    /**
     * After selectMode changes, refreshItems must be called, because a row only shows or hides its
     * check box when it is bound.
     */
    public boolean selectMode;
    public ServerCallback statusListener;
    public ServerClickCallback itemClickListener;
    public ServerLongClickCallback itemLongClickListener;

    public final void refreshItems() {
        notifyDataSetChanged();
    }

    public final ArrayList<NasLoginInfoEntity> getSelectedServers() {
        ArrayList<NasLoginInfoEntity> selected = new ArrayList<>();
        for (NasLoginInfoEntity server : items) {
            if (server.isSelect()) {
                selected.add(server);
            }
        }
        return selected;
    }

    /** Shows servers in place of the list; those still saved keep their selection. */
    public final void setServers(ArrayList<NasLoginInfoEntity> servers) {
        // The selection is collected before items is replaced. The new entities are separate
        // objects, so selection is copied across by key: an old selected row with hostId h1 and
        // account admin marks each new row with that same pair.
        ArrayList<NasLoginInfoEntity> selected = getSelectedServers();
        for (NasLoginInfoEntity server : servers) {
            for (NasLoginInfoEntity old : selected) {
                if (old.getHostId().equals(server.getHostId()) && old.getAccount().equals(server.getAccount())) {
                    server.setSelect(true);
                }
            }
        }
        items = servers;
        refreshItems();
    }

    /**
     * The flags are cleared without notifying the list, so the caller must refresh the rows.
     */
    public final void clearSelection() {
        for (NasLoginInfoEntity server : items) {
            server.setSelect(false);
        }
    }

    /**
     * The listener gets this row's new state, not a count of selected rows, and the row's check
     * box is not redrawn here.
     */
    public final void toggleSelect(NasLoginInfoEntity server) {
        server.setSelect(!server.isSelect());
        if (statusListener != null) {
            statusListener.onSelectStatusChanged(server.isSelect());
        }
    }

    @Override
    public final ServerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ServerViewHolder holder = ServerViewHolder.create(parent);
        // A non-clickable check box lets taps reach the row, so the box only mirrors the entity's
        // flag.
        holder.check.setClickable(false);
        return holder;
    }

    @Override
    public final void onBindViewHolder(ServerViewHolder holder, int position) {
        NasLoginInfoEntity server = items.get(position);
        holder.bindServer(server.getServerName(), server.getHost(), server.getAccount(), server.getDescription());
        holder.check.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        holder.check.setChecked(server.isSelect());
        // Each lambda captures the entity of this bind, and a reused holder gets new listeners on
        // rebinding, so a click reports the row currently shown.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(server);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (itemLongClickListener != null) {
                itemLongClickListener.onItemLongClick(server);
            }
            // Returning true consumes the long press even when there is no listener, so no plain
            // click follows it.
            return true;
        });
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
