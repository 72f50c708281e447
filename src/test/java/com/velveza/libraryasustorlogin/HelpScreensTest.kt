/*
 * Starts the login library's help screens directly in an AppHost, without the remote app's start
 * rule, and checks what each one shows or loads. open() builds an intent for a class, applies any
 * extras, starts it, settles for 200 ms and returns the started activity. loaded() asks
 * Robolectric's web view shadow for the last URL handed to the screen's web view, so no page is
 * fetched. The first test enters through ExampleLoginActivity's toolbar Help instead.
 */
package com.velveza.libraryasustorlogin

import android.content.Intent
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Lifecycle
import org.robolectric.RuntimeEnvironment
import com.velveza.example.ExampleLoginActivity
import com.velveza.host.AppHost
import com.velveza.libraryasustorlogin.ui.HelpActivity
import com.velveza.libraryasustorlogin.ui.help.SupportActivity
import com.velveza.libraryasustorlogin.ui.help.WebPageActivity
import com.velveza.libraryasustorlogin.ui.kt.CertificateDetailActivity
import com.velveza.libraryasustorlogin.ui.password.PasswordInvalidActivity
import com.velveza.standin.DeviceTls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val host = AppHost()

    private fun open(cls: Class<*>, extras: Intent.() -> Unit = {}) =
        host.start(Intent(app, cls).apply(extras), null).also { host.settle(200) }

    private fun loaded() = shadowOf(host.top.findViewById<WebView>(R.id.webview)).lastLoadedUrl

    @Test
    fun loginToolbarsHelpShowsVersionAndOpensItsThreeEntriesAndItsBackFinishes() {
        host.launch(Intent(app, ExampleLoginActivity::class.java)).tap("Help")
        val help = host.top as HelpActivity
        // versionName 1.0.0, versionCode 202601001 (manifest)
        assertTrue(host.texts().containsAll(listOf("1.0.0.01001", "© 2026 Example Corp. All Rights Reserved.")))
        for ((entry, screen) in listOf("Contact support" to SupportActivity::class.java,
                "Privacy statement" to WebPageActivity::class.java, "Terms of use" to WebPageActivity::class.java)) {
            host.tap(entry)
            assertEquals(screen, host.top.javaClass)
            if (screen == WebPageActivity::class.java)
                // getBooleanExtra defaults to true here, so the Terms of use case passes only when
                // the screen was sent an explicit false.
                assertEquals(entry == "Privacy statement", host.top.intent.getBooleanExtra("isPrivacy", true))
            host.back()
            // Back returns to the same Help instance each round, and the next tap depends on that.
            assertEquals(help, host.top)
        }
        // Navigate up is the toolbar's up button.
        host.tap("Navigate up")
        assertTrue(help.isFinishing)
    }

    @Test
    fun supportLoadsTheContactPage() {
        open(SupportActivity::class.java)
        host.settle(500)
        assertEquals("https://www.nas-vendor.example/about/contact_support", loaded())
    }

    // The app runs in the dark theme (Global), so the pages get "?theme=1".
    @Test
    fun webPageLoadsThePrivacyPage() {
        open(WebPageActivity::class.java) { putExtra("isPrivacy", true) }
        assertEquals("https://www.nas-vendor.example/privacy?theme=1", loaded())
        assertTrue(host.texts().contains("Privacy statement"))
    }

    @Test
    fun certificateDetailsListTheHandedInCertificateAndNothingWithoutOne() {
        val empty = open(CertificateDetailActivity::class.java)
        // Started without a certificate extra, the list has an adapter with no items. The !!
        // operators fail the test if either the list or its adapter is missing.
        assertEquals(0, empty.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
        open(CertificateDetailActivity::class.java) { putExtra("certificate", DeviceTls.certificate(DeviceTls.DIR)) }
        host.settle(500)
        val texts = host.texts()
        // The texts go into the failure message, so a mismatch shows what was actually listed.
        assertTrue(texts.toString(), texts.containsAll(listOf("Issuer", "CN=127.0.0.1", "Valid until", "Subject alternative names", "127.0.0.1")))
    }

    @Test
    fun passwordInvalidOpens() {
        val screen = open(PasswordInvalidActivity::class.java) as PasswordInvalidActivity
        // RESUMED shows that the screen got through creation and reached the foreground.
        assertEquals(Lifecycle.State.RESUMED, screen.lifecycle.currentState)
    }
}
