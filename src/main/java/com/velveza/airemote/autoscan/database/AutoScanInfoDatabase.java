/*
 * Room database kept in the file auto_scan_info.db. getInstance hands out a single shared
 * instance, and autoScanInfoDao exposes its access object.
 */
package com.velveza.airemote.autoscan.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.AutoScanInfoDao;

public abstract class AutoScanInfoDatabase extends RoomDatabase {
    public static volatile AutoScanInfoDatabase INSTANCE;

    /** The one database of the process, built on first use. */
    public static AutoScanInfoDatabase getInstance(Context context) {
        // Double-checked locking: the volatile field makes a fully built instance visible to other
        // threads, and the second null check inside the lock stops two threads that both saw null
        // from building two databases.
        if (INSTANCE == null) {
            synchronized (AutoScanInfoDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is used so the singleton holds no reference to an
                    // activity context passed in.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AutoScanInfoDatabase.class, "auto_scan_info.db").build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract AutoScanInfoDao autoScanInfoDao();
}
