package unnamed;

import com.velveza.airemote.autoscan.database.AutoScanInfoDatabase_Impl;
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt_Impl;
import com.velveza.libraryasustorlogin.login.database.LoginDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

// Open delegate shared by three generated databases; the variant selects the schema.
public final class DatabaseOpenDelegate extends uo0 {
    /**
     * Set once by the constructor: 0 for the auto-scan database, 1 for LoginDatabaseKt_Impl, 2 for
     * LoginDatabase_Impl. Every switch sends 2 to its default branch, so a new variant needs its
     * own case in each switch.
     */
    public final int variant;
    /**
     * Kept only so s() can reach the owning database's i(). Each case casts it back to the type
     * its variant was built with.
     */
    public final sy2 database;

    /**
     * Schema version 3. The first hash is the same string that a() writes into room_master_table
     * for variant 1, so a schema change must update both.
     */
    public DatabaseOpenDelegate(LoginDatabaseKt_Impl loginDatabaseKt_Impl) {
        super(3, "ef7e93a4a51bb7d91228553d03412ef0", "cdadb516bced9581e84dc0a1d2299e82");
        this.variant = 1;
        this.database = loginDatabaseKt_Impl;
    }

    /**
     * Schema version 1. The first hash must equal the one that case 0 of a() writes into
     * room_master_table.
     */
    public DatabaseOpenDelegate(AutoScanInfoDatabase_Impl autoScanInfoDatabase_Impl) {
        super(1, "345c13d9ab0685790701cb1ae15db0e4", "a8626ffba084a1176fa53a474c330565");
        this.variant = 0;
        this.database = autoScanInfoDatabase_Impl;
    }

    /**
     * Schema version 1. The first hash must equal the one that the default branch of a() writes
     * into room_master_table.
     */
    public DatabaseOpenDelegate(LoginDatabase_Impl loginDatabase_Impl) {
        super(1, "c410a28438ea9c2d52b282f64340051d", "d7027a3fc787d6427d208ca7b006cf62");
        this.variant = 2;
        this.database = loginDatabase_Impl;
    }

