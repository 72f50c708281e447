package unnamed

import android.app.Application
import android.content.Context
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import kotlinx.coroutines.withContext

class NasLoginMigrator(application: Application) : ue(application) {

    // Migrates each login entity and hands the results to a worker thread.
    suspend fun migrateAll(entities: ArrayList<NasLoginInfoEntity>, listener: MigrationListener) {
        // An empty list is reported to the listener as null on the at1.a context.
        if (entities.isEmpty()) {
            withContext(at1.a) { listener.onMigrated(null) }
        }
        val list = entities
        val migrationListener = listener
        val migratedList = ArrayList<Any>()
        for (entity in list) {
            // The DAO is fetched again for each entity; the query is keyed by that entity's
            // account and hostId.
            val dao = NasLoginDatabaseProvider.getDatabase(e()).nasLoginInfoDao()
            val account = entity.account
            val hostId = entity.hostId
            fe1.J(dao.db, false, true, NasLoginQuery(2, account, hostId))
            // migratedList keeps input order, one converted entry per entity.
            migratedList.add(entity.migrateLoginInfoEntity())
        }
        MigrationHelper.prepare()
        val application = e()
        // Handler mode 0 and task mode 2 are what set this apart from migrateAllInBackground.
        val resultHandler = MigrationResultHandler(this, migratedList, list, migrationListener, 0)
        val applicationContext: Context = application.applicationContext
        // The work continues on a new thread, so this function returns without waiting for it.
        Thread(LoginMigrationTask(applicationContext, list, application, resultHandler, 2)).start()
    }

    // Same as migrateAll, with the other result and task modes.
    suspend fun migrateAllInBackground(entities: ArrayList<NasLoginInfoEntity>, listener: MigrationListener) {
        if (entities.isEmpty()) {
            withContext(at1.a) { listener.onMigrated(null) }
        }
        val list = entities
        val migrationListener = listener
        val migratedList = ArrayList<Any>()
        for (entity in list) {
            val dao = NasLoginDatabaseProvider.getDatabase(e()).nasLoginInfoDao()
            val account = entity.account
            val hostId = entity.hostId
            fe1.J(dao.db, false, true, NasLoginQuery(2, account, hostId))
            migratedList.add(entity.migrateLoginInfoEntity())
        }
        MigrationHelper.prepare()
        val application = e()
        // Differs from migrateAll only in handler mode 1 and task mode 1.
        val resultHandler = MigrationResultHandler(this, migratedList, list, migrationListener, 1)
        val applicationContext: Context = application.applicationContext
        Thread(LoginMigrationTask(applicationContext, list, application, resultHandler, 1)).start()
    }
}
