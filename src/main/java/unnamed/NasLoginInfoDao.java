package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Access to table_nas_login_info, the saved NAS logins. Reading stands in DispatchFunction 27,
 * inserting in EntityInsertAdapter (kind 2) and MultiFunction 8.
 */
public final class NasLoginInfoDao {
    public final RoomDatabase db;
    public final EntityInsertAdapter insertAdapter = new EntityInsertAdapter(2);

    public NasLoginInfoDao(RoomDatabase db) {
        this.db = db;
    }

    /** Every saved NAS login, newest modifyTime first. */
    public ArrayList<NasLoginInfoEntity> getAll() {
        return (ArrayList<NasLoginInfoEntity>) DBUtil.performBlocking(db, true, false, new DispatchFunction(27));
    }

    /** Adds the logins; a login whose host and account are already saved is kept as it is. */
    public void insert(List<NasLoginInfoEntity> list) {
        DBUtil.performBlocking(db, false, true, new MultiFunction(8, this, new ArrayList<>(list)));
    }

    public void delete(String hostId, String account) {
        LoginDao.write(db, "DELETE FROM table_nas_login_info WHERE hostId = ? AND account = ?", hostId, account);
    }

    /** Overwrites the connection, identity and Wake-on-WAN columns of the login of hostId and account. */
    public int update(String host, String account, String password, String hostId, String port, String description, boolean isUseHttps,
                      String enableWow, String serial, String serverName, String ipArray, String macArray, String wowUserName,
                      String wowPwd, String wowDevices, String ddns, String wanIp, String cloudId, String portHttp, String portHttps) {
        return LoginDao.write(db, "UPDATE table_nas_login_info SET host = ?, password = ?, port = ?, description = ?, isUseHttps = ?, "
                        + "enableWow = ?, serial = ?, serverName = ?, ipArray = ?, macArray = ?, wowUserName = ?, wowPwd = ?, wowDevices = ?, "
                        + "ddns = ?, wanIp = ?, cloudId = ?, portHttp = ?, portHttps = ? WHERE hostId = ? AND account = ?",
                host, password, port, description, isUseHttps, enableWow, serial, serverName, ipArray, macArray, wowUserName,
                wowPwd, wowDevices, ddns, wanIp, cloudId, portHttp, portHttps, hostId, account);
    }
}
