/*
 * Composes the remote-control screen from a view model's UI state. Each button, gesture and
 * keyboard event becomes an Action value sent through one remembered callback to handleAction. The
 * state's action-bar lock flag decides both the toolbar's action icon and which secondary panel is
 * shown. A keyboard dialog is added on top only while the state says the keyboard is shown. The
 * device shown comes from AppContainer's current entry, read once.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.velveza.airemote.R
import com.velveza.airemote.autoscan.database.AutoScanInfoEntity

/**
 * "Main", the remote control of the current device: AppUtils.Toolbar on top (the avatar opens
 * "AiRemoteMore", the action icon switches between D-pad and touchpad) over the two panels of
 * NavigationScaffoldLayout. Every key goes to [AiRemoteViewModel.handleAction].
 */
@Composable
fun MainScreen(nav: NavHostController) {
    // viewModel() returns the instance owned by the nearest ViewModelStoreOwner, so recompositions
    // reuse the same view model and its state.
    val viewModel: AiRemoteViewModel = viewModel()
    // Collection follows the lifecycle, so state updates stop arriving while the screen is below
    // STARTED.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    RemoteEvents(viewModel, nav)
    // Read once and kept across recompositions, so a later change to AppContainer's current device
    // is not picked up here. When there is no current device, an empty AutoScanInfoEntity stands
    // in so the toolbar and title still get values.
    val nasInfo = remember { AppContainer.instance.current ?: AutoScanInfoEntity() }
    // Keyed on viewModel, so the panels and dialog get the same callback object on every
    // recomposition until the view model itself changes.
    val onAction: (Action) -> Unit = remember(viewModel) { { action -> viewModel.handleAction(action) } }
    Scaffold(
        topBar = {
            MainToolbar(
                nasInfo, !state.isActionBarLock,
                onAvatarClick = { nav.navigate("AiRemoteMore") },
                onActionClick = { onAction(Action.ToggleActionBarLock) }
            )
        },
        containerColor = colorResource(R.color.colorPageBackground)
    ) { padding ->
        MainPanels(padding, nasInfo.serviceName, !state.isActionBarLock, onAction)
    }
    // While the flag is false the dialog leaves the composition and drops its remembered field.
    // Each reopening therefore starts again from the state's keyboardText.
    if (state.isKeyboardShown) {
        KeyboardDialog(state.keyboardText, onAction)
    }
}

@Composable
private fun MainToolbar(
    nasInfo: AutoScanInfoEntity,
    showTouchpadIcon: Boolean,
    onAvatarClick: () -> Unit,
    onActionClick: () -> Unit
) {
    Box(Modifier.statusBarsPadding()) {
        // The toolbar's avatar callback takes one argument, which this adapter ignores before
        // calling onAvatarClick. The composer and a changed value of 0 are passed explicitly.
        AppUtils.Toolbar(nasInfo, showTouchpadIcon, { _: Any? -> onAvatarClick() }, onActionClick, currentComposer, 0)
    }
}

/** The primary panel (media, power, ControlPanel) and the secondary one (D-pad or touchpad). */
@Composable
private fun MainPanels(padding: PaddingValues, title: String, showTouchpadIcon: Boolean, onAction: (Action) -> Unit) {
    // The callbacks are matched to parameters by position only, and nearly all have the same () ->
    // Unit type. Reordering them compiles but binds keys to the wrong actions. The function this
    // call returns is invoked straight away with the Scaffold's padding.
    NavigationScaffoldLayout(
        LocalConfiguration.current, title,
        { onAction(Action.FastBackward) }, { onAction(Action.PlayPause) }, { onAction(Action.FastForward) },
        { onAction(Action.Previous) }, { onAction(Action.Stop) }, { onAction(Action.Next) },
        { onAction(Action.PowerOff) },
        { onAction(Action.RequestDeviceInfo) }, { onAction(Action.ZoomIn) }, { onAction(Action.ZoomOut) },
        { onAction(Action.Reload) }, { onAction(Action.BackwardPage) }, { onAction(Action.ForwardPage) },
        { onAction(Action.PressMute) }, { onAction(Action.VolumeUp) }, { onAction(Action.VolumeDown) },
        { onAction(Action.PageDown) }, { onAction(Action.PageUp) }, { onAction(Action.Search) },
        { onAction(Action.PressBack) },
        showTouchpadIcon,
        { onAction(Action.PressUp) }, { onAction(Action.PressDown) }, { onAction(Action.PressLeft) },
        { onAction(Action.PressRight) }, { onAction(Action.PressEnter) }, { onAction(Action.PressHome) },
        { onAction(Action.ContextMenu) }, { onAction(Action.PressMenu) },
        { onAction(Action.MouseScrollUp) }, { onAction(Action.MouseScrollDown) },
        { onAction(Action.MouseClickLeft) }, { onAction(Action.MouseClickRight) },
        { onAction(Action.MouseMoveBegin) }, { onAction(Action.MouseMoveEnd) },
        { dx: Int, dy: Int, id: Int -> onAction(Action.MouseMove(dx, dy, id)) }
    ).invoke(padding, currentComposer, 0)
}

/**
 * The keyboard: a field that starts with the device's text ([text]); each change sends the whole
 * text (KeyboardInput), the enter key sends KeyboardEnter, closing hides it.
 */
@Composable
fun KeyboardDialog(text: String, onAction: (Action) -> Unit) {
    // Remembered without a key, so the text passed in is used only when the dialog first appears.
    // The selection starts as TextRange(text.length), which puts the cursor at the end: for "abc"
    // it sits at 3.
    var value by remember { mutableStateOf(TextFieldValue(text, TextRange(text.length))) }
    // Moving the cursor or selection also calls onValueChange with the same text. Comparing the
    // old and new text ensures that only real edits send KeyboardInput, always with the whole
    // field's text.
    AlertDialog(
        onDismissRequest = { onAction(Action.HideKeyboard) },
        title = { Text(stringResource(R.string.keyboard)) },
        text = {
            OutlinedTextField(
                value = value,
                onValueChange = {
                    val changed = it.text != value.text
                    value = it
                    if (changed) onAction(Action.KeyboardInput(it.text))
                },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                keyboardActions = KeyboardActions(onSend = { onAction(Action.KeyboardEnter) })
            )
        },
        confirmButton = {
            TextButton(onClick = { onAction(Action.KeyboardEnter) }) { Text(stringResource(R.string.remote_key_enter)) }
        },
        dismissButton = {
            TextButton(onClick = { onAction(Action.HideKeyboard) }) { Text(stringResource(R.string.close)) }
        }
    )
}
