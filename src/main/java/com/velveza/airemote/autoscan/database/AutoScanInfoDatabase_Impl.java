/*
 * Room's concrete database for AutoScanInfoDatabase, built around a single table, table_nasInfo.
 * It declares no automatic migrations and no migration specs, hands opening to
 * DatabaseOpenDelegate, and creates its DAO lazily through a ProviderSwitch with selector 2.
 * initInvalidationTracker exposes the protected tracker setup to the open delegate.
 */
package com.velveza.airemote.autoscan.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import unnamed.AutoScanInfoDao;
import unnamed.DatabaseOpenDelegate;
import unnamed.ProviderSwitch;

public final class AutoScanInfoDatabase_Impl extends AutoScanInfoDatabase {
    /**
     * Kotlin's lazy() defaults to synchronized mode, so the DAO is built once on the first
     * autoScanInfoDao call, and concurrent first calls all get that same instance.
     */
    public final Lazy daoLazy = LazyKt.lazy(new ProviderSwitch(2, this));

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The tracker watches only table_nasInfo; the two empty maps mean there are no shadow
        // tables and no view-to-table mappings.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "table_nasInfo");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new DatabaseOpenDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    /**
     * Registers AutoScanInfoDao with no type converters. A new map is built on each call.
     */
    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap map = new LinkedHashMap();
        map.put(Reflection.getOrCreateKotlinClass(AutoScanInfoDao.class), CollectionsKt.emptyList());
        return map;
    }

    @Override
    public final AutoScanInfoDao autoScanInfoDao() {
        return (AutoScanInfoDao) this.daoLazy.getValue();
    }

    @Override
    public final void clearAllTables() {
        // false tells Room the schema has no foreign keys, so clearing the one table needs no
        // foreign-key handling.
        performClear(false, "table_nasInfo");
    }

    /** Lets the open delegate start the invalidation tracker on the opened connection. */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
