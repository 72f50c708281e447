package unnamed;

import android.content.Context;
import android.net.nsd.NsdServiceInfo;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;

import java.util.ArrayList;

/**
 * The server picker's list: the saved servers first, then the services found on the LAN. A click
 * on a device that is not set up yet goes to itemListener, any other click to itemClickListener.
 */
public final class ServerListAdapter extends RecyclerView.Adapter<ServerViewHolder> {
    public final Context context;
    public ArrayList<LoginInfoEntity> savedServers = new ArrayList<>();
    public ArrayList<NsdServiceInfo> items = new ArrayList<>();
    public ItemClickListener itemClickListener;
    public ServerItemListener itemListener;

    public ServerListAdapter(Context context) {
        this.context = context;
    }

    /** Devices announcing "_VELVEZA_INIT._tcp." are not set up yet. */
    public static boolean isUninitialized(NsdServiceInfo info) {
        return info.getServiceType() != null && info.getServiceType().contains("_VELVEZA_INIT");
    }

    /** A discovered service: its name, its address and "Uninitialized" or "Local server". */
    public static void bindService(ServerViewHolder holder, NsdServiceInfo info) {
        Context context = holder.itemView.getContext();
        holder.name.setText(info.getServiceName());
        holder.detail.setText(info.getHost() != null ? info.getHost().getHostAddress() : "");
        holder.status.setText(context.getString(isUninitialized(info) ? AppStringIds.uninitialized : AppStringIds.local_server));
    }

    @Override
    public final ServerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ServerViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(ServerViewHolder holder, int position) {
        Parcelable item;
        if (position < savedServers.size()) {
            LoginInfoEntity server = savedServers.get(position);
            holder.bindServer(server.getServerName(), server.getHost(), server.getAccount(), server.getDescription());
            item = server;
        } else {
            NsdServiceInfo info = items.get(position - savedServers.size());
            bindService(holder, info);
            item = info;
        }
        holder.itemView.setOnClickListener(v -> {
            if (item instanceof NsdServiceInfo && isUninitialized((NsdServiceInfo) item)) {
                if (itemListener != null) {
                    itemListener.onItemAction(item);
                }
            } else if (itemClickListener != null) {
                itemClickListener.onItemClick(item);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return savedServers.size() + items.size();
    }
}
