/*
 * Each test starts the app through the RemoteStart rule and seeds or reads Room with io. It drives
 * screens by their visible texts with AppHost taps and waits, then checks the shown texts, the
 * stored rows and the commands the device received.
 */
package com.velveza.airemote

import android.content.Context
import com.velveza.airemote.autoscan.database.AutoScanInfoDatabase
import com.velveza.airemote.autoscan.database.AutoScanInfoEntity
import com.velveza.host.AppHost
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.standin.DeviceStandIn
import com.velveza.ui.GdprActivity
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContainer

/** Issue 3: GDPR consent, the AutoScan list, keying in an address, connecting, and the dialogs. */
@RunWith(RobolectricTestRunner::class)
class AutoScanTest {
    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val remote = RemoteStart()

    private fun dao() = AutoScanInfoDatabase.getInstance(app).autoScanInfoDao()

    /** Runs [block] off the main thread, as Room wants. */
    private fun <T> io(block: () -> T): T {
        // Wrapping in Result lets an exception on the worker thread be rethrown here by
        // getOrThrow; join makes the worker's write visible before the read.
        var result: Result<T>? = null
        thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }

    /**
     * Opens the key-in dialog by its "IP address" entry, types the address and confirms, returning
     * the host for chaining.
     */
    private fun AppHost.keyIn(address: String) = tap("IP address").type(address).tap("OK")

    @Test
    fun gdprPageUntilAcceptedThenAutoScan() {
        var host = remote.launch()
        assertTrue(host.top is GdprActivity)
        // Back leaves GDPR unanswered; settle gives any result 500 ms to be handled.
        host.back().settle(500)
        // Left without accepting: the Launcher's result callback (MultiFunction 6) does not move on.
        assertFalse(host.texts().contains("Local server"))

        // Accepting stores ShouldShow false, which the next launch reads.
        remote.launch().tap("Accept").waitFor("Local server")
        assertFalse(app.getSharedPreferences("GDPR", Context.MODE_PRIVATE).getBoolean("ShouldShow", true))
        // Once accepted, a new start goes straight to AutoScan.
        host = remote.launch()
        assertTrue(host.top is AiRemoteActivity)
        host.waitFor("Local server")
    }

    @Test
    fun listsTheFoundDeviceAndTheSavedOnesNewestFirst() {
        // modifyTime 2000 is later than 1000, so Newer NAS is listed first.
        io { dao().insert(AutoScanInfoEntity(serviceName = "Older NAS", host = "127.0.0.7", modifyTime = "1000")) }
        io { dao().insert(AutoScanInfoEntity(serviceName = "Newer NAS", host = "127.0.0.8", modifyTime = "2000")) }
        val texts = remote.autoScan().waitFor("Stand-in device").waitFor("Older NAS").texts()
        // Only the five known texts are kept. Their order puts the found device under Local server
        // and the saved ones under Recently connected.
        assertEquals(
            listOf("Local server", "Stand-in device", "Recently connected", "Newer NAS", "Older NAS"),
            texts.filter { it in setOf("Local server", "Stand-in device", "Recently connected", "Newer NAS", "Older NAS") }
        )
    }

    @Test
    fun refreshOffWifiShowsError9008() {
        remote.autoScan(wifi = false).tap("Refresh").waitFor(app.getString(R.string.error_code_9008))
    }

    @Test
    fun keyedInAddressIsCheckedThenConnectedWithTheDefaults() {
        // With announce off the device is not discovered, so only the keyed-in address reaches it.
        val host = remote.autoScan(announce = false)
        // These are a non-address, a name and an out-of-range octet, and each gets the 9211
        // message.
        for (bad in listOf("abc", "localhost", "300.1.2.3")) {
            host.keyIn(bad).waitFor(app.getString(R.string.error_code_9211)).tap("OK")
        }
        // Its remote service stopped, the device's default web port still answers.
        remote.device!!.stopCommands()
        // A reachable web port is not enough: without the command service the connect ends in
        // 9205.
        host.keyIn("127.0.0.1").waitFor(app.getString(R.string.error_code_9205)).tap("OK")
        remote.device!!.startCommands()
        host.keyIn("127.0.0.1").waitFor("Home")
        // With no discovered details, the row gets the defaults 8000, 8001, HTTPS on and "My
        // device".
        val saved = io { dao().getAll() }.single()
        assertEquals(listOf("127.0.0.1", "8000", "8001", true, "My device"),
            listOf(saved.host, saved.httpPort, saved.httpsPort, saved.isHttpsEnabled, saved.serviceName))
    }

