package unnamed

import android.app.Application

import com.velveza.airemote.autoscan.database.AutoScanInfoEntity

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The "Main" screen's access to the current device, through [AiremoteConnector]. Commands are
 * sent one after another, in the order they are asked for.
 */
class AiRemoteRepository {

    private val connector = AiremoteConnector()

    private val commandLock = Mutex()

    private val application: Application?
        get() = BonjourService.getInstance().context as? Application

    suspend fun sendCommand(cmd: String): DataResult = commandLock.withLock {
        connector.sendCommand(application, cmd, 5)
    }

    suspend fun sendMouseMove(cmd: String): DataResult = commandLock.withLock {
        connector.sendCommand(application, cmd, 5)
    }

    suspend fun sendKeyboardText(text: String) = commandLock.withLock {
        connector.sendText(text)
    }

    /** The text in the device's focused field ("" when it cannot be read). */
    suspend fun requestDeviceInfo(): String = connector.getDeviceInfo()

    suspend fun scan(action: Action.Scan) {
        BonjourService.getInstance().start(action.request)
    }

    /** Probes [entity] ([ConnectionProbe]); success gives a [SuccessResult] of the entity. */
    suspend fun requestAutoScanInfo(entity: AutoScanInfoEntity, application: Application): DataResult =
        coroutineScope(ConnectionProbe(entity, connector, application))
}
