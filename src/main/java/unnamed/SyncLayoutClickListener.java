package unnamed;

import android.view.View;

import com.velveza.libraryasustorlogin.ui.ServerManagerActivity;

/** A tap anywhere on the sync row flips its switch. */
public final class SyncLayoutClickListener implements View.OnClickListener {
    public final ServerManagerActivity activity;

    public SyncLayoutClickListener(ServerManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.syncSwitch.toggle();
    }
}
