package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row (item_login_server) of the saved-server lists: a selection box, the server's name, a
 * detail line and a status.
 */
public final class ServerViewHolder extends RecyclerView.ViewHolder {
    public final CheckBox check;
    public final TextView name;
    public final TextView detail;
    public final TextView status;

    public ServerViewHolder(View itemView) {
        super(itemView);
        check = itemView.findViewById(IdResources.item_server_check);
        name = itemView.findViewById(IdResources.item_server_name);
        detail = itemView.findViewById(IdResources.item_server_detail);
        status = itemView.findViewById(IdResources.item_server_status);
    }

    public static ServerViewHolder create(ViewGroup parent) {
        return new ServerViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutResources.item_login_server, parent, false));
    }

    /** A saved server: its name (or host when it has none), "account @ host" and its description. */
    public final void bindServer(String serverName, String host, String account, String description) {
        name.setText(serverName != null && serverName.length() > 0 ? serverName : host);
        detail.setText(account + " @ " + host);
        status.setText(description);
    }
}
