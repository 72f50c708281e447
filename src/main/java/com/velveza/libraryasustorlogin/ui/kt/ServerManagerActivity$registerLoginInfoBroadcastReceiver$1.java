package com.velveza.libraryasustorlogin.ui.kt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import unnamed.MergeDoneTask;

/**
 * Listens for sync and merge broadcasts for ServerManagerActivity. It holds the activity strongly,
 * but is registered only between onResume and onPause.
 */
public final class ServerManagerActivity$registerLoginInfoBroadcastReceiver$1 extends BroadcastReceiver {
    public final ServerManagerActivity activity;

    public ServerManagerActivity$registerLoginInfoBroadcastReceiver$1(ServerManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Null or empty actions are ignored.
        if (action != null && action.length() != 0) {
            int defaultId;
            if (action.equals("BROADCAST_ACTION_SYNC_CHANGED")) {
                ServerManagerActivity activity = this.activity;
                defaultId = ServerManagerActivity.DEFAULT_ID;
                activity.refresh();
            } else if (action.equals("BROADCAST_ACTION_MERGE_DONE")) {
                ServerManagerActivity activity = this.activity;
                defaultId = ServerManagerActivity.DEFAULT_ID;
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Runs MergeDoneTask on the main dispatcher in the activity's lifecycle scope, so
                // it stops if the activity is destroyed.
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new MergeDoneTask(activity, null));
            }
        }

    }
}
