package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * Composable singletons: content is the launcher page's content (app icon and vendor logo,
 * LambdaDispatcher kind 8), drawn by AppUtils.PageBackground.
 */
final class LauncherPageContent {
    static final Function2 content = ComposableLambdaKt.composableLambdaInstance(-1985514270, false, new LambdaDispatcher(8));

    private LauncherPageContent() {
    }
}
