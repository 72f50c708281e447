package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.velveza.libraryasustorlogin.login.database.LoginDatabase
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The end of a ServerManagerViewModel delete, after the companion apps were told (kind 0: deleted in
 * this app, kind 1: in all apps). On IO the servers' stored passwords and their logins in the old
 * table_loginInfo go; in all apps those old logins are deleted from every companion app as well.
 * Then listener hears of it on the main thread.
 */
class DeleteResultHandler(
    private val viewModel: ServerManagerViewModel,
    private val loginEntries: ArrayList<Any>,
    private val servers: ArrayList<NasLoginInfoEntity>,
    private val listener: ServersDeletedListener,
    private val kind: Int,
) : SyncCallback {
    override fun onSynced() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val context = viewModel.getApplication<Application>()
            LoginInfoManager.removeLoginInfos(context, servers)
            val dao = LoginDatabase.getInstance(context).loginInfoDao()
            loginEntries.forEach { dao.delete((it as LoginInfoEntity).hostId, it.account) }
            if (kind == 1) {
                Thread(LoginSyncTask(context, loginEntries, null, 3)).start()
            }
            withContext(Dispatchers.Main) { listener.onServersDeleted(servers) }
        }
    }
}
