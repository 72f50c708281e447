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
import unnamed.ClassReferences;
import unnamed.Closeables;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherHolder;
import unnamed.DrawableIds;
import unnamed.EditTextHelper;
import unnamed.IndexedCallback;
import unnamed.InsetsPaddingListener;
import unnamed.IoDispatcher;
import unnamed.LazyUtils;
import unnamed.LazyValue;
import unnamed.LifecycleOwnerHolder;
import unnamed.MenuIds;
import unnamed.NavigationClickListener;
import unnamed.ProtoUtils;
import unnamed.ServerListAdapter;
import unnamed.ServerListAdapterFactory;
import unnamed.ServerListBinding;
import unnamed.ServerListItemCallback;
import unnamed.ServerListLazyInitializer;
import unnamed.ServerListLoadTask;
import unnamed.ServerListRefreshTask;
import unnamed.ServerListViewModel;
import unnamed.ServerListViewModelProducer;
import unnamed.SharedDispatcher;
import unnamed.ViewCompatState;
import unnamed.ViewIds;
import unnamed.ViewModelLazyHolder;
import unnamed.WindowInsetsHelper;

public class ServerListActivity extends AppCompatActivity {
    public static final int $stable = 0;
    public final LazyValue adapter$delegate;
    public final LazyValue binding$delegate;
    public ServerListActivity$registerLoginInfoBroadcastReceiver$1 receiver;
    public final ViewModelLazyHolder viewModel$delegate;

    public ServerListActivity() {
        this.binding$delegate = LazyUtils.lazy(new ServerListLazyInitializer(0, this));
        this.adapter$delegate = LazyUtils.lazy(new ServerListAdapterFactory(0));
        ServerListViewModelProducer factoryProducer = new ServerListViewModelProducer(this, 0);
        this.viewModel$delegate = new ViewModelLazyHolder(ClassReferences.get(ServerListViewModel.class),
                new ServerListViewModelProducer(this, 1), factoryProducer, new ServerListViewModelProducer(this, 2));
    }

    public final ServerListAdapter getAdapter() {
        return (ServerListAdapter) this.adapter$delegate.getValue();
    }

    public final ServerListBinding getBinding() {
        return (ServerListBinding) this.binding$delegate.getValue();
    }

    public final void reloadServers() {
        LifecycleOwnerHolder lifecycleScope = Closeables.getLifecycleScope(this);
        SharedDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        IoDispatcher ioDispatcher = IoDispatcher.instance;
        CoroutineLauncher.launch(
                lifecycleScope,
                ioDispatcher,
                new ServerListLoadTask(this, null),
                2);
        CoroutineLauncher.launch(
                Closeables.getLifecycleScope(this),
                ioDispatcher,
                new ServerListRefreshTask(this, null),
                2);
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        setSupportActionBar(getBinding().toolbar);
        EditTextHelper actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpEnabled(true);
            actionBar.enableHomeButton();
            actionBar.setTitleResource(AppStringIds.serverList);
        }
        getBinding().toolbar.setNavigationIcon(DrawableIds.ic_login_cancel);
        getBinding().toolbar.setNavigationOnClickListener(new NavigationClickListener(6, this));
        Toolbar toolbar = getBinding().toolbar;
        InsetsPaddingListener toolbarInsets = new InsetsPaddingListener(1);
        WeakHashMap viewProperties = ViewCompatState.properties;
        WindowInsetsHelper.setOnApplyWindowInsetsListener(toolbar, toolbarInsets);
        WindowInsetsHelper.setOnApplyWindowInsetsListener(getBinding().recyclerView, new InsetsPaddingListener(2));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(1));
        getBinding().recyclerView.setAdapter(getAdapter());
        getAdapter().itemListener = new ServerListItemCallback(this);
        getAdapter().actionListener = new IndexedCallback(27, this);
    }

    @Override // android.app.Activity
    public final boolean onCreateOptionsMenu(Menu menu) {
        ProtoUtils.checkParameterNotNull(menu, "menu");
        getMenuInflater().inflate(MenuIds.menu_server_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem item) {
        ProtoUtils.checkParameterNotNull(item, "item");
        int itemId = item.getItemId();
        if (itemId == ViewIds.refresh) {
            reloadServers();
        } else if (itemId == ViewIds.edit) {
            startActivity(new Intent(this, ServerManagerActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override // android.app.Activity
    public final void onPause() {
        super.onPause();
        try {
            ServerListActivity$registerLoginInfoBroadcastReceiver$1 registeredReceiver =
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
        this.receiver = new ServerListActivity$registerLoginInfoBroadcastReceiver$1(this);
        if (Build.VERSION.SDK_INT >= 33) {
            ServerListActivity$registerLoginInfoBroadcastReceiver$1 newReceiver =
                    this.receiver;
            registerReceiver(newReceiver, intentFilter, 4);
        } else {
            ServerListActivity$registerLoginInfoBroadcastReceiver$1 newReceiver =
                    this.receiver;
            registerReceiver(newReceiver, intentFilter);
        }
        reloadServers();
    }

}
