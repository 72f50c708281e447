package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The toolbar's navigation (back/cancel) icon of the login library screens: it closes the screen.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public NavigationClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public NavigationClickListener(Activity activity) {
        this(0, activity);
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
