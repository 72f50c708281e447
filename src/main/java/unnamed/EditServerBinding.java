/*
 * Holds the edit screen's ScrollView root, Toolbar and LoginView form. All three are final, set
 * once in the constructor, and not null-checked here.
 */
package unnamed;

import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import com.velveza.libraryasustorlogin.ui.view.LoginView;

/** View binding of activity_edit_server (built by ProviderSwitch case 7). */
public final class EditServerBinding {
    public final ScrollView root;
    public final Toolbar toolbar;
    public final LoginView loginView;

    public EditServerBinding(ScrollView root, Toolbar toolbar, LoginView loginView) {
        this.root = root;
        this.toolbar = toolbar;
        this.loginView = loginView;
    }
}
