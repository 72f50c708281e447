package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteStatement;

import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Access to table_loginInfo, the saved logins of the login screen. Reading stands in
 * DispatchFunction 26, inserting in EntityInsertAdapter (kind 1) and MultiFunction 7.
 */
public final class LoginDao {
    public final RoomDatabase db;
    public final EntityInsertAdapter insertAdapter = new EntityInsertAdapter(1);

    public LoginDao(RoomDatabase db) {
        this.db = db;
    }

    /** Every saved login, newest modifyTime first. */
    public ArrayList<LoginInfoEntity> getAll() {
        return (ArrayList<LoginInfoEntity>) DBUtil.performBlocking(db, true, false, new DispatchFunction(26));
    }

    /** The login with the newest modifyTime, or null when none is saved. */
    public LoginInfoEntity getLastLogin() {
        ArrayList<LoginInfoEntity> all = getAll();
        return all.isEmpty() ? null : all.get(0);
    }

    /** The saved login of this host and account, or null. */
    public LoginInfoEntity find(String hostId, String account) {
        for (LoginInfoEntity entity : getAll()) {
            if (hostId.equals(entity.getHostId()) && account.equals(entity.getAccount())) {
                return entity;
            }
        }
        return null;
    }

    /** Adds the logins; a login whose host and account are already saved is kept as it is. */
    public void insert(List<LoginInfoEntity> list) {
        DBUtil.performBlocking(db, false, true, new MultiFunction(7, this, list));
    }

    public void delete(String hostId, String account) {
        write(db, "DELETE FROM table_loginInfo WHERE hostId = ? AND account = ?", hostId, account);
    }

    /** Ends the session of this login: its passport is cleared. */
    public void logout(String hostId, String account) {
        write(db, "UPDATE table_loginInfo SET passport = ? WHERE hostId = ? AND account = ?", "", hostId, account);
    }

    /** After a password change the session of this login no longer holds: as logout. */
    public void invalidateLogin(String hostId, String account) {
        logout(hostId, account);
    }

    /** Saves the edited fields of one login; returns the number of rows changed. */
    public int updateServer(String hostId, String account, String password, String description, String port, boolean isUseHttps) {
        return write(db, "UPDATE table_loginInfo SET password = ?, description = ?, port = ?, isUseHttps = ? WHERE hostId = ? AND account = ?",
                password, description, port, isUseHttps, hostId, account);
    }

    /** Overwrites every column but passport and modifyTime of the login of hostId and account. */
    public int update(String host, String account, String password, String hostId, String port, String description, boolean isUseHttps,
                      String isAdministrators, String isAdminGroup, String enableWow, String version, String serial, String model, String platform,
                      String serverName, String ipArray, String macArray, String osBit, String chassis, String hasLcm, String hasLastState,
                      String hasMyArchive, String hasOtBackup, String canHotPlug, String canSuspend, String sataPort, String sataBay,
                      String lanPort, String isFromLocal, String identifyMessage, String identifyPassport, String isLocal,
                      String wowUserName, String wowPwd, String wowDevices, String ddns, String wanIp, String cloudId, String portHttp, String portHttps) {
        return write(db, "UPDATE table_loginInfo SET host = ?, password = ?, port = ?, description = ?, isUseHttps = ?, isAdministrators = ?, "
                        + "isAdminGroup = ?, enableWow = ?, version = ?, serial = ?, model = ?, platform = ?, serverName = ?, ipArray = ?, macArray = ?, "
                        + "osbit = ?, chassis = ?, hasLcm = ?, hasLastState = ?, hasMyArchive = ?, hasOtBackup = ?, canHotPlug = ?, canSuspend = ?, "
                        + "sataPort = ?, sataBay = ?, lanPort = ?, isFromLocal = ?, identifyMessage = ?, identifyPassport = ?, isLocal = ?, "
                        + "wowUserName = ?, wowPwd = ?, wowDevices = ?, ddns = ?, wanIp = ?, cloudId = ?, portHttp = ?, portHttps = ? "
                        + "WHERE hostId = ? AND account = ?",
                host, password, port, description, isUseHttps, isAdministrators, isAdminGroup, enableWow, version, serial, model, platform,
                serverName, ipArray, macArray, osBit, chassis, hasLcm, hasLastState, hasMyArchive, hasOtBackup, canHotPlug, canSuspend,
                sataPort, sataBay, lanPort, isFromLocal, identifyMessage, identifyPassport, isLocal, wowUserName, wowPwd, wowDevices,
                ddns, wanIp, cloudId, portHttp, portHttps, hostId, account);
    }

    /**
     * Runs one write statement in a transaction, binding args in order (null as NULL, a Boolean as
     * 1 or 0, anything else as text), and returns the number of rows it changed.
     */
    static int write(RoomDatabase db, String sql, Object... args) {
        return DBUtil.performBlocking(db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                for (int i = 0; i < args.length; i++) {
                    if (args[i] == null) {
                        statement.bindNull(i + 1);
                    } else if (args[i] instanceof Boolean) {
                        statement.bindBoolean(i + 1, (Boolean) args[i]);
                    } else {
                        statement.bindText(i + 1, args[i].toString());
                    }
                }
                statement.step();
            } finally {
                statement.close();
            }
            return SQLiteConnectionUtil.getTotalChangedRows(connection);
        });
    }
}
