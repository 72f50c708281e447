/*
 * Handles the two sync broadcasts the server manager listens for while it is resumed. A sync
 * change reruns the activity's refresh, and a finished merge launches MergeDoneTask on the main
 * dispatcher in the activity's lifecycle scope.
 */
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

public final class ServerManagerLoginInfoReceiver extends BroadcastReceiver {
    public final ServerManagerActivity activity;

    public ServerManagerLoginInfoReceiver(ServerManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Intents with no action or an empty action are ignored, and so is any other action.
        if (action != null && action.length() != 0) {
            if (action.equals("BROADCAST_ACTION_SYNC_CHANGED")) {
                this.activity.refresh();
            } else if (action.equals("BROADCAST_ACTION_MERGE_DONE")) {
                ServerManagerActivity activity = this.activity;
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new MergeDoneTask(activity, null));
            }
        }

    }
}
