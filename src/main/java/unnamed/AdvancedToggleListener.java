package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

/** Opens or closes the advanced part of a server form (port, HTTPS, description); the arrow follows. */
public final class AdvancedToggleListener implements View.OnClickListener {
    public final Activity activity;

    public AdvancedToggleListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        View detail = activity.findViewById(IdResources.advanced_detail_layout);
        boolean open = detail.getVisibility() != View.VISIBLE;
        detail.setVisibility(open ? View.VISIBLE : View.GONE);
        ((ImageView) activity.findViewById(IdResources.arrow_advanced)).setImageResource(open ? DrawableResources.ic_login_arrow_u : DrawableResources.ic_login_arrow_d);
    }
}
