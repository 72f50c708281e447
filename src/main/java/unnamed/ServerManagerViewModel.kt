package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ServerManagerViewModel(application: Application) : AndroidViewModel(application) {

    // Deletes each NAS login and hands the logins converted from them to a worker thread.
    suspend fun deleteInThisApp(entities: ArrayList<NasLoginInfoEntity>, listener: ServersDeletedListener) {
        // An empty list is reported to the listener as null on the main thread, and nothing else runs.
        if (entities.isEmpty()) {
            withContext(Dispatchers.Main) { listener.onServersDeleted(null) }
            return
        }
        val list = entities
        val loginEntries = ArrayList<Any>()
        for (entity in list) {
            // The DAO is fetched again for each entity; the query is keyed by that entity's
            // account and hostId.
            val dao = LoginDatabaseKt.getInstance(getApplication()).nasLoginInfoDao()
            val account = entity.account
            val hostId = entity.hostId
            dao.delete(hostId, account)
            // loginEntries keeps input order, one converted entry per entity.
            loginEntries.add(entity.migrateLoginInfoEntity())
        }
        ServerSyncManager.getInstance()
        val application = getApplication<Application>()
        // Handler mode 0 and task mode 2 are what set this apart from deleteInAllApps.
        val resultHandler = DeleteResultHandler(this, loginEntries, list, listener, 0)
        val applicationContext: Context = application.applicationContext
        // The work continues on a new thread, so this function returns without waiting for it.
        Thread(LoginInfoSyncTask(applicationContext, list, application, resultHandler, 2)).start()
    }

    // Same as deleteInThisApp, with the other result and task modes.
    suspend fun deleteInAllApps(entities: ArrayList<NasLoginInfoEntity>, listener: ServersDeletedListener) {
        if (entities.isEmpty()) {
            withContext(Dispatchers.Main) { listener.onServersDeleted(null) }
            return
        }
        val list = entities
        val loginEntries = ArrayList<Any>()
        for (entity in list) {
            val dao = LoginDatabaseKt.getInstance(getApplication()).nasLoginInfoDao()
            val account = entity.account
            val hostId = entity.hostId
            dao.delete(hostId, account)
            loginEntries.add(entity.migrateLoginInfoEntity())
        }
        ServerSyncManager.getInstance()
        val application = getApplication<Application>()
        // Differs from deleteInThisApp only in handler mode 1 and task mode 1.
        val resultHandler = DeleteResultHandler(this, loginEntries, list, listener, 1)
        val applicationContext: Context = application.applicationContext
        Thread(LoginInfoSyncTask(applicationContext, list, application, resultHandler, 1)).start()
    }

    // Stores the servers fetched from the companion apps (on IO), then tells sink on the main thread.
    fun syncLoginInfos(loginEntries: ArrayList<Any>, nasLoginInfos: ArrayList<Any>, sink: SyncSink) {
        viewModelScope.launch(Dispatchers.IO) { LoginInfoSyncCoroutine(this@ServerManagerViewModel, loginEntries, nasLoginInfos, sink)(this) }
    }
}
