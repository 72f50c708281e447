package unnamed

import com.velveza.airemote.autoscan.database.AutoScanInfoEntity

/** What the "Main" remote-control screen shows ([AiRemoteViewModel.uiState]). */
data class AiRemoteUiState(
    val isLoading: Boolean = false,
    /** Set by [Action.ToggleActionBarLock]: the touchpad is shown instead of the D-pad. */
    val isActionBarLock: Boolean = false,
    val isRequestingDeviceInfo: Boolean = false,
    val isProgressBarRunning: Boolean = false,
    val isDeviceListShown: Boolean = false,
    val deviceList: List<AutoScanInfoEntity> = emptyList(),
    val isErrorDialogShown: Boolean = false,
    /** The keyboard field's text: the device's text when the keyboard opens, then what is typed. */
    val keyboardText: String = "",
    val isKeyboardShown: Boolean = false
)

/** One-off events of [AiRemoteViewModel.eventFlow]. */
sealed interface AiRemoteEvents {
    data object Logout : AiRemoteEvents

    /** Show the about information; [model] is this phone's model. */
    data class About(val model: String) : AiRemoteEvents
}

/** What the "Main" screen asks of [AiRemoteViewModel.handleAction]. */
sealed interface Action {
    data class Connect(val entity: AutoScanInfoEntity) : Action
    data object ToggleActionBarLock : Action
    data object PressEnter : Action
    data object PressRight : Action
    data object PressLeft : Action
    data object PressDown : Action
    data object PressUp : Action
    data object PressHome : Action
    data object ContextMenu : Action
    data object PressMenu : Action
    data object MouseScrollUp : Action
    data object MouseScrollDown : Action
    data object MouseClickLeft : Action
    data object MouseClickRight : Action
    data object MouseMoveBegin : Action
    data object MouseMoveEnd : Action

    /** A touchpad drag step: [dx], [dy] pixels, [id] counting the steps of the drag. */
    data class MouseMove(val dx: Int, val dy: Int, val id: Int) : Action
    data object FastBackward : Action
    data object PlayPause : Action
    data object FastForward : Action
    data object Previous : Action
    data object Stop : Action
    data object Next : Action
    data object PressMute : Action
    data object VolumeUp : Action
    data object VolumeDown : Action
    data object PressBack : Action

    /** Opens the keyboard with the device's current text. */
    data object RequestDeviceInfo : Action
    data object PowerOff : Action
    data object ZoomIn : Action
    data object ZoomOut : Action
    data object Reload : Action
    data object BackwardPage : Action
    data object ForwardPage : Action
    data object PageDown : Action
    data object PageUp : Action
    data object Search : Action
    data object DismissLoading : Action

    /** Discovers devices again with [request]. */
    data class Scan(val request: ScanRequest) : Action
    data class ShowDeviceList(val devices: List<AutoScanInfoEntity>) : Action
    data object Logout : Action
    data object About : Action
    data object DismissDeviceList : Action
    data class SelectDevice(val device: AutoScanInfoEntity) : Action
    data object StopScan : Action
    data object DismissErrorDialog : Action

    /** The keyboard field's new [text], sent to the device. */
    data class KeyboardInput(val text: String) : Action
    data object KeyboardEnter : Action
    data object HideKeyboard : Action
}
