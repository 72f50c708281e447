/*
 * Receives broadcasts for ServerListActivity and makes the activity reload its servers on each
 * one, whatever the action. It holds the activity strongly.
 */
package com.velveza.libraryasustorlogin.ui.kt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ProtoUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ServerListLoginInfoReceiver extends BroadcastReceiver {
    public final ServerListActivity activity;

    public ServerListLoginInfoReceiver(ServerListActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // These checks throw if the platform ever passes a null context or intent, before the
        // activity is touched.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.activity.reloadServers();
    }
}
