package unnamed

/** Checks on host addresses. */
object AddressUtils {
    private val HEX_GROUP = Regex("[0-9A-Fa-f]{1,4}")
    private val IPV4 = Regex("(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)){3}")

    /** True when [host] is an IPv6 address literal, e.g. "fe80::1%wlan0" or "::ffff:10.0.0.1". */
    @JvmStatic
    fun isIpv6(host: String?): Boolean {
        val address = host?.substringBefore('%') ?: return false
        if (':' !in address) return false
        val halves = address.split("::")
        if (halves.size > 2) return false
        val groups = halves.filter { it.isNotEmpty() }.flatMap { it.split(':') }
        // The last group may be a dotted IPv4 address, which stands for two groups.
        val ipv4 = groups.lastOrNull()?.takeIf { '.' in it }
        if (ipv4 != null && !IPV4.matches(ipv4)) return false
        val hex = if (ipv4 != null) groups.dropLast(1) else groups
        if (hex.any { !HEX_GROUP.matches(it) }) return false
        val count = hex.size + if (ipv4 != null) 2 else 0
        return if (halves.size == 2) count <= 7 else count == 8
    }
}
