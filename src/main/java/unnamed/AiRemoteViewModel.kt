/*
 * Holds the remote-control screen state and turns user actions into remote commands sent through a
 * lazily created repository. handleAction is the single entry point: it changes the state flow by
 * copying the current state, starts IO coroutines for connecting, scanning and reading device
 * info, and sends one-off events through a channel read as a flow. Commands, mouse moves and
 * keyboard text all run on one single-parallelism dispatcher, so no two sends overlap. The view
 * model registers a discovery observer with the BonjourService singleton when built, then stops
 * discovery and removes the observer in onCleared.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.nsd.NsdServiceInfo
import android.os.Build
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.velveza.airemote.autoscan.database.AutoScanInfoDatabase
import com.velveza.airemote.autoscan.database.AutoScanInfoEntity
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.google.android.gms.auth.blockstore.Blockstore
import com.google.android.gms.auth.blockstore.DeleteBytesRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.Action.*

class AiRemoteViewModel(application: Application) : AndroidViewModel(application) {

    // Running scan job, cancelled when a new scan starts or the scan is stopped
    var job: Job? = null

    // Every change goes through update with copy, so state changes from several IO coroutines only
    // touch their own fields and do not undo each other's changes.
    private val _uiState = MutableStateFlow(AiRemoteUiState())

    val uiState = _uiState.asStateFlow()

    // A Channel created with no capacity suspends each send until the collector takes the event,
    // which is why every send below runs inside its own launch; receiveAsFlow hands each event to
    // one collector only.
    private val _events = Channel<AiRemoteEvents>()
    val eventFlow = _events.receiveAsFlow()

    // The repository is built on the first getRepository call, which can happen on an IO or
    // command thread; Kotlin's default lazy is synchronized, so only one instance is created.
    private val repository = lazy { AiRemoteRepository() }

    // Read only by the Logout action, which writes the logout flag here.
    private val pref =
        application.getSharedPreferences("AiRemoteSharePreference", Context.MODE_PRIVATE)

    // Both callbacks ignore the host lists; the object matters only as the entry this view model
    // adds to and removes from the shared observer list.
    private val observer = object : BonjourServiceDiscover {
        override fun foundVelvezaService(hosts: java.util.ArrayList<NsdServiceInfo>) {
        }

        override fun lostVelvezaService(hosts: java.util.ArrayList<NsdServiceInfo>) {
        }
    }

    // The contains check keeps this observer from being added to the singleton's list twice.
    init {
        BonjourService.getInstance().bonjourServiceDiscoverList.apply {
            if (!contains(observer)) add(observer)
        }
    }

    // Cancels the singleton's discovery job as well as removing this observer, so discovery stops
    // when this view model is cleared.
    override fun onCleared() {
        BonjourService.getInstance().apply {
            discoveryJob?.cancel()
        }
        BonjourService.getInstance().bonjourServiceDiscoverList.apply {
            remove(observer)
        }
    }

    fun getRepository(): AiRemoteRepository {
        return repository.value
    }

    /** Runs the launches that send commands one at a time, in the order they were made. */
    private val commandDispatcher = Dispatchers.IO.limitedParallelism(1)

    /**
     * Every call is a separate launch on commandDispatcher, so commands reach the repository in
     * the order they are sent.
     */
    fun sendCommand(cmd: String) {
        viewModelScope.also { coroutineScope ->
            coroutineScope.launch(commandDispatcher) {
                getRepository().sendCommand(cmd)
            }
        }
    }

    // Mouse moves use the same serial dispatcher as sendCommand, so begin, delta and end steps
    // reach the repository one at a time along with clicks and key presses.
    fun sendMouseMove(cmd: String) {
        viewModelScope.also { coroutineScope ->
            coroutineScope.launch(commandDispatcher) {
                getRepository().sendMouseMove(cmd)
            }
        }
    }

    // Maps each Action to a state change, a background job, an event or a fixed command string;
    // most cases only call sendCommand or sendMouseMove.
    fun handleAction(action: Action) {
        when (action) {
            is Connect -> {
                // isLoading stays true after this launch finishes; only DismissLoading, Logout and
                // About set it back to false.
                _uiState.update { it.copy(isLoading = true) }
                viewModelScope.launch(Dispatchers.IO) {
                    requestAndSaveAutoScanInfo(this@AiRemoteViewModel, getApplication(), action.entity)
                }
            }
            ToggleActionBarLock -> {
                _uiState.update { it.copy(isActionBarLock = !it.isActionBarLock) }
            }
            PressEnter -> sendCommand("asremoteCmds/controlCmd=tid press enter")
            PressRight -> sendCommand("asremoteCmds/controlCmd=tid press right")
            PressLeft -> sendCommand("asremoteCmds/controlCmd=tid press left")
            PressDown -> sendCommand("asremoteCmds/controlCmd=tid press down")
            PressUp -> sendCommand("asremoteCmds/controlCmd=tid press up")
            PressHome -> sendCommand("asremoteCmds/controlCmd=tid press home")
            ContextMenu -> sendCommand("asremoteCmds/controlCmd=tid contextmenu")
            PressMenu -> sendCommand("asremoteCmds/controlCmd=tid press menu")
            MouseScrollUp -> sendCommand("asremoteCmds/controlCmd=tid mouse click middleRollUp")
            MouseScrollDown -> sendCommand("asremoteCmds/controlCmd=tid mouse click middleRollDown")
            MouseClickLeft -> sendCommand("asremoteCmds/controlCmd=tid mouse click left")
            MouseClickRight -> sendCommand("asremoteCmds/controlCmd=tid mouse click right")
            // MouseMove builds its string from the action's values: dx 5, dy -3 and id 7 give
            // "asremoteCmds/controlCmd=tid mouse move delta 5 -3 7".
            MouseMoveBegin -> sendMouseMove("asremoteCmds/controlCmd=tid mouse move began 0")
            MouseMoveEnd -> sendMouseMove("asremoteCmds/controlCmd=tid mouse move end 0")
            is MouseMove -> sendMouseMove(
                "asremoteCmds/controlCmd=tid mouse move delta " + action.dx + " " + action.dy + " " + action.id
            )
            FastBackward -> sendCommand("asremoteCmds/controlCmd=tid fastbackward")
            PlayPause -> sendCommand("asremoteCmds/controlCmd=tid playpause")
            FastForward -> sendCommand("asremoteCmds/controlCmd=tid fastforward")
            Previous -> sendCommand("asremoteCmds/controlCmd=tid previous")
            Stop -> sendCommand("asremoteCmds/controlCmd=tid stop")
            Next -> sendCommand("asremoteCmds/controlCmd=tid next")
            PressMute -> sendCommand("asremoteCmds/controlCmd=tid press mute")
            VolumeUp -> sendCommand("asremoteCmds/controlCmd=tid press volumeup")
            VolumeDown -> sendCommand("asremoteCmds/controlCmd=tid press volumedown")
            PressBack -> sendCommand("asremoteCmds/controlCmd=tid press back")
            RequestDeviceInfo -> {
                // The keyboard opens with the device's current text.
                _uiState.update { it.copy(isRequestingDeviceInfo = true) }
                // isRequestingDeviceInfo stays true until requestDeviceInfo returns on the IO
                // thread.
                viewModelScope.launch(Dispatchers.IO) {
                    val text = getRepository().requestDeviceInfo()
                    // One update sets all three fields together, so the keyboard is shown already
                    // holding the received text.
                    _uiState.update { it.copy(isRequestingDeviceInfo = false, keyboardText = text, isKeyboardShown = true) }
                }
            }
            PowerOff -> sendCommand("asremoteCmds/controlCmd=tid poweroff")
            ZoomIn -> sendCommand("asremoteCmds/controlCmd=tid press zoomIn")
            ZoomOut -> sendCommand("asremoteCmds/controlCmd=tid press zoomOut")
            Reload -> sendCommand("asremoteCmds/controlCmd=tid press reload")
            BackwardPage -> sendCommand("asremoteCmds/controlCmd=tid press backwardPage")
            ForwardPage -> sendCommand("asremoteCmds/controlCmd=tid press forwardPage")
            PageDown -> sendCommand("asremoteCmds/controlCmd=tid press pageDown")
            PageUp -> sendCommand("asremoteCmds/controlCmd=tid press pageUp")
            Search -> sendCommand("asremoteCmds/controlCmd=tid press search")
            DismissLoading -> {
                _uiState.update { it.copy(isLoading = false) }
            }
            is Scan -> {
                // The progress bar turns on before the new job starts, so it shows even while an
                // older scan is being cancelled.
                _uiState.update { it.copy(isProgressBarRunning = true) }

                // Cancelling the earlier scan means that if it is stopped before its reset line,
                // only the newest job turns the progress bar off.
                job?.cancel()
                job = viewModelScope.launch(Dispatchers.IO) {
                    getRepository().scan(action)
                    _uiState.update { it.copy(isProgressBarRunning = false) }
                }
            }
            is ShowDeviceList -> {
                // The received device list replaces the stored one and opens the list in the same
                // state change.
                _uiState.update {
                    it.copy(isDeviceListShown = true, deviceList = action.devices)
                }
            }
            Logout -> {
                // Remove the credentials kept in Block Store and remember the logout
                val context = getApplication<Application>()
                val client = Blockstore.getClient(context)
                // The key is the package name plus a fixed suffix; a package "com.example.app"
                // gives "com.example.app_block_store".
                val storeKey = context.packageName + "_block_store"
                val request = DeleteBytesRequest.Builder()
                    .setKeys(listOf(storeKey))
                    .build()
                // The delete runs asynchronously and both listeners are empty, so the preference
                // write, state change and event below go ahead whatever the outcome.
                client.deleteBytes(request)
                    .addOnSuccessListener { }
                    .addOnFailureListener { }
                // The edit extension commits with apply by default, writing the flag to disk in
                // the background.
                pref.edit {
                    putBoolean("IS_USER_LOGOUT", true)
                }
                _uiState.update {
                    it.copy(isLoading = false)
                }
                // The Logout event goes out through the channel and reaches the collector of
                // eventFlow once.
                viewModelScope.launch {
                    _events.send(AiRemoteEvents.Logout)
                }
            }
            About -> {
                _uiState.update {
                    it.copy(isLoading = false)
                }
                viewModelScope.launch {
                    // Build.MODEL, the model name of the phone running the app, travels with the
                    // About event.
                    _events.send(AiRemoteEvents.About(Build.MODEL))
                }
            }
            DismissDeviceList -> {
                _uiState.update {
                    it.copy(isDeviceListShown = false)
                }
            }
            is SelectDevice -> {
                // Only macArray is copied from the chosen device; every other field keeps the
                // default value of a new NasLoginInfoEntity.
                val nasInfo = NasLoginInfoEntity()
                nasInfo.macArray = action.device.macArray
                NasLoginRepository.getInstance().updateNasLoginInfoEntity(nasInfo)
                _uiState.update {
                    it.copy(isDeviceListShown = false)
                }
            }
            StopScan -> {
                // The progress bar is cleared here directly, because a cancelled scan job that is
                // interrupted never reaches its own reset line.
                job?.cancel()
                _uiState.update {
                    it.copy(isProgressBarRunning = false)
                }
            }
            DismissErrorDialog -> {
                _uiState.update {
                    it.copy(isErrorDialogShown = false)
                }
            }
            is KeyboardInput -> {
                // The field's text changes before the send starts, so the UI shows the input even
                // while an earlier command is still running.
                _uiState.update {
                    it.copy(keyboardText = action.text)
                }
                // Keyboard text shares commandDispatcher, so a later KeyboardEnter cannot overlap
                // this send.
                viewModelScope.launch(commandDispatcher) {
                    getRepository().sendKeyboardText(action.text)
                }
            }
            KeyboardEnter -> sendCommand("asremoteCmds/controlCmd=tid keyboard key enter")
            HideKeyboard -> {
                _uiState.update {
                    it.copy(isKeyboardShown = false)
                }
            }
        }
    }

    // @JvmStatic lets Java callers use requestAndSaveAutoScanInfo as a static method of the view
    // model class.
    companion object {
        // On success the returned entity is stored and kept as the current auto scan info
        @JvmStatic
        suspend fun requestAndSaveAutoScanInfo(
            viewModel: AiRemoteViewModel,
            application: Application,
            model: AutoScanInfoEntity
        ): DataResult {
            // Only a SuccessResult is saved; any other result is returned untouched.
            val result = viewModel.getRepository().requestAutoScanInfo(model, application)
            if (result is SuccessResult) {
                val dao = AutoScanInfoDatabase.getInstance(application).autoScanInfoDao()
                // The data is cast to AutoScanInfoEntity, so success data of another type throws
                // ClassCastException before anything is stored.
                dao.insert(result.data as AutoScanInfoEntity)
                // After the database insert, the same object becomes the singleton's current auto
                // scan info, so the stored and in-memory copies match.
                BonjourService.getInstance().apply {
                    autoScanInfo = result.data
                }
            }
            // The result comes back for both success and failure, so callers can check the
            // outcome.
            return result
        }
    }
}
