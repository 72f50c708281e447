package unnamed

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.mikepenz.aboutlibraries.ui.compose.android.rememberLibraries
import com.mikepenz.aboutlibraries.ui.compose.m3.LibrariesContainer
import com.velveza.airemote.AiRemoteActivity
import com.velveza.airemote.R
import com.velveza.airemote.settings.support.SupportActivity

// The vendor pages that the login library's help screens show too.
private const val PRIVACY_URL = "https://www.nas-vendor.example/privacy"
private const val TERMS_URL = "https://www.nas-vendor.example/terms_of_use"
private const val CONTACT_URL = "https://www.nas-vendor.example/about/contact_support"

private typealias Transition<T> = AnimatedContentTransitionScope<NavBackStackEntry>.() -> T

/** The navigation option bodies of DispatchFunction (2 to 4) as the navigate builder type. */
@Suppress("UNCHECKED_CAST")
fun navOptions(caseId: Int) = DispatchFunction(caseId) as NavOptionsBuilder.() -> Unit

/** The app's dark theme around every Compose screen. */
@Composable
fun AiRemoteTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = darkColorScheme(
            background = colorResource(R.color.colorPageBackground),
            surface = colorResource(R.color.launcherPageBackgroundColor)
        ),
        content = content
    )
}

/** AiRemoteActivity's content: the seven routes of MultiFunction case 0, starting at "Launcher". */
@Suppress("UNCHECKED_CAST")
@Composable
fun AiRemoteApp(activity: AiRemoteActivity) {
    AiRemoteTheme {
        val navController = rememberNavController()
        val graph = remember(navController, activity) { MultiFunction(0, navController, activity) }
        NavHost(
            navController = navController,
            startDestination = "Launcher",
            enterTransition = DispatchFunction(8) as Transition<EnterTransition>,
            exitTransition = DispatchFunction(9) as Transition<ExitTransition>,
            popEnterTransition = DispatchFunction(10) as Transition<EnterTransition>,
            popExitTransition = DispatchFunction(11) as Transition<ExitTransition>,
            builder = graph as NavGraphBuilder.() -> Unit
        )
    }
}

/** "Launcher": the logo page; it moves on to "AutoScan", popping itself. */
@Composable
fun LauncherScreen(nav: NavHostController) {
    val onNavigateToAutoScan: () -> Unit = remember(nav) { { nav.navigate("AutoScan", navOptions(2)) } }
    AppUtils.AutoScanRoute(onNavigateToAutoScan, currentComposer, 0)
}

/** Top bar with the back icon (LambdaDispatcher 3) and a title. */
@Composable
fun BackTopBar(title: String, onBack: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().height(56.dp).background(colorResource(R.color.toolbarBackgroundColor)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onBack) { Slot(3) }
        Text(title, color = colorResource(R.color.toolbarTitleColor), fontSize = 20.sp)
    }
}

/** A WebView that loads url. */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebPage(url: String, modifier: Modifier = Modifier) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                webViewClient = WebViewClient()
                loadUrl(url)
            }
        },
        modifier = modifier
    )
}

/** A page with the back bar over a web page. */
@Composable
private fun WebPageWithBar(title: String, url: String, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().background(colorResource(R.color.colorPageBackground)).systemBarsPadding()) {
        BackTopBar(title, onBack)
        WebPage(url, Modifier.fillMaxSize())
    }
}

/**
 * "Privacy" (isPrivacy) and "TermOfUse": the vendor's privacy statement or terms of use, which
 * take "?theme=1" in dark mode (as the login library's WebPageActivity loads them).
 */
@Composable
fun WebPageScreen(nav: NavHostController, isPrivacy: Boolean) {
    // Global sets the app's night mode; AppCompat applies it to AppCompat activities only.
    val dark = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
    val url = if (isPrivacy) PRIVACY_URL else TERMS_URL
    WebPageWithBar(
        stringResource(if (isPrivacy) R.string.privacy_statement else R.string.terms_of_use),
        if (dark) "$url?theme=1" else url
    ) { nav.popBackStack() }
}

/** "License": the open-source licences listed in res/raw/aboutlibraries.json. */
@Composable
fun LicenseScreen(nav: NavHostController) {
    val libraries by rememberLibraries(R.raw.aboutlibraries)
    Column(Modifier.fillMaxSize().background(colorResource(R.color.colorPageBackground)).systemBarsPadding()) {
        BackTopBar(stringResource(R.string.open_source_licenses)) { nav.popBackStack() }
        LibrariesContainer(libraries, Modifier.fillMaxSize())
    }
}

/**
 * SupportActivity's page: the vendor's contact-support page, as the login library's
 * help/SupportActivity loads it; back finishes the activity.
 */
@Composable
fun SupportScreen(activity: SupportActivity) {
    AiRemoteTheme {
        WebPageWithBar(stringResource(R.string.contact_support), CONTACT_URL) { activity.finish() }
    }
}

/** "AiRemoteMore": support, privacy, terms, licences, about and logout. */
@Composable
fun MoreScreen(activity: AiRemoteActivity, nav: NavHostController) {
    val viewModel: AiRemoteViewModel = viewModel()
    RemoteEvents(viewModel, nav)
    Column(Modifier.fillMaxSize().background(colorResource(R.color.colorPageBackground)).systemBarsPadding()) {
        BackTopBar(stringResource(R.string.more)) { nav.popBackStack() }
        labeledItem(R.drawable.ic_more_support, stringResource(R.string.contact_support)) { ProviderSwitch(0, activity).invoke() }
        labeledItem(R.drawable.ic_more_privacy, stringResource(R.string.privacy_statement)) { nav.navigate("Privacy") }
        labeledItem(R.drawable.ic_more_terms, stringResource(R.string.terms_of_use)) { nav.navigate("TermOfUse") }
        labeledItem(R.drawable.ic_more_license, stringResource(R.string.open_source_licenses)) { nav.navigate("License") }
        labeledItem(R.drawable.ic_more_about, stringResource(R.string.about)) { viewModel.handleAction(Action.About) }
        labeledItem(R.drawable.ic_more_logout, stringResource(R.string.logout)) { viewModel.handleAction(Action.Logout) }
    }
}

/**
 * Collects AiRemoteViewModel's events: Logout goes back to "AutoScan", popping "Main" (and what
 * lies above it); About shows the about dialog with the phone's model.
 */
@Composable
fun RemoteEvents(viewModel: AiRemoteViewModel, nav: NavHostController) {
    var aboutModel by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                is AiRemoteEvents.About -> aboutModel = event.model
                else -> nav.navigate("AutoScan", navOptions(4))
            }
        }
    }
    aboutModel?.let { model -> AboutDialog(model) { aboutModel = null } }
}

/** The app name, its version and the phone's model. */
@Composable
fun AboutDialog(model: String, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val version = remember(context) {
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
        title = { Text(stringResource(R.string.app_name)) },
        text = {
            Text(stringResource(R.string.version) + " " + version + "\n" + stringResource(R.string.model) + ": " + model)
        }
    )
}
