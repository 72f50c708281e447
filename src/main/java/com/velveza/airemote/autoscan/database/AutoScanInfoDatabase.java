package com.velveza.airemote.autoscan.database;

import unnamed.AutoScanInfoDao;
import unnamed.PolicyHolder;
import unnamed.sy2;

public abstract class AutoScanInfoDatabase extends sy2 {
    /**
     * volatile, so a value written by one thread is seen by the others.
     */
    public static volatile AutoScanInfoDatabase INSTANCE;

    public static final PolicyHolder MIGRATIONS = new PolicyHolder(25);

    public abstract AutoScanInfoDao autoScanInfoDao();
}
