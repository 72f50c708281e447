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

/**
 * A single callable that runs one of many unrelated actions, chosen by caseIndex. The payload must
 * have the type that case casts to, or invoke throws ClassCastException. An index outside 0..28
 * takes the default branch.
 */
public final class ProviderSwitch implements Function0 {
    public final int caseIndex;
    public final Object payload;

    /**
     * Both fields are final, so one instance always runs the same case on the same payload.
     */
    public ProviderSwitch(int i, Object returnID) {
        this.caseIndex = i;
        this.payload = returnID;
    }

    @Override
    public final Object invoke() {
        try {
            boolean inRange = false;
            switch (this.caseIndex) {
                case 0: {
                    Context context = (AiRemoteActivity) this.payload;
                    int i = AiRemoteActivity.DEFAULT_MODE;
                    Intent intent = new Intent(context, SupportActivity.class);
                    context.startActivity(intent);
                    return Unit.INSTANCE;
                }
                case 2:
                    return new AutoScanInfoDao((AutoScanInfoDatabase_Impl) this.payload);
                case 7: {
                    Activity activity = (EditServerActivity) this.payload;
                    int i4 = EditServerActivity.DEFAULT_MODE;
                    View inflate = activity.getLayoutInflater().inflate(LayoutResources.activity_edit_nas_server, null, false);
                    int i5 = IdResources.custom_toolbar;
                    // i5 always holds the id looked up last, so the exception names the view that
                    // was missing.
                    Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(inflate, i5);
                    if (toolbar != null) {
                        i5 = IdResources.login_view;
                        LoginView loginView = (LoginView) ViewLookup.findChildViewById(inflate, i5);
                        if (loginView != null) {
                            return new EditServerBinding((ScrollView) inflate, toolbar, loginView);
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i5)));
                }
                case 9: {
                    Activity activity = (GdprActivity) this.payload;
                    int i6 = GdprActivity.DEFAULT_MODE;
                    View inflate2 = activity.getLayoutInflater().inflate(GdprLayout.activity_gdpr, null, false);
                    int i7 = GdprIds.button;
                    TextView textView = (TextView) ViewLookup.findChildViewById(inflate2, i7);
                    if (textView != null) {
                        // The guideline and message layout are looked up but not required. Every
                        // other view here must exist or construction throws.
                        Guideline guideline = (Guideline) ViewLookup.findChildViewById(inflate2, GdprIds.guideline);
                        i7 = GdprIds.image;
                        if (((ImageView) ViewLookup.findChildViewById(inflate2, i7)) != null) {
                            i7 = GdprIds.learn_more;
                            TextView textView2 = (TextView) ViewLookup.findChildViewById(inflate2, i7);
                            if (textView2 != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(inflate2, GdprIds.message_layout);
                                i7 = GdprIds.scroll;
                                if (((ScrollView) ViewLookup.findChildViewById(inflate2, i7)) != null) {
                                    i7 = GdprIds.text_content;
                                    TextView textView3 = (TextView) ViewLookup.findChildViewById(inflate2, i7);
                                    if (textView3 != null) {
                                        i7 = GdprIds.title;
                                        TextView textView4 = (TextView) ViewLookup.findChildViewById(inflate2, i7);
                                        if (textView4 != null) {
                                            return new ActivityGdprBinding((ConstraintLayout) inflate2, textView, textView2, textView3, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i7)));
                }
                case 14:
                    return new LoginDao((LoginDatabase_Impl) this.payload);
                case 15: {
                    LoginView loginView = (LoginView) this.payload;
                    int i9 = LoginView.DEFAULT_FLAG;
                    // The layout is inflated without attaching and then added explicitly, so the
                    // inflated root, not loginView, is the view searched below.
                    View inflate3 = LayoutInflater.from(loginView.getContext()).inflate(LayoutResources.login_view, loginView, false);
                    loginView.addView(inflate3);
                    int i10 = IdResources.advanced_detail_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(inflate3, i10);
                    // A missing view inside the nested toolbar throws with the toolbar's id
                    // variable. A missing outer view breaks out of this block to the last throw,
                    // where i10 holds the id looked up last.
                    missingView:
                    {
                        if (linearLayout != null) {
                            i10 = IdResources.advanced_layout;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewLookup.findChildViewById(inflate3, i10);
                            if (constraintLayout2 != null) {
                                i10 = IdResources.arrow_advanced;
                                ImageView imageView = (ImageView) ViewLookup.findChildViewById(inflate3, i10);
                                if (imageView != null) {
                                    i10 = IdResources.btn_login;
                                    Button button = (Button) ViewLookup.findChildViewById(inflate3, i10);
                                    if (button != null) {
                                        i10 = IdResources.editText_account;
                                        TextInputEditText textInputEditText = (TextInputEditText) ViewLookup.findChildViewById(inflate3, i10);
                                        if (textInputEditText != null) {
                                            i10 = IdResources.editText_description;
                                            TextInputEditText textInputEditText2 = (TextInputEditText) ViewLookup.findChildViewById(inflate3, i10);
                                            if (textInputEditText2 != null) {
                                                i10 = IdResources.editText_host;
                                                TextInputEditText textInputEditText3 = (TextInputEditText) ViewLookup.findChildViewById(inflate3, i10);
                                                if (textInputEditText3 != null) {
                                                    i10 = IdResources.editText_password;
                                                    TextInputEditText textInputEditText4 = (TextInputEditText) ViewLookup.findChildViewById(inflate3, i10);
                                                    if (textInputEditText4 != null) {
                                                        i10 = IdResources.editText_port;
                                                        TextInputEditText textInputEditText5 = (TextInputEditText) ViewLookup.findChildViewById(inflate3, i10);
                                                        if (textInputEditText5 != null) {
                                                            i10 = IdResources.guideline_50;
                                                            if (((Guideline) ViewLookup.findChildViewById(inflate3, i10)) != null) {
                                                                i10 = IdResources.login_toolbar;
                                                                View c = ViewLookup.findChildViewById(inflate3, i10);
                                                                if (c != null) {
                                                                    int i11 = IdResources.toolbar_logo;
                                                                    ImageView imageView2 = (ImageView) ViewLookup.findChildViewById(c, i11);
                                                                    if (imageView2 != null) {
                                                                        i11 = IdResources.toolbar_settings;
                                                                        ImageView imageView3 = (ImageView) ViewLookup.findChildViewById(c, i11);
                                                                        if (imageView3 != null) {
                                                                            i11 = IdResources.toolbar_title;
                                                                            TextView textView5 = (TextView) ViewLookup.findChildViewById(c, i11);
                                                                            if (textView5 != null) {
                                                                                LoginToolbarBinding x21Var = new LoginToolbarBinding((ConstraintLayout) c, imageView2, imageView3, textView5);
                                                                                i10 = IdResources.switch_https;
                                                                                SwitchCompat switchCompat = (SwitchCompat) ViewLookup.findChildViewById(inflate3, i10);
                                                                                if (switchCompat != null) {
                                                                                    i10 = IdResources.textLayout_account;
                                                                                    TextInputLayout textInputLayout = (TextInputLayout) ViewLookup.findChildViewById(inflate3, i10);
                                                                                    if (textInputLayout != null) {
                                                                                        i10 = IdResources.textLayout_host;
                                                                                        TextInputLayout textInputLayout2 = (TextInputLayout) ViewLookup.findChildViewById(inflate3, i10);
                                                                                        if (textInputLayout2 != null) {
                                                                                            i10 = IdResources.textLayout_password;
                                                                                            TextInputLayout textInputLayout3 = (TextInputLayout) ViewLookup.findChildViewById(inflate3, i10);
                                                                                            if (textInputLayout3 != null) {
                                                                                                i10 = IdResources.textLayout_port;
                                                                                                TextInputLayout textInputLayout4 = (TextInputLayout) ViewLookup.findChildViewById(inflate3, i10);
                                                                                                if (textInputLayout4 != null) {
                                                                                                    ScrollView scrollView = (ScrollView) inflate3;
                                                                                                    return new LoginViewBinding(linearLayout, constraintLayout2, imageView, button, textInputEditText, textInputEditText2, textInputEditText3, textInputEditText4, textInputEditText5, x21Var, switchCompat, textInputLayout, textInputLayout2, textInputLayout3, textInputLayout4);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                break missingView;
                                                                            }
                                                                        }
                                                                    }
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(c.getResources().getResourceName(i11)));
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
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i10)));
                }
            }
            return null;
        } catch (Throwable th4) {
            // Any throwable, checked ones included, leaves unchanged and unwrapped. The throw
            // keyword only satisfies the compiler, since sneakyRethrow never returns.
            throw sneakyRethrow(th4);
        }
    }

    // Rethrows any throwable without declaring it
    private static <E extends Throwable> RuntimeException sneakyRethrow(Throwable e) throws E {
        // The cast to E is erased, so the original throwable itself is thrown without being
        // declared.
        throw (E) e;
    }
}
