package unnamed

import com.velveza.airemote.autoscan.database.AutoScanInfoEntity

class HttpProbe(private val connector: AiremoteConnector, private val entity: AutoScanInfoEntity) {

    // Identifies the device over plain HTTP.
    suspend fun probe(): Any? {
        val host = entity.host
        val httpPort = entity.httpPort
        val address = connector.buildAddress("http://", host, httpPort)
        return connector.identifyDevice(address)
    }
}
