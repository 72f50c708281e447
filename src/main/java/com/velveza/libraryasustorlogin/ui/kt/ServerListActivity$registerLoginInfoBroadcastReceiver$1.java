package com.velveza.libraryasustorlogin.ui.kt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ProtoUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ServerListActivity$registerLoginInfoBroadcastReceiver$1 extends BroadcastReceiver {
    public final ServerListActivity this$0;

    public ServerListActivity$registerLoginInfoBroadcastReceiver$1(ServerListActivity serverListActivity) {
        this.this$0 = serverListActivity;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        int stable = ServerListActivity.$stable;
        this.this$0.reloadServers();
    }
}
