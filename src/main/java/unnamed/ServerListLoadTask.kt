package unnamed

import com.velveza.libraryasustorlogin.ui.kt.ServerListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Reads the saved NAS logins (on the caller's IO dispatcher) and shows them first in the kt server list. */
class ServerListLoadTask(private val activity: ServerListActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel.value as ServerListViewModel
        viewModel.loadServers().collect { servers ->
            withContext(Dispatchers.Main) {
                activity.getAdapter().savedServers = servers
                activity.getAdapter().notifyDataSetChanged()
            }
        }
    }
}
