/*
 * One class serves as the content lambda of every navigation route. The kind fixed at construction
 * picks which screen composable runs, and each screen gets the shared NavHostController so it can
 * navigate onward. The scope and back-stack entry arguments are not read, and every screen is
 * called with 0 as its changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Body of one navigation route, chosen by kind: 0 Launcher, 1 AutoScan, 2 Main, 3 Privacy,
 * 4 TermOfUse, 5 License. Arguments: the AnimatedContentScope, the NavBackStackEntry, the
 * composer and the changed flags.
 */
public final class ScreenContent implements Function4 {
    public final int kind;
    public final NavHostController navController;

    public ScreenContent(int kind, NavHostController navController) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                AiRemoteScreensKt.LauncherScreen(this.navController, composer, 0);
                break;
            case 1:
                AutoScanScreenKt.AutoScanScreen(this.navController, composer, 0);
                break;
            case 2:
                MainScreenKt.MainScreen(this.navController, composer, 0);
                break;
            // Privacy and TermOfUse share WebPageScreen; the Boolean is true for kind 3 and false
            // for kind 4.
            case 3:
                AiRemoteScreensKt.WebPageScreen(this.navController, true, composer, 0);
                break;
            case 4:
                AiRemoteScreensKt.WebPageScreen(this.navController, false, composer, 0);
                break;
            // Any kind outside 0 to 4 lands on the license screen, not only 5.
            default:
                AiRemoteScreensKt.LicenseScreen(this.navController, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
