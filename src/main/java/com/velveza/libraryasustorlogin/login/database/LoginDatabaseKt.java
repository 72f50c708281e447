package com.velveza.libraryasustorlogin.login.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.NasLoginInfoDao;

/** The saved NAS logins (table_nas_login_info) and their NAS data (table_nas_info). */
public abstract class LoginDatabaseKt extends RoomDatabase {
    private static volatile LoginDatabaseKt INSTANCE;

    /** The one database of the process, built on first use. */
    public static LoginDatabaseKt getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (LoginDatabaseKt.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), LoginDatabaseKt.class, "nas_login_info.db").build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract NasLoginInfoDao nasLoginInfoDao();
}
