package unnamed

import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The login library's saved NAS logins (table_nas_login_info), as the remote app changes them.
 * The database work runs in the background.
 */
class NasLoginRepository private constructor() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private fun dao(): NasLoginInfoDao? =
        BonjourService.getInstance().context?.let { LoginDatabaseKt.getInstance(it).nasLoginInfoDao() }

    /** Deletes the saved logins of the device whose MAC addresses are [entity]'s macArray. */
    fun deleteLoginInfo(entity: NasLoginInfoEntity) {
        scope.launch {
            val dao = dao() ?: return@launch
            dao.getAll()
                .filter { !it.macArray.isNullOrEmpty() && it.macArray == entity.macArray }
                .forEach { dao.delete(it.hostId, it.account) }
        }
    }

    /** Writes [entity] over the saved login of its hostId and account. */
    fun updateNasLoginInfoEntity(entity: NasLoginInfoEntity) {
        scope.launch {
            val dao = dao() ?: return@launch
            with(entity) {
                dao.update(
                    host, account, password, hostId, port, description, isUseHttps, enableWow, serial, serverName,
                    ipArray, macArray, wowUserName, wowPwd, wowDevices, ddns, wanIp, cloudId, portHttp, portHttps
                )
            }
        }
    }

    companion object {
        private val INSTANCE = NasLoginRepository()

        @JvmStatic
        fun getInstance(): NasLoginRepository = INSTANCE
    }
}
