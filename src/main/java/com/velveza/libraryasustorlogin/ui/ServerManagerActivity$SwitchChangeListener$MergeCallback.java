package com.velveza.libraryasustorlogin.ui;

import unnamed.ServerSyncManager;

/**
 * Carries the listener and the switch state the merge was started with.
 */
public final class ServerManagerActivity$SwitchChangeListener$MergeCallback implements ServerSyncManager.MergeCallback
{
public final ServerManagerActivity$SwitchChangeListener listener;
public final boolean checked;

public ServerManagerActivity$SwitchChangeListener$MergeCallback(ServerManagerActivity$SwitchChangeListener listener,boolean checked){
this.listener=listener;
this.checked=checked;
}

    /** The merge (or switching sync off) is done: the progress closes and the list reloads. */
    @Override
    public final void onMergeDone() {
        listener.activity.dismissDialog();
        ServerManagerActivity.reloadList(listener.activity);
    }
}
