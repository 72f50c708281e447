package unnamed

import com.velveza.airemote.autoscan.database.AutoScanInfoEntity

/** App-wide holder of the device the remote is connected to and of its session. */
class AppContainer private constructor() {

    /** The current device; it is kept by the discovery service ([BonjourService.autoScanInfo]). */
    var current: AutoScanInfoEntity?
        get() = BonjourService.getInstance().autoScanInfo
        set(value) {
            BonjourService.getInstance().autoScanInfo = value
        }

    val session = Session()

    /** The remote-control session with the current device. */
    inner class Session {

        /** Where commands go: the current device ([AutoScanInfoEntity.ipUrl]); empty before any connect. */
        val connection: AutoScanInfoEntity
            get() = current ?: AutoScanInfoEntity()

        /** The remote status the device gave this session, if any; its tid goes into each command. */
        var status: RemoteStatus? = null

        fun remoteStatus(): RemoteStatus? = status
    }

    companion object {
        @JvmField
        val instance = AppContainer()

        @JvmStatic
        fun getInstance(): AppContainer = instance
    }
}

/** A device's remote-control status; [tid] is the task id that commands address. */
data class RemoteStatus(val tid: String?)
