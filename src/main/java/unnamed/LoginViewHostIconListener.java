package unnamed;

import android.view.View;

/**
 * The host field's end icon in LoginView. The edit screen, the only user of LoginView, removes that
 * icon right after setting this listener, so a tap has nothing to do.
 */
public final class LoginViewHostIconListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
