package unnamed;

import android.content.Intent;
import android.view.View;

import com.velveza.libraryasustorlogin.ui.LoginActivity;
import com.velveza.libraryasustorlogin.ui.ServerListActivity;

/** The host field's end icon opens the server picker; its result comes back as request 8425. */
public final class HostIconListener implements View.OnClickListener {
    public final LoginActivity activity;

    public HostIconListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, ServerListActivity.class), 8425);
    }
}
