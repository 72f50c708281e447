// Stand-in for the Android device that hosts the app (Robolectric is the host here): it launches the
// manifest's MAIN/LAUNCHER activity the way Android does, keeps the activity stack (starting the
// activities the app starts and handing results back), runs the main looper while real time passes,
// reads what the windows show, clicks and types like a person, and saves screenshots.
package com.velveza.host

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

class AppHost {
    private class Entry(val controller: ActivityController<out Activity>, val caller: Activity?, val intent: Intent)

    private val stack = ArrayList<Entry>()
    val top: Activity get() = stack.last().controller.get()

    init {
        // Frames come as the clock advances (settle), as a display's vsync does, rather than all at
        // once: an endless animation (a progress indicator) would otherwise never let idling end.
        ShadowChoreographer.setPaused(true)
        repostComposeDispatch()
    }

    /**
     * Robolectric empties the main looper after each test, which can drop the callback that
     * Compose's main dispatcher (one per process) posted and still waits for; it would then never
     * run a coroutine again. Posts that callback anew where it is marked as pending.
     */
    private fun repostComposeDispatch() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        val callback = field("dispatchCallback").get(dispatcher)
        synchronized(field("lock").get(dispatcher)) {
            if (field("scheduledTrampolineDispatch").getBoolean(dispatcher)) (field("handler").get(dispatcher) as Handler).post(callback as Runnable)
            if (field("scheduledFrameDispatch").getBoolean(dispatcher)) dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        }
    }

    /**
     * Starts [intent], by default the package's launcher activity, and runs its first frames
     * (activities it starts wait for settle()).
     */
    fun launch(intent: Intent = RuntimeEnvironment.getApplication().let { it.packageManager.getLaunchIntentForPackage(it.packageName)!! }): AppHost {
        // As the app's process starts, Android creates the content providers of its manifest.
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            app.contentResolver.acquireContentProviderClient(it.authority)?.close()
        }
        start(intent, null)
        return settle(300, follow = false)
    }

    /**
     * Closes every activity and starts the first one again, as when the app is left and opened
     * again (or [intent], the first one as its caller starts it this time).
     */
    fun restart(intent: Intent = stack.first().intent): AppHost {
        stack.last().controller.pause()
        while (stack.isNotEmpty()) stack.removeAt(stack.size - 1).controller.stop().destroy()
        return launch(intent)
    }

    fun start(intent: Intent, caller: Activity?): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.lastOrNull()?.controller?.pause()
        val controller = Robolectric.buildActivity(cls, intent).setup()
        stack.add(Entry(controller, caller, intent))
        return controller.get()
    }

    /**
     * Ends every activity of the stack, top first, as when the app's process ends, and runs what
     * that leaves on the main looper (Compose's main dispatcher waits for the callbacks it posted).
     */
    fun finishAll() {
        while (stack.isNotEmpty()) stack.removeAt(stack.size - 1).controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Runs the main looper and lays out the windows for [millis] of real time (background work goes on meanwhile). */
    fun settle(millis: Long = 300, follow: Boolean = true): AppHost {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // The frame's layout pass, which the host's windows do not draw by themselves (lazy
            // lists compose their items while they are measured).
            windows().flatMap { all(it) }.filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
            if (follow) followActivities()
            Thread.sleep(8)
        } while (System.currentTimeMillis() < end)
        return this
    }

    /** Waits until [text] is on screen, or fails after [millis]. */
    fun waitFor(text: String, millis: Long = 10_000): AppHost {
        val end = System.currentTimeMillis() + millis
        while (texts().none { it.contains(text) }) {
            check(System.currentTimeMillis() < end) { "\"$text\" not shown; screen: ${texts()}" }
            settle(100)
        }
        return this
    }

    private fun followActivities() {
        for (entry in stack.toList()) {
            val started = shadowOf(entry.controller.get()).nextStartedActivityForResult ?: continue
            if (started.intent.component == null) continue
            start(started.intent, entry.controller.get())
            // its first frames, which the paused choreographer gives only as the clock advances
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        while (stack.size > 1 && top.isFinishing) {
            val done = stack.removeAt(stack.size - 1)
            val shadow = shadowOf(done.controller.get())
            done.controller.pause().stop().destroy()
            done.caller?.let { shadowOf(it).receiveResult(done.intent, shadow.resultCode, shadow.resultIntent) }
            stack.last().controller.resume()
        }
    }

    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        return views.filterIsInstance<View>().filter { it.isShown }
    }

    private fun semanticsRoots(): List<SemanticsNode> =
        windows().flatMap { all(it) }.filterIsInstance<ViewRootForTest>()
            .map { it.semanticsOwner.rootSemanticsNode }

    /** [view] and all the views it holds. */
    fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun labels(node: SemanticsNode): List<String> {
        val config = node.config
        return (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
            (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
    }

    /**
     * The texts the screen shows: Compose text, editable text and descriptions, the text of views
     * (a switch or check box with "(on)" or "(off)"), and "web: <url>" for each web view's page.
     */
    fun texts(): List<String> {
        val result = ArrayList<String>()
        for (window in windows()) for (view in all(window)) {
            if (view is ViewRootForTest) nodes(view.semanticsOwner.rootSemanticsNode).forEach { result += labels(it) }
            else if (view is TextView && view.isShown) {
                if (view is CompoundButton) result += "${view.text} (${if (view.isChecked) "on" else "off"})".trim()
                else if (view.text.isNotEmpty()) result += view.text.toString()
                else if (view is EditText && !view.hint.isNullOrEmpty()) result += view.hint.toString()
            } else if (view is WebView && view.isShown) shadowOf(view).lastLoadedUrl?.let { result += "web: $it" }
        }
        return result.filter { it.isNotBlank() }
    }

    /** Clicks the control whose text or description is [label] (Compose or views); a disabled one fails. */
    fun tap(label: String): AppHost {
        val node = semanticsRoots().flatMap { nodes(it) }.lastOrNull { n ->
            labels(n).any { it == label } && n.config.getOrNull(SemanticsActions.OnClick) != null
        }
        if (node != null) {
            check(SemanticsProperties.Disabled !in node.config) { "\"$label\" is disabled" }
            node.config[SemanticsActions.OnClick].action!!.invoke()
        } else {
            val view = windows().flatMap { all(it) }.lastOrNull {
                it.isShown && ((it as? TextView)?.text?.toString() == label || it.contentDescription?.toString() == label)
            } ?: error("nothing to tap named \"$label\"; screen: ${texts()}")
            // a row of a list (a dialog's items) is clicked through its list
            var row: View = view
            while (row.parent is View && row.parent !is AdapterView<*>) row = row.parent as View
            val list = row.parent as? AdapterView<*>
            if (list != null) {
                val position = list.getPositionForView(row)
                list.performItemClick(row, position, list.getItemIdAtPosition(position))
                return settle()
            }
            var target: View? = view
            while (target != null && !target.isClickable) target = target.parent as? View
            check((target ?: view).isEnabled) { "\"$label\" is disabled" }
            (target ?: view).performClick()
        }
        return settle()
    }

    /** Types [text] into the text field labelled [label] (or the first field of the topmost window when null). */
    fun type(text: String, label: String? = null): AppHost {
        val node = semanticsRoots().flatMap { nodes(it) }.firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.SetText) != null && (label == null || labels(n).contains(label))
        }
        if (node != null) {
            node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        } else {
            val field = windows().reversed().flatMap { all(it) }.filterIsInstance<EditText>().firstOrNull {
                it.isShown && (label == null || it.hint?.toString() == label)
            } ?: error("no text field \"$label\"; screen: ${texts()}")
            field.setText(text)
        }
        return settle()
    }

    /**
     * Touches the top activity's window with [fingers] fingers (the second 40 dp right of the
     * first) at [x], [y] dp, drags them by [dx], [dy] dp in ten steps, and lifts them: a tap when
     * the drag is nil.
     */
    fun touch(fingers: Int, x: Float, y: Float, dx: Float = 0f, dy: Float = 0f): AppHost {
        val window = top.window.decorView
        val dp = window.resources.displayMetrics.density
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int, count: Int = fingers) {
            val props = Array(count) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = Array(count) { i ->
                MotionEvent.PointerCoords().apply { this.x = (x + 40 * i + dx * step / 10) * dp; this.y = (y + dy * step / 10) * dp }
            }
            window.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, count, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
            settle(20)
        }
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        send(MotionEvent.ACTION_DOWN, 0, 1)
        if (fingers > 1) send(MotionEvent.ACTION_POINTER_DOWN or second, 0)
        if (dx != 0f || dy != 0f) for (step in 1..10) send(MotionEvent.ACTION_MOVE, step)
        val end = if (dx != 0f || dy != 0f) 10 else 0
        if (fingers > 1) send(MotionEvent.ACTION_POINTER_UP or second, end)
        send(MotionEvent.ACTION_UP, end, 1)
        return settle()
    }

    /** Turns the phone a quarter; the top activity is made again, as Android does for a change it does not handle itself. */
    fun rotate(): AppHost {
        val app = RuntimeEnvironment.getApplication()
        RuntimeEnvironment.setQualifiers(if (app.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "+port" else "+land")
        stack.last().controller.configurationChange(app.resources.configuration).visible()
        return settle()
    }

    fun back(): AppHost {
        (top as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: top.onBackPressed()
        return settle()
    }

    /** Saves what the windows show as a PNG under target/screenshots/ and returns the file. */
    fun screenshot(name: String): File {
        val views = windows()
        val root = views.first()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (view in views) {
            // other windows (dialogs) are centred, as the window manager places them
            val x = if (view === root) 0f else (root.width - view.width) / 2f
            val y = if (view === root) 0f else (root.height - view.height) / 2f
            canvas.save()
            canvas.translate(x, y)
            view.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screenshots/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
