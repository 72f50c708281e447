/*
 * Supplies Room with the create, drop, validate, migrate and open steps for three databases. Each
 * database is bound to one constructor, which fixes a schema version, two identity hashes and the
 * variant number. Every callback switches on variant, so variant 2 always lands in the default
 * branches. createAllTables() builds the data tables and stores the first hash in
 * room_master_table. onValidateSchema() compares hand-built column descriptions against what
 * TableInfo.read() finds. onPreMigrate() drops FTS sync triggers, and onOpen() passes the
 * connection to the owning database's initInvalidationTracker(). Both fields are final, so one
 * instance serves one schema for its whole life. The RoomOpenDelegate base decides when each
 * callback runs.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.velveza.airemote.autoscan.database.AutoScanInfoDatabase_Impl;
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt_Impl;
import com.velveza.libraryasustorlogin.login.database.LoginDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

// Open delegate shared by three generated databases; the variant selects the schema.
public final class DatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Set only by the constructors: 0 for AutoScanInfoDatabase_Impl, 1 for LoginDatabaseKt_Impl
     * and 2 for LoginDatabase_Impl. The switches test 0 and 1 and send every other value to
     * default. A fourth schema therefore needs a new case in every method; without one it would
     * quietly reuse variant 2's tables and checks.
     */
    public final int variant;
    /**
     * Kept only so onOpen() can reach the owning database's initInvalidationTracker(). Each case casts it back to the type
     * its variant was built with.
     */
    public final RoomDatabase database;

    /**
     * Schema version 3. The first hash is the same string that createAllTables() writes into room_master_table
     * for variant 1, so a schema change must update both.
     */
    public DatabaseOpenDelegate(LoginDatabaseKt_Impl database) {
        // Passes version 3 and two hashes to RoomOpenDelegate. The second hash is the base class's
        // legacy identity hash, and no branch of createAllTables() writes it to room_master_table.
        super(3, "ef7e93a4a51bb7d91228553d03412ef0", "cde6f6e04f555c75999eb77a78edac03");
        // The constructors appear in the order 1, 0, 2, so each switch matches this number and
        // never the declaration order.
        this.variant = 1;
        this.database = database;
    }

    /**
     * Schema version 1. The first hash must equal the one that case 0 of createAllTables() writes into
     * room_master_table.
     */
    public DatabaseOpenDelegate(AutoScanInfoDatabase_Impl database) {
        // Shares version 1 with the LoginDatabase_Impl constructor; the two are told apart by
        // variant and hashes, not by version.
        super(1, "345c13d9ab0685790701cb1ae15db0e4", "a8e2e4bbe52b6cb7756d6033d0d16ebe");
        this.variant = 0;
        this.database = database;
    }

    /**
     * Schema version 1. The first hash must equal the one that the default branch of createAllTables() writes
     * into room_master_table.
     */
    public DatabaseOpenDelegate(LoginDatabase_Impl database) {
        // Variant 2 has no case label in any switch, so the default branch of every method serves
        // this constructor.
        super(1, "c410a28438ea9c2d52b282f64340051d", "d7046870550df013e84ce5b88c820f47");
        this.variant = 2;
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // Each branch runs its statements in a fixed order: data tables, then room_master_table,
        // then the hash row. IF NOT EXISTS lets a rerun against an existing file leave tables and
        // rows in place, while the final statement always rewrites the stored hash.
        switch (this.variant) {
            case 0:
                // Throws on a null connection before any SQL runs, so a null argument never leaves
                // a half-built schema.
                Intrinsics.checkNotNullParameter(connection, "connection");
                // All sixteen columns are NOT NULL and host alone is the primary key, so a second
                // row with the same host conflicts and any null field is rejected. Case 0 of
                // onValidateSchema() must list the same sixteen columns with the same types.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `table_nasInfo` (`isHttpsEnabled` INTEGER NOT NULL, `isHttpEnabled` INTEGER NOT NULL, `canSuspend` INTEGER NOT NULL, `canWol` INTEGER NOT NULL, `version` TEXT NOT NULL, `serialNumber` TEXT NOT NULL, `port` TEXT NOT NULL, `httpsPort` TEXT NOT NULL, `httpPort` TEXT NOT NULL, `model` TEXT NOT NULL, `macArray` TEXT NOT NULL, `hostId` TEXT NOT NULL, `serviceName` TEXT NOT NULL, `host` TEXT NOT NULL, `hasHdmi` INTEGER NOT NULL, `modifyTime` TEXT NOT NULL, PRIMARY KEY(`host`))");
                // Every branch creates room_master_table with the same two columns, and id 42 is
                // the only row any branch writes.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 replaces the earlier row instead of adding
                // one, so the table holds exactly one hash however often this runs.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '345c13d9ab0685790701cb1ae15db0e4')");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(connection, "connection");
                // The key is the pair (hostId, account), so rows may share a hostId when their
                // accounts differ. Apart from the two key columns, only isUseHttps and enableWol
                // are NOT NULL, and the validation entries mirror exactly that.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `table_nas_login_info` (`hostId` TEXT NOT NULL, `account` TEXT NOT NULL, `ipv6Local` TEXT, `ipv6Global` TEXT, `host` TEXT, `password` TEXT, `port` TEXT, `description` TEXT, `isUseHttps` INTEGER NOT NULL, `identifyMessage` TEXT, `identifyPassport` TEXT, `passport` TEXT, `cloudId` TEXT, `ddns` TEXT, `portHttp` TEXT, `portHttps` TEXT, `macArray` TEXT, `ipArray` TEXT, `wanIp` TEXT, `serverName` TEXT, `serial` TEXT, `wowUserName` TEXT, `wowPwd` TEXT, `wowDevices` TEXT, `enableWow` TEXT, `enableWol` TEXT NOT NULL, `modifyTime` TEXT, PRIMARY KEY(`hostId`, `account`))");
                // Uses the same (hostId, account) key as table_nas_login_info; no foreign key ties
                // the two tables together.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `table_nas_info` (`hostId` TEXT NOT NULL, `account` TEXT NOT NULL, `version` TEXT, `data` TEXT, PRIMARY KEY(`hostId`, `account`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef7e93a4a51bb7d91228553d03412ef0')");
                return;
            default:
                Intrinsics.checkNotNullParameter(connection, "connection");
                // hostId is declared twelfth yet comes first in PRIMARY KEY(`hostId`, `account`).
                // Validation therefore gives hostId key position 1 and account position 2,
                // whatever the column order.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `table_loginInfo` (`host` TEXT, `account` TEXT NOT NULL, `password` TEXT, `port` TEXT, `description` TEXT, `isUseHttps` INTEGER NOT NULL, `identifyMessage` TEXT, `identifyPassport` TEXT, `passport` TEXT, `cloudId` TEXT, `ddns` TEXT, `hostId` TEXT NOT NULL, `portHttp` TEXT, `portHttps` TEXT, `macArray` TEXT, `ipArray` TEXT, `wanIp` TEXT, `serverName` TEXT, `isAdministrators` TEXT, `isAdminGroup` TEXT, `osbit` TEXT, `canHotPlug` TEXT, `canSuspend` TEXT, `hasLastState` TEXT, `hasLcm` TEXT, `hasMyArchive` TEXT, `hasOtBackup` TEXT, `model` TEXT, `serial` TEXT, `version` TEXT, `platform` TEXT, `lanPort` TEXT, `sataPort` TEXT, `sataBay` TEXT, `isFromLocal` TEXT, `isLocal` TEXT, `chassis` TEXT, `wowUserName` TEXT, `wowPwd` TEXT, `wowDevices` TEXT, `enableWow` TEXT, `modifyTime` TEXT, PRIMARY KEY(`hostId`, `account`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c410a28438ea9c2d52b282f64340051d')");
                return;
        }
    }

    /**
     * Drops only the data tables, so every row in them is lost. room_master_table stays, and createAllTables()
     * later overwrites its single row.
     */
    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(connection, "connection");
                // IF EXISTS makes dropping an already missing table a no-op, so this also works on
                // a partly created file.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `table_nasInfo`");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(connection, "connection");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `table_nas_login_info`");
                // Neither table declares a foreign key, so the order of these two drops has no
                // effect.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `table_nas_info`");
                return;
            default:
                Intrinsics.checkNotNullParameter(connection, "connection");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `table_loginInfo`");
                return;
        }
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        // All variants share one branch that only checks connection for null; no variant does any
        // further setup here.
        switch (this.variant) {
            default:
                Intrinsics.checkNotNullParameter(connection, "connection");
                return;
        }
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        switch (this.variant) {
            // Each cast holds because each variant is set only by the constructor taking that
            // database type. A variant paired with another database type would throw
            // ClassCastException here.
            case 0:
                Intrinsics.checkNotNullParameter(connection, "connection");
                ((AutoScanInfoDatabase_Impl) this.database).initInvalidationTracker(connection);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(connection, "connection");
                ((LoginDatabaseKt_Impl) this.database).initInvalidationTracker(connection);
                return;
            default:
                Intrinsics.checkNotNullParameter(connection, "connection");
                ((LoginDatabase_Impl) this.database).initInvalidationTracker(connection);
                return;
        }
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        // Only the null check runs here, for every variant.
        switch (this.variant) {
            default:
                Intrinsics.checkNotNullParameter(connection, "connection");
                return;
        }
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // All three branches make the same DBUtil.dropFtsSyncTriggers() call, so the variant
        // changes nothing in this method.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(connection, "connection");
                DBUtil.dropFtsSyncTriggers(connection);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(connection, "connection");
                DBUtil.dropFtsSyncTriggers(connection);
                return;
            default:
                Intrinsics.checkNotNullParameter(connection, "connection");
                DBUtil.dropFtsSyncTriggers(connection);
                return;
        }
    }

    /**
     * Checks the on-disk schema against what createAllTables() creates. For each table it builds the expected
     * description and reads the actual one. On the first mismatch it returns false with both
     * printed; otherwise it returns true.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(connection, "connection");
                // The map is keyed by column name and compared with the columns TableInfo.read()
                // finds. A missing or extra column, or a changed NOT NULL flag or key position,
                // makes the two descriptions unequal.
                LinkedHashMap autoScanColumns = new LinkedHashMap();
                // Each entry gives the column name, SQL type, NOT NULL flag and position in the
                // primary key (0 when not in it), then null and 1 for every column here. These
                // must match the CREATE TABLE in createAllTables() column for column, or validation fails.
                autoScanColumns.put("isHttpsEnabled", new TableInfo.Column("isHttpsEnabled", "INTEGER", true, 0, null, 1));
                autoScanColumns.put("isHttpEnabled", new TableInfo.Column("isHttpEnabled", "INTEGER", true, 0, null, 1));
                autoScanColumns.put("canSuspend", new TableInfo.Column("canSuspend", "INTEGER", true, 0, null, 1));
                autoScanColumns.put("canWol", new TableInfo.Column("canWol", "INTEGER", true, 0, null, 1));
                autoScanColumns.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, 1));
                autoScanColumns.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", true, 0, null, 1));
                autoScanColumns.put("port", new TableInfo.Column("port", "TEXT", true, 0, null, 1));
                autoScanColumns.put("httpsPort", new TableInfo.Column("httpsPort", "TEXT", true, 0, null, 1));
                autoScanColumns.put("httpPort", new TableInfo.Column("httpPort", "TEXT", true, 0, null, 1));
                autoScanColumns.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, 1));
                autoScanColumns.put("macArray", new TableInfo.Column("macArray", "TEXT", true, 0, null, 1));
                autoScanColumns.put("hostId", new TableInfo.Column("hostId", "TEXT", true, 0, null, 1));
                autoScanColumns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 0, null, 1));
                // Key position 1 makes host the only primary key column, matching PRIMARY
                // KEY(`host`); every other entry uses 0.
                autoScanColumns.put("host", new TableInfo.Column("host", "TEXT", true, 1, null, 1));
                // hasHdmi, like the other INTEGER columns in this table, is NOT NULL in both
                // lists.
                autoScanColumns.put("hasHdmi", new TableInfo.Column("hasHdmi", "INTEGER", true, 0, null, 1));
                autoScanColumns.put("modifyTime", new TableInfo.Column("modifyTime", "TEXT", true, 0, null, 1));
                // The two empty sets are the expected foreign keys and indices; createAllTables()
                // declares neither for this table.
                TableInfo tableInfo = new TableInfo("table_nasInfo", autoScanColumns, new LinkedHashSet(), new LinkedHashSet());
                // Describes the table as it exists on this connection, including the types,
                // nullability and key positions of its columns.
                TableInfo tableInfoRead = TableInfo.read(connection, "table_nasInfo");
                // On a mismatch, the message names the table and its entity class and then prints
                // the expected and found descriptions. A match returns true with no message.
                return !tableInfo.equals(tableInfoRead) ? new RoomOpenDelegate.ValidationResult(false, "table_nasInfo(com.velveza.airemote.autoscan.database.AutoScanInfoEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead) : new RoomOpenDelegate.ValidationResult(true, null);
            case 1:
                Intrinsics.checkNotNullParameter(connection, "connection");
                LinkedHashMap nasLoginInfoColumns = new LinkedHashMap();
                // Positions 1 and 2 follow PRIMARY KEY(`hostId`, `account`) in createAllTables():
                // hostId comes first in the key and account second.
                nasLoginInfoColumns.put("hostId", new TableInfo.Column("hostId", "TEXT", true, 1, null, 1));
                nasLoginInfoColumns.put("account", new TableInfo.Column("account", "TEXT", true, 2, null, 1));
                // false matches each column declared without NOT NULL in createAllTables().
                nasLoginInfoColumns.put("ipv6Local", new TableInfo.Column("ipv6Local", "TEXT", false, 0, null, 1));
                nasLoginInfoColumns.put("ipv6Global", new TableInfo.Column("ipv6Global", "TEXT", false, 0, null, 1));
                nasLoginInfoColumns.put("host", new TableInfo.Column("host", "TEXT", false, 0, null, 1));
                nasLoginInfoColumns.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
                nasLoginInfoColumns.put("port", new TableInfo.Column("port", "TEXT", false, 0, null, 1));
                nasLoginInfoColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                nasLoginInfoColumns.put("isUseHttps", new TableInfo.Column("isUseHttps", "INTEGER", true, 0, null, 1));
                nasLoginInfoColumns.put("identifyMessage", new TableInfo.Column("identifyMessage", "TEXT", false, 0, null, 1));
                nasLoginInfoColumns.put("identifyPassport", new TableInfo.Column("identifyPassport", "TEXT", false, 0, null, 1));
                nasLoginInfoColumns.put("passport", new TableInfo.Column("passport", "TEXT", false, 0, null, 1));
                nasLoginInfoColumns.put("cloudId", new TableInfo.Column("cloudId", "TEXT", false, 0, null, 1));
                nasLoginInfoColumns.put("ddns", new TableInfo.Column("ddns", "TEXT", false, 0, null, 1));
                nasLoginInfoColumns.put("portHttp", new TableInfo.Column("portHttp", "TEXT", false, 0, null, 1));
                nasLoginInfoColumns.put("portHttps", new TableInfo.Column("portHttps", "TEXT", false, 0, null, 1));
                nasLoginInfoColumns.put("macArray", new TableInfo.Column("macArray", "TEXT", false, 0, null, 1));
                nasLoginInfoColumns.put("ipArray", new TableInfo.Column("ipArray", "TEXT", false, 0, null, 1));
                nasLoginInfoColumns.put("wanIp", new TableInfo.Column("wanIp", "TEXT", false, 0, null, 1));
                nasLoginInfoColumns.put("serverName", new TableInfo.Column("serverName", "TEXT", false, 0, null, 1));
                nasLoginInfoColumns.put("serial", new TableInfo.Column("serial", "TEXT", false, 0, null, 1));
                nasLoginInfoColumns.put("wowUserName", new TableInfo.Column("wowUserName", "TEXT", false, 0, null, 1));
                nasLoginInfoColumns.put("wowPwd", new TableInfo.Column("wowPwd", "TEXT", false, 0, null, 1));
                nasLoginInfoColumns.put("wowDevices", new TableInfo.Column("wowDevices", "TEXT", false, 0, null, 1));
                nasLoginInfoColumns.put("enableWow", new TableInfo.Column("enableWow", "TEXT", false, 0, null, 1));
                // true here mirrors enableWol's NOT NULL in createAllTables(). Changing only one side makes
                // validation fail.
                nasLoginInfoColumns.put("enableWol", new TableInfo.Column("enableWol", "TEXT", true, 0, null, 1));
                // modifyTime is nullable here, while table_nasInfo in variant 0 declares its
                // modifyTime NOT NULL.
                nasLoginInfoColumns.put("modifyTime", new TableInfo.Column("modifyTime", "TEXT", false, 0, null, 1));
                TableInfo tableInfo2 = new TableInfo("table_nas_login_info", nasLoginInfoColumns, new LinkedHashSet(), new LinkedHashSet());
                TableInfo tableInfoRead2 = TableInfo.read(connection, "table_nas_login_info");
                // Returns at the first failing table, so table_nas_info is checked only after
                // table_nas_login_info already matches.
                if (!tableInfo2.equals(tableInfoRead2)) {
                    return new RoomOpenDelegate.ValidationResult(false, "table_nas_login_info(com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
                }
                LinkedHashMap nasInfoColumns = new LinkedHashMap();
                // Uses the same key positions as table_nas_login_info, mirroring its composite
                // primary key.
                nasInfoColumns.put("hostId", new TableInfo.Column("hostId", "TEXT", true, 1, null, 1));
                nasInfoColumns.put("account", new TableInfo.Column("account", "TEXT", true, 2, null, 1));
                // version and data are nullable, matching their plain TEXT declarations.
                nasInfoColumns.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
                nasInfoColumns.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
                TableInfo tableInfo3 = new TableInfo("table_nas_info", nasInfoColumns, new LinkedHashSet(), new LinkedHashSet());
                TableInfo tableInfoRead3 = TableInfo.read(connection, "table_nas_info");
                // Reached only after table_nas_login_info has matched, so true here means the
                // whole version-3 schema matched.
                return !tableInfo3.equals(tableInfoRead3) ? new RoomOpenDelegate.ValidationResult(false, "table_nas_info(com.velveza.libraryasustorlogin.login.database.NasInfoEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoRead3) : new RoomOpenDelegate.ValidationResult(true, null);
            default:
                Intrinsics.checkNotNullParameter(connection, "connection");
                LinkedHashMap loginInfoColumns = new LinkedHashMap();
                loginInfoColumns.put("host", new TableInfo.Column("host", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("account", new TableInfo.Column("account", "TEXT", true, 2, null, 1));
                loginInfoColumns.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("port", new TableInfo.Column("port", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                // isUseHttps is the only INTEGER column in this table, and one of three NOT NULL
                // columns, together with hostId and account.
                loginInfoColumns.put("isUseHttps", new TableInfo.Column("isUseHttps", "INTEGER", true, 0, null, 1));
                loginInfoColumns.put("identifyMessage", new TableInfo.Column("identifyMessage", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("identifyPassport", new TableInfo.Column("identifyPassport", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("passport", new TableInfo.Column("passport", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("cloudId", new TableInfo.Column("cloudId", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("ddns", new TableInfo.Column("ddns", "TEXT", false, 0, null, 1));
                // Worked trace: eleven columns precede hostId in this map, yet its position 1
                // makes it the first key column, and account, listed second, has position 2.
                loginInfoColumns.put("hostId", new TableInfo.Column("hostId", "TEXT", true, 1, null, 1));
                loginInfoColumns.put("portHttp", new TableInfo.Column("portHttp", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("portHttps", new TableInfo.Column("portHttps", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("macArray", new TableInfo.Column("macArray", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("ipArray", new TableInfo.Column("ipArray", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("wanIp", new TableInfo.Column("wanIp", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("serverName", new TableInfo.Column("serverName", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("isAdministrators", new TableInfo.Column("isAdministrators", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("isAdminGroup", new TableInfo.Column("isAdminGroup", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("osbit", new TableInfo.Column("osbit", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("canHotPlug", new TableInfo.Column("canHotPlug", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("canSuspend", new TableInfo.Column("canSuspend", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("hasLastState", new TableInfo.Column("hasLastState", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("hasLcm", new TableInfo.Column("hasLcm", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("hasMyArchive", new TableInfo.Column("hasMyArchive", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("hasOtBackup", new TableInfo.Column("hasOtBackup", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("serial", new TableInfo.Column("serial", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("lanPort", new TableInfo.Column("lanPort", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("sataPort", new TableInfo.Column("sataPort", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("sataBay", new TableInfo.Column("sataBay", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("isFromLocal", new TableInfo.Column("isFromLocal", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("isLocal", new TableInfo.Column("isLocal", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("chassis", new TableInfo.Column("chassis", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("wowUserName", new TableInfo.Column("wowUserName", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("wowPwd", new TableInfo.Column("wowPwd", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("wowDevices", new TableInfo.Column("wowDevices", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("enableWow", new TableInfo.Column("enableWow", "TEXT", false, 0, null, 1));
                loginInfoColumns.put("modifyTime", new TableInfo.Column("modifyTime", "TEXT", false, 0, null, 1));
                // As with the other tables, the expected sets of foreign keys and indices are
                // empty.
                TableInfo tableInfo4 = new TableInfo("table_loginInfo", loginInfoColumns, new LinkedHashSet(), new LinkedHashSet());
                TableInfo tableInfoRead4 = TableInfo.read(connection, "table_loginInfo");
                // Variant 2 checks only this one table, so this comparison alone decides its
                // validation result.
                return !tableInfo4.equals(tableInfoRead4) ? new RoomOpenDelegate.ValidationResult(false, "table_loginInfo(com.velveza.libraryasustorlogin.login.database.LoginInfoEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoRead4) : new RoomOpenDelegate.ValidationResult(true, null);
        }
    }
}
