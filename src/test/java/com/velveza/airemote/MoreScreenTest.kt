/*
 * Drives the remote app under Robolectric to check the More screen. Most tests reach it through
 * more(), which uses the rule's main() to connect and land on Home, then touches the toolbar
 * avatar and waits for Log out. The RemoteStart rule gives each test a fresh process, and
 * afterwards it stops the device and ends the activities. prefs() and stored() read the
 * preferences file and the Block Store entry the app writes, so logout and start-up can be checked
 * from outside.
 */
package com.velveza.airemote

import android.content.Context
import com.google.android.gms.auth.blockstore.Blockstore
import com.google.android.gms.auth.blockstore.RetrieveBytesRequest
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.velveza.airemote.autoscan.database.AutoScanInfoEntity
import com.velveza.airemote.settings.support.SupportActivity
import com.velveza.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import unnamed.AppContainer

/** Issue 5: the "AiRemoteMore" screen's rows, Logout, About, and the Block Store backup of the current device. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MoreScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the Block Store entry that stored() reads: the package name with a suffix. It must
     * match the key the app writes, because any other key reads as null.
     */
    private val key = app.packageName + "_block_store"

    @get:Rule
    val remote = RemoteStart()

    private fun prefs() = app.getSharedPreferences("AiRemoteSharePreference", Context.MODE_PRIVATE)

    /** What Block Store holds under the app's key (the stand-in answers at once). */
    private fun stored() = Blockstore.getClient(app).retrieveBytes(RetrieveBytesRequest.Builder().setKeys(listOf(key)).build())
        .result.blockstoreDataMap[key]?.bytes?.let { String(it) }

    /** "AiRemoteMore", opened by the toolbar's avatar (top left). */
    private fun more() = remote.main().touch(1, 32f, 40f).waitFor("Log out").settle(500)

    /**
     * A one-finger touch on the toolbar's back icon at (24, 28) dp. It returns the host, so a test
     * can chain waitFor on the screen it goes back to.
     */
    private fun AppHost.backIcon() = touch(1, 24f, 28f).settle(500)

    /** The page of the web view shown, as the host prints it. */
    private fun AppHost.page() = texts().single { it.startsWith("web: ") }.removePrefix("web: ")

    @Test
    fun avatarOpensMoreWithItsRowsAndItsBackIconReturnsToMain() {
        val host = more()
        val rows = listOf("Contact support", "Privacy statement", "Terms of use", "Open source licenses", "About", "Log out")
        // Filtering the shown texts down to the heading and the six rows keeps their on-screen
        // order. The equality therefore checks both that each appears exactly once and that they
        // appear in this order.
        assertEquals(listOf("More") + rows, host.texts().filter { it == "More" || it in rows })
        host.backIcon().waitFor("Home")
        assertTrue("Log out" !in host.texts())
    }

    @Test
    fun supportRowStartsSupportActivityOnTheContactPage() {
        val host = more().tap("Contact support").settle(500)
        // Kept before going back, so that isFinishing can be asked of this same activity once
        // another one is on top.
        val support = host.top
        assertTrue(support is SupportActivity)
        assertTrue(host.texts().contains("Contact support"))
        assertEquals("https://www.nas-vendor.example/about/contact_support", host.page())
        host.backIcon()
        assertTrue(support.isFinishing)
        assertTrue(host.top is AiRemoteActivity)
        host.waitFor("Log out")
    }

    // The app runs in the dark theme (Global), so the vendor pages get "?theme=1".
    @Test
    fun privacyAndTermsRowsOpenTheirPages() {
        val host = more()
        for ((row, url) in listOf("Privacy statement" to "https://www.nas-vendor.example/privacy?theme=1",
                "Terms of use" to "https://www.nas-vendor.example/terms_of_use?theme=1")) {
            // Each round starts from More, which the back icon at the end of the previous round
            // brings back.
            host.tap(row).settle(500)
            assertEquals(url, host.page())
            assertTrue(row in host.texts() && "Log out" !in host.texts())
            host.backIcon().waitFor("Log out")
        }
    }

    @Test
    fun licencesRowListsTheLibrariesOfTheDataFile() {
        // The expected names come from the same raw data file the licenses screen lists, sorted
        // ignoring case. Only the first three names shown are compared, in order.
        val data = app.resources.openRawResource(R.raw.aboutlibraries).reader().use { JsonParser.parseReader(it) }
        val names = data.asJsonObject["libraries"].asJsonArray.map { it.asJsonObject["name"].asString }.sortedBy { it.lowercase() }
        val host = more().tap("Open source licenses").settle(1500)
        assertEquals(names.take(3), host.texts().filter { it in names }.take(3))
        host.back().waitFor("Log out")
    }

    @Test
    fun aboutShowsTheAppVersionAndThePhoneModel() {
        // Sets Build.MODEL for this test, so the dialog's single text joins the version and this
        // model with a line break.
        ShadowBuild.setModel("Pixel 9")
        val host = more().tap("About").waitFor("Model")
        assertTrue(host.texts().containsAll(listOf("AiRemote", "Version 1.0.0\nModel: Pixel 9")))
        host.tap("OK")
        assertTrue(host.texts().none { it.startsWith("Version") })
    }

    @Test
    fun logoutDeletesTheBackupSetsTheFlagAndShowsAutoScan() {
        val host = more()
        assertNotNull(stored())
        host.tap("Log out").waitFor("Local server")
        // Logging out removes the entry, so stored() reads null again.
        assertNull(stored())
        assertTrue(prefs().getBoolean("IS_USER_LOGOUT", false))
        // "Main" went with "AiRemoteMore": back leaves the app.
        host.back()
        assertTrue(host.top.isFinishing)
    }

    @Test
    fun connectedDeviceIsBackedUpAndComesBackIntoPreferencesAtTheNextStart() {
        val host = remote.main()
        // Block Store held nothing when AutoScan read it at this start.
        assertNull(prefs().getString("block_store_data", null))
        // Fails with a null pointer exception unless main() left a current device in the
        // container.
        val current = AppContainer.instance.current!!
        assertEquals("Stand-in device", current.serviceName)
        // restart() starts the app again, which reads Block Store back into preferences. The
        // stored entry must equal the device that was current before.
        host.restart().waitFor("Local server").settle(300)
        assertEquals(current, Gson().fromJson(prefs().getString("block_store_data", null), AutoScanInfoEntity::class.java))
    }
}
