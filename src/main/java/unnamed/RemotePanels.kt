/*
 * Two composables turn remote-control callbacks into on-screen keys. primaryPanel stacks a row of
 * seven text keys above AppUtils.ControlPanel, and secondaryPanel shows either a three-row key
 * grid or TouchpadUtils.TouchpadLayout. Each callback goes straight to a key's click handler or to
 * the shared panel without wrapping, so a tap runs the caller's lambda directly. KeyButton draws
 * every text key; as a RowScope extension it can only be placed inside a Row, where its weight
 * splits the row's width equally.
 */
@file:JvmName("RemotePanels")

package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velveza.airemote.R

/*
 * The two panels of the Main remote screen, laid out by NavigationScaffoldLayout (side by side in
 * landscape, the secondary one above the primary one otherwise). Each callback is one remote key.
 * title is handed on by NavigationScaffoldLayout; the panels show no title.
 */

/**
 * Media keys (rewind, play/pause, forward, previous, stop, next) and the power key in one row,
 * above AppUtils.ControlPanel and its thirteen keys (keyboard ... search, exit).
 */
@Composable
fun primaryPanel(
    modifier: Modifier,
    title: String,
    onFastBackward: () -> Unit,
    onPlayPause: () -> Unit,
    onFastForward: () -> Unit,
    onPrevious: () -> Unit,
    onStop: () -> Unit,
    onNext: () -> Unit,
    onPowerOff: () -> Unit,
    onKeyboard: () -> Unit,
    onZoomIn: () -> Unit,
    onZoomOut: () -> Unit,
    onReload: () -> Unit,
    onBackwardPage: () -> Unit,
    onForwardPage: () -> Unit,
    onMute: () -> Unit,
    onVolumeUp: () -> Unit,
    onVolumeDown: () -> Unit,
    onPageDown: () -> Unit,
    onPageUp: () -> Unit,
    onSearch: () -> Unit,
    onExit: () -> Unit,
) {
    // The caller's modifier applies only to the outer Column; the key row and the control panel
    // lay themselves out inside it.
    Column(modifier) {
        // Seven weighted keys share what remains after 24.dp of side padding and six 6.dp gaps. On
        // a 360.dp wide panel each key gets (360 - 24 - 36) / 7, about 42.9.dp.
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            KeyButton(R.string.remote_key_fast_backward, onFastBackward)
            KeyButton(R.string.remote_key_play_pause, onPlayPause)
            KeyButton(R.string.remote_key_fast_forward, onFastForward)
            KeyButton(R.string.remote_key_previous, onPrevious)
            KeyButton(R.string.remote_key_stop, onStop)
            KeyButton(R.string.remote_key_next, onNext)
            KeyButton(R.string.remote_key_power_off, onPowerOff)
        }
        // currentComposer and the two zeros fill ControlPanel's trailing composer and flag
        // parameters by hand.
        AppUtils.ControlPanel(
            onKeyboard, onZoomIn, onZoomOut, onReload, onBackwardPage, onForwardPage, onMute, onVolumeUp,
            onVolumeDown, onPageDown, onPageUp, onSearch, onExit, currentComposer, 0, 0,
        )
    }
}

/**
 * The D-pad (up, down, left, right, OK, home, options, menu) while showTouchpadIcon is set (the
 * toolbar then offers the touchpad), else TouchpadUtils.TouchpadLayout; onMouseMove gets dx, dy
 * and the move's index.
 */
@Composable
fun secondaryPanel(
    modifier: Modifier,
    showTouchpadIcon: Boolean,
    title: String,
    onUp: () -> Unit,
    onDown: () -> Unit,
    onLeft: () -> Unit,
    onRight: () -> Unit,
    onEnter: () -> Unit,
    onHome: () -> Unit,
    onContextMenu: () -> Unit,
    onMenu: () -> Unit,
    onMouseRollUp: () -> Unit,
    onMouseRollDown: () -> Unit,
    onMouseLeftClick: () -> Unit,
    onMouseRightClick: () -> Unit,
    onMouseMoveBegan: () -> Unit,
    onMouseMoveEnd: () -> Unit,
    onMouseMove: (Int, Int, Int) -> Unit,
) {
    Box(modifier) {
        // When showTouchpadIcon is true only the key grid is composed, and when it is false only
        // the touchpad. The touchpad callbacks can therefore fire only in the false case, and the
        // D-pad callbacks only in the true case.
        if (showTouchpadIcon) {
            // The grid is centred vertically inside 24.dp of padding, with 12.dp between its rows.
            Column(
                Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    KeyButton(R.string.remote_key_home, onHome)
                    KeyButton(R.string.remote_key_up, onUp)
                    KeyButton(R.string.remote_key_menu, onMenu)
                }
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    KeyButton(R.string.remote_key_left, onLeft)
                    KeyButton(R.string.remote_key_enter, onEnter)
                    KeyButton(R.string.remote_key_right, onRight)
                }
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    KeyButton(R.string.remote_key_context_menu, onContextMenu)
                    KeyButton(R.string.remote_key_down, onDown)
                    // The bottom row has only two keys, so this weighted spacer takes the third
                    // slot and keeps them as wide as the keys in the rows above.
                    Spacer(Modifier.weight(1f))
                }
            }
        } else {
            // The touchpad callbacks, onMouseMove included, are handed over unchanged; the
            // trailing 0 fills the changed-flags parameter passed with currentComposer.
            TouchpadUtils.TouchpadLayout(
                onMouseRollUp, onMouseRollDown, onMouseLeftClick, onMouseRightClick, onMouseMoveBegan,
                onMouseMoveEnd, onMouseMove, currentComposer, 0,
            )
        }
    }
}

// A remote key without art: its word on the touchpad colours.
@Composable
private fun RowScope.KeyButton(@StringRes label: Int, onClick: () -> Unit) {
    // One shape serves both the fill and the border, so the outline follows the same 8.dp corners.
    val shape = RoundedCornerShape(8.dp)
    // weight(1f) gives each key an equal share of its row, and the height stays fixed at 48.dp
    // whatever the text size.
    Box(
        Modifier
            .weight(1f)
            .height(48.dp)
            .background(colorResource(R.color.touchpadBackgroundColor), shape)
            .border(1.dp, colorResource(R.color.touchpadBackgroundStrokeColor), shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // maxLines = 1 keeps each label on one line, and the step-based size picks the largest
        // size from 14.sp down to 8.sp that fits the key.
        Text(
            stringResource(label),
            Modifier.padding(horizontal = 2.dp),
            color = colorResource(R.color.toolbarTitleColor),
            textAlign = TextAlign.Center,
            maxLines = 1,
            // Long words shrink to fit narrow keys.
            autoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = 14.sp),
        )
    }
}
