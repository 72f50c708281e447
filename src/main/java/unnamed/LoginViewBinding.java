/*
 * Holds the views of one inflated login form as final public fields, so the form's code reaches
 * each view without searching the hierarchy. The toolbar is kept as its own nested binding. Each
 * text field has both its editable input and the TextInputLayout around it.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of login_view (built by ProviderSwitch case 15), the form inside LoginView. */
public final class LoginViewBinding {
    /**
     * Paired with advancedLayout and advancedArrow below as the three views of the form's advanced
     * section: a content column, a constraint layout and an image.
     */
    public final LinearLayout advancedContent;
    public final ConstraintLayout advancedLayout;
    public final ImageView advancedArrow;
    public final Button buttonConfirm;
    public final TextInputEditText editTextAccount;
    public final TextInputEditText editTextDescription;
    public final TextInputEditText editTextHost;
    public final TextInputEditText editTextPwd;
    /**
     * The port is a text input like the other fields, so whatever reads it gets a string, not a
     * number.
     */
    public final TextInputEditText editTextPort;
    /**
     * The toolbar's four views come from a separate LoginToolbarBinding and are reached through
     * this field.
     */
    public final LoginToolbarBinding titleBar;
    public final SwitchCompat switchHttps;
    /**
     * Each TextInputLayout field is the wrapper of the TextInputEditText with the matching suffix,
     * for example editTextLayoutHost around editTextHost.
     */
    public final TextInputLayout editTextLayoutAccount;
    public final TextInputLayout editTextLayoutHost;
    public final TextInputLayout editTextLayoutPwd;
    public final TextInputLayout editTextLayoutPort;

    /**
     * Arguments are assigned by position, and many share a type. Swapping two TextInputEditText or
     * two TextInputLayout arguments still compiles, but it binds the wrong view to a field.
     */
    public LoginViewBinding(LinearLayout advancedContent, ConstraintLayout advancedLayout, ImageView advancedArrow, Button buttonConfirm,
                            TextInputEditText editTextAccount, TextInputEditText editTextDescription, TextInputEditText editTextHost,
                            TextInputEditText editTextPwd, TextInputEditText editTextPort, LoginToolbarBinding titleBar,
                            SwitchCompat switchHttps, TextInputLayout editTextLayoutAccount, TextInputLayout editTextLayoutHost,
                            TextInputLayout editTextLayoutPwd, TextInputLayout editTextLayoutPort) {
        this.advancedContent = advancedContent;
        this.advancedLayout = advancedLayout;
        this.advancedArrow = advancedArrow;
        this.buttonConfirm = buttonConfirm;
        this.editTextAccount = editTextAccount;
        this.editTextDescription = editTextDescription;
        this.editTextHost = editTextHost;
        this.editTextPwd = editTextPwd;
        this.editTextPort = editTextPort;
        this.titleBar = titleBar;
        this.switchHttps = switchHttps;
        this.editTextLayoutAccount = editTextLayoutAccount;
        this.editTextLayoutHost = editTextLayoutHost;
        this.editTextLayoutPwd = editTextLayoutPwd;
        this.editTextLayoutPort = editTextLayoutPort;
    }
}
