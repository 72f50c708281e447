/*
 * Drives ExampleLoginActivity through AppHost against a DeviceStandIn HTTPS server with two
 * accounts and a CloudStandIn that registers the id standin-cloud at 127.0.0.1. Each test then
 * checks what a login path leaves behind: the callback text in lastResult, the row in the login
 * database, the stay_sign_in preference and SessionManager's session. Tests fill the screen's
 * fields and click, then call result(), which settles the host until the callback reports.
 * startStandIns starts both servers before every test, and stopStandIns stops them and calls
 * com.velveza.freshProcess after every test.
 */
package com.velveza.libraryasustorlogin.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.nsd.NsdManager
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.velveza.example.ExampleLoginActivity
import com.velveza.host.AppHost
import com.velveza.libraryasustorlogin.R
import com.velveza.libraryasustorlogin.autoScan.AutoScanInfo
import com.velveza.libraryasustorlogin.login.database.LoginDatabase
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity
import com.velveza.standin.CloudStandIn
import com.velveza.standin.DeviceStandIn
import com.velveza.standin.DeviceTls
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
import org.robolectric.shadows.ShadowDialog
import unnamed.NasScanner
import unnamed.PasswordEncryptor
import unnamed.SessionManager
import java.net.ServerSocket

/** The login screen's jobs, driven through the library's example caller against the stand-in device and cloud service. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var device: DeviceStandIn
    private lateinit var cloud: CloudStandIn
    private val host = AppHost()
    /**
     * Declared as a getter, so each read calls LoginDatabase.getInstance(app) again instead of
     * holding one DAO for the life of the test object.
     */
    private val dao get() = LoginDatabase.getInstance(app).loginInfoDao()
    /**
     * Read on every use, so after restart or rotate it refers to the new top activity; the cast
     * throws ClassCastException if some other screen is on top.
     */
    private val screen get() = host.top as ExampleLoginActivity

    @Before
    fun startStandIns() {
        DeviceTls.trustInThisJvm(DeviceTls.DIR)
        device = DeviceStandIn.start(DeviceStandIn.Settings().apply { httpsEnabled = true })
        // guard's code 123456 is the one the two-step test must end up typing; admin is given null
        // there.
        device.login.addAccount("admin", "admin123", null, true).addAccount("guard", "guard123", "123456", false)
        cloud = CloudStandIn().register("standin-cloud", "Stand-in device", "127.0.0.1", 8000, 8001).start(CloudStandIn.DEFAULT_PORT)
    }

    @After
    fun stopStandIns() {
        cloud.stop()
        device.stop()
        com.velveza.freshProcess()
    }

    /**
     * Applies the caller's extras to an Intent for ExampleLoginActivity, launches it and settles
     * with 100 so the screen's start-up work has run before a test touches its fields.
     */
    private fun launch(extras: Intent.() -> Unit = {}) =
        host.launch(Intent(app, ExampleLoginActivity::class.java).apply(extras)).settle(100)

    /**
     * Types all three fields and clicks, so the screen's own validation and login flow run as a
     * user would start them; returns whatever result() collects.
     */
    private fun logIn(address: String, account: String, password: String): String {
        screen.hostInput.setText(address)
        screen.accountInput.setText(account)
        screen.passwordInput.setText(password)
        screen.loginButton.performClick()
        return result()
    }

    /** Waits for the caller's callback to report. */
    private fun result(): String {
        // A ten-second deadline from now, so a login that never reports fails with the screen's
        // visible texts instead of hanging the run.
        val end = System.currentTimeMillis() + 10_000
        // Settles in steps of 50 so the main looper can deliver the background login's callback
        // while this loop waits.
        while (screen.lastResult == null && System.currentTimeMillis() < end) host.settle(50)
        // Clears lastResult after reading it so the next call waits for a fresh report; the
        // two-step test calls result() twice and gets the 6200 text first, then the success text.
        return screen.lastResult.also { screen.lastResult = null } ?: error("no result; screen: ${host.texts()}")
    }

    /**
     * True when any visible text equals the resource's text; used to check which message a failed
     * login put on screen.
     */
    private fun shows(text: Int) = host.texts().contains(app.getString(text))

    private fun answerVerifyDialog(code: String) {
        // Takes the most recently shown dialog as the two-step AlertDialog; the next line checks
        // that it is showing and that its title is on screen before typing.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing && host.texts().contains(app.getString(R.string.title_two_step_verification)))
        dialog.findViewById<EditText>(R.id.item_edittext)!!.setText(code)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun logsInSavesTheLoginKeepsTheSessionAndTellsTheCaller() {
        launch()
        assertEquals("Logged in to Stand-in device as admin", logIn("127.0.0.1", "admin", "admin123"))
        val saved = dao.getLastLogin()
        // The saved row keeps the typed address, the hostId the device reports, the port as a
        // string and the HTTPS flag.
        assertEquals(listOf("127.0.0.1", "admin", "standin-0001", "8001", "true"),
            listOf(saved.host, saved.account, saved.hostId, saved.port, saved.isUseHttps.toString()))
        // Stored encrypted: the saved value differs from the typed password, yet
        // PasswordEncryptor.decrypt gives it back.
        assertNotEquals("admin123", saved.password)
        assertEquals("admin123", PasswordEncryptor.decrypt(app, saved.password))
        // stay_sign_in holds hostId and account joined by a slash, here standin-0001/admin.
        assertEquals("standin-0001/admin", app.getSharedPreferences("LoginLibrary", Context.MODE_PRIVATE).getString("stay_sign_in", null))
        // The session carries the same passport as the saved row, and the session keeper holds a
        // loginInfo equal to SessionManager's.
        assertEquals(saved.passport, SessionManager.loginInfo.passport)
        assertEquals(SessionManager.loginInfo, SessionManager.getInstance().sessionKeeper.loginInfo)
    }

    @Test
    fun wrongPasswordShowsItsMessageAndSavesNothing() {
        launch()
        // A wrong password gives callback code 5001 and the ACCOUNT_PASSWORD_ERROR text, and
        // getLastLogin() stays null.
        assertEquals("Login failed: error 5001", logIn("127.0.0.1", "admin", "wrong"))
        assertTrue(shows(R.string.ACCOUNT_PASSWORD_ERROR))
        assertNull(dao.getLastLogin())
    }

    @Test
    fun errorCodesOfTheAddressStageShowTheirMessages() {
        launch()
        // The switch click also resets the port, so the port is overridden on the next line.
        screen.httpsSwitch.performClick() // plain HTTP on a port where nothing listens
        // ServerSocket(0) binds a free ephemeral port and use closes it again, so the port is
        // known to be unused and the connection is refused.
        screen.portInput.setText(ServerSocket(0).use { it.localPort }.toString())
        assertEquals("Login failed: error 9000", logIn("127.0.0.1", "admin", "admin123"))
        assertTrue(shows(R.string.NETWORK_ERROR))
        // An address that is not an IP and is not registered with CloudStandIn ends with 9208 and
        // the cloud id message.
        assertEquals("Login failed: error 9208", logIn("no-such-cloud", "admin", "admin123"))
        assertTrue(shows(R.string.cloud_id_error_message))
        // 300 is outside 0–255, so the address is rejected with 9211 and the invalid-format
        // message.
        assertEquals("Login failed: error 9211", logIn("300.1.2.3", "admin", "admin123"))
        assertTrue(shows(R.string.ip_address_format_is_invalid))
    }

    @Test
    fun twoStepCodeIsAskedForAndAWrongOneRefused() {
        launch()
        // Fields are filled by hand instead of through logIn, because logIn would block in
        // result() while the login is waiting for the dialog to be answered.
        screen.hostInput.setText("127.0.0.1")
        screen.accountInput.setText("guard")
        screen.passwordInput.setText("guard123")
        screen.loginButton.performClick()
        host.waitFor(app.getString(R.string.title_two_step_verification))
        answerVerifyDialog("999999")
        // 999999 is not guard's code, so the callback reports 6200 and the two-step failure
        // message shows.
        assertEquals("Login failed: error 6200", result())
        assertTrue(shows(R.string.error_two_step_authentication_failed))
        // The fields still hold guard's entries, so a second click starts the same login and
        // brings the dialog up again.
        screen.loginButton.performClick()
        host.waitFor(app.getString(R.string.title_two_step_verification))
        answerVerifyDialog("1234567") // the field keeps 6 characters at most
        // Success follows because the six characters the field kept equal guard's code 123456.
        assertEquals("Logged in to Stand-in device as guard", result())
    }

    @Test
    fun cloudIdLogsInAtTheAddressTheCloudServiceGives() {
        launch()
        assertEquals("Logged in to Stand-in device as admin", logIn("standin-cloud", "admin", "admin123"))
        // Host and cloudId both keep the typed id, while hostId comes from the device reached at
        // the registered address.
        assertEquals(listOf("standin-cloud", "standin-cloud", "standin-0001"), dao.getLastLogin().let { listOf(it.host, it.cloudId, it.hostId) })
    }

    @Test
    fun emptyFieldsAreMarkedUntilTypedInto() {
        launch()
        // With all three fields blank the click only marks each layout with the same empty-field
        // error.
        screen.loginButton.performClick()
        val empty = app.getString(R.string.this_field_cannot_be_empty)
        assertEquals(listOf(empty, empty, empty), listOf(screen.hostLayout.error, screen.accountLayout.error, screen.passwordLayout.error).map { it?.toString() })
        screen.accountInput.setText("admin")
        // Typing clears the error of that field only; the host field keeps its own.
        assertNull(screen.accountLayout.error)
        assertEquals(empty, screen.hostLayout.error?.toString())
        assertNull(screen.loadingDialog) // no login was tried
    }

    @Test
    fun portIs8001WithHttpsAndFollowsTheSwitch() {
        launch()
        // HTTPS starts on with port 8001, and each switch click flips between 8000 and 8001.
        assertTrue(screen.httpsSwitch.isChecked)
        assertEquals("8001", screen.portInput.text.toString())
        screen.httpsSwitch.performClick()
        assertEquals("8000", screen.portInput.text.toString())
        screen.httpsSwitch.performClick()
        assertEquals("8001", screen.portInput.text.toString())
    }

    @Test
    fun advancedSectionExpandsAndCollapses() {
        launch()
        val detail = screen.findViewById<View>(R.id.advanced_detail_layout)!!
        assertEquals(View.GONE, detail.visibility)
        // Tapping the Advanced label toggles the detail layout between GONE and VISIBLE.
        host.tap(app.getString(R.string.advanced))
        assertEquals(View.VISIBLE, detail.visibility)
        host.tap(app.getString(R.string.advanced))
        assertEquals(View.GONE, detail.visibility)
    }

    @Test
    fun progressDialogCancelAbortsTheRunningLogin() {
        ServerSocket(0).use { silent -> // takes the connection and never answers
            launch()
            screen.portInput.setText(silent.localPort.toString())
            screen.httpsSwitch.performClick()
            screen.hostInput.setText("127.0.0.1")
            screen.accountInput.setText("admin")
            screen.passwordInput.setText("admin123")
            screen.loginButton.performClick()
            // Polls up to 100 times until loginTask.requestCall is set, so Cancel is pressed only
            // once a request is in flight.
            repeat(100) { if (screen.loginTask.requestCall == null) host.settle(50) }
            // The loading dialog's negative button is the cancel action.
            screen.loadingDialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            host.settle(500)
            // The request's call reports canceled, the dialog is closed and no callback text ever
            // arrives.
            assertTrue(screen.loginTask.requestCall.call.isCanceled())
            assertFalse(screen.loadingDialog.isShowing)
            assertNull(screen.lastResult)
        }
    }

    @Test
    fun secondStartLogsInAutomaticallyWithTheSavedLogin() {
        launch()
        logIn("127.0.0.1", "admin", "admin123")
        // restart recreates the screen; with a login saved it logs in again without a click, and
        // result() collects that callback.
        host.restart()
        assertEquals("Logged in to Stand-in device as admin", result())
        // The host field is prefilled from the saved login.
        assertEquals("127.0.0.1", screen.hostInput.text.toString())
    }

    @Test
    fun serverExtraLogsInAtOnce() {
        // A LoginInfoEntity given as the server extra carries address, account, port, HTTPS and
        // the crypt-encrypted password, and launching with it logs in without typing.
        val server = LoginInfoEntity().apply {
            host = "127.0.0.1"; account = "admin"; port = "8001"; isUseHttps = true
            password = PasswordEncryptor.crypt(app, "admin123")
        }
        launch { putExtra("server", server) }
        assertEquals("Logged in to Stand-in device as admin", result())
    }

    @Test
    fun userLogoutExtraEndsTheStoredSessionAndStaySignedIn() {
        launch()
        logIn("127.0.0.1", "admin", "admin123")
        host.restart()
        // Consumes the automatic login's callback so lastResult is null again before the logout
        // launch.
        result()
        // With user_logout set, nothing is reported after settling, stay_sign_in becomes an empty
        // string and the saved row's passport is cleared.
        launch { putExtra("user_logout", true) }
        host.settle(1500)
        assertNull(screen.lastResult)
        assertEquals("", app.getSharedPreferences("LoginLibrary", Context.MODE_PRIVATE).getString("stay_sign_in", null))
        assertEquals("", dao.find("standin-0001", "admin").passport)
        assertEquals("admin", screen.accountInput.text.toString()) // still prefilled
        // a login on this screen stays signed in when the phone turns
        logIn("127.0.0.1", "admin", "admin123")
        host.rotate()
        assertEquals("standin-0001/admin", app.getSharedPreferences("LoginLibrary", Context.MODE_PRIVATE).getString("stay_sign_in", null))
    }

    @Test
    fun serverPickerResultPrefillsAScannedDeviceAndLogsInASavedOne() {
        launch()
        val scanned = AutoScanInfo().apply {
            serviceType = "_VELVEZA_ADM._tcp."; hostName = "127.0.0.1"; portHttp = "8000"; portHttps = "8001"; useHttps = false
        }
        // A result under request code 8425 with nasInfo fills host, the HTTP port and switches
        // HTTPS off from the scanned info.
        screen.onActivityResult(8425, Activity.RESULT_OK, Intent().putExtra("nasInfo", scanned))
        assertEquals(listOf("127.0.0.1", "8000", "false"), listOf(screen.hostInput.text.toString(), screen.portInput.text.toString(), screen.httpsSwitch.isChecked.toString()))
        // apply changes the same scanned object; with the _VELVEZA_INIT._tcp. type the host field
        // ends up empty and no login starts.
        screen.onActivityResult(8425, Activity.RESULT_OK, Intent().putExtra("nasInfo", scanned.apply { serviceType = "_VELVEZA_INIT._tcp." }))
        assertEquals("", screen.hostInput.text.toString())
        assertNull(screen.lastResult)

        val saved = LoginInfoEntity().apply {
            host = "127.0.0.1"; account = "admin"; port = "8001"; isUseHttps = true
            password = PasswordEncryptor.crypt(app, "admin123")
        }
        // A server extra in the result starts a login at once, as the launch extra does.
        screen.onActivityResult(8425, Activity.RESULT_OK, Intent().putExtra("server", saved))
        assertEquals("Logged in to Stand-in device as admin", result())
    }

    @Test
    fun lanDiscoveryHoldsTheMulticastLockAndFindsTheDeviceUntilALoginSucceeds() {
        launch()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Each registered network callback is told by hand that the active network is available;
        // after that the screen holds its multicast lock.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        assertTrue(screen.multicastLock.isHeld)
        // After the device announces and the host settles, NasScanner holds exactly one service of
        // the ADM type, so single() would fail on none or two.
        device.announce()
        host.settle(100)
        val found = NasScanner.getInstance().services["_VELVEZA_ADM._tcp."]!!.single()
        assertEquals(listOf("Stand-in device", "127.0.0.1"), listOf(found.serviceName, found.host.hostAddress))
        logIn("127.0.0.1", "admin", "admin123")
        val nsd = shadowOf(app.getSystemService(Context.NSD_SERVICE) as NsdManager)
        // After a successful login no discovery listener remains for the ADM type and NasScanner
        // no longer lists it as discovering.
        assertTrue(nsd.getDiscoveryListeners("_VELVEZA_ADM._tcp.").isNullOrEmpty())
        assertFalse(NasScanner.getInstance().discoveringTypes.contains("_VELVEZA_ADM._tcp."))
    }
}
