/*
 * Packs many small two-argument functions into one Function2, with kind choosing which body runs.
 * Kinds 1, 26 and 27 compare two NsdServiceInfo by service name for sorting. Kinds 3 to 13 and 18
 * are composable bodies that draw toolbar icons, titles, a logo, a progress indicator or a page
 * background. Any other kind returns null. Every throwable from a body passes out unchanged
 * through rethrow.
 */
package unnamed;

import android.net.nsd.NsdServiceInfo;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velveza.airemote.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaDispatcher implements Function2 {
    public final int kind;

    public LambdaDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument is ignored, so this matches the one-argument constructor.
     */
    public LambdaDispatcher(int ignored, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        try {
            switch (this.kind) {
                // Comparison is plain String.compareTo, which is lexicographic and case-sensitive.
                // For example, "Den" against "Kitchen" is negative, and "kitchen" sorts after
                // "Kitchen".
                case 1: {
                    NsdServiceInfo info = (NsdServiceInfo) first;
                    NsdServiceInfo otherInfo = (NsdServiceInfo) second;
                    return info.getServiceName().toString().compareTo(otherInfo.getServiceName().toString());
                }
                case 3: {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // The composer decides from the low bits of changed whether to run. When it
                    // declines, skipToGroupEnd keeps the composition's group structure intact
                    // without emitting anything.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Draws the back-arrow drawable tinted with the toolbar icon color, with
                        // no content description.
                        ComposeCompat.icon(PainterResources_androidKt.painterResource(R.drawable.ic_menu_back, composer, 0), null, null, ColorResources_androidKt.colorResource(R.color.toolbarIconColor, composer, 0), composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The text is a fixed literal rather than a string resource.
                        ComposeCompat.text("Placeholder", null, 0L, 0.0F, composer, 6, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The same icon call as kind 3, with a cancel drawable and the end-icon
                        // tint color.
                        ComposeCompat.icon(PainterResources_androidKt.painterResource(R.drawable.ic_login_action_cancel, composer, 0), null, null, ColorResources_androidKt.colorResource(R.color.textInputEndIconTintColor, composer, 0), composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Shows the dialog title string resource, and kind 7 below draws exactly
                        // the same.
                        ComposeCompat.text(StringResources_androidKt.stringResource(R.string.user_key_in_dialog_title, composer, 0), null, 0L, 0.0F, composer, 0, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ComposeCompat.text(StringResources_androidKt.stringResource(R.string.user_key_in_dialog_title, composer, 0), null, 0L, 0.0F, composer, 0, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The launcher icon is fitted and centered in a 240 by 240 box. The logo
                        // image after it is fitted into 200 by 80 and aligned bottom-center.
                        Painter launcherIcon = PainterResources_androidKt.painterResource(R.drawable.ic_launcher_app, composer, 0);
                        float logoSize = 240;
                        Modifier logoModifier = ComposeCompat.size(Modifier.Companion, logoSize, logoSize);
                        Alignment alignment = Alignment.Companion.getCenter();
                        ContentScale contentScale = ContentScale.Companion.getFit();
                        ImageKt.Image(launcherIcon, null, logoModifier, alignment, contentScale, 0.0f, null, composer, 28080, 96);
                        ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_launcher_velveza_logo, composer, 0), null, ComposeCompat.size(Modifier.Companion, 200, 80), Alignment.Companion.getBottomCenter(), contentScale, 0.0f, null, composer, 28080, 96);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ComposeCompat.text(StringResources_androidKt.stringResource(R.string.confirmation, composer, 0), null, 0L, 0.0F, composer, 0, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ComposeCompat.text(StringResources_androidKt.stringResource(R.string.wake_on_lan, composer, 0), null, 0L, 0.0F, composer, 0, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Shows an indeterminate progress indicator with no parameters beyond the
                        // composer.
                        ComposeCompat.circularProgressIndicator(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // This kind emits nothing even when it runs, and only skips the group when the
                    // composer allows.
                    if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ComposeCompat.text(StringResources_androidKt.stringResource(R.string.progress_dialog_message, composer, 0), null, 0L, 0.0F, composer, 0, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The changed flags passed on are derived from the constant 1 rather than from
                    // second.
                    AppUtils.PageBackground(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                    return Unit.INSTANCE;
                }
                case 26: {
                    // Kinds 26 and 27 repeat kind 1's comparison exactly.
                    NsdServiceInfo info = (NsdServiceInfo) first;
                    NsdServiceInfo otherInfo = (NsdServiceInfo) second;
                    return info.getServiceName().toString().compareTo(otherInfo.getServiceName().toString());
                }
                case 27: {
                    NsdServiceInfo info = (NsdServiceInfo) first;
                    NsdServiceInfo otherInfo = (NsdServiceInfo) second;
                    return info.getServiceName().toString().compareTo(otherInfo.getServiceName().toString());
                }
            }
            // Kinds with no case, such as 2 or 14, return null.
            return null;
        } catch (Throwable error) {
            // Throwables are rethrown unchanged; the throw keyword only satisfies the compiler,
            // since rethrow never returns.
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, this cast does no check at runtime, so the original throwable
        // propagates as it is.
        throw (T) thrown;
    }
}
