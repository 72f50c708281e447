/*
 * Checks the login library's content provider, reached at the package name plus .login.provider,
 * and how saved logins sync with a companion app that CompanionApp installs. Each test resets the
 * process first. login() builds a saved login, companionLogin() writes it into the companion
 * through LoginProviderSync and optionally into this app's login database, and companionRow()
 * reads back one column of the companion's row. Merges, pushes and observer updates finish
 * asynchronously, so tests poll with waitUntil, whose settle steps let the main looper run.
 */
package com.velveza.libraryasustorlogin

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import androidx.core.content.contentValuesOf
import com.velveza.host.AppHost
import com.velveza.libraryasustorlogin.login.database.LoginDatabase
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity
import com.velveza.libraryasustorlogin.ui.ServerManagerActivity
import com.velveza.libraryasustorlogin.ui.manage.EditServerActivity
import com.velveza.standin.CompanionApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.LoginProviderSync
import unnamed.ServerSyncManager

@RunWith(RobolectricTestRunner::class)
class LoginProviderSyncTest {
    private val app = RuntimeEnvironment.getApplication()
    private val resolver = app.contentResolver
    private val host = AppHost()

    @org.junit.Before
    fun freshProcess() = com.velveza.freshProcess()

    private fun uri(path: String) = Uri.parse("content://${app.packageName}.login.provider/$path")

    /**
     * Fails the test if the query returned null, and closes the cursor once block has read it.
     */
    private fun <T> Cursor?.read(block: (Cursor) -> T): T = this!!.use(block)

    @Test
    fun providerWritesEachPathNotifiesAndRefusesSyncDeleteAndUnknownPaths() {
        val rows = mapOf("login" to contentValuesOf("hostId" to "h", "account" to "a", "password" to "p"),
            "sync" to contentValuesOf("sync" to "true"),
            "nas_login_info" to contentValuesOf("hostId" to "h", "account" to "a", "nasLoginInfo" to "{}"))
        // Each path takes an insert and returns the same URI. It then holds one row, which an
        // update and a delete each count once, except that sync refuses the delete with
        // IllegalArgumentException.
        for ((path, values) in rows) {
            assertEquals(uri(path), resolver.insert(uri(path), values))
            assertEquals(1, resolver.query(uri(path), null, null, null, null).read { it.count })
            assertEquals(1, resolver.update(uri(path), values, null, null))
            if (path == "sync") assertThrows(IllegalArgumentException::class.java) { resolver.delete(uri(path), null, null) }
            else assertEquals(1, resolver.delete(uri(path), null, null))
        }
        // A where clause matching no row updates nothing and notifies nothing. The eight notices
        // are three for login (insert, update, delete), two for sync, whose delete threw, and
        // three for nas_login_info.
        assertEquals(0, resolver.update(uri("login"), rows["login"], "hostId = ?", arrayOf("none")))
        val notified = shadowOf(resolver).notifiedUris.map { it.uri.lastPathSegment }
        assertEquals(listOf("login", "login", "login", "sync", "sync", "nas_login_info", "nas_login_info", "nas_login_info"), notified)
        // Paths other than these three are refused.
        assertThrows(IllegalArgumentException::class.java) { resolver.insert(uri("other"), contentValuesOf()) }
    }

    /**
     * Lazy, so the companion is installed only when a test first touches it.
     */
    private val companion by lazy { CompanionApp(app, "com.velveza.aivideo") }

    /** A saved login; its show flag marks the companion's slot (com.velveza.aivideo = slot 3). */
    private fun login(name: String) = LoginInfoEntity().apply {
        host = "10.0.0.9"; account = "admin"; hostId = name; serverName = name; password = "secret"; port = "8001"
        isUseHttps = true; description = "office"; showFlag = "0,0,0,1,0,0,0,0,0,0,0,0,0,0,0,0"
    }

    private fun companionLogin(name: String, inThisApp: Boolean = false) = login(name).apply {
        LoginProviderSync.saveToPackages(app, arrayListOf(companion.packageName), this)
        if (inThisApp) LoginDatabase.getInstance(app).loginInfoDao().insert(listOf(this))
    }

