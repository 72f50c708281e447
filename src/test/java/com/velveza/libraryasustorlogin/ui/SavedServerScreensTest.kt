/*
 * Exercises two sets of saved-server screens: the ServerListActivity, ServerManagerActivity and
 * EditServerActivity backed by table_loginInfo, and the ui.kt list, manager and edit screens
 * backed by table_nas_login_info with passwords held by LoginInfoManager. Each test seeds rows
 * through saveLogin or saveNasLogin, opens screens through AppHost, taps by visible text, then
 * reads the databases, CompanionApp's provider rows and the screens' shown texts. Because loading,
 * syncing and deleting finish on background work, most checks wait in eventually(), which settles
 * the main looper until the assertion passes or five seconds run out. freshProcess runs before
 * each test and logout clears SessionManager.loginInfo after it.
 */
package com.velveza.libraryasustorlogin.ui

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.contentValuesOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.google.gson.Gson
import com.velveza.host.AppHost
import com.velveza.libraryasustorlogin.R
import com.velveza.libraryasustorlogin.autoScan.AutoScanInfo
import com.velveza.libraryasustorlogin.login.database.LoginDatabase
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.ui.manage.EditServerActivity
import com.velveza.libraryasustorlogin.ui.view.LoginView
import com.velveza.standin.AndroidKeyStoreStandIn
import com.velveza.standin.CompanionApp
import com.velveza.standin.DeviceStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AesCipher
import unnamed.LoginInfoHolder
import unnamed.LoginInfoManager
import unnamed.LoginTask
import unnamed.ServerManagerViewModel
import unnamed.NasScanner
import unnamed.PasswordEncryptor
import unnamed.ServerSyncManager
import unnamed.SessionManager
import com.velveza.libraryasustorlogin.ui.kt.EditServerActivity as NasEditActivity
import com.velveza.libraryasustorlogin.ui.kt.ServerListActivity as NasListActivity
import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity as NasManagerActivity

/** The saved-server screens of both generations, each started the way its caller starts it. */
@RunWith(RobolectricTestRunner::class)
class SavedServerScreensTest {
    /** The login screen as an app subclasses it; its host field's end icon opens the server list. */
    class Login : LoginActivity() {
        /**
         * Replaces whatever theme resource the activity applies with Theme_Login, keeping the
         * first flag.
         */
        override fun onApplyThemeResource(theme: Resources.Theme, resid: Int, first: Boolean) =
            super.onApplyThemeResource(theme, com.velveza.airemote.R.style.Theme_Login, first)
        override fun getToolbarTitle() = "Sign in"
        /**
         * Returns no login callback; these tests use this screen only to reach the server list
         * from the host field.
         */
        override fun createLoginCallback(): LoginTask.Callback? = null
    }

    private val app = RuntimeEnvironment.getApplication()
    private val host = AppHost()
    private val logins get() = LoginDatabase.getInstance(app).loginInfoDao()
    /**
     * Getters, so each use asks LoginDatabaseKt.getInstance for the DAO again.
     */
    private val nasLogins get() = LoginDatabaseKt.getInstance(app).nasLoginInfoDao()

    @Before
    fun freshProcess() {
        // Order per test: com.velveza.freshProcess, then AndroidKeyStoreStandIn.install, then
        // LoginInfoManager.init with the application.
        com.velveza.freshProcess()
        AndroidKeyStoreStandIn.install()
        LoginInfoManager.INSTANCE.init(app)
    }

    @After
    fun logout() {
        // Clears the session that managerDeletes sets, so later tests see no logged-in server.
        SessionManager.loginInfo = null
    }

    /**
     * Registers CompanionApp for com.velveza.aimusics; tests read and write its provider through
     * uri(path).
     */
    private fun installCompanion() = CompanionApp(app, "com.velveza.aimusics")

