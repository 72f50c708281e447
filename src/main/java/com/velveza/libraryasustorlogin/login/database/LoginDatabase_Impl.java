/*
 * Backs LoginDatabase with Room wiring for its single table. Both the invalidation tracker and
 * clearAllTables cover table_loginInfo, and opening is handed to DatabaseOpenDelegate.
 */
package com.velveza.libraryasustorlogin.login.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.DatabaseOpenDelegate;
import unnamed.LoginDao;
import unnamed.ProviderSwitch;

public final class LoginDatabase_Impl extends LoginDatabase {
    /**
     * Untyped lazy filled by a ProviderSwitch bound to this database. Its value is built once, on
     * first read, and kept for later reads.
     */
    public final Lazy daoLazy = LazyKt.lazy(new ProviderSwitch(14, this));

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "table_loginInfo");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new DatabaseOpenDelegate(this);
    }

    @Override
    public final LoginDao loginInfoDao() {
        // The value comes back as Object and is cast here, so a provider yielding anything other
        // than a LoginDao fails with ClassCastException on first use.
        return (LoginDao) this.daoLazy.getValue();
    }

    @Override
    public final void clearAllTables() {
        performClear(false, "table_loginInfo");
    }

    /** Lets the open delegate start the invalidation tracker on the opened connection. */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
