package com.velveza.airemote

import com.velveza.host.AppHost
import com.velveza.standin.DeviceStandIn
import org.junit.rules.ExternalResource

/**
 * The remote app started as a person starts it, next to the stand-in device: each test begins in a
 * fresh process and ends with the device stopped and the app's activities ended.
 */
class RemoteStart : ExternalResource() {
    var device: DeviceStandIn? = null
    var host: AppHost? = null

    override fun before() = com.velveza.freshProcess()

    override fun after() {
        device?.stop()
        host?.finishAll()
    }

    /** The stand-in device, started with [settings] when it is first asked for. */
    fun device(settings: DeviceStandIn.Settings = DeviceStandIn.Settings()) = device ?: DeviceStandIn.start(settings).also { device = it }

    /** A new start of the app (the previous start's activities end first). */
    fun launch() = AppHost().also { host?.finishAll(); host = it }.launch().settle(500)

    /** Past the GDPR page on "AutoScan", the phone on Wi-Fi and the device announced unless told otherwise. */
    fun autoScan(wifi: Boolean = true, announce: Boolean = true, settings: DeviceStandIn.Settings = DeviceStandIn.Settings()): AppHost {
        val device = device(settings)
        if (wifi) DeviceStandIn.joinWifi()
        if (announce) device.startAnnouncing(100)
        return launch().tap("Accept").waitFor("Local server")
    }

    /** Connected to the stand-in device, on "Main". */
    fun main() = autoScan().waitFor("Stand-in device").tap("Stand-in device").waitFor("Home").settle(500)
}
