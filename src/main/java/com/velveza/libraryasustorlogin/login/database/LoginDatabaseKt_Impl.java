/*
 * Backs LoginDatabaseKt with its Room wiring. It names the two tables that the invalidation
 * tracker watches and that clearAllTables empties, hands opening to DatabaseOpenDelegate, and
 * builds the NasLoginInfoDao on first request.
 */
package com.velveza.libraryasustorlogin.login.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.DatabaseOpenDelegate;
import unnamed.NasLoginInfoDao;

public final class LoginDatabaseKt_Impl extends LoginDatabaseKt {
    /**
     * The DAO is created once, on the first nasLoginInfoDao() call, and bound to this database;
     * every later call returns that same instance.
     */
    public final Lazy<NasLoginInfoDao> daoLazy = LazyKt.lazy(() -> new NasLoginInfoDao(this));

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "table_nas_login_info", "table_nas_info");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new DatabaseOpenDelegate(this);
    }

    @Override
    public final NasLoginInfoDao nasLoginInfoDao() {
        return this.daoLazy.getValue();
    }

    @Override
    public final void clearAllTables() {
        performClear(false, "table_nas_login_info", "table_nas_info");
    }

    /** Lets the open delegate start the invalidation tracker on the opened connection. */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
