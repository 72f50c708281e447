package unnamed;

import android.app.Activity;
import android.view.View;

/** The edit screen's back icon: leaves without saving. */
public final class EditBackListener implements View.OnClickListener {
    public final Activity activity;

    public EditBackListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
