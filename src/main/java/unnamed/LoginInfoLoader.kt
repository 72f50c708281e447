/*
 * Emits, exactly once, the list that getAll returns from the NAS login DAO of the login database,
 * using the view model's application as context.
 */
package unnamed

import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import kotlinx.coroutines.flow.FlowCollector

class LoginInfoLoader(private val viewModel: ServerListViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ArrayList<NasLoginInfoEntity>>) {
        val entities = LoginDatabaseKt.getInstance(viewModel.getApplication()).nasLoginInfoDao().getAll()
        collector.emit(entities)
    }
}
