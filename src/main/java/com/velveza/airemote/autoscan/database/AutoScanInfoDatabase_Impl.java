package com.velveza.airemote.autoscan.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AutoScanInfoDao;
import unnamed.AutoScanInfoOpenDelegate;
import unnamed.ProviderSwitch;
import unnamed.it2;
import unnamed.nj3;
import unnamed.qe1;
import unnamed.uo0;
import unnamed.y60;
import unnamed.yp0;

public final class AutoScanInfoDatabase_Impl extends AutoScanInfoDatabase {
    public final nj3 daoLazy = y60.C(new ProviderSwitch(2, this));

    /**
     * No auto-migrations are registered; an empty list is returned.
     */
    @Override
    public final List a(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    /**
     * Tracks the single table "table_nasInfo", with no views or shadow tables.
     */
    @Override
    public final qe1 b() {
        return new qe1(this, new LinkedHashMap(), new LinkedHashMap(), "table_nasInfo");
    }

    @Override
    public final uo0 c() {
        return new AutoScanInfoOpenDelegate(this);
    }

    /**
     * An empty set is returned.
     */
    @Override
    public final Set e() {
        return new LinkedHashSet();
    }

    /**
     * Registers AutoScanInfoDao against yp0.g. A new map is built on each call.
     */
    @Override
    public final LinkedHashMap f() {
        LinkedHashMap map = new LinkedHashMap();
        map.put(it2.a(AutoScanInfoDao.class), yp0.g);
        return map;
    }

    /**
     * Returns whatever daoLazy holds; the ProviderSwitch built with this database supplies it.
     */
    @Override
    public final AutoScanInfoDao autoScanInfoDao() {
        return (AutoScanInfoDao) this.daoLazy.getValue();
    }

}
