package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.velveza.airemote.autoscan.database.AutoScanInfoEntity

import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Checks that the NAS host is valid and reachable and that its remote service answers;
 * otherwise probes the NAS web ports to tell a missing service from an unreachable NAS.
 */
class ConnectionProbe(
    private val autoScanInfoEntity: AutoScanInfoEntity,
    private val apiClient: AiremoteConnector,
    private val context: Context?
) : suspend (CoroutineScope) -> DataResult {

    override suspend fun invoke(scope: CoroutineScope): DataResult {
        val host = autoScanInfoEntity.host
        if (!Pattern.compile("^(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)){3}\$")
                .matcher(host).matches() && !AddressUtils.isIpv6(autoScanInfoEntity.host)
        ) {
            return ErrorResult(9211, "the host is invalid")
        }

        val reachable = try {
            // Sends one ping with a 1 s deadline and blocks the calling thread until it ends. A
            // non-zero exit or a failure to run ping counts as unreachable. The ended process is
            // destroyed, which closes its pipes.
            val ping = Runtime.getRuntime().exec(arrayOf("ping", "-c", "1", "-w", "1", autoScanInfoEntity.host))
            try { ping.waitFor() == 0 } finally { ping.destroy() }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        if (!reachable) {
            var isWifi = false
            if (context != null) {
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                if (manager != null) {
                    val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                    if (networkCapabilities != null) {
                        isWifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    }
                }
            }
            // An unreachable host reports 9008 when off Wi-Fi and 9200 otherwise.
            if (!isWifi) {
                return ErrorResult(9008, "not wifi")
            }
            return ErrorResult(9200, "connect failed.")
        }

        try {
            val url = apiClient.buildAddress("http://", autoScanInfoEntity.host, "8809")
            val api = RetrofitProvider.createRetrofit(url, RemoteApi::class.java, RetrofitProvider.createClient(5))
            val body = "asremoteCmds/infoCmd=system get task system 0".toRequestBody("text/plain".toMediaTypeOrNull())
            val response = api.sendCommand(body, "close")
            if (response.isSuccessful) {
                // ipUrl and modifyTime change only when the remote service answers.
                autoScanInfoEntity.ipUrl = url
                autoScanInfoEntity.modifyTime = System.currentTimeMillis().toString()
                return SuccessResult(autoScanInfoEntity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The remote service did not answer: probe the NAS web ports in parallel.
        val probes = ArrayList<Deferred<DataResult>>()
        // The HTTPS probe runs only when HTTPS is enabled; both probes run in the caller's scope.
        probes.add(scope.async { apiClient.probeHttp(autoScanInfoEntity) })
        if (autoScanInfoEntity.isHttpsEnabled) {
            probes.add(scope.async { apiClient.probeHttps(autoScanInfoEntity) })
        }
        val results = probes.awaitAll()

        // No port answering means the NAS is unreachable. Any port answering means the NAS is up
        // but its service is missing, so the result is 9205, never success.
        if (results.firstOrNull { it is SuccessResult } == null) {
            val failure = results.firstOrNull { it is ErrorResult }
            if (failure is ErrorResult) {
                return ErrorResult(failure.code, failure.message)
            }
            return ErrorResult(9200, "unable to connect to NAS!")
        }
        return ErrorResult(9205, "VELVEZA Portal or Remote Center is not installed!")
    }
}
