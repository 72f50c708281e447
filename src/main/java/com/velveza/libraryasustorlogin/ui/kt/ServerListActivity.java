/*
 * Shows the server list and keeps it current. onCreate wires the lazy binding and adapter into a
 * vertical RecyclerView and gives the adapter item and action callbacks. Each onResume registers a
 * receiver for BROADCAST_ACTION_MERGE_DONE and calls reloadServers, and onPause unregisters that
 * same receiver. reloadServers starts ServerListLoadTask and ServerListRefreshTask on the IO
 * dispatcher in the lifecycle scope; the refresh menu item calls it too, and the edit item opens
 * ServerManagerActivity.
 */
package com.velveza.libraryasustorlogin.ui.kt;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.WeakHashMap;

import unnamed.AppStringIds;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.DrawableResources;
import androidx.appcompat.app.ActionBar;
import unnamed.IndexedCallback;
import unnamed.InsetsPaddingListener;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleCoroutineScope;
import unnamed.MenuResources;
import unnamed.NavigationClickListener;
import unnamed.ProtoUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ServerListAdapterFactory;
import unnamed.ServerListBinding;
import unnamed.ServerListItemCallback;
import unnamed.ServerListLazyInitializer;
import unnamed.ServerListLoadTask;
import unnamed.ServerListRefreshTask;
import unnamed.ServerListViewModel;
import unnamed.ServerListViewModelProducer;
import androidx.core.view.ViewCompat;
import unnamed.IdResources;
import androidx.lifecycle.ViewModelLazy;

public class ServerListActivity extends AppCompatActivity {
    public static final int STABILITY = 0;
    public final Lazy adapter;
    public final Lazy binding;
    /**
     * Holds the receiver from the latest onResume so onPause can unregister that exact instance.
     */
    public ServerListLoginInfoReceiver receiver;
    public final ViewModelLazy viewModel;

    public ServerListActivity() {
        this.binding = LazyKt.lazy(new ServerListLazyInitializer(0, this));
        // Adapter and binding are built on first use, and the adapter's listeners are set later in
        // onCreate.
        this.adapter = LazyKt.lazy(new ServerListAdapterFactory(0));
        ServerListViewModelProducer factoryProducer = new ServerListViewModelProducer(this, 0);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ServerListViewModel.class),
                new ServerListViewModelProducer(this, 1), factoryProducer, new ServerListViewModelProducer(this, 2));
    }

    public final ServerListAdapter getAdapter() {
        // Each call returns the one instance the lazy created, so the RecyclerView and the
        // listener fields share it.
        return (ServerListAdapter) this.adapter.getValue();
    }

    public final ServerListBinding getBinding() {
        return (ServerListBinding) this.binding.getValue();
    }

    public final void reloadServers() {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        // The two tasks share one IO dispatcher but run as separate jobs, so neither waits for the
        // other and their finishing order is not fixed.
        BuildersKt.launch(
                lifecycleScope,
                ioDispatcher,
                CoroutineStart.DEFAULT, new ServerListLoadTask(this, null)
                );
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                ioDispatcher,
                CoroutineStart.DEFAULT, new ServerListRefreshTask(this, null)
                );
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(AppStringIds.serverList);
        }
        // Replaces the up arrow enabled above with a cancel icon; clicks go to
        // NavigationClickListener.
        getBinding().toolbar.setNavigationIcon(DrawableResources.ic_login_cancel);
        getBinding().toolbar.setNavigationOnClickListener(new NavigationClickListener(6, this));
        Toolbar toolbar = getBinding().toolbar;
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, new InsetsPaddingListener(1));
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().recyclerView, new InsetsPaddingListener(2));
        // The list is vertical, with the first item at the top.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        getBinding().recyclerView.setAdapter(getAdapter());
        // The listeners go on the same adapter instance that was just set on the RecyclerView.
        getAdapter().itemListener = new ServerListItemCallback(this);
        getAdapter().actionListener = new IndexedCallback(27, this);
    }

    @Override // android.app.Activity
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(MenuResources.menu_server_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        if (itemId == IdResources.refresh) {
            reloadServers();
        } else if (itemId == IdResources.edit) {
            // Opens ServerManagerActivity on top; on return, onResume reloads the list.
            startActivity(new Intent(this, ServerManagerActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override // android.app.Activity
    public final void onPause() {
        super.onPause();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; catching it keeps onPause from crashing.
        try {
            ServerListLoginInfoReceiver registeredReceiver =
                    this.receiver;
            if (registeredReceiver != null) {
                unregisterReceiver(registeredReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_ACTION_MERGE_DONE");
        // A fresh receiver on each resume pairs with the single unregister in the next pause.
        this.receiver = new ServerListLoginInfoReceiver(this);
        // RECEIVER_NOT_EXPORTED exists from API 33 and keeps broadcasts from other apps out; older
        // versions use the two-argument registration.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(this.receiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(this.receiver, intentFilter);
        }
        // The receiver is registered first, so a merge-done broadcast sent while this reload runs
        // still reaches it.
        reloadServers();
    }

}