    private fun companionRow(hostId: String, column: String): String? =
        resolver.query(companion.uri("login"), null, "hostId = ?", arrayOf(hostId), null).read {
            // Returns null when the companion has no row with that hostId; a missing column throws
            // instead.
            if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(column)) else null
        }

    private fun startManager() =
        host.start(Intent(app, ServerManagerActivity::class.java), null).also { host.settle(500) } as ServerManagerActivity

    /**
     * Polls for up to 10 seconds, settling 100 ms between checks. On timeout, check throws
     * IllegalStateException with the message timed out.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) { check(System.currentTimeMillis() < end) { "timed out" }; host.settle(100) }
    }

    /**
     * The shadow records every broadcast the application sent, so this stays true once the merge
     * has announced itself.
     */
    private fun mergeDone() = shadowOf(app).broadcastIntents.any { it.action == "BROADCAST_ACTION_MERGE_DONE" }

    @Test
    fun syncSwitchOnMergesTheCompanionsLoginIntoThisAppAndSendsMergeDone() {
        companionLogin("Merge NAS")
        val manager = startManager()
        manager.syncSwitch.performClick()
        waitUntil { mergeDone() }
        // The login existed only in the companion, so finding it here with its password shows the
        // merge copied it in.
        waitUntil { LoginDatabase.getInstance(app).loginInfoDao().getAll().any { it.hostId == "Merge NAS" && it.password == "secret" } }
        assertTrue(host.texts().contains("Merge NAS"))
    }

    @Test
    fun savingAnEditedServerPushesTheChangeToTheCompanion() {
        companionLogin("Edit NAS", inThisApp = true)
        startManager()
        host.tap("Edit NAS")
        val edit = host.top as EditServerActivity
        edit.descriptionInput.setText("lab")
        edit.portInput.setText("9443")
        // Clicking the save menu item pushes the edited description and port to the companion's
        // row.
        shadowOf(edit).clickMenuItem(R.id.edit_login_server)
        waitUntil { companionRow("Edit NAS", "description") == "lab" }
        assertEquals("9443", companionRow("Edit NAS", "port"))
    }

    @Test
    fun deletingInAllAppsRemovesTheLoginFromTheCompanion() {
        companionLogin("Gone NAS", inThisApp = true)
        // Sync is stored as on before the manager starts, so the delete reaches the companion too.
        ServerSyncManager.storeSyncSetting(app, true)
        val manager = startManager()
        shadowOf(manager).clickMenuItem(R.id.select)
        host.tap("Gone NAS")
        shadowOf(manager).clickMenuItem(R.id.delete)
        waitUntil { companionRow("Gone NAS", "hostId") == null }
        assertNull(LoginDatabase.getInstance(app).loginInfoDao().find("Gone NAS", "admin"))
    }

    @Test
    fun mergeTakesTheCompanionsValuesForALoginBothHoldAndGivesTheCompanionThisAppsOwnLogins() {
        // The companion keeps the password secret, while this app's copy is changed to old before
        // it is inserted, so the two disagree.
        companionLogin("Shared NAS").also { it.password = "old"; LoginDatabase.getInstance(app).loginInfoDao().insert(listOf(it)) }
        LoginDatabase.getInstance(app).loginInfoDao().insert(listOf(login("Own NAS")))
        startManager().syncSwitch.performClick()
        waitUntil { mergeDone() }
        assertEquals("secret", LoginDatabase.getInstance(app).loginInfoDao().find("Shared NAS", "admin").password)
        // the merged logins carry this app's show-flag slot (com.velveza.airemote = slot 4)
        assertEquals("0,0,0,0,1,0,0,0,0,0,0,0,0,0,0,0", companionRow("Own NAS", "showFlag"))
    }

    @Test
    fun aSyncChangeInTheCompanionReachesTheManagerThroughTheProvidersObserver() {
        // installed before the app starts, so the app's provider watches it from its start
        companion.packageName
        val manager = host.launch(Intent(app, ServerManagerActivity::class.java)).top as ServerManagerActivity
        // The switch becomes enabled once the companion is found. The insert below changes only
        // the companion's sync value, so the switch turning checked shows the observer carried it
        // over.
        waitUntil { manager.syncSwitch.isEnabled }
        assertFalse(manager.syncSwitch.isChecked)
        resolver.insert(companion.uri("sync"), contentValuesOf("sync" to "true"))
        waitUntil { manager.syncSwitch.isChecked }
    }

    @Test
    fun withoutCompanionTheSwitchIsOffLimitsAndWithSyncOffADeleteStaysInThisApp() {
        // With no companion installed yet, the switch is disabled. The second manager starts after
        // companionLogin has installed one.
        assertFalse(startManager().syncSwitch.isEnabled)
        companionLogin("Kept NAS", inThisApp = true)
        val manager = startManager()
        waitUntil { manager.syncSwitch.isEnabled }
        // With the switch off, the delete is expected to stay in this app. The extra settle gives
        // any push time to run before the companion's row is checked.
        assertFalse(manager.syncSwitch.isChecked)
        shadowOf(manager).clickMenuItem(R.id.select)
        host.tap("Kept NAS")
        shadowOf(manager).clickMenuItem(R.id.delete)
        waitUntil { LoginDatabase.getInstance(app).loginInfoDao().find("Kept NAS", "admin") == null }
        host.settle(500)
        assertEquals("Kept NAS", companionRow("Kept NAS", "hostId"))
    }
}
