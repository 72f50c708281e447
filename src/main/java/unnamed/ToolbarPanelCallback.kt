package unnamed

import androidx.activity.OnBackPressedCallback
import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity

/**
 * The kt manager's back callback (delegate is the ServerManagerActivity; the manager uses it as
 * SelectModeBackCallback). It is enabled only in select mode, where back leaves select mode and clears the
 * selection instead of closing the screen.
 */
open class ToolbarPanelCallback : OnBackPressedCallback {

    @JvmField
    val delegate: Any?

    constructor(active: Boolean, activity: ServerManagerActivity) : super(active) {
        this.delegate = activity
    }

    override fun handleOnBackPressed() {
        val activity = delegate as ServerManagerActivity
        val adapter = activity.getAdapter()
        adapter.clearSelection()
        adapter.selectMode = false
        isEnabled = false
        activity.updateToolbar("")
    }
}
