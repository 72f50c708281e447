package unnamed;

import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity;

/** The kt manager's back callback, off until select mode starts (see ToolbarPanelCallback). */
public final class SelectModeBackCallback extends ToolbarPanelCallback {
    public SelectModeBackCallback(ServerManagerActivity activity) {
        super(false, activity);
    }
}
