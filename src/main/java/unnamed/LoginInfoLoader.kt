package unnamed

import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import kotlinx.coroutines.flow.FlowCollector

class LoginInfoLoader(private val repository: ServerListViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ArrayList<NasLoginInfoEntity>>) {
        // The cast requires getAll to return an ArrayList; any other List type throws
        // ClassCastException.
        val entities = LoginDatabaseKt.getInstance(repository.getApplication()).nasLoginInfoDao().getAll() as ArrayList<NasLoginInfoEntity>
        collector.emit(entities)
    }
}
