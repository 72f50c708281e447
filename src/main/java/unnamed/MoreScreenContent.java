/*
 * Gives MoreScreen the four-argument function shape that the route's content expects. Each invoke
 * takes the composer from the third argument and calls MoreScreen with the activity and controller
 * stored at construction. The first two arguments are ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import com.velveza.airemote.AiRemoteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Body of the "AiRemoteMore" route (AiRemoteScreens.kt). */
public final class MoreScreenContent implements Function4 {
    public final AiRemoteActivity activity;
    public final NavHostController navController;

    public MoreScreenContent(AiRemoteActivity activity, NavHostController navController) {
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        // A third argument that is not a Composer makes this cast throw ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // A changed value of 0 is passed here instead of the incoming flags.
        AiRemoteScreensKt.MoreScreen(this.activity, this.navController, composer, 0);
        return Unit.INSTANCE;
    }
}
