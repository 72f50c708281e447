// Start program of the login library (the README's command for it): runs the library's example
// caller, com.velveza.example.ExampleLoginActivity (a LoginActivity), inside the Robolectric host,
// next to the stand-in device (web port 8000, HTTPS on 8001; accounts admin/admin123 and
// guard/guard123 with the two-step code 123456), the cloud stand-in (cloud ID standin-cloud names
// that device) and the keystore stand-in. Each step prints the texts on screen and the caller's
// last toast. Steps come from -Dstart.commands, separated by ';', as for StartApp:
//   tap <label> | type <text> | type <field>=<text> | back | wait <text> | idle <ms> | shot <name> |
//   show | restart (closes the screen and starts the example again, as when the app is reopened)
// e.g. mvn -q test -Dtest=StartLogin -Dstart.commands="type IP address or cloud ID=127.0.0.1;type Account=admin;type Password=admin123;tap Log in;wait Logged in"
package com.velveza.host

import android.content.Intent
import com.velveza.example.ExampleLoginActivity
import com.velveza.standin.AndroidKeyStoreStandIn
import com.velveza.standin.CloudStandIn
import com.velveza.standin.DeviceStandIn
import com.velveza.standin.DeviceTls
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartLogin {
    @Test
    fun run() {
        AndroidKeyStoreStandIn.install()
        DeviceTls.trustInThisJvm(DeviceTls.DIR)
        val device = DeviceStandIn.start(DeviceStandIn.Settings().apply { httpsEnabled = true })
        device.login.addAccount("admin", "admin123", null, true).addAccount("guard", "guard123", "123456", false)
        val cloud = CloudStandIn().register("standin-cloud", device.settings().serviceName, "127.0.0.1", 8000, 8001)
            .start(CloudStandIn.DEFAULT_PORT)
        try {
            DeviceStandIn.joinWifi()
            device.startAnnouncing(200)
            val host = AppHost().launch(Intent(RuntimeEnvironment.getApplication(), ExampleLoginActivity::class.java))
            show(host.settle(1500), "started")
            val steps = System.getProperty("start.commands").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
            for (step in steps) {
                val word = step.substringBefore(' ')
                val arg = step.substringAfter(' ', "")
                when (word) {
                    "tap" -> host.tap(arg)
                    "type" -> if ('=' in arg) host.type(arg.substringAfter('='), arg.substringBefore('=')) else host.type(arg)
                    "back" -> host.back()
                    "wait" -> waitFor(host, arg)
                    "idle" -> host.settle(arg.toLong())
                    "shot" -> println("screenshot: " + host.screenshot(arg).absolutePath)
                    "restart" -> { ShadowToast.reset(); host.restart() }
                    "show" -> {}
                    else -> error("unknown step \"$step\"")
                }
                show(host, step)
            }
            println("screenshot: " + host.screenshot("last").absolutePath)
        } finally {
            cloud.stop()
            device.stop()
        }
    }

    /** Waits until [text] is on screen or in the last toast, or fails after 10 s. */
    private fun waitFor(host: AppHost, text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (host.texts().none { it.contains(text) } && ShadowToast.getTextOfLatestToast()?.contains(text) != true) {
            check(System.currentTimeMillis() < end) { "\"$text\" not shown; screen: ${host.texts()}" }
            host.settle(100)
        }
    }

    private fun show(host: AppHost, step: String) {
        println("== $step | ${host.top.javaClass.simpleName}")
        host.texts().forEach { println("   $it") }
        ShadowToast.getTextOfLatestToast()?.let { println("   toast: $it") }
    }
}
