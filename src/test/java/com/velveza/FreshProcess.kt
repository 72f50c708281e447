package com.velveza

import com.velveza.airemote.autoscan.database.AutoScanInfoDatabase
import com.velveza.libraryasustorlogin.login.database.LoginDatabase
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import unnamed.NasScanner

/**
 * Each Robolectric test runs in a new application, but the app's process-wide singletons stay in the
 * sandbox between tests: clear them, as a new process would.
 */
fun freshProcess() {
    for ((cls, field) in listOf(LoginDatabase::class.java to "INSTANCE", LoginDatabaseKt::class.java to "INSTANCE",
            AutoScanInfoDatabase::class.java to "INSTANCE", NasScanner::class.java to "instance")) {
        cls.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    }
}
