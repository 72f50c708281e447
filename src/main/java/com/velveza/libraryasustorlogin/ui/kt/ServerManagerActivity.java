/*
 * Shows the saved servers and lets the user refresh the list, add a server, and pick several
 * servers in a select mode that changes the toolbar and the menu. A RecyclerView shows the
 * ServerAdapter. updateToolbar keeps the selected count, title, colors, navigation icon and menu
 * in step with the adapter's selectMode flag, and onPrepareOptionsMenu reads that same state. Each
 * resume loads the servers in a coroutine, starts a fetch through ServerSync and registers a
 * broadcast receiver, which onPause unregisters. Picking the delete item shows a non-cancelable
 * progress dialog, and onDestroy dismisses it if it is still showing.
 */
package com.velveza.libraryasustorlogin.ui.kt;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

import unnamed.ActivityServerManagerBinding;
import unnamed.AdapterFactory;
import androidx.appcompat.app.AlertDialog;
import unnamed.AppStringIds;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ClickHandler;
import unnamed.ColorIds;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import unnamed.DrawableResources;
import androidx.appcompat.app.ActionBar;
import unnamed.LayoutResources;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import unnamed.LoadServersTask;
import unnamed.MenuResources;
import unnamed.ServerManagerViewModel;
import kotlin.jvm.internal.Reflection;
import unnamed.RefreshCallback;
import unnamed.ResultHandler;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ServerAdapter;
import unnamed.ServerCallback;
import unnamed.ServerClickCallback;
import unnamed.ServerLongClickCallback;
import unnamed.ServerManagerLazyProvider;
import unnamed.ServerSync;
import unnamed.SelectModeBackCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.StatusCallback;
import unnamed.StyleResources;
import unnamed.SyncHelper;
import androidx.core.view.ViewCompat;
import unnamed.IdResources;
import unnamed.ViewModelArgsProvider;
import androidx.lifecycle.ViewModelLazy;
import unnamed.InsetsPaddingListener;

public final class ServerManagerActivity extends AppCompatActivity {
    public static final int STABILITY;
    /**
     * Registered in onCreate with a ResultHandler, so it stays null until onCreate has run.
     */
    public ActivityResultLauncher resultLauncher;
    /**
     * Captured in onCreateOptionsMenu and matched with equals in onOptionsItemSelected; it is null
     * until the menu exists, which is why onPrepareOptionsMenu checks it for null.
     */
    public MenuItem deleteItem;
    public MenuItem selectItem;
    /**
     * Changed only by updateToolbar: "true" adds one, "false" subtracts one, and any other value
     * resets it to zero. It drives the select-mode title and the delete item's visibility.
     */
    public int selectedCount;
    /**
     * Kept after creation even if it was never shown, so dismissProgress can still reach the last
     * dialog built.
     */
    public AlertDialog progressDialog;
    /**
     * A new receiver replaces this one on every onResume; onPause unregisters whichever one is
     * current.
     */
    public ServerManagerLoginInfoReceiver syncReceiver;
    /**
     * The binding is inflated on first access through getBinding, which happens in onCreate before
     * setContentView.
     */
    public final Lazy binding = LazyKt.lazy(new ServerManagerLazyProvider(this, 0));
    public final Lazy adapter = LazyKt.lazy(new AdapterFactory(1));
    public final ViewModelLazy viewModel;
    /**
     * Built lazily and registered with the back dispatcher in onCreate; selecting the select item
     * enables it.
     */
    public final Lazy backCallback;
    /**
     * Passed to ServerSync.fetchServers by every refresh, so all pull-to-refresh and resume
     * fetches report to the same callback.
     */
    public final RefreshCallback refreshCallback;
    public final StatusCallback statusCallback;

    static {
        STABILITY = 0;
    }

