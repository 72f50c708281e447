package com.velveza.libraryasustorlogin.login.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.LoginDao;

/** The saved logins of the login screen (table_loginInfo). */
public abstract class LoginDatabase extends RoomDatabase {
    private static volatile LoginDatabase INSTANCE;

    /**
     * The one database of the process, built on first use. The login screens read it on the main
     * thread, so main-thread queries are allowed.
     */
    public static LoginDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (LoginDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), LoginDatabase.class, "login_info.db")
                            .allowMainThreadQueries().build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract LoginDao loginInfoDao();
}
