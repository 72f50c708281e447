/*
 * Shows two lists in one RecyclerView. Positions below savedServers.size() bind a saved login, and
 * the rest bind a discovered service. Each bound row gets a click handler that routes by the
 * item's type and setup state. The lists are public and mutable, so after changing them the caller
 * must notify the adapter.
 */
package com.velveza.libraryasustorlogin.ui.kt;

import android.net.nsd.NsdServiceInfo;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.ArrayList;

import unnamed.ServerItemListener;
import unnamed.ServerListItemCallback;
import unnamed.ServerViewHolder;

/**
 * The kt server list: the saved NAS logins first, then the services found on the LAN. A click on a
 * device that is not set up yet goes to actionListener, any other click to itemListener.
 */
public final class ServerListAdapter extends RecyclerView.Adapter<ServerViewHolder> {
    public ArrayList<NasLoginInfoEntity> savedServers = new ArrayList<>();
    public ArrayList<NsdServiceInfo> items = new ArrayList<>();
    public ServerListItemCallback itemListener;
    public ServerItemListener actionListener;

    @Override
    public final ServerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ServerViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(ServerViewHolder holder, int position) {
        Object item;
        // For example, with 2 saved servers and 3 services, getItemCount returns 5, and position 3
        // maps to items.get(1).
        if (position < savedServers.size()) {
            NasLoginInfoEntity server = savedServers.get(position);
            holder.bindServer(server.getServerName(), server.getHost(), server.getAccount(), server.getDescription());
            item = server;
        } else {
            NsdServiceInfo info = items.get(position - savedServers.size());
            unnamed.ServerListAdapter.bindService(holder, info);
            item = info;
        }
        // The listener fields are read when the click happens, not at bind time, so listeners set
        // after binding still apply. If the chosen listener is null, the click does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (item instanceof NsdServiceInfo && unnamed.ServerListAdapter.isUninitialized((NsdServiceInfo) item)) {
                if (actionListener != null) {
                    actionListener.onItemAction((NsdServiceInfo) item);
                }
            } else if (itemListener != null) {
                itemListener.onItemClick(item);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return savedServers.size() + items.size();
    }
}
