package unnamed

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

import com.google.android.gms.auth.blockstore.Blockstore
import com.google.android.gms.auth.blockstore.StoreBytesData
import com.google.gson.Gson
import com.velveza.airemote.autoscan.database.AutoScanInfoEntity

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Job

/**
 * The app's LAN discovery service, started by Global: runs NsdManager discovery of the request's
 * service types, resolves the found services one at a time (NsdManager resolves one at a time)
 * and keeps the resolved ones for the screens, telling each observer in
 * [bonjourServiceDiscoverList]. It also keeps the current device, [autoScanInfo], and backs it up
 * to Block Store.
 */
class BonjourService private constructor() {

    val bonjourServiceDiscoverList: MutableList<BonjourServiceDiscover> = CopyOnWriteArrayList()

    /** Active while discovery runs; cancelling it stops the discovery. */
    var discoveryJob: Job? = null

    /** Found services waiting to be resolved. */
    @JvmField
    val pendingServices: MutableList<NsdServiceInfo> = ArrayList()

    /** The application context of the last request. */
    var context: Context? = null
        private set

    private val services = ArrayList<NsdServiceInfo>()
    private var nsdManager: NsdManager? = null
    private var request: ScanRequest? = null
    private var resolving = false

    /** The current device (the one connected last); setting it backs it up to Block Store. */
    var autoScanInfo: AutoScanInfoEntity? = null
        set(value) {
            field = value
            if (value != null) backUp(value)
        }

    /** A copy of the resolved services, ordered by service name. */
    @Synchronized
    fun foundServices(): ArrayList<NsdServiceInfo> = ArrayList(services)

    /** Starts discovering [request]'s service types; a discovery still running is stopped first. */
    fun start(request: ScanRequest) {
        val context = request.context.applicationContext
        val manager = context.getSystemService(Context.NSD_SERVICE) as NsdManager
        discoveryJob?.cancel()
        val cleared = synchronized(this) {
            this.context = context
            this.request = request
            nsdManager = manager
            pendingServices.clear()
            services.clear()
            resolving = false
            ArrayList(services)
        }
        bonjourServiceDiscoverList.forEach { it.lostVelvezaService(cleared) }
        val listeners = request.serviceTypes.map { type ->
            Discovery().also { manager.discoverServices(type, NsdManager.PROTOCOL_DNS_SD, it) }
        }
        discoveryJob = Job().apply {
            invokeOnCompletion { listeners.forEach { runCatching { manager.stopServiceDiscovery(it) } } }
        }
    }

    /** Discovers again with the last request. */
    fun restart() {
        request?.let { start(it) }
    }

    /** Resolves [info]; when it is done, the next pending service is resolved. */
    fun resolve(info: NsdServiceInfo) {
        val manager = synchronized(this) {
            resolving = true
            nsdManager
        } ?: return
        manager.resolveService(info, object : NsdManager.ResolveListener {
            override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
                val list = synchronized(this@BonjourService) {
                    services.removeAll { it.serviceName == serviceInfo.serviceName }
                    services.add(serviceInfo)
                    services.sortWith { a, b -> LambdaDispatcher(1).invoke(a, b) as Int }
                    resolving = false
                    ArrayList(services)
                }
                bonjourServiceDiscoverList.forEach { it.foundVelvezaService(list) }
                resolveNext()
            }

            override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
                synchronized(this@BonjourService) { resolving = false }
                resolveNext()
            }
        })
    }

    private fun resolveNext() {
        synchronized(this) {
            if (resolving) return
            val next = pendingServices.firstOrNull() ?: return
            MultiFunction(4, this, next).invoke(next)
        }
    }

    private inner class Discovery : NsdManager.DiscoveryListener {
        override fun onServiceFound(serviceInfo: NsdServiceInfo) {
            synchronized(this@BonjourService) {
                if (pendingServices.none { it.serviceName == serviceInfo.serviceName }) {
                    pendingServices.add(serviceInfo)
                }
            }
            resolveNext()
        }

        override fun onServiceLost(serviceInfo: NsdServiceInfo) {
            val list = synchronized(this@BonjourService) {
                pendingServices.removeAll { it.serviceName == serviceInfo.serviceName }
                services.removeAll { it.serviceName == serviceInfo.serviceName }
                ArrayList(services)
            }
            bonjourServiceDiscoverList.forEach { it.lostVelvezaService(list) }
        }

        override fun onDiscoveryStarted(serviceType: String) {}

        override fun onDiscoveryStopped(serviceType: String) {}

        override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {}

        override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {}
    }

    private fun backUp(entity: AutoScanInfoEntity) {
        val context = context ?: return
        val client = Blockstore.getClient(context)
        val data = StoreBytesData.Builder()
            .setKey(context.packageName + "_block_store")
            .setBytes(Gson().toJson(entity).toByteArray())
            .build()
        client.isEndToEndEncryptionAvailable().addOnSuccessListener { MultiFunction(1, client, data).invoke(it) }
    }

    companion object {
        private val INSTANCE = BonjourService()

        @JvmStatic
        fun getInstance(): BonjourService = INSTANCE
    }
}
