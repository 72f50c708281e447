/*
 * Lets the user manage saved logins: list them, open one for editing, select several for deletion,
 * and turn server sync on or off. The adapter's selectModeEnable flag and selectedCount are shared
 * state; updateToolbar changes the count and restyles the toolbar, then invalidateOptionsMenu
 * makes onPrepareOptionsMenu show or hide the delete and select items. The sync controls stay
 * disabled until querySyncStatus reports through syncStatusListener, and user changes to the
 * switch go to SyncSwitchListener, which shows the progress dialog and starts a merge. Editing a
 * login returns with request code 1233, which rebuilds the list, while reloadList rereads the
 * database but keeps the current selection.
 */
package com.velveza.libraryasustorlogin.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.libraryasustorlogin.login.database.LoginDatabase;
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;
import com.velveza.libraryasustorlogin.ui.manage.EditServerActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.ColorIds;
import unnamed.DeleteCallback;
import unnamed.DrawableResources;
import unnamed.IdResources;
import unnamed.ItemClickListener;
import unnamed.ItemLongClickListener;
import unnamed.LayoutResources;
import unnamed.ManagerNavigationListener;
import unnamed.MenuResources;
import unnamed.ServerItemListener;
import unnamed.ServerManagerAdapter;
import unnamed.ServerManagerReceiver;
import unnamed.SessionManager;
import unnamed.ServerSyncManager;
import unnamed.AppStringIds;
import unnamed.StyleResources;
import unnamed.SyncLayoutClickListener;

public class ServerManagerActivity extends AppCompatActivity
{
    public Toolbar toolbar;
    /**
     * Filled in onCreateOptionsMenu; onPrepareOptionsMenu dereferences both, so it relies on the
     * menu having been created first.
     */
    public MenuItem deleteItem;
    public MenuItem selectItem;
    public RecyclerView recyclerView;
    public SwitchCompat syncSwitch;
    public ConstraintLayout syncLayout;

    public ServerManagerAdapter adapter;
    /**
     * The same list object is handed to the adapter as its items.
     */
    public ArrayList<LoginInfoEntity> serverList;

    public ServerManagerReceiver receiver;

    /**
     * Moved by one for each toggle and reset to 0 by any other updateToolbar argument: selecting
     * two logins and then unselecting one leaves 1, which becomes the toolbar title.
     */
    public int selectedCount = 0;
    /**
     * Kept so that showProgress does not stack a second dialog on top of one that is still
     * visible.
     */
    public AlertDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Requests a translucent status bar before the layout is inflated.
        getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        setContentView(LayoutResources.activity_server_manager);

