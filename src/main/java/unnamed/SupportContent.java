/*
 * Compose content lambda for SupportActivity: each time the composer invokes it, it draws
 * SupportScreen for the held activity and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.velveza.airemote.settings.support.SupportActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** SupportActivity's content: the contact-support page (AiRemoteScreens.kt). */
public final class SupportContent implements Function2 {
    public final SupportActivity activity;
    public final int kind;

    public SupportContent(SupportActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // 0 is passed in place of the caller's changed flags, so no parameter is marked as known
        // to be unchanged.
        AiRemoteScreensKt.SupportScreen(this.activity, composer, 0);
        return Unit.INSTANCE;
    }
}