    @Test
    fun keyedInAddressOfAFoundDeviceTakesItsDetails() {
        remote.autoScan().waitFor("Stand-in device").keyIn("127.0.0.1").waitFor("Home")
        val saved = io { dao().getAll() }.single()
        // The keyed-in address matches the found device, so its name, host id and port are copied.
        assertEquals(listOf("Stand-in device", "standin-0001", "8000"), listOf(saved.serviceName, saved.hostId, saved.httpPort))
    }

    @Test
    fun connectSavesTheDeviceMakesItCurrentAndOpensMain() {
        val host = remote.main()
        assertFalse(host.texts().contains("Local server"))
        val saved = io { dao().getAll() }.single()
        assertEquals("Stand-in device", saved.serviceName)
        // The current URL carries the command port 8809.
        assertEquals("http://127.0.0.1:8809", AppContainer.instance.current!!.ipUrl)
        assertEquals(listOf("asremoteCmds/infoCmd=system get task system 0"), remote.device!!.commands())
    }

    @Test
    fun connectErrorsShowTheirMessages() {
        // Nothing listens at 127.0.0.2: the command port and the web ports refuse.
        val host = remote.autoScan(settings = DeviceStandIn.Settings().apply { commandPort = 8819 }).waitFor("Stand-in device")
        host.keyIn("127.0.0.2").waitFor(app.getString(R.string.error_code_9301)).tap("OK")
        // The stand-in's web port answers but nothing takes commands on 8809.
        host.tap("Stand-in device").waitFor(app.getString(R.string.error_code_9205)).tap("OK")
        // Both failed connects leave AutoScan up and save nothing.
        assertTrue(host.texts().contains("Local server"))
        assertTrue(io { dao().getAll() }.isEmpty())
    }

    @Test
    fun savedDeviceDialogSelectsCancelsOrDeletesItsLogins() {
        // Logins belong to a device by macArray: login a matches this device, and login b does
        // not.
        val nas = AutoScanInfoEntity(serviceName = "Stand-in", host = "127.0.0.1", macArray = "02:00:00:00:00:01", modifyTime = "1")
        io { dao().insert(nas) }
        val logins = LoginDatabaseKt.getInstance(app).nasLoginInfoDao()
        io {
            logins.insert(listOf(NasLoginInfoEntity(hostId = "a", account = "admin", macArray = nas.macArray),
                NasLoginInfoEntity(hostId = "b", account = "admin", macArray = "02:00:00:00:00:02")))
        }
        val host = remote.autoScan(announce = false).waitFor("Stand-in")
        // Delete opens a dialog offering Select, Delete and Cancel.
        host.tap("Delete").waitFor("Select").tap("Cancel")
        assertFalse(host.texts().contains("Select"))
        // The second Delete is the dialog's own; settle gives the background delete time before
        // the read.
        host.tap("Delete").tap("Delete").settle(1000)
        assertEquals(listOf("b"), io { logins.getAll() }.map { it.hostId })
        // Select in the same dialog connects and opens Home.
        host.tap("Delete").tap("Select").waitFor("Home")
    }

    @Test
    fun progressDialogStopEndsTheConnect() {
        // A device that takes the connection but never answers.
        ServerSocket(8809, 50, InetAddress.getByName("127.0.0.3")).use { silent ->
            val host = remote.autoScan(announce = false).keyIn("127.0.0.3").waitFor("Stop")
            // Stop is tapped while the connect hangs, and the 6000 ms settle lets a late result
            // arrive; it must not leave the dialog or open another screen.
            host.tap("Stop").settle(6000)
            val texts = host.texts()
            assertFalse(texts.contains("Stop"))
            assertTrue(texts.contains("Local server"))
            assertFalse(texts.any { it.contains("device") })
        }
    }
}
