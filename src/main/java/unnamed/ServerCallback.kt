package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The kt manager's selection and delete. A selection change updates the toolbar count. For a
 * delete the companion apps' servers have been fetched: when one of the selected servers is also
 * in another app, the user deletes it in this app only or in all apps; otherwise the delete is
 * confirmed. ServerManagerViewModel does the delete and activity.statusCallback hears the end.
 */
class ServerCallback(private val activity: ServerManagerActivity) : ServerSync.Callback {

    fun onSelectStatusChanged(selected: Boolean) {
        activity.updateToolbar(selected.toString())
    }

    override fun onServersFetched(logins: ArrayList<LoginInfoEntity>, nasLogins: ArrayList<NasLoginInfoEntity>) {
        activity.dismissProgress()
        val selected = activity.getAdapter().selectedServers
        if (selected.isEmpty()) return
        val shared = selected.any { server -> nasLogins.any { it.hostId == server.hostId && it.account == server.account } }
        val builder = AlertDialog.Builder(activity).setTitle(AppStringIds.confirm_delete)
        if (shared) {
            val choices = arrayOf(activity.getString(AppStringIds.delete_in_this_app), activity.getString(AppStringIds.delete_in_all_app))
            builder.setItems(choices) { _, which -> delete(selected, which == 1) }
        } else {
            builder.setPositiveButton(AppStringIds.ok) { _, _ -> delete(selected, false) }
        }
        builder.setNegativeButton(AppStringIds.cancel, null).show()
    }

    private fun delete(selected: ArrayList<NasLoginInfoEntity>, inAllApps: Boolean) {
        activity.showProgress()
        val migrator = activity.viewModel.value as ServerManagerViewModel
        activity.lifecycleScope.launch(Dispatchers.IO) {
            if (inAllApps) {
                migrator.deleteInAllApps(selected, activity.statusCallback)
            } else {
                migrator.deleteInThisApp(selected, activity.statusCallback)
            }
        }
    }
}
