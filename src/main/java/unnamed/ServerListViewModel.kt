package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The kt server list's data: the saved NAS logins, read by LoginInfoLoader. */
class ServerListViewModel(application: Application) : AndroidViewModel(application) {
    fun loadServers(): Flow<ArrayList<NasLoginInfoEntity>> = flow { LoginInfoLoader(this@ServerListViewModel)(this) }
}
