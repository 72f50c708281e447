package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The help screen's toolbar navigation: closes the screen.
 */
public final class HelpNavigationListener implements View.OnClickListener {
    public final Activity activity;

    public HelpNavigationListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
