package unnamed

import android.app.Activity
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.ui.kt.EditServerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Saves the kt edit screen (on the caller's IO dispatcher): the form's description, port and HTTPS
 * and the password go into the server's row of table_nas_login_info, the password also into
 * CredentialStore; the change is pushed to the companion apps and the screen closes with RESULT_OK.
 */
class EditServerSaveTask(
    private val activity: EditServerActivity,
    private val password: String?,
    private val server: NasLoginInfoEntity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            val form = activity.getBinding().loginView
            server.description = form.getMDescription()
            server.port = form.getMPort()
            server.isUseHttps = form.getMUseHttps()
        }
        server.password = password
        LoginDatabaseKt.getInstance(activity).nasLoginInfoDao().update(
            server.host, server.account, server.password, server.hostId, server.port, server.description, server.isUseHttps,
            server.enableWow, server.serial, server.serverName, server.ipArray, server.macArray, server.wowUserName,
            server.wowPwd, server.wowDevices, server.ddns, server.wanIp, server.cloudId, server.portHttp, server.portHttps,
        )
        LoginInfoManager.INSTANCE.init(activity)
        LoginInfoManager.savePassword(server.hostId, server.account, password)
        LoginInfoSyncTask(activity.applicationContext, server, activity, null).run()
        withContext(Dispatchers.Main) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
