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

class NasLoginMigrator(application: Application) : AndroidViewModel(application) {

    // Migrates each login entity and hands the results to a worker thread.
    suspend fun migrateAll(entities: ArrayList<NasLoginInfoEntity>, listener: MigrationListener) {
        // An empty list is reported to the listener as null on the main thread, and nothing else runs.
        if (entities.isEmpty()) {
            withContext(Dispatchers.Main) { listener.onMigrated(null) }
            return
        }
        val list = entities
        val migrationListener = listener
        val migratedList = ArrayList<Any>()
        for (entity in list) {
            // The DAO is fetched again for each entity; the query is keyed by that entity's
            // account and hostId.
            val dao = LoginDatabaseKt.getInstance(getApplication()).nasLoginInfoDao()
            val account = entity.account
            val hostId = entity.hostId
            dao.delete(hostId, account)
            // migratedList keeps input order, one converted entry per entity.
            migratedList.add(entity.migrateLoginInfoEntity())
        }
        ServerSyncManager.getInstance()
        val application = getApplication<Application>()
        // Handler mode 0 and task mode 2 are what set this apart from migrateAllInBackground.
        val resultHandler = MigrationResultHandler(this, migratedList, list, migrationListener, 0)
        val applicationContext: Context = application.applicationContext
        // The work continues on a new thread, so this function returns without waiting for it.
        Thread(LoginInfoSyncTask(applicationContext, list, application, resultHandler, 2)).start()
    }

    // Same as migrateAll, with the other result and task modes.
    suspend fun migrateAllInBackground(entities: ArrayList<NasLoginInfoEntity>, listener: MigrationListener) {
        if (entities.isEmpty()) {
            withContext(Dispatchers.Main) { listener.onMigrated(null) }
            return
        }
        val list = entities
        val migrationListener = listener
        val migratedList = ArrayList<Any>()
        for (entity in list) {
            val dao = LoginDatabaseKt.getInstance(getApplication()).nasLoginInfoDao()
            val account = entity.account
            val hostId = entity.hostId
            dao.delete(hostId, account)
            migratedList.add(entity.migrateLoginInfoEntity())
        }
        ServerSyncManager.getInstance()
        val application = getApplication<Application>()
        // Differs from migrateAll only in handler mode 1 and task mode 1.
        val resultHandler = MigrationResultHandler(this, migratedList, list, migrationListener, 1)
        val applicationContext: Context = application.applicationContext
        Thread(LoginInfoSyncTask(applicationContext, list, application, resultHandler, 1)).start()
    }

    // Stores the servers fetched from the companion apps (on IO), then tells sink on the main thread.
    fun syncLoginInfos(loginEntries: ArrayList<Any>, nasLoginInfos: ArrayList<Any>, sink: SyncSink) {
        viewModelScope.launch(Dispatchers.IO) { LoginInfoSyncCoroutine(this@NasLoginMigrator, loginEntries, nasLoginInfos, sink)(this) }
    }
}
