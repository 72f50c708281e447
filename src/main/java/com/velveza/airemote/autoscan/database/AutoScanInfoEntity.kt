/*
 * Holds one record of host, port, identity and capability values as mutable strings and booleans;
 * every field has a default, so any of them can be left out when constructing it.
 */
package com.velveza.airemote.autoscan.database

/**
 * Equality compares all seventeen properties. hasHdmi is the only flag that defaults to true, and
 * port numbers are kept as strings.
 */
data class AutoScanInfoEntity(
    var isHttpsEnabled: Boolean = false,

    var isHttpEnabled: Boolean = false,

    var canSuspend: Boolean = false,

    var canWol: Boolean = false,

    var version: String = "",

    var serialNumber: String = "",

    var port: String = "",

    var httpsPort: String = "",

    var httpPort: String = "",

    var model: String = "",

    var macArray: String = "",

    var hostId: String = "",

    var serviceName: String = "",

    var host: String = "",

    var hasHdmi: Boolean = true,

    var modifyTime: String = "",

    var ipUrl: String = ""
)
