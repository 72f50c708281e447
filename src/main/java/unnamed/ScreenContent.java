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
    public final NavHostController navState;

    public ScreenContent(int kind, NavHostController navState) {
        this.kind = kind;
        this.navState = navState;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                AiRemoteScreensKt.LauncherScreen(this.navState, composer, 0);
                break;
            case 1:
                AutoScanScreenKt.AutoScanScreen(this.navState, composer, 0);
                break;
            case 2:
                MainScreenKt.MainScreen(this.navState, composer, 0);
                break;
            case 3:
                AiRemoteScreensKt.WebPageScreen(this.navState, true, composer, 0);
                break;
            case 4:
                AiRemoteScreensKt.WebPageScreen(this.navState, false, composer, 0);
                break;
            default:
                AiRemoteScreensKt.LicenseScreen(this.navState, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
