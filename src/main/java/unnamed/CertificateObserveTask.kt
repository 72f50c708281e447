/*
 * Collects the details flow and hands every list to the adapter, so the rows redraw on each
 * publish; collect suspends until the coroutine is cancelled.
 */
package unnamed

import com.velveza.libraryasustorlogin.ui.kt.CertificateDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows every published list of certificate details in the activity's adapter. */
class CertificateObserveTask(private val activity: CertificateDetailActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel.value as CertificateDetailViewModel
        viewModel.details.collect { (activity.adapter.value as CertificateAdapter).submit(it) }
    }
}
