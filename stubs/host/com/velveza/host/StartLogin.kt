// Start program of the login library (the README's command for it): runs the library's example
// caller, com.velveza.example.ExampleLoginActivity (a LoginActivity), inside the Robolectric host,
// next to the stand-in device (web port 8000, HTTPS on 8001; accounts admin/admin123 and
// guard/guard123 with the two-step code 123456), the cloud stand-in (cloud ID standin-cloud names
// that device) and the keystore stand-in. A sibling app that carries the library (CompanionApp,
// com.velveza.aivideo) is installed first, with one saved login of its own (guard at the stand-in
// device) that it shares with this app. Each step prints the texts on screen and the caller's
// last toast. Steps come from -Dstart.commands, separated by ';':
//   tap <label> | type <text> | type <field>=<text> | back | rotate (the phone turns; the top screen
//     is made again) | wait <text> | idle <ms> | shot <name> |
//   show | restart [user_logout | server <host> <account>] (closes the screen and starts the example
//     again, as when the app is reopened, with the extras the caller hands in: its user logged out,
//     or one of the saved logins) | open <screen> (the caller starts a screen of the library's ui
//     package: kt/ServerListActivity, kt/CertificateDetailActivity with the stand-in device's
//     certificate, password/PasswordInvalidActivity) | rows <path> (the rows that the sibling's and
//     this app's providers hold on login, sync or nas_login_info) | sibling <path> <column>=<value>,...
//     (the sibling writes a row into its provider on login or sync: an update of the row with that
//     key, hostId and account on login, the one row on sync, or else an insert)
// e.g. mvn -q test -Dtest=StartLogin -Dstart.commands="type IP address or cloud ID=127.0.0.1;type Account=admin;type Password=admin123;tap Log in;wait Logged in"
package com.velveza.host

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import com.velveza.example.ExampleLoginActivity
import com.velveza.libraryasustorlogin.login.database.LoginDatabase
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.standin.AndroidKeyStoreStandIn
import com.velveza.standin.CloudStandIn
import com.velveza.standin.CompanionApp
import com.velveza.standin.DeviceStandIn
import com.velveza.standin.DeviceTls
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import unnamed.LoginProviderSync
import unnamed.LoginSync
import unnamed.PasswordEncryptor

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartLogin {
    @Test
    fun run() {
        AndroidKeyStoreStandIn.install()
        DeviceTls.trustInThisJvm(DeviceTls.DIR)
        val device = DeviceStandIn.start(DeviceStandIn.Settings().apply { httpsEnabled = true })
        device.login.addAccount("admin", "admin123", null, true).addAccount("guard", "guard123", "123456", false)
        val cloud = CloudStandIn().register("standin-cloud", device.settings().serviceName, "127.0.0.1", 8000, 8001)
            .start(CloudStandIn.DEFAULT_PORT)
        val app = RuntimeEnvironment.getApplication()
        val sibling = CompanionApp(app, "com.velveza.aivideo")
        // The sibling's saved login, shared with this app (the show flags of both, slots 3 and 4), in
        // the two forms its provider holds: its logins (login) and its NAS logins (nas_login_info).
        val shared = "0,0,0,1,1,0,0,0,0,0,0,0,0,0,0,0"
        val login = NasLoginInfoEntity(hostId = device.settings().hostId, account = "guard", host = "127.0.0.1",
            password = PasswordEncryptor.crypt(sibling, "guard123"), port = "8001", description = "saved in the sibling",
            isUseHttps = true, serverName = device.settings().serviceName).apply { showFlag = shared }
        LoginProviderSync.saveToPackages(sibling, arrayListOf(sibling.packageName), login.migrateLoginInfoEntity().apply { showFlag = shared })
        LoginSync.syncToPackages(sibling, arrayListOf(sibling.packageName), login)
        try {
            DeviceStandIn.joinWifi()
            device.startAnnouncing(200)
            val caller = Intent(app, ExampleLoginActivity::class.java)
            val host = AppHost().launch(caller)
            show(host.settle(1500), "started")
            val steps = System.getProperty("start.commands").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
            for (step in steps) {
                val word = step.substringBefore(' ')
                val arg = step.substringAfter(' ', "")
                when (word) {
                    "tap" -> host.tap(arg)
                    "type" -> if ('=' in arg) host.type(arg.substringAfter('='), arg.substringBefore('=')) else host.type(arg)
                    "back" -> host.back()
                    "rotate" -> host.rotate()
                    "wait" -> waitFor(host, arg)
                    "idle" -> host.settle(arg.toLong())
                    "shot" -> println("screenshot: " + host.screenshot(arg).absolutePath)
                    "restart" -> {
                        ShadowToast.reset()
                        val extra = arg.split(' ')
                        host.restart(Intent(caller).apply {
                            if (extra[0] == "user_logout") putExtra("user_logout", true)
                            if (extra[0] == "server") putExtra("server", LoginDatabase.getInstance(app).loginInfoDao().getAll()
                                .first { it.host == extra[1] && it.account == extra[2] })
                        })
                    }
                    "open" -> {
                        val screen = Intent(app, Class.forName("com.velveza.libraryasustorlogin.ui." + arg.replace('/', '.')))
                        if (arg == "kt/CertificateDetailActivity") screen.putExtra("certificate", DeviceTls.certificate(DeviceTls.DIR))
                        host.top.startActivity(screen)
                        host.settle(500)
                    }
                    "rows" -> for (pkg in listOf(sibling.packageName, app.packageName)) {
                        app.contentResolver.query(Uri.parse("content://$pkg.login.provider/$arg"), null, null, null, null)!!.use { c ->
                            println("   $pkg $arg: ${c.count} row(s)")
                            while (c.moveToNext()) println("     " + (0 until c.columnCount)
                                .filter { c.getColumnName(it) != "_id" && !c.getString(it).isNullOrEmpty() }
                                .joinToString { "${c.getColumnName(it)}=${c.getString(it)}" })
                        }
                    }
                    "sibling" -> {
                        val path = arg.substringBefore(' ')
                        val values = ContentValues()
                        arg.substringAfter(' ').split(Regex(",(?=\\w+=)")).forEach { values.put(it.substringBefore('='), it.substringAfter('=')) }
                        val key = if (path == "login") arrayOf(values.getAsString("hostId"), values.getAsString("account")) else null
                        if (app.contentResolver.update(sibling.uri(path), values, key?.let { "hostId = ? AND account = ?" }, key) <= 0) {
                            app.contentResolver.insert(sibling.uri(path), values)
                        }
                        host.settle(1500)
                    }
                    "show" -> {}
                    else -> error("unknown step \"$step\"")
                }
                show(host, step)
            }
            println("screenshot: " + host.screenshot("last").absolutePath)
        } finally {
            cloud.stop()
            device.stop()
        }
    }

    /** Waits until [text] is on screen or in the last toast, or fails after 10 s. */
    private fun waitFor(host: AppHost, text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (host.texts().none { it.contains(text) } && ShadowToast.getTextOfLatestToast()?.contains(text) != true) {
            check(System.currentTimeMillis() < end) { "\"$text\" not shown; screen: ${host.texts()}" }
            host.settle(100)
        }
    }

    private fun show(host: AppHost, step: String) {
        println("== $step | ${host.top.javaClass.simpleName}")
        host.texts().forEach { println("   $it") }
        ShadowToast.getTextOfLatestToast()?.let { println("   toast: $it") }
    }
}