    public ServerManagerActivity() {
        ViewModelArgsProvider factoryProducer = new ViewModelArgsProvider(this, 0);
        // ViewModelLazy takes the view model class, then the store producer, the factory producer
        // and the creation-extras producer, so the three ViewModelArgsProvider instances fill
        // those roles in that order.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ServerManagerViewModel.class),
                new ViewModelArgsProvider(this, 1), factoryProducer, new ViewModelArgsProvider(this, 2));
        backCallback = LazyKt.lazy(new ServerManagerLazyProvider(this, 1));
        refreshCallback = new RefreshCallback(28, this);
        statusCallback = new StatusCallback(this, 1);
    }

    /**
     * Returns early while a dialog is showing, so repeated calls do not stack dialogs. If the old
     * dialog exists but is hidden, a new one is built and replaces it.
     */
    public final void showProgress() {
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        String msg = this.getString(AppStringIds.LOADING);
        ViewGroup root = this.findViewById(android.R.id.content);
        View view = LayoutInflater.from(this).inflate(LayoutResources.dialog_progress, root, false);
        ((TextView) view.findViewById(IdResources.dialog_progress_message)).setText(msg);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, StyleResources.DialogStyle);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog progress = builder.create();
        // Showing a dialog on a finishing or destroyed activity is skipped. The dialog is still
        // stored below either way.
        if (!this.isFinishing() && !this.isDestroyed()) {
            progress.show();
        }

        this.progressDialog = progress;
    }

    /**
     * Does nothing when no dialog was created or it is already hidden; the field keeps its
     * reference after dismissal.
     */
    public final void dismissProgress() {
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            AlertDialog progress = this.progressDialog;
            if (progress != null) {
                progress.dismiss();
            }
        }
    }

    /**
     * With select mode on and three picks made through three "true" calls, selectedCount is 3 and
     * the title reads "3". Calling this with "" resets the count to 0. Every branch below re-reads
     * adapter.selectMode, so the caller must set that flag before calling.
     */
    public final void updateToolbar(String returnValue) {
        if (returnValue.equalsIgnoreCase("true")) {
            this.selectedCount++;
        } else if (returnValue.equalsIgnoreCase("false")) {
            this.selectedCount--;
        } else {
            this.selectedCount = 0;
        }

        // The adapter's items are refreshed first, so rows reflect the new selection state before
        // the toolbar changes.
        this.getAdapter().refreshItems();
        Toolbar toolbar = this.getBinding().toolbar;
        String title;
        if (this.getAdapter().selectMode) {
            title = String.valueOf(this.selectedCount);
        } else {
            title = this.getString(AppStringIds.manage);
        }

        toolbar.setTitle(title);
        toolbar = this.getBinding().toolbar;
        int color;
        if (this.getAdapter().selectMode) {
            color = this.getColor(ColorIds.colorLoginToolbarDark);
        } else {
            color = this.getColor(ColorIds.colorLoginToolbar);
        }

        toolbar.setBackgroundColor(color);
        toolbar = this.getBinding().toolbar;
        if (this.getAdapter().selectMode) {
            color = this.getColor(ColorIds.colorLoginToolbarTitleDark);
        } else {
            color = this.getColor(ColorIds.colorLoginToolbarTitle);
        }

        toolbar.setTitleTextColor(color);
        // Select mode swaps the navigation icon for a cancel icon. Otherwise the cancel icon is
        // not set, and home-as-up is turned off and then on again on the support action bar.
        if (this.getAdapter().selectMode) {
            this.getBinding().toolbar.setNavigationIcon(DrawableResources.ic_login_action_cancel);
        } else if (this.getSupportActionBar() != null) {
            ActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false);
            }

            actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }

        // This causes onPrepareOptionsMenu to run again, so the delete item appears once the count
        // is above zero and the select item hides in select mode.
        this.invalidateOptionsMenu();
    }

    /**
     * The pull-to-refresh gesture and the add button are disabled before the fetch starts. This
     * method never turns them back on.
     */
    public final void refresh() {
        this.getBinding().refreshLayout.setEnabled(false);
        this.getBinding().addButton.setEnabled(false);
        // The same reset-then-fetch pair runs when the delete item is picked, but that path
        // reports to a ServerCallback instead of refreshCallback.
        SyncHelper.reset();
        Context applicationContext = this.getApplicationContext();
        ServerSync.fetchServers(applicationContext, this.refreshCallback);
    }

    /**
     * The task runs on the main dispatcher in the activity's lifecycle scope, so it is cancelled
     * when the activity is destroyed.
     */
    public final void loadServers() {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadServersTask(this, null));
    }

    public final ActivityServerManagerBinding getBinding() {
        return (ActivityServerManagerBinding) this.binding.getValue();
    }

    public final ServerAdapter getAdapter() {
        return (ServerAdapter) this.adapter.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().root);
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // registerForActivityResult must run before the activity reaches STARTED, which is why it
        // is called here in onCreate.
        this.resultLauncher = this.registerForActivityResult(contract, new ResultHandler(this));
        this.setSupportActionBar(this.getBinding().toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(AppStringIds.manage);
        }

        this.getBinding().toolbar.setNavigationOnClickListener(new ClickHandler(this, 1));
        this.getBinding().addButton.setOnClickListener(new ClickHandler(this, 0));
        this.getBinding().refreshLayout.setOnRefreshListener(this::refresh);
        // The adapter's status, click and long-click callbacks all take this activity, which is
        // how row events reach updateToolbar and the menu state.
        this.getAdapter().statusListener = new ServerCallback(this);
        this.getAdapter().itemClickListener = new ServerClickCallback(this);
        this.getAdapter().itemLongClickListener = new ServerLongClickCallback(this);
        RecyclerView recyclerView = this.getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(this.getAdapter());
        Toolbar toolbar = this.getBinding().toolbar;
        // The toolbar, add button and list each get their own InsetsPaddingListener variant, so
        // each one pads differently for the window insets.
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, new InsetsPaddingListener(1));
        ViewCompat.setOnApplyWindowInsetsListener(this.getBinding().addButton, new InsetsPaddingListener(3));
        ViewCompat.setOnApplyWindowInsetsListener(this.getBinding().recyclerView, new InsetsPaddingListener(2));
        // Registered with this activity as the lifecycle owner, so the dispatcher removes the
        // callback when the activity is destroyed. It stays inactive until select mode enables it.
        this.getOnBackPressedDispatcher().addCallback(this, (SelectModeBackCallback) this.backCallback.getValue());
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(MenuResources.menu_server_manager, menu);
        this.deleteItem = menu.findItem(IdResources.delete);
        this.selectItem = menu.findItem(IdResources.select);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = this.deleteItem;
        if (item != null) {
            item.setVisible(this.selectedCount > 0);
        }

        item = this.selectItem;
        if (item != null) {
            item.setVisible(!this.getAdapter().selectMode);
        }

        return true;
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        if (menu.getClass().getSimpleName().equalsIgnoreCase("MenuBuilder")) {
            try {
                Method method = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
                method.setAccessible(true);
                method.invoke(menu, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.equals(this.deleteItem)) {
            this.showProgress();
            SyncHelper.reset();
            Context applicationContext = this.getApplicationContext();
            ServerSync.fetchServers(applicationContext, new ServerCallback(this));
        } else if (item.equals(this.selectItem)) {
            // Select mode is turned on and the back callback is enabled. updateToolbar("") then
            // starts the count at zero and switches the toolbar to its select-mode look.
            this.getAdapter().selectMode = true;
            SelectModeBackCallback state = (SelectModeBackCallback) this.backCallback.getValue();
            state.setEnabled(this.getAdapter().selectMode);
            this.updateToolbar("");
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.loadServers();
        this.refresh();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_ACTION_MERGE_DONE");
        intentFilter.addAction("BROADCAST_ACTION_SYNC_CHANGED");
        ServerManagerLoginInfoReceiver receiver = new ServerManagerLoginInfoReceiver(this);
        this.syncReceiver = receiver;
        // From API 33 the flags overload is used with RECEIVER_NOT_EXPORTED, so other apps cannot
        // deliver these actions.
        if (Build.VERSION.SDK_INT >= 33) {
            this.registerReceiver(receiver, intentFilter, RECEIVER_NOT_EXPORTED);
            return;
        }
        this.registerReceiver(receiver, intentFilter);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Unregistering a receiver that is not registered throws IllegalArgumentException; the
        // catch only prints it, so pausing never fails here.
        try {
            ServerManagerLoginInfoReceiver receiver = this.syncReceiver;
            if (receiver != null) {
                this.unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onDestroy() {
        // The dialog is dismissed before the superclass tears the activity down, so it is not left
        // attached to a destroyed window.
        this.dismissProgress();
        super.onDestroy();
    }

}
