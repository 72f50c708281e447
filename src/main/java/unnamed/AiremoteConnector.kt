/*
 * Sends commands to a remote device over HTTP and checks whether an address answers. probeHttps
 * calls identifyDevice, which maps exceptions to error codes, while probeHttp passes the entity to
 * HttpProbe. getDeviceInfo, sendCommand and sendText read the session's tid and ipUrl from
 * AppContainer and format the command with CommandFormatter. Every call builds a new Retrofit
 * instance, so this class keeps no state of its own.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Base64
import java.net.SocketException
import java.nio.charset.Charset
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.http2.StreamResetException
import org.json.JSONObject
import com.velveza.airemote.autoscan.database.AutoScanInfoEntity

class AiremoteConnector {

    // IPv6 hosts are wrapped in brackets
    fun buildAddress(scheme: String, ip: String?, port: String?) = "$scheme${
        if (AddressUtils.isIpv6(ip)) "[$ip]" else ip
    }:$port"

    /** Identifies the device on its HTTP web port. */
    suspend fun probeHttp(entity: AutoScanInfoEntity): DataResult = HttpProbe(this, entity).probe() as DataResult

    /** Identifies the device on its HTTPS web port. */
    suspend fun probeHttps(entity: AutoScanInfoEntity): DataResult =
        identifyDevice(buildAddress("https://", entity.host, entity.httpsPort))

    /**
     * 简单的服务测试方法
     */
    suspend fun identifyDevice(address: String): DataResult = try {
        // ResponseHandler turns the reply into a result: a body becomes a SuccessResult, and an
        // error is passed through unchanged.
        ResponseHandler.handle(
            RetrofitProvider.createRetrofit(address, RemoteApi::class.java, RetrofitProvider.createClient(5))
                .queryCommand("identify", null),
            { body -> SuccessResult(body) },
            { error -> error }
        )
    } catch (e: Exception) {
        // Socket errors and HTTP/2 stream resets give 9301, and any other exception gives 9200.
        // For example, a timeout that is not a SocketException gives 9200.
        val code = if (e is SocketException || e is StreamResetException) {
            9301
        } else {
            9200
        }
        ErrorResult(code, e.message)
    }

    suspend fun getDeviceInfo(): String {
        return try {
            val appContainer = AppContainer.getInstance()
            val status = appContainer.session.remoteStatus()
            // When there is no remote status, an empty tid is passed to CommandFormatter.
            val command = status?.tid.orEmpty().let { tid ->
                CommandFormatter.format("asremoteCmds/infoCmd=tid keyboard getstring", tid)
            }

            // The client is built with a timeout of 5.
            RetrofitProvider.createRetrofit(
                appContainer.session.connection.ipUrl,
                RemoteApi::class.java,
                RetrofitProvider.createClient(5)
            )

                .sendCommand(command.toRequestBody("text/plain".toMediaTypeOrNull()), "close")
                .body()?.string().orEmpty()
                .let { JSONObject(it).optString("string", "") }

        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Sends the command; if it does not succeed, reports whether the device is off Wi-Fi.
     */
    suspend fun sendCommand(application: Application?, command: String, timeoutSec: Int): DataResult {
        try {
            val appContainer = AppContainer.getInstance()
            val status = appContainer.session.remoteStatus()
            val fullCommand = status?.tid.orEmpty().let { tid ->
                CommandFormatter.format(command, tid)
            }

            RetrofitProvider.createRetrofit(
                appContainer.session.connection.ipUrl,
                RemoteApi::class.java,
                RetrofitProvider.createClient(timeoutSec)
            )
                .sendCommand(fullCommand.toRequestBody("text/plain".toMediaTypeOrNull()), "close")
                .let {
                    // Only an HTTP success status returns early. Failure statuses and exceptions
                    // both fall through to the network check below.
                    if (it.isSuccessful) {
                        return SuccessResult(true)
                    }
                }
        } catch (e: Exception) {
        }

        val connectivityManager =
            application?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        // A null application, a missing service or no active network all leave capabilities null,
        // which is reported as 9008.
        val capabilities = connectivityManager?.run { getNetworkCapabilities(activeNetwork) }
        if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) != true) {
            return ErrorResult(9008, "not wifi")
        }
        // Reached only when the active network uses Wi-Fi but the command still failed.
        return ErrorResult(8888, "connect failed.")
    }

    suspend fun sendText(value: String) {
        try {
            // Base64.DEFAULT wraps long output and adds a trailing newline. For example, "hi"
            // encodes to "aGk=\n", and this is appended after the formatted template.
            val inputText = Base64.encodeToString(value.toByteArray(Charset.forName("UTF-8")), Base64.DEFAULT)
            val appContainer = AppContainer.getInstance()
            val status = appContainer.session.remoteStatus()
            val command = status?.tid.orEmpty().let { tid ->
                CommandFormatter.format("asremoteCmds/controlCmd=tid synctext ", tid)
            } + inputText

            // The response is not checked, and any exception is swallowed, so the caller cannot
            // tell whether the text was sent.
            RetrofitProvider.createRetrofit(
                appContainer.session.connection.ipUrl,
                RemoteApi::class.java,
                RetrofitProvider.createClient(5)
            )
                .sendCommand(command.toRequestBody("text/plain".toMediaTypeOrNull()), "close")
        } catch (e: Exception) {

        }
    }
}
