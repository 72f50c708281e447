// Start program (the README's start command): runs the app the way Android does, inside the
// Robolectric host, next to the stand-in device of stubs/host. Global.onCreate runs when the host
// creates the Application; then the manifest's MAIN/LAUNCHER activity is launched and its main looper
// runs. Each step prints the texts on screen and may save a screenshot under target/screenshots/.
// Steps come from -Dstart.commands, separated by ';':
//   tap <label> | type <text> | back | wait <text> | idle <ms> | shot <name> | show
//   | touch <fingers> <x> <y> [<dx> <dy>]  (dp on a phone-sized screen, 411 x 891 dp: a tap, or a
//     drag by dx, dy; two fingers lie 40 dp apart)
//   | wifi off | wifi on  (the phone leaves or joins the device's Wi-Fi)
//   | remote off | remote on  (the device's command service on 8809 stops or starts again; its web port stays)
// e.g. mvn -q test -Dtest=StartApp -Dstart.commands="tap Accept;wait Stand-in device;shot autoscan"
package com.velveza.host

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleOwner
import com.velveza.standin.AndroidKeyStoreStandIn
import com.velveza.standin.DeviceStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    @Test
    fun run() {
        AndroidKeyStoreStandIn.install()
        val device = DeviceStandIn.start(DeviceStandIn.Settings())
        try {
            DeviceStandIn.joinWifi()
            device.startAnnouncing(200)
            val host = AppHost().launch()
            val nightMode = if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) "on" else "off"
            println("Global ran: ${RuntimeEnvironment.getApplication().javaClass.name}, night mode $nightMode")
            show(host, "launched: ${host.top.javaClass.name} (${(host.top as LifecycleOwner).lifecycle.currentState})")
            println("screenshot: " + host.screenshot("launcher").absolutePath)
            show(host.settle(2000), "settled")
            val steps = System.getProperty("start.commands").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
            for (step in steps) {
                val word = step.substringBefore(' ')
                val arg = step.substringAfter(' ', "")
                when (word) {
                    "tap" -> host.tap(arg)
                    "type" -> host.type(arg)
                    "back" -> host.back()
                    "wait" -> host.waitFor(arg)
                    "idle" -> host.settle(arg.toLong())
                    "shot" -> println("screenshot: " + host.screenshot(arg).absolutePath)
                    "show" -> {}
                    "touch" -> arg.split(' ').map { it.toFloat() }.let { n ->
                        host.touch(n[0].toInt(), n[1], n[2], n.getOrElse(3) { 0f }, n.getOrElse(4) { 0f })
                    }
                    "wifi" -> if (arg == "off") DeviceStandIn.leaveWifi() else DeviceStandIn.joinWifi()
                    "remote" -> if (arg == "off") device.stopCommands() else device.startCommands()
                    else -> error("unknown step \"$step\"")
                }
                show(host, step)
            }
            println("screenshot: " + host.screenshot("last").absolutePath)
            if (device.commands().isNotEmpty()) println("device received: ${device.commands()}")
        } finally {
            device.stop()
        }
    }

    private fun show(host: AppHost, step: String) {
        println("== $step | ${host.top.javaClass.simpleName}")
        host.texts().forEach { println("   $it") }
    }
}
