/*
 * Reloads the manager's server list whenever the launched screen returns. The result code and data
 * are ignored, so a cancelled edit also triggers a reload.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity;

/** Back from the kt edit screen: the manager reloads its list. */
public final class ResultHandler implements ActivityResultCallback<ActivityResult> {
    public final ServerManagerActivity activity;

    public ResultHandler(ServerManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        activity.loadServers();
    }
}
