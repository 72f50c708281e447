package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The contact-support page's toolbar navigation: closes the page.
 */
public final class ToolbarBackListener implements View.OnClickListener {
    public final Activity activity;

    public ToolbarBackListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
