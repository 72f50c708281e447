package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The privacy or terms page's toolbar navigation: closes the page.
 */
public final class WebPageBackListener implements View.OnClickListener {
    public final Activity activity;

    public WebPageBackListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
