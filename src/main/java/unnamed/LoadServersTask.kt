/*
 * Runs as a coroutine block. It reads every NAS login on the IO dispatcher, then passes the list
 * to the manager activity's adapter.
 */
package unnamed

import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Reloads the kt manager's list from table_nas_login_info; servers still saved keep their selection. */
class LoadServersTask(private val activity: ServerManagerActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends until the query returns, so setServers below runs on the dispatcher
        // the block was launched with, not on IO.
        val servers = withContext(Dispatchers.IO) { LoginDatabaseKt.getInstance(activity).nasLoginInfoDao().getAll() }
        activity.getAdapter().setServers(servers)
    }
}
