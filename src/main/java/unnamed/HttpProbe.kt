package unnamed

import com.velveza.airemote.autoscan.database.AutoScanInfoEntity

class HttpProbe(private val owner: AiremoteConnector, private val entity: AutoScanInfoEntity) {

    // Identifies the device over plain HTTP.
    suspend fun probe(): Any? {
        val host = entity.host
        val httpPort = entity.httpPort
        val address = AiremoteConnector.buildAddress(owner, "http://", host, httpPort)
        return AiremoteConnector.identifyDevice(owner, address)
    }
}
