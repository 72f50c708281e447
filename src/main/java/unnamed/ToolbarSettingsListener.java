/*
 * Click listener that starts HelpActivity from the held LoginActivity with an explicit intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.velveza.libraryasustorlogin.ui.HelpActivity;
import com.velveza.libraryasustorlogin.ui.LoginActivity;

/** The toolbar's settings icon opens the library's help screen. */
public final class ToolbarSettingsListener implements View.OnClickListener {
    public final LoginActivity activity;

    public ToolbarSettingsListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The login screen is not finished, so back from help returns to it.
        activity.startActivity(new Intent(activity, HelpActivity.class));
    }
}
