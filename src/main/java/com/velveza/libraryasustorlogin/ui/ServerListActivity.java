/*
 * Shows a picker that lists saved logins from the login database together with NAS services found
 * by network service discovery, and hands the chosen entry back to the calling screen as an
 * activity result. Each onResume rebuilds the adapter through setupList, which fills it with
 * loadServers, and registers a receiver for the merge-done broadcast; onPause unregisters that
 * receiver. Tapping a discovered service that has a resolved host returns an AutoScanInfo under
 * "nasInfo", tapping a saved login returns it under "server", and both close the screen with
 * RESULT_OK.
 */
package com.velveza.libraryasustorlogin.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.libraryasustorlogin.autoScan.AutoScanInfo;
import com.velveza.libraryasustorlogin.login.database.LoginDatabase;
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DrawableResources;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.MenuResources;
import unnamed.NasScanner;
import unnamed.NavigationClickListener;
import unnamed.ServerItemListener;
import unnamed.ServerListAdapter;
import unnamed.ServerListReceiver;
import unnamed.AppStringIds;

public class ServerListActivity extends AppCompatActivity
{
    public Toolbar toolbar;
    public RecyclerView recyclerView;

    /**
     * Replaced by a new adapter on every resume, so nothing stored in it survives leaving and
     * returning to the screen.
     */
    public ServerListAdapter adapter;
    public ServerListReceiver receiver;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_login_list);

        initView();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // Building the list here rather than in onCreate means both the saved logins and the
        // discovered services are read again each time the screen comes back, for example after
        // returning from the manager screen.
        setupList();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_ACTION_MERGE_DONE");
        // A new receiver is created on each resume; onPause unregisters the instance from the
        // latest resume.
        receiver = new ServerListReceiver(this);
        // From Android 13 the receiver is registered as not exported: only this app sends these.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the failure is only logged and the pause completes.
        try
        {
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
        menuInflater.inflate(MenuResources.menu_server_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item)
    {
        int menuId = item.getItemId();
        if(menuId == IdResources.refresh)
        {
            // Rereads both sources into the existing adapter without rebuilding it.
            loadServers();
        }
        else if(menuId == IdResources.edit)
        {
            Intent intent = new Intent(ServerListActivity.this, ServerManagerActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    private void initView()
    {
        toolbar = findViewById(IdResources.custom_toolbar);
        recyclerView = findViewById(IdResources.recyclerView_serverList);

        // Lets the content lay out behind the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(AppStringIds.serverList);
        }
        // Set after setSupportActionBar, so this icon replaces the up arrow that the action bar
        // setup installs.
        toolbar.setNavigationIcon(DrawableResources.ic_login_cancel);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    public final void setupList()
    {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ServerListAdapter(this);
        recyclerView.setAdapter(adapter);

        loadServers();

        // Set after loadServers; the listener only matters once the user taps a row.
        adapter.itemClickListener = (server) ->
        {
            Intent intent = new Intent();
            if(server != null)
            {
                if(server instanceof NsdServiceInfo)
                {
                    // A service whose host has not been resolved is ignored, so the tap does
                    // nothing and the screen stays open.
                    if(((NsdServiceInfo)server).getHost() != null)
                    {
                        AutoScanInfo scanInfo = NasScanner.getInstance().toAutoScanInfo((NsdServiceInfo)server);
                        intent.putExtra("nasInfo", scanInfo);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                else if(server instanceof LoginInfoEntity)
                {
                    intent.putExtra("server", (LoginInfoEntity) server);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        };
        adapter.itemListener = new ServerItemListener(3, this);
    }

    public final void loadServers()
    {
        // Saved logins are shown and redrawn first, so they appear even when discovery found
        // nothing.
        adapter.savedServers = LoginDatabase.getInstance(this).loginInfoDao().getAll();
        adapter.notifyDataSetChanged();

        ArrayList<NsdServiceInfo> listItems = new ArrayList<>();
        // The scanner's map is keyed by service type string; a type that has not been seen gives
        // null and is skipped below.
        List<NsdServiceInfo> init = NasScanner.getInstance().services.get("_VELVEZA_INIT._tcp.");
        List<NsdServiceInfo> adm = NasScanner.getInstance().services.get("_VELVEZA_ADM._tcp.");
        if(init != null)
        {
            // Sorting a copy leaves the scanner's shared list in its original order.
            List<NsdServiceInfo> tempList = new ArrayList<>(init);
            if(tempList.size() != 0)
            {
                // Each type is sorted with its own comparator and the groups are not mixed: with 2
                // INIT and 3 ADM services, items holds 5 entries and the INIT ones take positions
                // 0 and 1.
                Collections.sort(tempList, new InitServiceComparator());
                listItems.addAll(tempList);
            }
        }
        if(adm != null)
        {
            List<NsdServiceInfo> tempList = new ArrayList<>(adm);
            if(tempList.size() != 0)
            {
                Collections.sort(tempList, new AdmServiceComparator());
                listItems.addAll(tempList);
            }
        }
        // Replaces the previous discovery list as a whole, so services that vanished from the
        // scanner drop out.
        adapter.items = listItems;
        adapter.notifyDataSetChanged();
    }
}
