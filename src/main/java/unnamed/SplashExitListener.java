package unnamed;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

/**
 * Splash listeners chosen by kind. Kind 6 is AiRemoteActivity's splash exit listener (API 31 and
 * above): it fades the splash view out and then removes it.
 */
public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    public final int kind;

    public SplashExitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSplashScreenExit(SplashScreenViewProvider provider) {
        provider.getView().animate().alpha(0.0f).setDuration(200L).withEndAction(provider::remove).start();
    }
}
