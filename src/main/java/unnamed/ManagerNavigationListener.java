package unnamed;

import android.view.View;

import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;
import com.velveza.libraryasustorlogin.ui.ServerManagerActivity;

/**
 * The manager's navigation icon: in select mode it is the cancel icon and leaves select mode,
 * clearing the selection; otherwise it closes the screen.
 */
public final class ManagerNavigationListener implements View.OnClickListener {
    public final ServerManagerActivity activity;

    public ManagerNavigationListener(ServerManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.adapter == null || !activity.adapter.selectModeEnable) {
            activity.finish();
            return;
        }
        for (LoginInfoEntity server : activity.adapter.items) {
            server.setSelect(false);
        }
        activity.adapter.selectModeEnable = false;
        activity.updateToolbar("");
    }
}
