/*
 * Binds each saved LoginInfoEntity to a ServerViewHolder, showing the check box only while
 * selectModeEnable is set and checking it from the entity's own isSelect flag. A tap on the row, a
 * long press and a tap on the box each go to their own listener, and a listener left null is
 * skipped. The selection lives in the entities, and getSelectedServers gathers it by scanning
 * items.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;

import java.util.ArrayList;

/**
 * The saved servers of the manager screen. In select mode each row shows its selection box; a tap
 * on the box goes to itemListener, a tap on the row to itemClickListener.
 */
public final class ServerManagerAdapter extends RecyclerView.Adapter<ServerViewHolder> {
    public final Context context;
    public ArrayList<LoginInfoEntity> items = new ArrayList<>();
    public boolean selectModeEnable;
    public ItemClickListener itemClickListener;
    public ItemLongClickListener itemLongClickListener;
    public ServerItemListener itemListener;

    public ServerManagerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Builds a new list in items order, which is empty when nothing is selected.
     */
    public final ArrayList<LoginInfoEntity> getSelectedServers() {
        ArrayList<LoginInfoEntity> selected = new ArrayList<>();
        for (LoginInfoEntity server : items) {
            if (server.isSelect()) {
                selected.add(server);
            }
        }
        return selected;
    }

    @Override
    public final ServerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ServerViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(ServerViewHolder holder, int position) {
        LoginInfoEntity server = items.get(position);
        holder.bindServer(server.getServerName(), server.getHost(), server.getAccount(), server.getDescription());
        // Set on every bind because holders are recycled: a row shown outside select mode must
        // hide a box left visible by an earlier bind.
        holder.check.setVisibility(selectModeEnable ? View.VISIBLE : View.GONE);
        holder.check.setChecked(server.isSelect());
        holder.check.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onItemAction(server);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(server);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (itemLongClickListener != null) {
                itemLongClickListener.onItemLongClick(server);
            }
            // Returning true consumes the long press, so the row's click listener does not also
            // fire.
            return true;
        });
    }

    @Override
    public final int getItemCount() {
        // A null items list counts as empty.
        return items == null ? 0 : items.size();
    }
}
