/*
 * Compose content lambda. Each call renders AiRemoteApp for the held activity and returns Unit, so
 * Compose can use it wherever a two-argument content function is expected.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.velveza.airemote.AiRemoteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** AiRemoteActivity's content: the app theme around the navigation host (AiRemoteScreens.kt). */
public final class ActivityContent implements Function2 {
    public final int kind;
    public final AiRemoteActivity activity;

    public ActivityContent(int kind, AiRemoteActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // AiRemoteApp always gets 0 as its changed flags, whatever mask the caller passed in, so
        // it gets no skip hints from this call.
        AiRemoteScreensKt.AiRemoteApp(this.activity, composer, 0);
        return Unit.INSTANCE;
    }
}
