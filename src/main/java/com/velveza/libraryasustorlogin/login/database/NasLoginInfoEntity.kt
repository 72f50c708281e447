package com.velveza.libraryasustorlogin.login.database

/**
 * One saved NAS login of table_nas_login_info, keyed by hostId and account. isSelect and showFlag
 * are not columns: isSelect marks the entry in the server manager's selection mode, showFlag
 * travels with the login to the companion apps.
 */
data class NasLoginInfoEntity(
    var hostId: String = "",
    var account: String = "",
    var ipv6LocalArray: String? = null,
    var ipv6GlobalArray: String? = null,
    var host: String? = null,
    var password: String? = null,
    var port: String? = null,
    var description: String? = null,
    var isUseHttps: Boolean = false,
    var identifyMessage: String? = null,
    var identifyPassport: String? = null,
    var passport: String? = null,
    var cloudId: String? = null,
    var ddns: String? = null,
    var portHttp: String? = null,
    var portHttps: String? = null,
    var macArray: String? = null,
    var ipArray: String? = null,
    var wanIp: String? = null,
    var serverName: String? = null,
    var serial: String? = null,
    var wowUserName: String? = null,
    var wowPwd: String? = null,
    var wowDevices: String? = null,
    var enableWow: String? = null,
    var enableWol: String = "",
    var modifyTime: String? = null,
    var isSelect: Boolean = false
) {
    var showFlag: String? = null

    /** The same login as a LoginInfoEntity; the NAS-only ipv6 and Wake-on-LAN fields are dropped. */
    fun migrateLoginInfoEntity(): LoginInfoEntity {
        val entity = LoginInfoEntity()
        entity.host = host
        entity.account = account
        entity.password = password
        entity.port = port
        entity.description = description
        entity.isUseHttps = isUseHttps
        entity.identifyMessage = identifyMessage
        entity.identifyPassport = identifyPassport
        entity.passport = passport
        entity.cloudId = cloudId
        entity.ddns = ddns
        entity.hostId = hostId
        entity.portHttp = portHttp
        entity.portHttps = portHttps
        entity.macArray = macArray
        entity.ipArray = ipArray
        entity.wanIp = wanIp
        entity.serverName = serverName
        entity.serial = serial
        entity.wowUserName = wowUserName
        entity.wowPwd = wowPwd
        entity.wowDevices = wowDevices
        entity.enableWow = enableWow
        entity.modifyTime = modifyTime
        entity.showFlag = showFlag
        return entity
    }
}
