package com.velveza.airemote

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import coil3.SingletonImageLoader
import com.velveza.standin.DeviceStandIn
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Issue 4: the "Main" remote control sends each control's command body to the device. Touches are
 * in dp on the phone-sized screen of the start program (411 x 891 dp). No session sets a tid, so
 * the commands carry it empty (CommandFormatter).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class RemoteControlTest {
    @get:Rule
    val remote = RemoteStart()
    private val device get() = remote.device()

    @Before
    @After
    fun clearImages() {
        // Coil's caches: under Robolectric its disk cache lies in the JVM's temporary directory and outlives the run.
        SingletonImageLoader.get(RuntimeEnvironment.getApplication()).run {
            memoryCache?.clear()
            diskCache?.clear()
        }
    }

    /** The app connected to the stand-in device, on "Main"; the device has not received anything else since. */
    private fun main() = remote.main().also { device.clearCommands() }

    private fun control(cmd: String) = "asremoteCmds/controlCmd= $cmd"

    private fun received(vararg cmds: String) =
        assertEquals(cmds.toList(), device.awaitCommands(cmds.size, 10_000).also { device.clearCommands() })

    /** All the commands of a gesture: those received until none has come for half a second. */
    private fun gesture(): List<String> {
        var seen = device.awaitCommands(1, 10_000)
        do {
            val before = seen
            Thread.sleep(500)
            seen = device.commands()
        } while (seen != before)
        return seen.also { device.clearCommands() }
    }

    private fun bounds(label: String): Rect =
        remote.host!!.all(remote.host!!.top.window.decorView).filterIsInstance<ViewRootForTest>().first().semanticsOwner.getAllSemanticsNodes(true)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }.boundsInRoot

    @Test
    fun toolbarShowsTheDeviceLogoAndTogglesDpadAndTouchpad() {
        val logos = ArrayList<String>()
        device.addWebHandler(DeviceStandIn.LOGO_PATH) { exchange ->
            synchronized(logos) { logos += exchange.requestHeaders.getFirst("Host") + exchange.requestURI }
            val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB).apply { createGraphics().run { color = java.awt.Color(0xE0, 0x80, 0x30); fillRect(0, 0, 64, 64) } }
            val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        val host = main().settle(1000)
        assertEquals(listOf("127.0.0.1:8000" + DeviceStandIn.LOGO_PATH), synchronized(logos) { logos.toList() })
        // The round avatar (32 dp at 16 dp from the start of the 80 dp bar) shows the device's logo.
        val decor = host.top.window.decorView
        val shot = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }
        assertEquals(0xFFE08030.toInt(), shot.getPixel(32, 40))
        // In portrait the D-pad sits above the media keys.
        assertTrue(bounds("Up").bottom <= bounds("Rewind").top)

        // The action icon at the end of the bar switches the D-pad for the touchpad and back.
        host.touch(1, 371f, 40f)
        assertFalse(host.texts().contains("Up"))
        assertTrue(host.texts().contains("Rewind"))
        host.touch(1, 371f, 40f)
        assertTrue(host.texts().contains("Up"))
        assertTrue(device.commands().isEmpty())
    }

    @Test
    fun everyKeySendsItsCommandInOrder() {
        val host = main()
        val keys = linkedMapOf(
            "Up" to "press up", "Down" to "press down", "Left" to "press left", "Right" to "press right",
            "OK" to "press enter", "Home" to "press home", "Menu" to "press menu", "Options" to "contextmenu",
            "Rewind" to "fastbackward", "Play/Pause" to "playpause", "Forward" to "fastforward",
            "Previous" to "previous", "Stop" to "stop", "Next" to "next", "Power" to "poweroff"
        )
        keys.keys.forEach { host.tap(it) }
        received(*keys.values.map(::control).toTypedArray())
        // The ControlPanel's image keys (the keyboard, first of all, has its own test), row by row.
        val panel = listOf(
            206f to 654f, 318f to 654f, 93f to 715f, 206f to 715f, 318f to 715f, 93f to 776f, 206f to 776f, 318f to 776f,
            79f to 837f, 163f to 837f, 247f to 837f, 331f to 837f
        )
        panel.forEach { (x, y) -> host.touch(1, x, y) }
        received(*listOf("press zoomIn", "press zoomOut", "press reload", "press backwardPage", "press forwardPage",
            "press mute", "press volumeup", "press volumedown", "press pageDown", "press pageUp", "press search",
            "press back").map(::control).toTypedArray())
    }

    @Test
    fun touchpadDragsTapsScrollsAndClicks() {
        val host = main().touch(1, 371f, 40f)
        // A one-finger drag: began, then each step's delta (the finger's way, numbered from 1), then end.
        host.touch(1, 150f, 200f, 30f, 20f)
        val drag = gesture()
        assertEquals(control("mouse move began 0"), drag.first())
        assertEquals(control("mouse move end 0"), drag.last())
        val deltas = drag.subList(1, drag.size - 1).map { it.removePrefix(control("mouse move delta ")).split(' ').map(String::toInt) }
        assertTrue(deltas.size > 1)
        assertEquals(listOf(30, 20), listOf(deltas.sumOf { it[0] }, deltas.sumOf { it[1] }))
        assertEquals((1..deltas.size).toList(), deltas.map { it[2] })

        // Taps: one finger a left click, two fingers a right click.
        host.touch(1, 150f, 200f).touch(2, 150f, 200f)
        received(*listOf("mouse move began 0", "mouse click left", "mouse move end 0",
            "mouse move began 0", "mouse click right", "mouse move end 0").map(::control).toTypedArray())
        // Two fingers going up turn the wheel down.
        host.touch(2, 150f, 300f, 0f, -60f)
        val wheel = gesture()
        assertEquals(listOf("mouse move began 0", "mouse move end 0").map(::control), listOf(wheel.first(), wheel.last()))
        assertEquals(setOf(control("mouse click middleRollDown")), wheel.subList(1, wheel.size - 1).toSet())
        // The scroll buttons and the left and right buttons.
        host.touch(1, 338f, 364f).touch(1, 338f, 412f).touch(1, 121f, 482f).touch(1, 289f, 482f)
        received(*listOf("mouse click middleRollUp", "mouse click middleRollDown", "mouse click left", "mouse click right")
            .map(::control).toTypedArray())
    }

    @Test
    fun keyboardShowsTheDeviceTextAndSyncsTyping() {
        device.setText("hello")
        val host = main().touch(1, 93f, 654f).waitFor("Keyboard")
        assertTrue(host.texts().contains("hello"))
        host.type("hello wörld")
        host.tap("OK")
        val base64 = Base64.encodeToString("hello wörld".toByteArray(), Base64.DEFAULT)
        received("asremoteCmds/infoCmd= keyboard getstring", control("synctext $base64"), control("keyboard key enter"))
        assertEquals("hello wörld", device.text())
        host.tap("Close")
        assertFalse(host.texts().contains("Keyboard"))
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    fun panelsSitSideBySideInLandscape() {
        main()
        // The primary panel (media keys, ControlPanel) on the left, the D-pad on the right.
        val media = bounds("Rewind")
        val dpad = bounds("Up")
        assertTrue("$media left of $dpad", media.right <= dpad.left)
        assertTrue(bounds("Down").bottom <= 411)
    }

    @Test
    fun commandsToADeviceThatStoppedAnsweringDoNotCrash() {
        val crashes = ArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes += e } }
        try {
            val host = main()
            device.stop()
            // A key, a touchpad tap, the keyboard's text request and typing all fail quietly.
            host.tap("Up").touch(1, 371f, 40f).touch(1, 150f, 200f).touch(1, 93f, 654f).waitFor("Keyboard").type("x").settle(2000)
            assertTrue(synchronized(crashes) { crashes.toList() }.toString(), crashes.isEmpty())
            // Once the device answers again, the next command reaches it.
            remote.device = DeviceStandIn.start(DeviceStandIn.Settings())
            host.tap("Close").touch(1, 371f, 40f).tap("Up")
            received(control("press up"))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