        initView();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // Builds a fresh adapter, which also resets the selection count and leaves select mode, so
        // each resume starts in the normal manage view.
        loadList();
        // The sync controls stay disabled until syncStatusListener receives the queried status.
        syncSwitch.setEnabled(false);
        syncLayout.setEnabled(false);
        // The reply goes to syncStatusListener, which turns the switch and its layout back on
        // unless the status is "noDefine".
        ServerSyncManager.getInstance().querySyncStatus(getApplicationContext(), syncStatusListener);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_ACTION_MERGE_DONE");
        intentFilter.addAction("BROADCAST_ACTION_SYNC_CHANGED");
        // One receiver serves both the merge-done and sync-changed actions.
        receiver = new ServerManagerReceiver(this);
        // From Android 13 the receiver is registered as not exported: only this app sends these.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        try
        {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered; that case is only logged.
            if (receiver != null)
            {
                unregisterReceiver(receiver);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(MenuResources.menu_server_manager, menu);
        deleteItem = menu.findItem(IdResources.delete);
        selectItem = menu.findItem(IdResources.select);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item)
    {
        int menuId = item.getItemId();

        if(menuId == IdResources.delete)
        {
            // The progress dialog opens before the status query, and the deletion itself continues
            // in DeleteCallback, which receives this activity.
            showProgress();
            ServerSyncManager.getInstance().querySyncStatus(getApplicationContext(), new DeleteCallback(this));
        }
        else if(menuId == IdResources.select)
        {
            // Entering select mode resets the count to 0 and switches the toolbar to the count
            // title, the dark colours and the cancel icon.
            adapter.selectModeEnable = true;
            updateToolbar("");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu)
    {
        if (menu != null)
        {
            // Only AppCompat's MenuBuilder has the hidden setOptionalIconsVisible method; if the
            // reflective call fails, the error is logged and the overflow opens without icons.
            if(menu.getClass().getSimpleName().equalsIgnoreCase("MenuBuilder"))
            {
                // show the item icons in the overflow menu
                try
                {
                    Method method = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", boolean.class);
                    method.setAccessible(true);
                    method.invoke(menu, true);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code used when a login is opened for editing, and the list is
        // reloaded whatever result code the editor returned.
        if(requestCode == 1233)
        {
            loadList();
        }
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu)
    {
        // Delete shows only once at least one login is selected, and select hides while select
        // mode is on; this runs again each time updateToolbar calls invalidateOptionsMenu.
        deleteItem.setVisible((selectedCount > 0));
        selectItem.setVisible(!adapter.selectModeEnable);
        return true;
    }

    private void initView()
    {
        toolbar = findViewById(IdResources.custom_toolbar);
        recyclerView = findViewById(IdResources.recyclerView_serverList);
        syncSwitch = findViewById(IdResources.serverList_sync_switch);
        syncLayout = findViewById(IdResources.serverList_sync_layout);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(AppStringIds.manage);
        }
        // The navigation click goes to ManagerNavigationListener, with this activity passed in.
        toolbar.setNavigationOnClickListener(new ManagerNavigationListener(this));
        syncLayout.setOnClickListener(new SyncLayoutClickListener(this));
    }

    /**
     * Rebuilds the list from the database on each call, replacing the adapter, its listeners and
     * the layout manager.
     */
    public final void loadList()
    {
        serverList = LoginDatabase.getInstance(this).loginInfoDao().getAll();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new ServerManagerAdapter(this);
        adapter.items = serverList;
        adapter.notifyDataSetChanged();
        adapter.itemClickListener = new ItemClickListener()
        {
            @Override
            public void onItemClick(Parcelable server)
            {
                if(server == null)
                {
                    return;
                }

                LoginInfoEntity serverInfo = (LoginInfoEntity) server;
                // In select mode a tap toggles the row; otherwise it opens the editor for that
                // login.
                if(adapter.selectModeEnable)
                {
                    // The login of the current session cannot be selected. Both keys join host id
                    // and account with no separator: a session with host id "A" and account "B"
                    // gives "AB", so a row with the same pair is left unchanged. A null part of
                    // the session becomes "", but a null in the row turns into "null" through
                    // concatenation.
                    boolean isLoggedIn = SessionManager.loginInfo != null;
                    if(isLoggedIn)
                    {
                        String connectedKey = (SessionManager.loginInfo != null && SessionManager.loginInfo.getHostId() != null ? SessionManager.loginInfo.getHostId() : "") +
                                              (SessionManager.loginInfo != null && SessionManager.loginInfo.getAccount() != null ? SessionManager.loginInfo.getAccount() : "");
                        String itemKey = serverInfo.getHostId() + serverInfo.getAccount();
                        if(!connectedKey.equals(itemKey))
                        {
                            toggleSelect(ServerManagerActivity.this, serverInfo);
                        }
                    }
                    else
                    {
                        toggleSelect(ServerManagerActivity.this, serverInfo);
                    }
                }
                else
                {
                    Intent intent = new Intent(ServerManagerActivity.this, EditServerActivity.class);
                    intent.putExtra("server", serverInfo);
                    // The result comes back to onActivityResult under request code 1233.
                    startActivityForResult(intent, 1233);
                }
            }
        };
        adapter.itemLongClickListener = new ItemLongClickListener()
        {
            @Override
            public void onItemLongClick(Parcelable server)
            {
            }
        };
        adapter.itemListener = new ServerItemListener(4, this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The fresh adapter starts outside select mode, so the count and the toolbar start over too.
        updateToolbar("");
    }

    /**
     * Flips the row's select flag and passes "true" or "false" so that selectedCount follows the
     * change in the same direction.
     */
    public static void toggleSelect(ServerManagerActivity activity, LoginInfoEntity server)
    {
        if(server.isSelect())
        {
            server.setSelect(false);
            activity.updateToolbar("false");
        }
        else
        {
            server.setSelect(true);
            activity.updateToolbar("true");
        }
    }

    // reloads the saved servers and keeps the current selection
    public static void reloadList(ServerManagerActivity activity)
    {
        // Nothing happens before loadList has created an adapter.
        if(activity.adapter != null)
        {
            ArrayList<LoginInfoEntity> list = LoginDatabase.getInstance(activity).loginInfoDao().getAll();
            ArrayList<LoginInfoEntity> selectedList = activity.adapter.getSelectedServers();
            if(selectedList != null && selectedList.size() > 0)
            {
                for(int i = 0; i < selectedList.size(); i++)
                {
                    // List.indexOf matches through LoginInfoEntity's equals, so a selected entry
                    // that is no longer in the database is dropped, while selectedCount stays as
                    // it was.
                    int index = list.indexOf(selectedList.get(i));
                    if(index >= 0)
                    {
                        list.get(index).setSelect(true);
                    }
                }
            }
            activity.serverList = list;
            activity.adapter.items = list;
            activity.adapter.notifyDataSetChanged();
            activity.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes "true" for a newly selected row, "false" for a row that was unselected, and any other
     * string, usually "", to reset the count to 0.
     */
    public final void updateToolbar(String select)
    {
        if(select.equalsIgnoreCase("true"))
        {
            selectedCount++;
        }
        else if(select.equalsIgnoreCase("false"))
        {
            selectedCount--;
        }
        else
        {
            selectedCount = 0;
        }

        // Redraws every row so the selection marks match the entity flags.
        adapter.notifyDataSetChanged();

        toolbar.setTitle(adapter.selectModeEnable ? String.valueOf(selectedCount) : getString(AppStringIds.manage));
        toolbar.setBackgroundColor(adapter.selectModeEnable ? getResources().getColor(ColorIds.colorLoginToolbarDark) : getResources().getColor(ColorIds.colorLoginToolbar));
        toolbar.setTitleTextColor(adapter.selectModeEnable ? getResources().getColor(ColorIds.colorLoginToolbarTitleDark) : getResources().getColor(ColorIds.colorLoginToolbarTitle));

        if(adapter.selectModeEnable)
        {
            toolbar.setNavigationIcon(DrawableResources.ic_login_action_cancel);
        }
        else
        {
            // Turning home-as-up off and on again makes the action bar set its up indicator again
            // in place of the cancel icon shown in select mode.
            if (getSupportActionBar() != null)
            {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
        // Makes onPrepareOptionsMenu run again so the delete and select items follow the new count
        // and mode.
        invalidateOptionsMenu();
    }

    public final void showProgress()
    {
        // A new dialog is built only when there is none or the previous one is no longer showing.
        if(progressDialog == null || !progressDialog.isShowing())
        {
            String message = getString(AppStringIds.LOADING);
            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(this).inflate(LayoutResources.dialog_progress, viewGroup, false);
            TextView dialogMessage = dialogView.findViewById(IdResources.dialog_progress_message);
            dialogMessage.setText(message);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, StyleResources.DialogStyle);
            builder.setView(dialogView);
            builder.setCancelable(false);
            AlertDialog newProgressDialog = builder.create();
            // A dialog is shown only while the activity is alive, but it is stored either way, so
            // a later call builds a new one because it is not showing.
            if(!isFinishing() && !isDestroyed())
            {
                newProgressDialog.show();
            }
            progressDialog = newProgressDialog;
        }
    }

    public final void dismissDialog()
    {
        if(progressDialog != null && progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onDestroy()
    {
        // Closes any open progress dialog before the window goes away.
        dismissDialog();
        super.onDestroy();
    }

    /**
     * One listener instance is attached and detached around programmatic changes in
     * syncStatusListener.
     */
    public final SyncSwitchListener switchListener = new SyncSwitchListener(this);

    public final ServerSyncManager.SyncStatusListener syncStatusListener = new ServerSyncManager.SyncStatusListener()
    {
        @Override
        public void onStatusChanged(String status)
        {
            // With "noDefine" the controls stay disabled; any other status enables them, and only
            // "enable" turns the switch on.
            if(status.equals("noDefine"))
            {
                syncSwitch.setEnabled(false);
                syncLayout.setEnabled(false);
            }
            else
            {
                boolean syncEnabled = status.equals("enable");
                syncSwitch.setEnabled(true);
                syncLayout.setEnabled(true);
                // Detaching the listener first keeps the programmatic setChecked from running
                // SyncSwitchListener, which would otherwise open the progress dialog and start a
                // merge.
                syncSwitch.setOnCheckedChangeListener(null);
                syncSwitch.setChecked(syncEnabled);
                syncSwitch.setOnCheckedChangeListener(switchListener);
            }
        }
    };
}