    /** [column] of each row the companion's own provider holds under [path]. */
    private fun CompanionApp.rows(path: String, column: String) = app.contentResolver.query(uri(path), arrayOf(column), null, null, null)!!
        .use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    /** Saves a login to table_loginInfo as LoginTask does after a successful login. */
    private fun saveLogin(hostId: String, account: String, name: String, password: String) = LoginInfoEntity().apply {
        // The host's last octet is the hostId's last character, for example H2 gives 10.0.0.2.
        this.hostId = hostId; this.account = account; host = "10.0.0.${hostId.last()}"; serverName = name
        // nanoTime only grows, so each later save gets a larger modifyTime.
        port = "8001"; isUseHttps = true; passport = "session"; modifyTime = System.nanoTime().toString()
        val key = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        // With ANDROID_ID set, the crypt output is encrypted again by AesCipher keyed with the
        // first 16 characters of ANDROID_ID; when it is null the crypt output is stored as is.
        this.password = PasswordEncryptor.crypt(app, password).let { if (key == null) it else AesCipher.encrypt(key.take(16), it) }
        // Deleting the hostId and account pair first makes a repeat save replace the row instead
        // of adding a second one.
        logins.delete(hostId, account)
        logins.insert(listOf(this))
    }

    /** Saves a NAS login to table_nas_login_info and its password to CredentialStore. */
    private fun saveNasLogin(hostId: String, account: String, name: String, password: String) =
        NasLoginInfoEntity(hostId, account, host = "10.0.1.${hostId.last()}", port = "8001", isUseHttps = true, serverName = name,
            modifyTime = System.nanoTime().toString()).also {
            // The insert runs through io() on a separate thread.
            io { nasLogins.insert(listOf(it)) }
            // The password is not put into the entity; LoginInfoManager stores it under hostId and
            // account.
            LoginInfoManager.savePassword(hostId, account, password)
        }

    /** Room refuses the main thread for table_nas_login_info, as the screens' IO work does. */
    private fun <T> io(block: () -> T): T {
        var result: Result<T>? = null
        // runCatching keeps either the value or the exception, and join waits for the thread, so
        // result is set before it is read.
        Thread { result = runCatching(block) }.apply { start() }.join()
        // getOrThrow rethrows a failure from the worker thread on the test thread.
        return result!!.getOrThrow()
    }

