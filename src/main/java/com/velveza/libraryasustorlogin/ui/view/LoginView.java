/*
 * A form view for one server's login details: host, account, password, port, description, an HTTPS
 * switch and a collapsible advanced section. bindServer fills the fields from the
 * EditServerActivity view model's entry and from the password stored by LoginInfoManager. It
 * detaches the four FieldWatchers while it writes text and attaches them again afterwards. On
 * confirm, onClick checks the four required fields, trims the host and account, copies every field
 * into the NasLoginInfoEntity and saves the password under the entry's host id. A stored password
 * is never written into the field: a fixed placeholder stands in for it and, if left untouched,
 * keeps the stored value.
 */
package com.velveza.libraryasustorlogin.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.ui.kt.EditServerActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

import unnamed.AppStringIds;
import unnamed.CommandFormatter;
import kotlin.text.StringsKt;
import unnamed.LoginInfoManager;
import unnamed.DrawableResources;
import unnamed.FieldWatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ProviderSwitch;
import unnamed.LoginViewBinding;
import unnamed.LoginViewHostIconListener;
import unnamed.StringUtils;

public final class LoginView extends FrameLayout implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    /**
     * The entry being edited. bindServer sets it, and onClick writes into it or creates it if it
     * is still null.
     */
    public NasLoginInfoEntity loginInfo;
    public final Lazy mViewBinding = LazyKt.lazy(new ProviderSwitch(15, this));
    public EditServerActivity serverActivity;
    /**
     * Holds the real password, while the field may show only the placeholder; onClick replaces it
     * only when the field text differs from the placeholder.
     */
    public String password;
    /**
     * Each watcher is created in bindServer around its TextInputLayout and is attached only after
     * the fields are filled.
     */
    public FieldWatcher hostWatcher;
    public FieldWatcher portWatcher;
    public FieldWatcher accountWatcher;
    public FieldWatcher pwdWatcher;
    public static final int STABILITY;

    private final LoginViewBinding getMViewBinding() {
        return (LoginViewBinding) this.mViewBinding.getValue();
    }

    public static final LoginViewBinding bindingOf(LoginView view) {
        return view.getMViewBinding();
    }

    /**
     * Any character at or below code 32 (space and control characters) counts as blank and is
     * trimmed from both ends. For "  ab " (length 5), startIndex moves from 0 to 2, endIndex moves
     * from 4 to 3, and subSequence(2, 4) gives "ab". An all-blank input lets startIndex pass
     * endIndex and yields "".
     */
    private final String getMHost() {
        String input = String.valueOf(this.getMViewBinding().editTextHost.getText());
        int startIndex = 0;
        int endIndex = input.length() - 1;
        boolean startFound = false;

        // Trim leading and trailing whitespace
        while (startIndex <= endIndex) {
            boolean isBlank = Intrinsics.compare(input.charAt(!startFound ? startIndex : endIndex), 32) <= 0;
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                } else {
                    ++startIndex;
                }
            } else {
                if (!isBlank) {
                    break;
                }

                --endIndex;
            }
        }

        String trimmed = input.subSequence(startIndex, endIndex + 1).toString();
        // A bracketed address is unwrapped when its content is a valid address
        if (StringsKt.startsWith(trimmed, "[", false) && StringsKt.endsWith(trimmed, "]", false)) {
            String address = trimmed.substring(1, trimmed.length() - 1);
            if (StringUtils.isIpAddress(address)) {
                return address;
            }
        }

        return trimmed;
    }

    /**
     * Uses the same trimming as getMHost but has no bracket handling. The password getter below
     * does no trimming at all.
     */
    private final String getMAccount() {
        CharSequence input = String.valueOf(this.getMViewBinding().editTextAccount.getText());
        int startIndex = 0;
        int endIndex = input.length() - 1;
        boolean startFound = false;

        // Trim leading and trailing whitespace
        while (startIndex <= endIndex) {
            boolean isBlank = Intrinsics.compare(input.charAt(!startFound ? startIndex : endIndex), 32) <= 0;
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                } else {
                    ++startIndex;
                }
            } else {
                if (!isBlank) {
                    break;
                }

                --endIndex;
            }
        }

        return input.subSequence(startIndex, endIndex + 1).toString();
    }

    public final String getMPassword() {
        return String.valueOf(this.getMViewBinding().editTextPwd.getText());
    }

    /**
     * All four watchers are created before they are removed below. This keeps the remove-then-add
     * sequence valid on the first bind and still detaches them while setText fills the fields.
     */
    public static void bindServer(LoginView view, EditServerActivity activity) {
        view.serverActivity = activity;
        view.getMViewBinding().titleBar.titleLayout.setVisibility(View.GONE);
        view.getMViewBinding().titleBar.backButton.setOnClickListener(view);
        view.getMViewBinding().editTextLayoutHost.setEndIconOnClickListener(new LoginViewHostIconListener());
        view.getMViewBinding().advancedArrow.setOnClickListener(view);
        view.getMViewBinding().switchHttps.setOnCheckedChangeListener(view);
        view.getMViewBinding().buttonConfirm.setVisibility(View.GONE);
        view.getMViewBinding().buttonConfirm.setOnClickListener(view);
        TextInputLayout layout = view.getMViewBinding().editTextLayoutHost;
        view.hostWatcher = new FieldWatcher(layout, view);
        layout = view.getMViewBinding().editTextLayoutAccount;
        view.accountWatcher = new FieldWatcher(layout, view);
        layout = view.getMViewBinding().editTextLayoutPwd;
        view.pwdWatcher = new FieldWatcher(layout, view);
        layout = view.getMViewBinding().editTextLayoutPort;
        view.portWatcher = new FieldWatcher(layout, view);
        // When editing an existing server, host and account are locked, and the host field's end
        // icon is removed.
        if (view.serverActivity != null) {
            view.getMViewBinding().editTextHost.setEnabled(false);
            view.getMViewBinding().editTextAccount.setEnabled(false);
            view.getMViewBinding().editTextLayoutHost.setEndIconMode(TextInputLayout.END_ICON_NONE);
        }

        // An entry without a view model value is bound as a new, empty NasLoginInfoEntity.
        NasLoginInfoEntity loginInfo = activity.getViewModel().loginInfo;
        if (loginInfo == null) {
            loginInfo = new NasLoginInfoEntity();
        }

        view.getMViewBinding().editTextLayoutHost.setError(null);
        view.getMViewBinding().editTextLayoutAccount.setError(null);
        view.getMViewBinding().editTextLayoutPwd.setError(null);
        view.getMViewBinding().editTextLayoutPort.setError(null);
        TextView field = view.getMViewBinding().editTextHost;
        field.removeTextChangedListener(view.hostWatcher);
        field = view.getMViewBinding().editTextAccount;
        field.removeTextChangedListener(view.accountWatcher);
        field = view.getMViewBinding().editTextPwd;
        field.removeTextChangedListener(view.pwdWatcher);
        field = view.getMViewBinding().editTextPort;
        field.removeTextChangedListener(view.portWatcher);
        view.loginInfo = loginInfo;
        LoginInfoManager.INSTANCE.init(view.getContext());
        // The entry's own password is overwritten by the one LoginInfoManager stores for its host
        // id and account, so the stored value wins.
        loginInfo.setPassword(LoginInfoManager.getPassword(loginInfo.getHostId(), loginInfo.getAccount()));
        view.password = loginInfo.getPassword();
        view.getMViewBinding().editTextHost.setText(loginInfo.getHost());
        view.getMViewBinding().editTextAccount.setText(loginInfo.getAccount());
        String storedPassword = view.password;
        // A stored password is shown as a placeholder instead of its real value; with none the field is empty
        if (storedPassword == null || storedPassword.length() == 0) {
            view.setPasswordText("", false);
        } else {
            view.setPasswordText("0123456789", false);
        }

        view.getMViewBinding().editTextDescription.setText(loginInfo.getDescription());
        view.getMViewBinding().switchHttps.setChecked(loginInfo.isUseHttps());
        // A stored port is shown as is. Without one, the default shown depends on the HTTPS flag:
        // "8001" when it is on and "8000" when it is off.
        String port = loginInfo.getPort();
        if (port != null && port.length() != 0) {
            view.getMViewBinding().editTextPort.setText(loginInfo.getPort());
        } else if (loginInfo.isUseHttps()) {
            view.getMViewBinding().editTextPort.setText("8001");
        } else {
            view.getMViewBinding().editTextPort.setText("8000");
        }

        field = view.getMViewBinding().editTextHost;
        field.addTextChangedListener(view.hostWatcher);
        field = view.getMViewBinding().editTextAccount;
        field.addTextChangedListener(view.accountWatcher);
        field = view.getMViewBinding().editTextPwd;
        field.addTextChangedListener(view.pwdWatcher);
        field = view.getMViewBinding().editTextPort;
        field.addTextChangedListener(view.portWatcher);
    }

    /**
     * Each of the four required fields is checked on its own, so the error on every empty field is
     * set and the error on every filled field is cleared in one pass. The description is never
     * checked.
     */
    public final void showEmptyFieldErrors() {
        if (this.getMViewBinding().editTextHost.length() == 0) {
            this.getMViewBinding().editTextLayoutHost.setError(this.getContext().getString(AppStringIds.this_field_cannot_be_empty));
        } else {
            this.getMViewBinding().editTextLayoutHost.setError(null);
        }

        if (this.getMViewBinding().editTextPwd.length() == 0) {
            this.getMViewBinding().editTextLayoutPwd.setError(this.getContext().getString(AppStringIds.this_field_cannot_be_empty));
        } else {
            this.getMViewBinding().editTextLayoutPwd.setError(null);
        }

        if (this.getMViewBinding().editTextAccount.length() == 0) {
            this.getMViewBinding().editTextLayoutAccount.setError(this.getContext().getString(AppStringIds.this_field_cannot_be_empty));
        } else {
            this.getMViewBinding().editTextLayoutAccount.setError(null);
        }

        if (this.getMViewBinding().editTextPort.length() == 0) {
            this.getMViewBinding().editTextLayoutPort.setError(this.getContext().getString(AppStringIds.this_field_cannot_be_empty));
        } else {
            this.getMViewBinding().editTextLayoutPort.setError(null);
        }

    }

    /**
     * The form counts as complete only when account, host, password and port are all non-empty;
     * the description is optional.
     */
    public final boolean isFormComplete() {
        boolean isComplete = this.getMViewBinding().editTextAccount.length() != 0 && this.getMViewBinding().editTextHost.length() != 0
                && this.getMViewBinding().editTextPwd.length() != 0 && this.getMViewBinding().editTextPort.length() != 0;
        // This check also has a side effect: when port is empty and advancedLayout is visible,
        // advancedLayout receives a click.
        if (this.getMViewBinding().editTextPort.length() == 0) {
            if (this.getMViewBinding().advancedLayout.getVisibility() == View.VISIBLE) {
                this.getMViewBinding().advancedLayout.performClick();
            }
        }

        return isComplete;
    }

    /**
     * setPasswordText("", false) and setPasswordText(null, true) both get the visibility toggle,
     * while setPasswordText("0123456789", false) gets no end icon. A null text is written as an
     * empty string.
     */
    public final void setPasswordText(String text, boolean showToggle) {
        // A non-empty text without the toggle gets no end icon, so the placeholder cannot be
        // revealed. Otherwise the password toggle is used.
        if (text != null && text.length() != 0 && !showToggle) {
            this.getMViewBinding().editTextLayoutPwd.setEndIconMode(TextInputLayout.END_ICON_NONE);
        } else {
            this.getMViewBinding().editTextLayoutPwd.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
        }

        if (text != null) {
            this.getMViewBinding().editTextPwd.setText(text);
        } else {
            this.getMViewBinding().editTextPwd.setText("");
        }

    }

    public final String getMDescription() {
        return String.valueOf(this.getMViewBinding().editTextDescription.getText());
    }

    public final String getMPort() {
        return String.valueOf(this.getMViewBinding().editTextPort.getText());
    }

    public final boolean getMUseHttps() {
        return this.getMViewBinding().switchHttps.isChecked();
    }

    public LoginView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @Override
    public final void onClick(View view) {
        // Only the confirm button and the advanced arrow have branches here, so a click on the
        // back button, or on any other view, does nothing.
        if (!Intrinsics.areEqual(view, this.getMViewBinding().titleBar.backButton)) {
            if (Intrinsics.areEqual(view, this.getMViewBinding().buttonConfirm)) {
                if (this.loginInfo == null) {
                    this.loginInfo = new NasLoginInfoEntity();
                }

                // The required-field check runs before any field is copied, so an incomplete form
                // leaves the entry untouched apart from creating it.
                if (!this.isFormComplete()) {
                    this.showEmptyFieldErrors();
                    return;
                }

                String host = this.getMHost();
                NasLoginInfoEntity loginInfo = this.loginInfo;
                if (loginInfo != null) {
                    if (!Intrinsics.areEqual(loginInfo.getHost(), host) && (host != null && !host.isEmpty() && !host.contains(":")
                            ? Pattern.compile("^[\\w]{1,}[\\w\\-]*[\\w]$", Pattern.CASE_INSENSITIVE).matcher(host).matches() : false)) {
                        loginInfo.setCloudId(host);
                    }

                    // The placeholder means the stored password was left unchanged
                    if (!String.valueOf(this.getMViewBinding().editTextPwd.getText()).equals("0123456789")) {
                        this.password = String.valueOf(this.getMViewBinding().editTextPwd.getText());
                    }

                    // The host is trimmed again here and the entry takes the same unwrapped form
                    // that was checked for the cloud id.
                    loginInfo.setHost(this.getMHost());
                    loginInfo.setAccount(this.getMAccount());
                    loginInfo.setPassword(this.password);
                    loginInfo.setDescription(this.getMDescription());
                    loginInfo.setUseHttps(this.getMUseHttps());
                    loginInfo.setPort(this.getMPort());
                    // The password is saved only when the entry already has a non-empty host id;
                    // otherwise it stays only on the entity.
                    if (loginInfo.getHostId().length() > 0) {
                        LoginInfoManager.INSTANCE.init(this.getContext());
                        LoginInfoManager.getPassword(loginInfo.getHostId(), loginInfo.getAccount());
                        LoginInfoManager.savePassword(loginInfo.getHostId(), loginInfo.getAccount(), this.password);
                    }
                }
            } else if (Intrinsics.areEqual(view, this.getMViewBinding().advancedArrow)) {
                // The section toggles between VISIBLE and GONE, and the arrow image is chosen from
                // the visibility just set.
                boolean visible = this.getMViewBinding().advancedContent.getVisibility() == View.VISIBLE;
                // The arrow points up while the content is expanded.
                this.getMViewBinding().advancedContent.setVisibility(visible ? View.GONE : View.VISIBLE);
                if (this.getMViewBinding().advancedContent.getVisibility() == View.VISIBLE) {
                    this.getMViewBinding().advancedArrow.setImageResource(DrawableResources.ic_login_arrow_u);
                } else {
                    this.getMViewBinding().advancedArrow.setImageResource(DrawableResources.ic_login_arrow_d);
                }
            }
        }

    }

    static {
        STABILITY = 0;
    }
}
