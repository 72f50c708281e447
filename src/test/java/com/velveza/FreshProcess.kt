package com.velveza

import androidx.room.RoomDatabase
import com.velveza.airemote.autoscan.database.AutoScanInfoDatabase
import com.velveza.libraryasustorlogin.login.database.LoginDatabase
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import unnamed.AppContainer
import unnamed.NasScanner
import unnamed.SessionManager

/**
 * Each Robolectric test runs in a new application, but the app's process-wide singletons stay in the
 * sandbox between tests: close and clear them, as a new process would.
 */
fun freshProcess() {
    for ((cls, field) in listOf(LoginDatabase::class.java to "INSTANCE", LoginDatabaseKt::class.java to "INSTANCE",
            AutoScanInfoDatabase::class.java to "INSTANCE", NasScanner::class.java to "instance",
            SessionManager::class.java to "instance")) {
        val single = cls.getDeclaredField(field).apply { isAccessible = true }
        (single.get(null) as? RoomDatabase)?.close()
        single.set(null, null)
    }
    AppContainer.instance.current = null
}
