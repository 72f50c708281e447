package com.velveza.libraryasustorlogin.ui;

import unnamed.ServerSyncManager;

/**
 * Carries the listener and the switch state the merge was started with.
 */
public final class SyncMergeCallback implements ServerSyncManager.MergeCallback
{
public final SyncSwitchListener listener;
public final boolean checked;

public SyncMergeCallback(SyncSwitchListener listener,boolean checked){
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
