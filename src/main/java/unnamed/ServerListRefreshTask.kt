package unnamed

import android.net.nsd.NsdServiceInfo
import com.velveza.libraryasustorlogin.ui.AdmServiceComparator
import com.velveza.libraryasustorlogin.ui.InitServiceComparator
import com.velveza.libraryasustorlogin.ui.kt.ServerListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Shows the services found on the LAN after the saved servers of the kt server list: the devices
 * not set up yet first, each group ordered by name. The scanner's lists are read on the main
 * thread, where discovery changes them.
 */
class ServerListRefreshTask(private val activity: ServerListActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            val services = NasScanner.getInstance().services
            val found = ArrayList<NsdServiceInfo>()
            services["_VELVEZA_INIT._tcp."]?.let { found.addAll(it.sortedWith(InitServiceComparator())) }
            services["_VELVEZA_ADM._tcp."]?.let { found.addAll(it.sortedWith(AdmServiceComparator())) }
            activity.getAdapter().items = found
            activity.getAdapter().notifyDataSetChanged()
        }
    }
}
