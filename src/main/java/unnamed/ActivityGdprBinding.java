package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the GDPR consent screen that GdprActivity uses; ProviderSwitch case 9 builds it.
 */
public final class ActivityGdprBinding {
    public final ConstraintLayout root;
    public final TextView button;
    public final TextView learnMore;
    public final TextView textContent;
    public final TextView title;

    public ActivityGdprBinding(ConstraintLayout root, TextView button, TextView learnMore, TextView textContent, TextView title) {
        this.root = root;
        this.button = button;
        this.learnMore = learnMore;
        this.textContent = textContent;
        this.title = title;
    }
}
