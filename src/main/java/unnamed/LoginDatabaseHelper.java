/*
 * Creates and upgrades one of two SQLite schemas, selected by mode at construction. The name and
 * version passed to SQLiteOpenHelper decide which file is opened and when onUpgrade runs. onCreate
 * builds the tables for the chosen mode. onUpgrade drops those same tables and calls onCreate, so
 * an upgrade throws away every stored row in that file.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The databases behind LoginInfoContentProvider. Mode 0 ("VelvezaLogin.db") holds the tables
 * login (the saved logins and their show flags) and sync (the cross-app sync setting); mode 1
 * ("VelvezaNasLogin.db") holds nas_login_info (each NAS login as Gson JSON under "nasLoginInfo").
 */
public final class LoginDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Any mode other than 0 gets the nas_login_info schema, in both onCreate and onUpgrade.
     */
    public final int mode;

    public LoginDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, int mode) {
        super(context, name, factory, version);
        this.mode = mode;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (mode == 0) {
            // These column names match the keys LoginProviderSync puts into its ContentValues,
            // including the lower-case osbit, so the two lists must be kept in step. isUseHttps is
            // the only INTEGER column apart from _id.
            db.execSQL("CREATE TABLE IF NOT EXISTS login (_id INTEGER PRIMARY KEY AUTOINCREMENT, host TEXT, account TEXT, "
                    + "password TEXT, port TEXT, description TEXT, isUseHttps INTEGER, identifyMessage TEXT, identifyPassport TEXT, "
                    + "passport TEXT, cloudId TEXT, ddns TEXT, hostId TEXT, portHttp TEXT, portHttps TEXT, macArray TEXT, ipArray TEXT, "
                    + "wanIp TEXT, serverName TEXT, isAdministrators TEXT, isAdminGroup TEXT, osbit TEXT, canHotPlug TEXT, "
                    + "canSuspend TEXT, hasLastState TEXT, hasLcm TEXT, hasMyArchive TEXT, hasOtBackup TEXT, model TEXT, serial TEXT, "
                    + "version TEXT, platform TEXT, lanPort TEXT, sataPort TEXT, sataBay TEXT, isFromLocal TEXT, isLocal TEXT, "
                    + "chassis TEXT, wowUserName TEXT, wowPwd TEXT, wowDevices TEXT, enableWow TEXT, showFlag TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS sync (_id INTEGER PRIMARY KEY AUTOINCREMENT, sync TEXT)");
        } else {
            // LoginSync copies hostId and account into their own columns next to the JSON text.
            db.execSQL("CREATE TABLE IF NOT EXISTS nas_login_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, hostId TEXT, "
                    + "account TEXT, nasLoginInfo TEXT)");
        }
    }

    /** An older schema is dropped and built anew. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (mode == 0) {
            db.execSQL("DROP TABLE IF EXISTS login");
            db.execSQL("DROP TABLE IF EXISTS sync");
        } else {
            db.execSQL("DROP TABLE IF EXISTS nas_login_info");
        }
        // Once the drops have run, onCreate rebuilds the mode's tables empty. onCreate is the only
        // place the schema is written.
        onCreate(db);
    }
}
