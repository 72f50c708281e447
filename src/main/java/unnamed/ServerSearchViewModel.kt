/*
 * Keeps the search screen's whole state in one StateFlow and sends one-off connect results on a
 * SharedFlow. Discovery callbacks replace the device list, and startScan restarts discovery, waits
 * 500 ms, then reloads saved devices on the IO dispatcher. connect runs a ConnectionProbe on IO
 * and keeps only its newest job. A successful probe is saved to the database and made the current
 * NAS before the result is emitted, while a failure raises the error dialog with a localized
 * message instead.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.nsd.NsdServiceInfo

import com.velveza.airemote.autoscan.database.AutoScanInfoDatabase
import com.velveza.airemote.autoscan.database.AutoScanInfoEntity
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.google.android.gms.auth.blockstore.Blockstore
import com.google.android.gms.auth.blockstore.RetrieveBytesRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import kotlin.time.Duration.Companion.milliseconds

/**
 * Drives the auto-scan / NAS search screen: scanning, connecting to a found or
 * keyed-in host and the dialogs around it.
 */
class ServerSearchViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Every change goes through update with copy, which retries atomically, so writers on the main
     * and IO threads never drop each other's fields.
     */
    private val mutableState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableState.asStateFlow()

    /**
     * With no replay or buffer, emit waits until every active collector has taken the result, and
     * a result sent while nothing collects is lost.
     */
    private val mutableEvents = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()

    /**
     * Built on first use, and the same connector serves every probe this view model runs.
     */
    private val apiClient by lazy { AiremoteConnector() }

    private val preferences: SharedPreferences =
        application.getSharedPreferences("AiRemoteSharePreference", Context.MODE_PRIVATE)

    /**
     * Points to the latest connect coroutine so that a new connect or Stop can cancel it.
     */
    private var connectJob: Job? = null

    /** Keeps deviceList in step with the services the discovery service has resolved. */
    private val observer = object : BonjourServiceDiscover {
        // Replaces deviceList with the full list passed in rather than adding one service.
        override fun foundVelvezaService(hosts: ArrayList<NsdServiceInfo>) {
            mutableState.update { it.copy(deviceList = hosts) }
        }

        // The lost callback also hands over the full remaining list, which overwrites deviceList.
        override fun lostVelvezaService(hosts: ArrayList<NsdServiceInfo>) {
            mutableState.update { it.copy(deviceList = hosts) }
        }
    }

    /**
     * The observer is registered before startScan restarts discovery, so callbacks from that
     * restart are not missed.
     */
    init {
        BonjourService.getInstance().bonjourServiceDiscoverList.add(observer)
        startScan()

        // Reads the value this app keeps in Block Store and hands it to the callback (null on failure).
        val context: Application = getApplication()
        // On null, whether from a failure or a missing key, the stored preference is left as it
        // was.
        val onRestored: (ByteArray?) -> Unit = { data ->
            if (data != null) {
                // Decodes the bytes with the platform default charset, and apply writes to disk
                // asynchronously.
                preferences.edit().putString("block_store_data", String(data)).apply()
            }
        }
        val client = Blockstore.getClient(context)
        // The same key names the request and looks up the reply map, so both must match.
        val key = context.packageName + "_block_store"
        val task = client.retrieveBytes(RetrieveBytesRequest.Builder().setKeys(listOf(key)).build())
        task.addOnSuccessListener { response -> onRestored(response.blockstoreDataMap[key]?.bytes) }
        task.addOnFailureListener { onRestored(null) }
    }

    /**
     * Unregisters from the BonjourService singleton so it stops holding and calling this cleared
     * view model.
     */
    override fun onCleared() {
        BonjourService.getInstance().bonjourServiceDiscoverList.remove(observer)
    }

    /** Connects to an [NsdServiceInfo] or [AutoScanInfoEntity] and stores the entity on success. */
    private suspend fun tryConnect(target: Any?): DataResult {
        // target must be an NsdServiceInfo or an AutoScanInfoEntity, and anything else, null
        // included, fails the cast.
        val entity = if (target is NsdServiceInfo) {
            ServiceInfoParser.parseServiceInfo(target)
        } else {
            target as AutoScanInfoEntity
        }
        val application: Application = getApplication()
        // coroutineScope waits for the probe and its parallel port checks, and cancelling
        // connectJob cancels them as well.
        val result = coroutineScope(ConnectionProbe(entity, apiClient, application))
        // Only a SuccessResult is stored; it is saved to the database before it becomes the
        // current NAS.
        if (result is SuccessResult) {
            // This runs on the IO dispatcher because connect launches tryConnect there.
            val dao = AutoScanInfoDatabase.getInstance(getApplication()).autoScanInfoDao()
            dao.insert(result.data as AutoScanInfoEntity)
            AppContainer.instance.current = result.data as AutoScanInfoEntity
        }
        return result
    }

    private fun startScan() {
        val interval = 500.milliseconds
        // isScanning is set at once, and a Reset that arrives before the launched block clears it
        // does not start a second scan.
        mutableState.update { it.copy(isScanning = true) }
        BonjourService.getInstance().restart()
        viewModelScope.launch {
            // The pause gives the restarted discovery time to resolve services before
            // foundServices is read.
            delay(interval)
            val saved = withContext(Dispatchers.IO) { AutoScanLoader(this@ServerSearchViewModel).load() }
            // This snapshot overwrites any deviceList the observer set during the delay.
            mutableState.update { it.copy(savedList = saved, deviceList = BonjourService.getInstance().foundServices()) }
            mutableState.update { it.copy(isScanning = false) }
        }
    }

    fun connect(target: Any?, isLocal: Boolean) {
        mutableState.update { it.copy(isLoading = true) }
        // Cancels an earlier attempt first, so a slower old result cannot overwrite the newest
        // one.
        connectJob?.cancel()
        connectJob = viewModelScope.launch(Dispatchers.IO) {
            val result = tryConnect(target)
            // Any result that is not an ErrorResult, SuccessResult included, clears loading and is
            // emitted.
            if (result is ErrorResult) {
                mutableState.update {
                    it.copy(
                        isLoading = false,
                        showErrorDialog = true,
                        errorCode = result.code,
                        errorMessage = getErrorMessage(getApplication(), result.code)
                    )
                }
            } else {
                mutableState.update { it.copy(isLoading = false) }
                mutableEvents.emit(result)
            }
        }
    }

    /** What the AutoScan screen asks of [onAction]. */
    sealed interface Action {
        /** Refresh: rescans when on Wi-Fi, else shows error 9008. */
        data object Reset : Action
        /**
         * Opens the key-in dialog with a blank field each time.
         */
        data object ShowKeyInDialog : Action

        /** Connect to a discovered service (NsdServiceInfo) or a saved device (AutoScanInfoEntity). */
        data class Connect(val nas: Any) : Action
        /**
         * Stored on IO with no state change, so savedList shows the item only after the next scan.
         */
        data class Save(val nas: AutoScanInfoEntity) : Action

        /** A saved device picked for deletion: shows the delete dialog. */
        data class Select(val nas: AutoScanInfoEntity) : Action

        /** Closes the delete dialog. */
        data object Cancel : Action
        /**
         * Deletes the stored login found by the device's MAC array.
         */
        data class Delete(val nas: AutoScanInfoEntity) : Action

        /** Closes the key-in dialog. */
        data object Close : Action
        /**
         * Each edit replaces keyInValue whole, keeping text and selection in step.
         */
        data class KeyInChanged(val value: TextFieldValue) : Action

        /** Connect to a keyed-in [address]. */
        data class Host(val address: String) : Action

        /** Stops the connect in progress. */
        data object Stop : Action

        /** Closes the error dialog. */
        data object Dismiss : Action
    }

    fun onAction(action: Action) {
        when (action) {
            Action.Reset -> {
                // A missing ConnectivityManager or missing capabilities counts as not on Wi-Fi.
                val manager = getApplication<Application>()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                var isWifi = false
                if (manager != null) {
                    val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                    if (networkCapabilities != null) {
                        isWifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    }
                }
                if (!isWifi) {
                    mutableState.update {
                        it.copy(
                            showErrorDialog = true,
                            errorCode = 9008,
                            errorMessage = getErrorMessage(getApplication(), 9008)
                        )
                    }
                } else if (!mutableState.value.isScanning) {
                    startScan()
                }
            }
            Action.ShowKeyInDialog -> mutableState.update { it.copy(showKeyInDialog = true, keyInValue = TextFieldValue()) }
            is Action.Connect -> connect(action.nas, false)
            is Action.Save -> {
                val nas = action.nas
                // The insert runs off the main thread, and the UI is not updated here.
                viewModelScope.launch(Dispatchers.IO) {
                    AutoScanInfoDatabase.getInstance(getApplication()).autoScanInfoDao().insert(nas)
                }
            }
            is Action.Select -> mutableState.update { it.copy(showDeleteDialog = true, deleteTarget = action.nas) }
            Action.Cancel -> mutableState.update { it.copy(showDeleteDialog = false) }
            is Action.Delete -> {
                val nas = action.nas
                // A fresh login entity carries only the MAC array, and deletion goes through
                // NasLoginRepository, not the auto-scan database, so savedList is not refreshed.
                val entity = NasLoginInfoEntity()
                entity.macArray = nas.macArray
                NasLoginRepository.getInstance().deleteLoginInfo(entity)
                mutableState.update { it.copy(showDeleteDialog = false) }
            }
            Action.Close -> mutableState.update { it.copy(showKeyInDialog = false) }
            is Action.KeyInChanged -> mutableState.update { it.copy(keyInValue = action.value) }
            is Action.Host -> {
                val address = action.address
                val info = uiState.value.deviceList.firstOrNull { it.host.hostAddress == address }
                var nas: Any? = null
                if (info != null) {
                    nas = ServiceInfoParser.parseServiceInfo(info)
                }
                // With no match, a new entry is built with HTTPS enabled on ports 8000 and 8001,
                // and the default device name as its name.
                if (nas == null) {
                    val deviceName = getDefaultDeviceName(getApplication())
                    nas = AutoScanInfoEntity(
                        isHttpsEnabled = true,
                        httpsPort = "8001",
                        httpPort = "8000",
                        serviceName = deviceName,
                        host = address
                    )
                }
                // The key-in dialog closes before connect sets isLoading, so the loading view is
                // not hidden behind it.
                mutableState.update { it.copy(showKeyInDialog = false) }
                connect(nas, true)
            }
            Action.Stop -> {
                // A cancelled job may never reach its own update, so loading is cleared here.
                connectJob?.cancel()
                mutableState.update { it.copy(isLoading = false) }
            }
            // Only the flag is cleared, and errorCode and errorMessage keep their last values
            // until the next error.
            Action.Dismiss -> mutableState.update { it.copy(showErrorDialog = false) }
        }
    }
}
