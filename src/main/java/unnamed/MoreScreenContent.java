package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import com.velveza.airemote.AiRemoteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Body of the "AiRemoteMore" route (AiRemoteScreens.kt). */
public final class MoreScreenContent implements Function4 {
    public final AiRemoteActivity activity;
    public final NavHostController navState;

    public MoreScreenContent(AiRemoteActivity activity, NavHostController navState) {
        this.activity = activity;
        this.navState = navState;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AiRemoteScreensKt.MoreScreen(this.activity, this.navState, composer, 0);
        return Unit.INSTANCE;
    }
}
