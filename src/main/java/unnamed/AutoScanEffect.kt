package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.velveza.ui.GdprActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The Launcher's start effect (AppUtils.AutoScanRoute): while the GDPR page should be shown
 * (prefs "GDPR"/"ShouldShow"; a missing key counts as true) it opens GdprActivity through the
 * launcher, whose result (MultiFunction 6) moves on; otherwise it goes straight to AutoScan.
 * completion is the continuation slot of a suspend lambda; the effect is started without one.
 */
class AutoScanEffect(
    private val context: Context,
    private val onNavigateToAutoScan: () -> Unit,
    private val launcher: ActivityResultLauncher<Intent>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (context.getSharedPreferences("GDPR", Context.MODE_PRIVATE).getBoolean("ShouldShow", true)) {
            launcher.launch(Intent(context, GdprActivity::class.java))
        } else {
            onNavigateToAutoScan()
        }
    }
}
