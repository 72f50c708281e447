/*
 * Shares one untyped delegate and one active flag across several unrelated roles. Which methods
 * work depends on the constructor used, because each method casts the delegate to the type it
 * needs and fails with ClassCastException otherwise. The no-argument constructor makes a
 * main-thread Handler for dispatchSafely. A zn0 or null delegate serves isRtlText, where active is
 * the fallback direction. An m33 delegate serves J and r, where active switches the work on. An
 * nr3 delegate serves the menu callbacks, where active keeps e from re-entering.
 */
package unnamed

import android.os.Handler
import android.os.Looper

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.b

class ToolbarPanelCallback : e62, az1 {

    @JvmField
    val delegate: Any?

    @JvmField
    var active: Boolean = false

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    constructor(delegate: Any?, active: Boolean) {
        this.delegate = delegate
        this.active = active
    }

    constructor() {
        // The Handler is tied to the main looper, so messages posted by dispatchSafely are handled
        // on the main thread by the vp(1) callback.
        delegate = Handler(Looper.getMainLooper(), vp(1))
    }

    constructor(algorithm: zn0?, active: Boolean) : this(algorithm as Any?) {
        this.active = active
    }

    override fun J(consumed: Long, source: Int, available: Long): Long {
        if (active) {
            // When active is false, or when a_2.b() is true, nothing is computed and 0 is
            // returned.
            val logic = delegate as m33
            if (!logic.a_2.b()) {
                return logic.h(logic.d(logic.a_2.e(logic.d(logic.g(available)))))
            }
        }
        return 0L
    }

    fun defaultIsRtl(): Boolean {
        return active
    }

    /** First-strong direction check over the first [count] characters; falls back to [defaultIsRtl]. */
    fun isRtlText(sequence: CharSequence?, count: Int): Boolean {
        // Rejects a negative count or one longer than the text, so every index the loop reads is
        // in range.
        if (sequence == null || count < 0 || sequence.length - count < 0) {
            throw IllegalArgumentException()
        }
        // A null delegate skips the scan entirely and returns the active flag as the direction.
        val algorithm = delegate as zn0? ?: return defaultIsRtl()
        // 0 = RTL, 1 = LTR, 2 = unknown
        var state = 2
        var index = 0
        // Stops at the first character with a strong direction. For "12 abc", the digits and the
        // space stay unknown and 'a' sets LTR, so the result is false. A count of 0, or text with
        // only neutral characters, falls back to defaultIsRtl.
        while (index < count && state == 2) {
            state = when (Character.getDirectionality(sequence[index])) {
                Character.DIRECTIONALITY_LEFT_TO_RIGHT,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> 1
                Character.DIRECTIONALITY_RIGHT_TO_LEFT,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> 0
                else -> 2
            }
            index++
        }
        return when (state) {
            0 -> true
            1 -> false
            else -> defaultIsRtl()
        }
    }

    /** Recycles right away unless already recycling or asked to, else posts it to the main thread. */
    @Synchronized
    fun dispatchSafely(resource: kw2, forceNextFrame: Boolean) {
        // Active marks a recycle in progress, so a call made from inside resource.e() on the same
        // thread is posted to the Handler instead of running nested.
        if (!active && !forceNextFrame) {
            active = true
            resource.e()
            active = false
        } else {
            (delegate as Handler).obtainMessage(1, resource).sendToTarget()
        }
    }

    override fun e(menu: ly1, allMenusAreClosing: Boolean) {
        val actionBar = delegate as nr3
        // Prevents re-entry: a close that is triggered while this one is running returns at once.
        if (active) {
            return
        }
        // The flag is set before the menu is dismissed, so a callback from the dismissal sees it
        // and returns.
        active = true
        val menuView: ActionMenuView? = actionBar.k.a.g
        if (menuView != null) {
            val presenter: b? = menuView.z
            if (presenter != null) {
                presenter.c()
                val popup = presenter.z
                // The popup is dismissed only when b() reports true; a missing menu view,
                // presenter or popup just skips that step.
                if (popup != null && popup.b()) {
                    popup.i.dismiss()
                }
            }
        }
        // 108: support action bar feature id
        actionBar.l.onPanelClosed(108, menu)
        // The flag is cleared only after the window callback has been told of the close.
        active = false
    }

    override suspend fun r(consumed: Long, available: Long): ty3 {
        var result = 0L
        // When inactive the result is ty3(0). When logic.h is set, the remaining amount is 0 and
        // is not asked of logic.b.
        if (active) {
            val logic = delegate as m33
            val remaining = if (logic.h) {
                0L
            } else {
                logic.b(available).a
            }
            result = ty3.d(available, remaining)
        }
        return ty3(result)
    }

    override fun s(menu: ly1): Boolean {
        (delegate as nr3).l.onMenuOpened(108, menu)
        return true
    }
}