    /**
     * Creates every table of the selected schema, then records the identity hash. Because of IF
     * NOT EXISTS, repeating a statement has no effect.
     */
    @Override
    public final void a(uz2 connection) {
        switch (this.variant) {
            case 0:
                ge1.p(connection, "connection");
                nx1.v(connection, "CREATE TABLE IF NOT EXISTS `table_nasInfo` (`isHttpsEnabled` INTEGER NOT NULL, `isHttpEnabled` INTEGER NOT NULL, `canSuspend` INTEGER NOT NULL, `canWol` INTEGER NOT NULL, `version` TEXT NOT NULL, `serialNumber` TEXT NOT NULL, `port` TEXT NOT NULL, `httpsPort` TEXT NOT NULL, `httpPort` TEXT NOT NULL, `model` TEXT NOT NULL, `macArray` TEXT NOT NULL, `hostId` TEXT NOT NULL, `serviceName` TEXT NOT NULL, `host` TEXT NOT NULL, `hasHdmi` INTEGER NOT NULL, `modifyTime` TEXT NOT NULL, PRIMARY KEY(`host`))");
                nx1.v(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row however often
                // this runs.
                nx1.v(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '345c13d9ab0685790701cb1ae15db0e4')");
                return;
            case 1:
                ge1.p(connection, "connection");
                // The composite key (hostId, account) makes the same account on two hosts, or two
                // accounts on one host, separate rows. Among the flags, only enableWol is TEXT NOT
                // NULL.
                nx1.v(connection, "CREATE TABLE IF NOT EXISTS `table_nas_login_info` (`hostId` TEXT NOT NULL, `account` TEXT NOT NULL, `ipv6Local` TEXT, `ipv6Global` TEXT, `host` TEXT, `password` TEXT, `port` TEXT, `description` TEXT, `isUseHttps` INTEGER NOT NULL, `identifyMessage` TEXT, `identifyPassport` TEXT, `passport` TEXT, `cloudId` TEXT, `ddns` TEXT, `portHttp` TEXT, `portHttps` TEXT, `macArray` TEXT, `ipArray` TEXT, `wanIp` TEXT, `serverName` TEXT, `serial` TEXT, `wowUserName` TEXT, `wowPwd` TEXT, `wowDevices` TEXT, `enableWow` TEXT, `enableWol` TEXT NOT NULL, `modifyTime` TEXT, PRIMARY KEY(`hostId`, `account`))");
                nx1.v(connection, "CREATE TABLE IF NOT EXISTS `table_nas_info` (`hostId` TEXT NOT NULL, `account` TEXT NOT NULL, `version` TEXT, `data` TEXT, PRIMARY KEY(`hostId`, `account`))");
                nx1.v(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                nx1.v(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef7e93a4a51bb7d91228553d03412ef0')");
                return;
            default:
                ge1.p(connection, "connection");
                // Same composite key as variant 1. hostId is declared late in the column list but
                // is still the first key column.
                nx1.v(connection, "CREATE TABLE IF NOT EXISTS `table_loginInfo` (`host` TEXT, `account` TEXT NOT NULL, `password` TEXT, `port` TEXT, `description` TEXT, `isUseHttps` INTEGER NOT NULL, `identifyMessage` TEXT, `identifyPassport` TEXT, `passport` TEXT, `cloudId` TEXT, `ddns` TEXT, `hostId` TEXT NOT NULL, `portHttp` TEXT, `portHttps` TEXT, `macArray` TEXT, `ipArray` TEXT, `wanIp` TEXT, `serverName` TEXT, `isAdministrators` TEXT, `isAdminGroup` TEXT, `osbit` TEXT, `canHotPlug` TEXT, `canSuspend` TEXT, `hasLastState` TEXT, `hasLcm` TEXT, `hasMyArchive` TEXT, `hasOtBackup` TEXT, `model` TEXT, `serial` TEXT, `version` TEXT, `platform` TEXT, `lanPort` TEXT, `sataPort` TEXT, `sataBay` TEXT, `isFromLocal` TEXT, `isLocal` TEXT, `chassis` TEXT, `wowUserName` TEXT, `wowPwd` TEXT, `wowDevices` TEXT, `enableWow` TEXT, `modifyTime` TEXT, PRIMARY KEY(`hostId`, `account`))");
                nx1.v(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                nx1.v(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c410a28438ea9c2d52b282f64340051d')");
                return;
        }
    }

    /**
     * Drops only the data tables, so every row in them is lost. room_master_table stays, and a()
     * later overwrites its single row.
     */
    @Override
    public final void c(uz2 connection) {
        switch (this.variant) {
            case 0:
                ge1.p(connection, "connection");
                nx1.v(connection, "DROP TABLE IF EXISTS `table_nasInfo`");
                return;
            case 1:
                ge1.p(connection, "connection");
                nx1.v(connection, "DROP TABLE IF EXISTS `table_nas_login_info`");
                nx1.v(connection, "DROP TABLE IF EXISTS `table_nas_info`");
                return;
            default:
                ge1.p(connection, "connection");
                nx1.v(connection, "DROP TABLE IF EXISTS `table_loginInfo`");
                return;
        }
    }

    /**
     * For every variant, nothing happens beyond the argument check.
     */
    @Override
    public final void r(uz2 connection) {
        switch (this.variant) {
            default:
                ge1.p(connection, "connection");
                return;
        }
    }

    /**
     * Hands the open connection to the database this delegate was built for. The cast must match
     * the variant set in the constructor.
     */
    @Override
    public final void s(uz2 connection) {
        switch (this.variant) {
            case 0:
                ge1.p(connection, "connection");
                ((AutoScanInfoDatabase_Impl) this.database).i(connection);
                return;
            case 1:
                ge1.p(connection, "connection");
                ((LoginDatabaseKt_Impl) this.database).i(connection);
                return;
            default:
                ge1.p(connection, "connection");
                ((LoginDatabase_Impl) this.database).i(connection);
                return;
        }
    }

    /**
     * For every variant, nothing happens beyond the argument check.
     */
    @Override
    public final void t(uz2 connection) {
        switch (this.variant) {
            default:
                ge1.p(connection, "connection");
                return;
        }
    }

    /**
     * All three variants make the same call after the argument check.
     */
    @Override
    public final void u(uz2 connection) {
        switch (this.variant) {
            case 0:
                ge1.p(connection, "connection");
                fe1.u(connection);
                return;
            case 1:
                ge1.p(connection, "connection");
                fe1.u(connection);
                return;
            default:
                ge1.p(connection, "connection");
                fe1.u(connection);
                return;
        }
    }

    /**
     * Checks the on-disk schema against what a() creates. For each table it builds the expected
     * description and reads the actual one. On the first mismatch it returns false with both
     * printed; otherwise it returns true.
     */
    @Override
    public final ty2 v(uz2 connection) {
        switch (this.variant) {
            case 0:
                ge1.p(connection, "connection");
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Each entry gives the column name, SQL type, NOT NULL flag and position in the
                // primary key (0 when not in it), then null and 1 for every column here. These
                // must match the CREATE TABLE in a() column for column, or validation fails.
                linkedHashMap.put("isHttpsEnabled", new yj3("isHttpsEnabled", "INTEGER", true, 0, null, 1));
                linkedHashMap.put("isHttpEnabled", new yj3("isHttpEnabled", "INTEGER", true, 0, null, 1));
                linkedHashMap.put("canSuspend", new yj3("canSuspend", "INTEGER", true, 0, null, 1));
                linkedHashMap.put("canWol", new yj3("canWol", "INTEGER", true, 0, null, 1));
                linkedHashMap.put("version", new yj3("version", "TEXT", true, 0, null, 1));
                linkedHashMap.put("serialNumber", new yj3("serialNumber", "TEXT", true, 0, null, 1));
                linkedHashMap.put("port", new yj3("port", "TEXT", true, 0, null, 1));
                linkedHashMap.put("httpsPort", new yj3("httpsPort", "TEXT", true, 0, null, 1));
                linkedHashMap.put("httpPort", new yj3("httpPort", "TEXT", true, 0, null, 1));
                linkedHashMap.put("model", new yj3("model", "TEXT", true, 0, null, 1));
                linkedHashMap.put("macArray", new yj3("macArray", "TEXT", true, 0, null, 1));
                linkedHashMap.put("hostId", new yj3("hostId", "TEXT", true, 0, null, 1));
                linkedHashMap.put("serviceName", new yj3("serviceName", "TEXT", true, 0, null, 1));
                // host is the only key column, so its position is 1.
                linkedHashMap.put("host", new yj3("host", "TEXT", true, 1, null, 1));
                linkedHashMap.put("hasHdmi", new yj3("hasHdmi", "INTEGER", true, 0, null, 1));
                linkedHashMap.put("modifyTime", new yj3("modifyTime", "TEXT", true, 0, null, 1));
                bk3 tableInfo = new bk3("table_nasInfo", linkedHashMap, new LinkedHashSet(), new LinkedHashSet());
                bk3 tableInfoRead = e53.r(connection, "table_nasInfo");
                // The message names the table and the entity class, and prints the expected and
                // found descriptions in full.
                return !tableInfo.equals(tableInfoRead) ? new ty2(false, "table_nasInfo(com.velveza.airemote.autoscan.database.AutoScanInfoEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead) : new ty2(true, null);
            case 1:
                ge1.p(connection, "connection");
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                // Key positions 1 and 2 follow the order of PRIMARY KEY(`hostId`, `account`).
                linkedHashMap2.put("hostId", new yj3("hostId", "TEXT", true, 1, null, 1));
                linkedHashMap2.put("account", new yj3("account", "TEXT", true, 2, null, 1));
                linkedHashMap2.put("ipv6Local", new yj3("ipv6Local", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("ipv6Global", new yj3("ipv6Global", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("host", new yj3("host", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("password", new yj3("password", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("port", new yj3("port", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("description", new yj3("description", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("isUseHttps", new yj3("isUseHttps", "INTEGER", true, 0, null, 1));
                linkedHashMap2.put("identifyMessage", new yj3("identifyMessage", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("identifyPassport", new yj3("identifyPassport", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("passport", new yj3("passport", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("cloudId", new yj3("cloudId", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("ddns", new yj3("ddns", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("portHttp", new yj3("portHttp", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("portHttps", new yj3("portHttps", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("macArray", new yj3("macArray", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("ipArray", new yj3("ipArray", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("wanIp", new yj3("wanIp", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("serverName", new yj3("serverName", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("serial", new yj3("serial", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("wowUserName", new yj3("wowUserName", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("wowPwd", new yj3("wowPwd", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("wowDevices", new yj3("wowDevices", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("enableWow", new yj3("enableWow", "TEXT", false, 0, null, 1));
                // true here mirrors enableWol's NOT NULL in a(). Changing only one side makes
                // validation fail.
                linkedHashMap2.put("enableWol", new yj3("enableWol", "TEXT", true, 0, null, 1));
                linkedHashMap2.put("modifyTime", new yj3("modifyTime", "TEXT", false, 0, null, 1));
                bk3 tableInfo2 = new bk3("table_nas_login_info", linkedHashMap2, new LinkedHashSet(), new LinkedHashSet());
                bk3 tableInfoRead2 = e53.r(connection, "table_nas_login_info");
                // Returns at the first table that differs, so table_nas_info is checked only when
                // this table matches.
                if (!tableInfo2.equals(tableInfoRead2)) {
                    return new ty2(false, "table_nas_login_info(com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
                }
                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                linkedHashMap3.put("hostId", new yj3("hostId", "TEXT", true, 1, null, 1));
                linkedHashMap3.put("account", new yj3("account", "TEXT", true, 2, null, 1));
                linkedHashMap3.put("version", new yj3("version", "TEXT", false, 0, null, 1));
                linkedHashMap3.put("data", new yj3("data", "TEXT", false, 0, null, 1));
                bk3 tableInfo3 = new bk3("table_nas_info", linkedHashMap3, new LinkedHashSet(), new LinkedHashSet());
                bk3 tableInfoRead3 = e53.r(connection, "table_nas_info");
                return !tableInfo3.equals(tableInfoRead3) ? new ty2(false, "table_nas_info(com.velveza.libraryasustorlogin.login.database.NasInfoEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoRead3) : new ty2(true, null);
            default:
                ge1.p(connection, "connection");
                LinkedHashMap linkedHashMap4 = new LinkedHashMap();
                linkedHashMap4.put("host", new yj3("host", "TEXT", false, 0, null, 1));
                // account has key position 2 even though it comes before hostId in the column
                // list. Position follows the PRIMARY KEY clause, not declaration order.
                linkedHashMap4.put("account", new yj3("account", "TEXT", true, 2, null, 1));
                linkedHashMap4.put("password", new yj3("password", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("port", new yj3("port", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("description", new yj3("description", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("isUseHttps", new yj3("isUseHttps", "INTEGER", true, 0, null, 1));
                linkedHashMap4.put("identifyMessage", new yj3("identifyMessage", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("identifyPassport", new yj3("identifyPassport", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("passport", new yj3("passport", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("cloudId", new yj3("cloudId", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("ddns", new yj3("ddns", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("hostId", new yj3("hostId", "TEXT", true, 1, null, 1));
                linkedHashMap4.put("portHttp", new yj3("portHttp", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("portHttps", new yj3("portHttps", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("macArray", new yj3("macArray", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("ipArray", new yj3("ipArray", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("wanIp", new yj3("wanIp", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("serverName", new yj3("serverName", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("isAdministrators", new yj3("isAdministrators", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("isAdminGroup", new yj3("isAdminGroup", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("osbit", new yj3("osbit", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("canHotPlug", new yj3("canHotPlug", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("canSuspend", new yj3("canSuspend", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("hasLastState", new yj3("hasLastState", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("hasLcm", new yj3("hasLcm", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("hasMyArchive", new yj3("hasMyArchive", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("hasOtBackup", new yj3("hasOtBackup", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("model", new yj3("model", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("serial", new yj3("serial", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("version", new yj3("version", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("platform", new yj3("platform", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("lanPort", new yj3("lanPort", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("sataPort", new yj3("sataPort", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("sataBay", new yj3("sataBay", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("isFromLocal", new yj3("isFromLocal", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("isLocal", new yj3("isLocal", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("chassis", new yj3("chassis", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("wowUserName", new yj3("wowUserName", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("wowPwd", new yj3("wowPwd", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("wowDevices", new yj3("wowDevices", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("enableWow", new yj3("enableWow", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("modifyTime", new yj3("modifyTime", "TEXT", false, 0, null, 1));
                bk3 tableInfo4 = new bk3("table_loginInfo", linkedHashMap4, new LinkedHashSet(), new LinkedHashSet());
                bk3 tableInfoRead4 = e53.r(connection, "table_loginInfo");
                return !tableInfo4.equals(tableInfoRead4) ? new ty2(false, "table_loginInfo(com.velveza.libraryasustorlogin.login.database.LoginInfoEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoRead4) : new ty2(true, null);
        }
    }
}
