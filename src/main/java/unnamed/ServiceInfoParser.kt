/*
 * Turns a discovered network service into an AutoScanInfoEntity. parseServiceInfo reads TXT
 * attributes through getAttribute, picks one host address, maps Yes flags to booleans and passes
 * netif to parseMacs, which joins the mac fields of a JSON array. All fields are set in order
 * inside one try, so an exception leaves every later field at the entity's default.
 */
package unnamed

import android.net.nsd.NsdServiceInfo
import android.os.Build
import com.velveza.airemote.autoscan.database.AutoScanInfoEntity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern

object ServiceInfoParser {
    /**
     * Matches a dotted-quad IPv4 string with each part from 0 to 255, which separates IPv4 from
     * IPv6 host addresses.
     */
    private val IPV4_PATTERN: Pattern = Pattern.compile("^(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)){3}$")
    val SERVICE_PATTERNS: List<String> = listOf(elements =
        arrayOf(
            "AS-2\\d{2}[a-zA-Z]", "AS10\\d{2}[a-zA-Z]", "AS11\\d{2}[a-zA-Z]",
            "AS33\\d{2}[a-zA-Z]", "AS40\\d{2}[a-zA-Z]", "AS3A\\d{2}[a-zA-Z]",
            "AS1A\\d{2}[a-zA-Z]", "AS65\\d{2}[a-zA-Z]", "AS68\\d{2}[a-zA-Z]",
            "AS71\\d{2}[a-zA-Z]"
        )
    )

    fun parseServiceInfo(nsdServiceInfo: NsdServiceInfo): AutoScanInfoEntity {
        val entity = AutoScanInfoEntity()
        try {
            val httpsEnabled = getAttribute(nsdServiceInfo, "httpsenabled")
            val httpEnabled = getAttribute(nsdServiceInfo, "httpenabled")
            val wol = getAttribute(nsdServiceInfo, "wol")
            val version = getAttribute(nsdServiceInfo, "version")
            val httpsPort = getAttribute(nsdServiceInfo, "httpsport")
            val httpPort = getAttribute(nsdServiceInfo, "httpport")
            val hostId = getAttribute(nsdServiceInfo, "hostid")
            val serialNumber = getAttribute(nsdServiceInfo, "serialnumber")
            val netif = getAttribute(nsdServiceInfo, "netif")
            val model = getAttribute(nsdServiceInfo, "model")
            val hasHdmi = getAttribute(nsdServiceInfo, "hashdmi")
            // From API 34 the service can report several addresses; given a link-local IPv6 and a
            // global IPv6 address, the second check returns the global one.
            val hostAddress = if (Build.VERSION.SDK_INT >= 34) {
                // Prefer an IPv4 address, then a non-link-local one, then the first one
                val address = nsdServiceInfo.hostAddresses.firstOrNull { IPV4_PATTERN.matcher(it.hostAddress).matches() }
                var result = address?.hostAddress ?: ""
                if (result == "") {
                    val nonLinkLocal = nsdServiceInfo.hostAddresses.firstOrNull { !it.isLinkLocalAddress }
                    if (nonLinkLocal != null) {
                        result = nonLinkLocal.hostAddress ?: ""
                    }
                }
                if (result == "") {
                    val addresses = nsdServiceInfo.hostAddresses
                    if (addresses.isNotEmpty()) {
                        result = addresses[0].hostAddress ?: ""
                    }
                }
                result
            } else {
                // Older APIs expose only a single host.
                nsdServiceInfo.host.hostAddress ?: ""
            }
            entity.host = hostAddress
            entity.serviceName = nsdServiceInfo.serviceName
            entity.port = nsdServiceInfo.port.toString()
            entity.httpPort = httpPort
            // Comparison ignores case, and a missing attribute reads as an empty string, so the
            // flag becomes false.
            entity.isHttpsEnabled = httpsEnabled.equals("Yes", ignoreCase = true)
            entity.isHttpEnabled = httpEnabled.equals("Yes", ignoreCase = true)
            entity.canWol = wol.equals("Yes", ignoreCase = true)
            entity.httpsPort = httpsPort
            entity.version = version
            entity.hostId = hostId
            entity.serialNumber = serialNumber
            // A missing or non-array netif makes parseMacs throw, so model and hasHdmi stay unset.
            entity.macArray = parseMacs(netif)
            entity.model = model
            // Unlike the other flags, a missing hashdmi attribute counts as true.
            entity.hasHdmi = if (hasHdmi == "") {
                true
            } else {
                hasHdmi.equals("Yes", ignoreCase = true)
            }
        } catch (e: Exception) {
        }
        // Returned even after a failure, possibly only partly filled.
        return entity
    }

    /**
     * A key that is absent or has no value gives an empty string, never null.
     */
    fun getAttribute(info: NsdServiceInfo, key: String): String {
        val bytes: ByteArray? = info.attributes[key]
        return if (bytes != null) {
            String(bytes, StandardCharsets.UTF_8)
        } else {
            ""
        }
    }

    @Throws(JSONException::class)
    fun parseMacs(json: String): String {
        val array = JSONArray(json)
        val length = array.length()
        // An element that is not an object throws ClassCastException, and one without mac yields
        // an empty string; [{"mac":"a"},{"mac":"b"}] becomes "a__,__b".
        val macs = Array(length) { i -> (array.get(i) as JSONObject).optString("mac", "") }
        var result = ""
        // An empty array gives an empty string without calling joinToString.
        if (length != 0) {
            result = macs.joinToString("__,__")
        }
        return result
    }
}