    /** Runs the main looper until [check] passes (background work goes on meanwhile), at most 5 s. */
    private fun eventually(check: () -> Unit) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            val result = runCatching(check)
            // Returns on the first pass; past the deadline the last failure is rethrown, so the
            // test reports the real assertion error instead of a timeout.
            if (result.isSuccess || System.currentTimeMillis() > end) return result.getOrThrow()
            // Settling between tries lets the main looper deliver what background work posted.
            host.settle(50)
        }
    }

    private fun shown(activity: Activity) = shown(activity.window.decorView)

    private fun shown(view: View): List<String> {
        // Collects the view and every descendant, depth first.
        fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        // Keeps only TextViews whose isShown is true, so text inside hidden parents is left out.
        return all(view).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
    }

    private fun longPress(manager: NasManagerActivity, name: String) {
        val rows = manager.getBinding().recyclerView
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { name in shown(it) }.performLongClick()
        host.settle()
    }

    private fun openServerList() {
        // Starts Login, then taps the serverList text to open the saved-server list.
        host.start(Intent(app, Login::class.java), null)
        host.settle().tap(app.getString(R.string.serverList))
    }

    /** The kt list as Android starts it (nothing in the library does), then its edit menu. */
    private fun openNasManager(): NasManagerActivity {
        host.start(Intent(app, NasListActivity::class.java), null)
        host.settle().tap(app.getString(R.string.manage))
        // The cast throws if the manage tap opened some other screen.
        return host.top as NasManagerActivity
    }

    @Test
    fun loginHostIconListsSavedAndFoundServersRefreshesAndReturnsThePick() {
        val device = DeviceStandIn.start(DeviceStandIn.Settings())
        try {
            // The device joins Wi-Fi and starts announcing before the login screen starts, and the
            // test waits until NasScanner has recorded a service.
            DeviceStandIn.joinWifi()
            device.startAnnouncing(100)
            saveLogin("H1", "admin", "NAS-One", "pw1")
            host.start(Intent(app, Login::class.java), null)
            eventually { assertTrue(NasScanner.getInstance().services.isNotEmpty()) }
            host.tap(app.getString(R.string.serverList))
            val list = host.top as ServerListActivity
            // The list shows both the saved login's name and the announced device's name.
            assertTrue(shown(list).containsAll(listOf("NAS-One", "Stand-in device")))

            // A login saved while the list is open appears only after the refresh tap.
            saveLogin("H2", "bob", "NAS-Two", "pw2")
            host.tap(app.getString(R.string.refresh))
            assertTrue("NAS-Two" in shown(list))

            // Picking the found device returns RESULT_OK with nasInfo whose hostId is
            // standin-0001, and the login screen's host field becomes 127.0.0.1.
            host.tap("Stand-in device")
            assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
            assertEquals("standin-0001", shadowOf(list).resultIntent.getParcelableExtra<AutoScanInfo>("nasInfo")!!.hostId)
            assertEquals("127.0.0.1", (host.top as Login).hostInput.text.toString())
        } finally {
            // In finally, so the device stops even when an assertion above fails.
            device.stop()
        }
    }

    @Test
    fun managerDeletesTheSelectedServersButNeverTheLoggedInOneAndTurnsSyncOn() {
        // saveLogin returns the entity from apply, so the session's loginInfo is the H1 row.
        SessionManager.loginInfo = saveLogin("H1", "admin", "NAS-One", "pw1")
        saveLogin("H2", "bob", "NAS-Two", "pw2")
        installCompanion()
        openServerList()
        host.tap(app.getString(R.string.manage))
        val manager = host.top as ServerManagerActivity
        // The sync switch becomes enabled only after background work, and it starts unchecked.
        eventually { assertTrue(manager.syncSwitch.isEnabled) }
        assertFalse(manager.syncSwitch.isChecked)

        // Select mode is switched on through the menu item's id; after tapping both rows the title
        // shows 1, with the logged-in H1 row not counted.
        manager.toolbar.menu.performIdentifierAction(R.id.select, 0)
        host.tap("NAS-One").tap("NAS-Two")
        assertEquals("1", manager.toolbar.title)
        // leaving the screen and coming back starts select mode over, the count too
        host.start(Intent(app, NasListActivity::class.java), null)
        host.back()
        assertEquals(app.getString(R.string.manage) to false, manager.toolbar.title to manager.deleteItem.isVisible)
        // Select mode is entered again and only NAS-Two is picked before deleting.
        manager.toolbar.menu.performIdentifierAction(R.id.select, 0)
        host.tap("NAS-Two")
        host.tap(app.getString(R.string.delete))
        eventually { assertFalse("NAS-Two" in shown(manager)) }
        // After the delete only H1 is left in table_loginInfo.
        assertEquals(listOf("H1"), logins.getAll().map { it.hostId })

        // Tapping the share label turns sync on; the test waits for the switch to be checked and
        // the progress dialog to close, then readSyncSetting gives the string true.
        host.tap(app.getString(R.string.allow_automatically_share_login_info))
        eventually { assertTrue(manager.syncSwitch.isChecked && manager.progressDialog?.isShowing == false) }
        assertEquals("true", ServerSyncManager.readSyncSetting(app))
    }

    @Test
    fun editShowsEmptyFieldErrorsThenStoresTheNewPasswordEncryptedAndPushesIt() {
        // A fixed ANDROID_ID makes saveLogin take the AesCipher branch in this test.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef99")
        saveLogin("H2", "bob", "NAS-Two", "pw2")
        val companion = installCompanion()
        // A companion provider row for H2 and bob lets the edit's push be observed in its
        // description column.
        app.contentResolver.insert(companion.uri("login"), contentValuesOf("hostId" to "H2", "account" to "bob"))
        openServerList()
        host.tap(app.getString(R.string.manage)).tap("NAS-Two")
        val edit = host.top as EditServerActivity
        // The edit screen prefills the decrypted password pw2.
        assertEquals("pw2", edit.passwordInput.text.toString())

        edit.passwordInput.setText("")
        host.tap(app.getString(R.string.confirm))
        // An empty password is refused with the empty-field error on that field only, and the
        // stored password is still pw2.
        assertEquals(app.getString(R.string.this_field_cannot_be_empty), edit.passwordLayout.error)
        assertNull(edit.portLayout.error)
        assertEquals("pw2", PasswordEncryptor.decrypt(app, logins.find("H2", "bob").password))

        edit.passwordInput.setText("new-pw")
        edit.descriptionInput.setText("office")
        host.tap(app.getString(R.string.confirm))
        // The new description reaches the companion's login rows.
        eventually { assertEquals(listOf("office"), companion.rows("login", "description")) }
        val saved = logins.find("H2", "bob")
        // The stored value decrypts to new-pw yet differs from crypt's own output for the same
        // text.
        assertEquals("new-pw", PasswordEncryptor.decrypt(app, saved.password))
        assertNotEquals(PasswordEncryptor.crypt(app, "new-pw"), saved.password)
        assertEquals("office", saved.description)
        // A changed password clears the passport, and the companion gets no nas_login_info row.
        assertEquals("", saved.passport)
        assertEquals(emptyList<String>(), companion.rows("nas_login_info", "hostId"))
        assertTrue("office" in shown(host.top as ServerManagerActivity))
    }

    @Test
    fun editWithThePasswordUntouchedKeepsItAndTheSession() {
        saveLogin("H2", "bob", "NAS-Two", "pw2")
        openServerList()
        host.tap(app.getString(R.string.manage)).tap("NAS-Two")
        (host.top as EditServerActivity).descriptionInput.setText("office")
        host.tap(app.getString(R.string.confirm))
        val saved = logins.find("H2", "bob")
        // With the password field left as prefilled, the description changes, the password stays
        // pw2 and the passport stays session.
        assertEquals("office" to "pw2", saved.description to PasswordEncryptor.decrypt(app, saved.password))
        assertEquals("session", saved.passport)
    }

    @Test
    fun nasListLoadsAndRefreshesTheSavedServersAndReturnsThePick() {
        saveNasLogin("H1", "admin", "NAS-One", "secret1")
        // host.start returns the started activity, used below for its result.
        val list = host.start(Intent(app, NasListActivity::class.java), null)
        eventually { assertTrue("NAS-One" in shown(list)) }

        saveNasLogin("H2", "bob", "NAS-Two", "secret2")
        host.tap(app.getString(R.string.refresh))
        eventually { assertTrue("NAS-Two" in shown(list)) }

        host.tap("NAS-Two")
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        // The ui.kt list returns its pick as a LoginInfoEntity under server, not as nasInfo.
        assertEquals("H2", shadowOf(list).resultIntent.getParcelableExtra<LoginInfoEntity>("server")!!.hostId)
    }

    @Test
    fun nasManagerPullsCompanionServersSelectsOnLongClickLeavesOnBackAndDeletes() {
        saveNasLogin("H1", "admin", "NAS-One", "secret1")
        saveNasLogin("H2", "bob", "NAS-Two", "secret2")
        val companion = installCompanion()
        val manager = openNasManager()
        // Waits until both rows show and the refresh layout is enabled.
        eventually { assertTrue(shown(manager).containsAll(listOf("NAS-Two", "NAS-One")) && manager.getBinding().refreshLayout.isEnabled) }

        val three = NasLoginInfoEntity("H3", "eve", host = "10.0.1.3", serverName = "NAS-Three").apply { showFlag = "0,0,0,0,1" }
        // H3 exists only in the companion's provider, stored as a Gson-serialised
        // NasLoginInfoEntity in the nasLoginInfo column.
        app.contentResolver.insert(companion.uri("nas_login_info"), contentValuesOf("hostId" to "H3", "account" to "eve", "nasLoginInfo" to Gson().toJson(three)))
        // a pull that is let go calls the layout's refresh listener
        val pulled = manager.getBinding().refreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pulled) as OnRefreshListener).onRefresh()
        // The pulled server shows on screen and is also written into this app's
        // table_nas_login_info.
        eventually { assertTrue("NAS-Three" in shown(manager)) }
        assertTrue(io { nasLogins.getAll() }.any { it.hostId == "H3" })

        // A long press starts select mode with a count of 1; back leaves select mode, keeps the
        // manager on top and restores the manage title.
        longPress(manager, "NAS-One")
        assertEquals("1", manager.getBinding().toolbar.title)
        host.back()
        assertEquals(manager, host.top)
        assertEquals(app.getString(R.string.manage), manager.getBinding().toolbar.title)

        longPress(manager, "NAS-Three")
        host.tap(app.getString(R.string.delete))
        // The delete_in_all_app choice is tapped inside eventually, which retries the tap until
        // that text can be tapped.
        eventually { host.tap(app.getString(R.string.delete_in_all_app)) }
        eventually { assertFalse("NAS-Three" in shown(manager)) }
        // H3 is gone from both this app's table and the companion's rows, while H1 and H2 remain.
        assertEquals(setOf("H1", "H2"), io { nasLogins.getAll() }.map { it.hostId }.toSet())
        assertFalse("H3" in companion.rows("nas_login_info", "hostId"))

        host.tap(app.getString(R.string.sign_into_another_nas))
        // The sign-in-to-another-NAS action finishes the manager.
        assertTrue(manager.isFinishing)
    }

    @Test
    fun nasEditShowsEmptyFieldErrorsAndSavesKeepingTheStoredPasswordForThePlaceholder() {
        saveNasLogin("H1", "admin", "NAS-One", "secret1")
        eventually { assertTrue("NAS-One" in shown(openNasManager())) }
        host.tap("NAS-One")
        val form = LoginView.bindingOf((host.top as NasEditActivity).getBinding().loginView)
        // The password field shows the fixed text 0123456789, not the stored secret1.
        assertEquals("0123456789", form.editTextPwd.text.toString())

        form.editTextPort.setText("")
        host.tap(app.getString(R.string.confirm))
        // An empty port is refused with the empty-field error, and the stored port stays 8001.
        assertEquals(app.getString(R.string.this_field_cannot_be_empty), form.editTextLayoutPort.error)
        assertEquals("8001", io { nasLogins.getAll() }.single().port)

        form.editTextPort.setText("8443")
        form.editTextDescription.setText("office")
        // Confirm is tapped after rotate, so the typed port and description must survive the
        // recreation.
        host.rotate().tap(app.getString(R.string.confirm))
        eventually { assertTrue("office" in shown(host.top)) }
        val saved = io { nasLogins.getAll() }.single()
        assertEquals("8443" to "office", saved.port to saved.description)
        // Leaving the fixed text in the password field keeps secret1 in LoginInfoManager.
        assertEquals("secret1", LoginInfoManager.getPassword("H1", "admin"))
        assertTrue(host.top is NasManagerActivity)
    }

    @Test
    fun nasEditOfAServerWithNoStoredPasswordShowsAnEmptyFieldThatConfirmRefuses() {
        // The edit screen gets its server from LoginInfoHolder.pendingLoginInfo, set before start;
        // no password is saved for H4, so the field starts empty.
        LoginInfoHolder.pendingLoginInfo = NasLoginInfoEntity("H4", "zoe", host = "10.0.1.4", port = "8001", serverName = "NAS-Four")
        val edit = host.start(Intent(app, NasEditActivity::class.java), null) as NasEditActivity
        val form = LoginView.bindingOf(edit.getBinding().loginView)
        assertEquals("", form.editTextPwd.text.toString())
        host.settle().tap(app.getString(R.string.confirm))
        assertEquals(app.getString(R.string.this_field_cannot_be_empty), form.editTextLayoutPwd.error)
        // Confirm is refused with the empty-password error, so the screen stays open.
        assertFalse(edit.isFinishing)
    }

    @Test
    fun anEmptyDeleteIsReportedOnceAsNothing() {
        val heard = ArrayList<Any?>()
        // Both deletes run with empty lists on an IO coroutine; after settling, each callback has
        // been called once with null.
        val migrator = ServerManagerViewModel(app)
        CoroutineScope(Dispatchers.IO).launch {
            migrator.deleteInThisApp(arrayListOf()) { heard.add(it) }
            migrator.deleteInAllApps(arrayListOf()) { heard.add(it) }
        }
        host.settle(1500)
        assertEquals(listOf(null, null), heard)
    }
}
