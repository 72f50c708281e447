/*
 * Bundles four views of one inflated toolbar layout as final fields, so the code that built them
 * can pass them around as one object. It holds only these references and does no view lookups of
 * its own.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of login_toolbar: the logo, the title and the settings icon. */
public final class LoginToolbarBinding {
    public final ConstraintLayout titleLayout;
    public final ImageView backButton;
    public final ImageView settingsButton;
    public final TextView titleText;

    /**
     * Each view is stored exactly as passed, with no null check.
     */
    public LoginToolbarBinding(ConstraintLayout titleLayout, ImageView backButton, ImageView settingsButton, TextView titleText) {
        this.titleLayout = titleLayout;
        this.backButton = backButton;
        this.settingsButton = settingsButton;
        this.titleText = titleText;
    }
}
