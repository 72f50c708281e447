package com.velveza.libraryasustorlogin.ui;

import android.content.Context;
import android.widget.CompoundButton;

import unnamed.MergeTask;
import unnamed.ServerSyncManager;

public final class SyncSwitchListener implements CompoundButton
.OnCheckedChangeListener {
public final ServerManagerActivity activity;

/**
 * Each change shows progress and runs MergeTask on a new thread with the application context, so
 * the merge does not hold the activity.
 */
@Override public final void onCheckedChanged(CompoundButton buttonView,boolean isChecked){
activity.showProgress();
ServerSyncManager.getInstance();
Context applicationContext=activity.getApplicationContext();
SyncMergeCallback callback=new SyncMergeCallback
(
this,isChecked);
Context appContext=applicationContext.getApplicationContext();
// turning sync on clears the merged flag before merging again
if(isChecked){
// The flag is cleared only when sync is turned on.
applicationContext.getSharedPreferences("PREF_NAME_MERGED_SETTING",Context.MODE_PRIVATE).edit()
.putBoolean("PREF_KEY_MERGED",false).apply();
}
new Thread(new MergeTask(appContext,isChecked,callback)).start();
}

public SyncSwitchListener(ServerManagerActivity activity){
this.activity=activity;
}
}
