package unnamed

import com.velveza.libraryasustorlogin.login.database.LoginDatabase
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginInfoSyncCoroutine(
    private val viewModel: ServerManagerViewModel,
    private val loginEntries: ArrayList<Any>,
    private val nasLoginInfos: ArrayList<Any>,
    private val sink: SyncSink,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs each DAO block on its database, then continues on the main dispatcher
        val loginDao = LoginDatabase.getInstance(viewModel.getApplication()).loginInfoDao()
        // Both lists are inserted (saved servers are kept), each on its own DAO's database, login
        // entries first.
        loginDao.insert(loginEntries as List<LoginInfoEntity>)

        val nasLoginDao = LoginDatabaseKt.getInstance(viewModel.getApplication()).nasLoginInfoDao()
        nasLoginDao.insert(nasLoginInfos as List<NasLoginInfoEntity>)

        // SyncHelper is initialised with the context from viewModel.getApplication() before update runs.
        SyncHelper.instance.init(viewModel.getApplication())
        SyncHelper.update(nasLoginInfos)

        withContext(Dispatchers.Main, LoginInfoSyncBlock(sink, null))
    }
}
