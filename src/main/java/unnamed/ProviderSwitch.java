/*
 * Acts as one Kotlin no-argument function whose behaviour is chosen by an integer case index fixed
 * at construction, with the object it works on passed in as an untyped payload. Calling invoke
 * casts the payload to the type its case expects and then does one of three things: opens the
 * support screen, wraps a database in a new data access object, or inflates a layout and gathers
 * its child views into a binding object. Binding cases look views up in a fixed order and throw a
 * NullPointerException naming the first required view that is missing. Indices with no case return
 * null, and every throwable leaves unchanged through an unchecked rethrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.velveza.airemote.AiRemoteActivity;
import com.velveza.airemote.autoscan.database.AutoScanInfoDatabase_Impl;
import com.velveza.airemote.settings.support.SupportActivity;
import com.velveza.libraryasustorlogin.login.database.LoginDatabase_Impl;
import com.velveza.libraryasustorlogin.ui.kt.EditServerActivity;
import com.velveza.libraryasustorlogin.ui.view.LoginView;
import com.velveza.ui.GdprActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderSwitch implements Function0 {
    /**
     * Selects the branch of invoke. Only 0, 2, 7, 9, 14 and 15 do anything; any other value,
     * negative ones included, makes invoke return null.
     */
    public final int caseIndex;
    /**
     * Its real type depends on caseIndex, for example AiRemoteActivity for 0 and LoginView for 15.
     * A payload of the wrong type fails at the cast inside invoke with a ClassCastException, which
     * the catch rethrows as it is.
     */
    public final Object payload;

    /**
     * No check is made here, so a bad index or payload shows up only when invoke runs.
     */
    public ProviderSwitch(int caseIndex, Object payload) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // The try covers the whole switch, so cast failures, inflation errors and the missing-view
        // exceptions all pass through the same rethrow.
        try {
            switch (this.caseIndex) {
                case 0: {
                    // The Context here is an Activity, so startActivity needs no new-task flag,
                    // which a non-Activity context would require.
                    Context context = (AiRemoteActivity) this.payload;
                    Intent intent = new Intent(context, SupportActivity.class);
                    context.startActivity(intent);
                    // Kotlin Unit-returning functions must hand back Unit.INSTANCE rather than
                    // null.
                    return Unit.INSTANCE;
                }
                case 2:
                    // A new DAO is built on every call and nothing is cached, so two calls give
                    // two separate instances over the same database.
                    return new AutoScanInfoDao((AutoScanInfoDatabase_Impl) this.payload);
                case 7: {
                    Activity activity = (EditServerActivity) this.payload;
                    // With a null parent the layout gets no parent layout parameters and is not
                    // attached. The root must be a ScrollView, because the binding below casts it
                    // to one.
                    View root = activity.getLayoutInflater().inflate(LayoutResources.activity_edit_nas_server, null, false);
                    int viewId = IdResources.custom_toolbar;
                    // viewId always holds the id looked up last, so the exception names the view that
                    // was missing.
                    Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(root, viewId);
                    if (toolbar != null) {
                        viewId = IdResources.login_view;
                        LoginView loginView = (LoginView) ViewLookup.findChildViewById(root, viewId);
                        if (loginView != null) {
                            // The binding is returned only when both the toolbar and the login
                            // view exist. A missing toolbar skips the inner lookup and throws with
                            // custom_toolbar.
                            return new EditServerBinding((ScrollView) root, toolbar, loginView);
                        }
                    }
                    // getResourceName turns the numeric id into its full resource name for the
                    // message.
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
                }
                case 9: {
                    Activity activity = (GdprActivity) this.payload;
                    View root = activity.getLayoutInflater().inflate(GdprLayout.activity_gdpr, null, false);
                    // viewId is updated before each required lookup, so the final throw names the
                    // view that failed. For example, if the image is missing, viewId is
                    // GdprIds.image at the throw.
                    int viewId = GdprIds.button;
                    TextView textView = (TextView) ViewLookup.findChildViewById(root, viewId);
                    if (textView != null) {
                        // This lookup and the message_layout one do not change viewId and have no
                        // null check, so a layout without them still binds.
                        Guideline guideline = (Guideline) ViewLookup.findChildViewById(root, GdprIds.guideline);
                        viewId = GdprIds.image;
                        // The image and scroll views must exist even though they are not passed to
                        // the binding. Their absence throws just as a missing text view would.
                        if (((ImageView) ViewLookup.findChildViewById(root, viewId)) != null) {
                            viewId = GdprIds.learn_more;
                            TextView textView2 = (TextView) ViewLookup.findChildViewById(root, viewId);
                            if (textView2 != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(root, GdprIds.message_layout);
                                viewId = GdprIds.scroll;
                                if (((ScrollView) ViewLookup.findChildViewById(root, viewId)) != null) {
                                    viewId = GdprIds.text_content;
                                    TextView textView3 = (TextView) ViewLookup.findChildViewById(root, viewId);
                                    if (textView3 != null) {
                                        viewId = GdprIds.title;
                                        TextView textView4 = (TextView) ViewLookup.findChildViewById(root, viewId);
                                        if (textView4 != null) {
                                            // The root is cast to ConstraintLayout, so the GDPR
                                            // layout's top-level view must be one.
                                            return new ActivityGdprBinding((ConstraintLayout) root, textView, textView2, textView3, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
                }
                case 14:
                    return new LoginDao((LoginDatabase_Impl) this.payload);
                case 15: {
                    LoginView loginView = (LoginView) this.payload;
                    // loginView is passed as parent only to supply layout parameters. attachToRoot
                    // is false, so the next line adds the view by hand. It stays attached even
                    // when a later lookup throws.
                    View root = LayoutInflater.from(loginView.getContext()).inflate(LayoutResources.login_view, loginView, false);
                    loginView.addView(root);
                    int viewId = IdResources.advanced_detail_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(root, viewId);
                    // A missing view inside the nested toolbar throws with the toolbar's id
                    // variable. A missing outer view breaks out of this block to the last throw,
                    // where viewId holds the id looked up last.
                    missingView:
                    {
                        if (linearLayout != null) {
                            viewId = IdResources.advanced_layout;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewLookup.findChildViewById(root, viewId);
                            if (constraintLayout2 != null) {
                                viewId = IdResources.arrow_advanced;
                                ImageView imageView = (ImageView) ViewLookup.findChildViewById(root, viewId);
                                if (imageView != null) {
                                    viewId = IdResources.btn_login;
                                    Button button = (Button) ViewLookup.findChildViewById(root, viewId);
                                    if (button != null) {
                                        viewId = IdResources.editText_account;
                                        TextInputEditText textInputEditText = (TextInputEditText) ViewLookup.findChildViewById(root, viewId);
                                        if (textInputEditText != null) {
                                            viewId = IdResources.editText_description;
                                            TextInputEditText textInputEditText2 = (TextInputEditText) ViewLookup.findChildViewById(root, viewId);
                                            if (textInputEditText2 != null) {
                                                viewId = IdResources.editText_host;
                                                TextInputEditText textInputEditText3 = (TextInputEditText) ViewLookup.findChildViewById(root, viewId);
                                                if (textInputEditText3 != null) {
                                                    viewId = IdResources.editText_password;
                                                    TextInputEditText textInputEditText4 = (TextInputEditText) ViewLookup.findChildViewById(root, viewId);
                                                    if (textInputEditText4 != null) {
                                                        viewId = IdResources.editText_port;
                                                        TextInputEditText textInputEditText5 = (TextInputEditText) ViewLookup.findChildViewById(root, viewId);
                                                        if (textInputEditText5 != null) {
                                                            viewId = IdResources.guideline_50;
                                                            // guideline_50 is checked for presence but is not
                                                            // kept in the binding.
                                                            if (((Guideline) ViewLookup.findChildViewById(root, viewId)) != null) {
                                                                viewId = IdResources.login_toolbar;
                                                                // The included toolbar is searched as its own
                                                                // subtree, so its three children are looked up under
                                                                // toolbarRoot and not under root.
                                                                View toolbarRoot = ViewLookup.findChildViewById(root, viewId);
                                                                if (toolbarRoot != null) {
                                                                    // A separate id variable keeps viewId at
                                                                    // login_toolbar while the toolbar's children are
                                                                    // checked. The exception thrown below can then name
                                                                    // the exact missing child.
                                                                    int toolbarViewId = IdResources.toolbar_logo;
                                                                    ImageView imageView2 = (ImageView) ViewLookup.findChildViewById(toolbarRoot, toolbarViewId);
                                                                    if (imageView2 != null) {
                                                                        toolbarViewId = IdResources.toolbar_settings;
                                                                        ImageView imageView3 = (ImageView) ViewLookup.findChildViewById(toolbarRoot, toolbarViewId);
                                                                        if (imageView3 != null) {
                                                                            toolbarViewId = IdResources.toolbar_title;
                                                                            TextView textView5 = (TextView) ViewLookup.findChildViewById(toolbarRoot, toolbarViewId);
                                                                            if (textView5 != null) {
                                                                                // The nested toolbar binding is built only after all
                                                                                // three children are found, and its root must be a
                                                                                // ConstraintLayout.
                                                                                LoginToolbarBinding loginToolbar = new LoginToolbarBinding((ConstraintLayout) toolbarRoot, imageView2, imageView3, textView5);
                                                                                viewId = IdResources.switch_https;
                                                                                SwitchCompat switchCompat = (SwitchCompat) ViewLookup.findChildViewById(root, viewId);
                                                                                if (switchCompat != null) {
                                                                                    viewId = IdResources.textLayout_account;
                                                                                    TextInputLayout textInputLayout = (TextInputLayout) ViewLookup.findChildViewById(root, viewId);
                                                                                    if (textInputLayout != null) {
                                                                                        viewId = IdResources.textLayout_host;
                                                                                        TextInputLayout textInputLayout2 = (TextInputLayout) ViewLookup.findChildViewById(root, viewId);
                                                                                        if (textInputLayout2 != null) {
                                                                                            viewId = IdResources.textLayout_password;
                                                                                            TextInputLayout textInputLayout3 = (TextInputLayout) ViewLookup.findChildViewById(root, viewId);
                                                                                            if (textInputLayout3 != null) {
                                                                                                viewId = IdResources.textLayout_port;
                                                                                                TextInputLayout textInputLayout4 = (TextInputLayout) ViewLookup.findChildViewById(root, viewId);
                                                                                                if (textInputLayout4 != null) {
                                                                                                    ScrollView scrollView = (ScrollView) root;
                                                                                                    return new LoginViewBinding(linearLayout, constraintLayout2, imageView, button, textInputEditText, textInputEditText2, textInputEditText3, textInputEditText4, textInputEditText5, loginToolbar, switchCompat, textInputLayout, textInputLayout2, textInputLayout3, textInputLayout4);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // Reached when the toolbar bound but one of
                                                                                // switch_https to textLayout_port is missing. viewId
                                                                                // then holds that view's id, so the outer throw
                                                                                // names it rather than a toolbar child.
                                                                                break missingView;
                                                                            }
                                                                        }
                                                                    }
                                                                    // The toolbar root's resources are used to resolve
                                                                    // the child id, giving, for example, the name of
                                                                    // toolbar_title if only the title is missing.
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(toolbarRoot.getResources().getResourceName(toolbarViewId)));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Every outer lookup failure, from advanced_detail_layout through
                    // login_toolbar, ends here with viewId set to the failing id.
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
                }
            }
            // Reached only for case indices the switch does not handle. Cases 7, 9 and 15 always
            // return or throw, so they never fall through to this line.
            return null;
        } catch (Throwable throwable) {
            // sneakyRethrow never returns. The throw keyword is there only so the compiler sees
            // that this path ends.
            throw sneakyRethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <E extends Throwable> RuntimeException sneakyRethrow(Throwable e) throws E {
        // The cast to the type parameter is erased at run time, so the original throwable is
        // thrown unchanged, checked or not. At the call site E is inferred as RuntimeException, so
        // invoke needs no throws clause.
        throw (E) e;
    }
}
