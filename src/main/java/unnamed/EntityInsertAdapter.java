/*
 * Writes rows for three Room entity tables through one adapter class, and adapterKind picks the
 * table. Room takes the INSERT text from createQuery and calls bind for each entity to fill its
 * placeholders. Both methods branch on the same field, so an instance stays tied to one table.
 * Nullable strings bind SQL NULL and booleans bind 1 or 0. The NAS info table replaces rows on
 * conflict, while the two login tables ignore conflicting inserts.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

import com.velveza.airemote.autoscan.database.AutoScanInfoEntity;
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The subclass adds no state beyond adapterKind, so one instance serves a single table for its
 * whole life.
 */
public final class EntityInsertAdapter extends androidx.room.EntityInsertAdapter {
    // Selects the entity table: 0 = NAS info, 1 = login info, otherwise NAS login info.
    public final int adapterKind;

    /**
     * Any int is accepted. Values other than 0 and 1 fall to the NAS login info branch in both
     * bind and createQuery, so for example 2 and -1 both write to table_nas_login_info.
     */
    public EntityInsertAdapter(int adapterKind) {
        this.adapterKind = adapterKind;
    }

    /**
     * Fills the placeholders of the query that createQuery returns for the same adapterKind. Bind
     * indices are 1-based and must follow that query's column list exactly, so adding, removing or
     * reordering a column means changing both places together. entity must be the entity type of the
     * chosen table, or the cast throws ClassCastException.
     */
    @Override // androidx.room.EntityInsertAdapter
    public final void bind(SQLiteStatement statement, final Object entity) {
        // Room's statement is wrapped once per call, and every bind below goes through this
        // wrapper.
        SqliteStatement sqLiteStatement = new SqliteStatement(statement);
        // Each case returns right after its last bind, so no case falls through into the next.
        switch (this.adapterKind) {
            case 0:
                AutoScanInfoEntity nasInfo = (AutoScanInfoEntity) entity;
                // A null entity passes the cast but fails this check, before any column is bound.
                Intrinsics.checkNotNullParameter(sqLiteStatement, "statement");
                Intrinsics.checkNotNullParameter(nasInfo, "entity");
                // Columns 1 to 4 store booleans as 1 for true and 0 for false. For example, an
                // entity with HTTPS on and HTTP off binds 1 and then 0.
                sqLiteStatement.bindLong(1, nasInfo.isHttpsEnabled() ? 1L : 0);
                sqLiteStatement.bindLong(2, nasInfo.isHttpEnabled() ? 1L : 0);
                sqLiteStatement.bindLong(3, nasInfo.getCanSuspend() ? 1L : 0);
                sqLiteStatement.bindLong(4, nasInfo.getCanWol() ? 1L : 0);
                // Columns 5 through 14 pass each getter result straight to bindString, with none
                // of the bindNull branches that the other two cases use.
                sqLiteStatement.bindString(5, nasInfo.getVersion());
                sqLiteStatement.bindString(6, nasInfo.getSerialNumber());
                sqLiteStatement.bindString(7, nasInfo.getPort());
                sqLiteStatement.bindString(8, nasInfo.getHttpsPort());
                sqLiteStatement.bindString(9, nasInfo.getHttpPort());
                sqLiteStatement.bindString(10, nasInfo.getModel());
                sqLiteStatement.bindString(11, nasInfo.getMacArray());
                sqLiteStatement.bindString(12, nasInfo.getHostId());
                sqLiteStatement.bindString(13, nasInfo.getServiceName());
                sqLiteStatement.bindString(14, nasInfo.getHost());
                // hasHdmi sits at 15, after host, matching its place near the end of the kind 0
                // column list.
                sqLiteStatement.bindLong(15, nasInfo.getHasHdmi() ? 1L : 0);
                // modifyTime is the last of the 16 placeholders, and the kind 0 query lists
                // exactly 16 columns and 16 question marks.
                sqLiteStatement.bindString(16, nasInfo.getModifyTime());
                return;
            case 1:
                // Kind 1 casts to LoginInfoEntity for table_loginInfo and binds positions 1 to 42
                // in order.
                LoginInfoEntity loginInfo = (LoginInfoEntity) entity;
                Intrinsics.checkNotNullParameter(sqLiteStatement, "statement");
                String host = loginInfo.getHost();
                // Most getters in this case may return null. Each is bound with bindNull when null
                // and with bindString otherwise, so the column stores SQL NULL for a missing
                // value.
                if (host == null) {
                    sqLiteStatement.bindNull(1);
                } else {
                    sqLiteStatement.bindString(1, host);
                }
                String account = loginInfo.getAccount();
                // account is required. If getAccount returns null, this check throws and the
                // exception leaves bind with only column 1 bound.
                Intrinsics.checkNotNullExpressionValue(account, "getAccount(...)");
                sqLiteStatement.bindString(2, account);

                String password = loginInfo.getPassword();
                if (password == null) {
                    sqLiteStatement.bindNull(3);
                } else {
                    sqLiteStatement.bindString(3, password);
                }
                String port = loginInfo.getPort();
                if (port == null) {
                    sqLiteStatement.bindNull(4);
                } else {
                    sqLiteStatement.bindString(4, port);
                }
                String description = loginInfo.getDescription();
                if (description == null) {
                    sqLiteStatement.bindNull(5);
                } else {
                    sqLiteStatement.bindString(5, description);
                }
                // isUseHttps at 6 is the only boolean in this case, and it binds as 1 or 0 like
                // the kind 0 flags.
                sqLiteStatement.bindLong(6, loginInfo.isUseHttps() ? 1L : 0);
                // Columns 7 to 11 follow the query order: identifyMessage, identifyPassport,
                // passport, cloudId and ddns.
                String identifyMessage = loginInfo.getIdentifyMessage();
                if (identifyMessage == null) {
                    sqLiteStatement.bindNull(7);
                } else {
                    sqLiteStatement.bindString(7, identifyMessage);
                }
                String identifyPassport = loginInfo.getIdentifyPassport();
                if (identifyPassport == null) {
                    sqLiteStatement.bindNull(8);
                } else {
                    sqLiteStatement.bindString(8, identifyPassport);
                }
                String passport = loginInfo.getPassport();
                if (passport == null) {
                    sqLiteStatement.bindNull(9);
                } else {
                    sqLiteStatement.bindString(9, passport);
                }
                String cloudId = loginInfo.getCloudId();
                if (cloudId == null) {
                    sqLiteStatement.bindNull(10);
                } else {
                    sqLiteStatement.bindString(10, cloudId);
                }
                String ddns = loginInfo.getDdns();
                if (ddns == null) {
                    sqLiteStatement.bindNull(11);
                } else {
                    sqLiteStatement.bindString(11, ddns);
                }
                String hostId = loginInfo.getHostId();
                // hostId at 12 is the second required value. A null result stops binding here,
                // after columns 1 to 11 are already set.
                Intrinsics.checkNotNullExpressionValue(hostId, "getHostId(...)");
                sqLiteStatement.bindString(12, hostId);
                // Columns 13 to 18 follow the order portHttp, portHttps, macArray, ipArray, wanIp
                // and serverName.
                String portHttp = loginInfo.getPortHttp();
                if (portHttp == null) {
                    sqLiteStatement.bindNull(13);
                } else {
                    sqLiteStatement.bindString(13, portHttp);
                }
                String portHttps = loginInfo.getPortHttps();
                if (portHttps == null) {
                    sqLiteStatement.bindNull(14);
                } else {
                    sqLiteStatement.bindString(14, portHttps);
                }
                String macArray = loginInfo.getMacArray();
                if (macArray == null) {
                    sqLiteStatement.bindNull(15);
                } else {
                    sqLiteStatement.bindString(15, macArray);
                }
                String ipArray = loginInfo.getIpArray();
                if (ipArray == null) {
                    sqLiteStatement.bindNull(16);
                } else {
                    sqLiteStatement.bindString(16, ipArray);
                }
                String wanIp = loginInfo.getWanIp();
                if (wanIp == null) {
                    sqLiteStatement.bindNull(17);
                } else {
                    sqLiteStatement.bindString(17, wanIp);
                }
                String serverName = loginInfo.getServerName();
                if (serverName == null) {
                    sqLiteStatement.bindNull(18);
                } else {
                    sqLiteStatement.bindString(18, serverName);
                }
                // Columns 19 to 27 hold values that the entity returns as strings rather than
                // booleans, so they bind as text or NULL.
                String isAdministrators = loginInfo.getIsAdministrators();
                if (isAdministrators == null) {
                    sqLiteStatement.bindNull(19);
                } else {
                    sqLiteStatement.bindString(19, isAdministrators);
                }
                String isAdminGroup = loginInfo.getIsAdminGroup();
                if (isAdminGroup == null) {
                    sqLiteStatement.bindNull(20);
                } else {
                    sqLiteStatement.bindString(20, isAdminGroup);
                }
                // getOsBit feeds the column spelled `osbit` in the query. Binding is by position,
                // so only index 21 ties them together.
                String osBit = loginInfo.getOsBit();
                if (osBit == null) {
                    sqLiteStatement.bindNull(21);
                } else {
                    sqLiteStatement.bindString(21, osBit);
                }
                String canHotPlug = loginInfo.getCanHotPlug();
                if (canHotPlug == null) {
                    sqLiteStatement.bindNull(22);
                } else {
                    sqLiteStatement.bindString(22, canHotPlug);
                }
                String canSuspend = loginInfo.getCanSuspend();
                if (canSuspend == null) {
                    sqLiteStatement.bindNull(23);
                } else {
                    sqLiteStatement.bindString(23, canSuspend);
                }
                String hasLastState = loginInfo.getHasLastState();
                if (hasLastState == null) {
                    sqLiteStatement.bindNull(24);
                } else {
                    sqLiteStatement.bindString(24, hasLastState);
                }
                String hasLcm = loginInfo.getHasLcm();
                if (hasLcm == null) {
                    sqLiteStatement.bindNull(25);
                } else {
                    sqLiteStatement.bindString(25, hasLcm);
                }
                String hasMyArchive = loginInfo.getHasMyArchive();
                if (hasMyArchive == null) {
                    sqLiteStatement.bindNull(26);
                } else {
                    sqLiteStatement.bindString(26, hasMyArchive);
                }
                String hasOtBackup = loginInfo.getHasOtBackup();
                if (hasOtBackup == null) {
                    sqLiteStatement.bindNull(27);
                } else {
                    sqLiteStatement.bindString(27, hasOtBackup);
                }
                // Columns 28 to 37 run in the order model, serial, version, platform, lanPort,
                // sataPort, sataBay, isFromLocal, isLocal and chassis.
                String model = loginInfo.getModel();
                if (model == null) {
                    sqLiteStatement.bindNull(28);
                } else {
                    sqLiteStatement.bindString(28, model);
                }
                String serial = loginInfo.getSerial();
                if (serial == null) {
                    sqLiteStatement.bindNull(29);
                } else {
                    sqLiteStatement.bindString(29, serial);
                }
                String version = loginInfo.getVersion();
                if (version == null) {
                    sqLiteStatement.bindNull(30);
                } else {
                    sqLiteStatement.bindString(30, version);
                }
                String platform = loginInfo.getPlatform();
                if (platform == null) {
                    sqLiteStatement.bindNull(31);
                } else {
                    sqLiteStatement.bindString(31, platform);
                }
                String lanPort = loginInfo.getLanPort();
                if (lanPort == null) {
                    sqLiteStatement.bindNull(32);
                } else {
                    sqLiteStatement.bindString(32, lanPort);
                }
                String sataPort = loginInfo.getSataPort();
                if (sataPort == null) {
                    sqLiteStatement.bindNull(33);
                } else {
                    sqLiteStatement.bindString(33, sataPort);
                }
                String sataBay = loginInfo.getSataBay();
                if (sataBay == null) {
                    sqLiteStatement.bindNull(34);
                } else {
                    sqLiteStatement.bindString(34, sataBay);
                }
                String isFromLocal = loginInfo.getIsFromLocal();
                if (isFromLocal == null) {
                    sqLiteStatement.bindNull(35);
                } else {
                    sqLiteStatement.bindString(35, isFromLocal);
                }
                String isLocal = loginInfo.getIsLocal();
                if (isLocal == null) {
                    sqLiteStatement.bindNull(36);
                } else {
                    sqLiteStatement.bindString(36, isLocal);
                }
                String chassis = loginInfo.getChassis();
                if (chassis == null) {
                    sqLiteStatement.bindNull(37);
                } else {
                    sqLiteStatement.bindString(37, chassis);
                }
                // Columns 38 to 41 hold the four wow values, and each binds as text or NULL like
                // the rest.
                String wowUserName = loginInfo.getWowUserName();
                if (wowUserName == null) {
                    sqLiteStatement.bindNull(38);
                } else {
                    sqLiteStatement.bindString(38, wowUserName);
                }
                String wowPwd = loginInfo.getWowPwd();
                if (wowPwd == null) {
                    sqLiteStatement.bindNull(39);
                } else {
                    sqLiteStatement.bindString(39, wowPwd);
                }
                String wowDevices = loginInfo.getWowDevices();
                if (wowDevices == null) {
                    sqLiteStatement.bindNull(40);
                } else {
                    sqLiteStatement.bindString(40, wowDevices);
                }
                String enableWow = loginInfo.getEnableWow();
                if (enableWow == null) {
                    sqLiteStatement.bindNull(41);
                } else {
                    sqLiteStatement.bindString(41, enableWow);
                }
                // modifyTime closes at 42, which equals the number of columns and of question
                // marks in the kind 1 query.
                String modifyTime = loginInfo.getModifyTime();
                if (modifyTime == null) {
                    sqLiteStatement.bindNull(42);
                } else {
                    sqLiteStatement.bindString(42, modifyTime);
                }
                return;
            default:
                // The default case covers every adapterKind other than 0 and 1 and casts to
                // NasLoginInfoEntity.
                NasLoginInfoEntity nasLoginInfo = (NasLoginInfoEntity) entity;
                Intrinsics.checkNotNullParameter(sqLiteStatement, "statement");
                // hostId and account at 1 and 2 go straight to bindString with no bindNull branch,
                // the same pattern as kind 0.
                sqLiteStatement.bindString(1, nasLoginInfo.getHostId());
                sqLiteStatement.bindString(2, nasLoginInfo.getAccount());
                // getIpv6LocalArray and getIpv6GlobalArray feed the columns named `ipv6Local` and
                // `ipv6Global`. Only their positions, 3 and 4, link the getters to those columns.
                String ipv6LocalArray = nasLoginInfo.getIpv6LocalArray();
                if (ipv6LocalArray == null) {
                    sqLiteStatement.bindNull(3);
                } else {
                    sqLiteStatement.bindString(3, ipv6LocalArray);
                }
                String ipv6GlobalArray = nasLoginInfo.getIpv6GlobalArray();
                if (ipv6GlobalArray == null) {
                    sqLiteStatement.bindNull(4);
                } else {
                    sqLiteStatement.bindString(4, ipv6GlobalArray);
                }
                // Fields from here on follow the kind 1 order but at shifted positions. For
                // example, host moves from 1 in kind 1 to 5 here, and isUseHttps moves from 6 to
                // 9, so indices cannot be copied between cases.
                String host3 = nasLoginInfo.getHost();
                if (host3 == null) {
                    sqLiteStatement.bindNull(5);
                } else {
                    sqLiteStatement.bindString(5, host3);
                }
                String password2 = nasLoginInfo.getPassword();
                if (password2 == null) {
                    sqLiteStatement.bindNull(6);
                } else {
                    sqLiteStatement.bindString(6, password2);
                }
                String port2 = nasLoginInfo.getPort();
                if (port2 == null) {
                    sqLiteStatement.bindNull(7);
                } else {
                    sqLiteStatement.bindString(7, port2);
                }
                String description2 = nasLoginInfo.getDescription();
                if (description2 == null) {
                    sqLiteStatement.bindNull(8);
                } else {
                    sqLiteStatement.bindString(8, description2);
                }
                sqLiteStatement.bindLong(9, nasLoginInfo.isUseHttps() ? 1L : 0);
                String identifyMessage2 = nasLoginInfo.getIdentifyMessage();
                if (identifyMessage2 == null) {
                    sqLiteStatement.bindNull(10);
                } else {
                    sqLiteStatement.bindString(10, identifyMessage2);
                }
                String identifyPassport2 = nasLoginInfo.getIdentifyPassport();
                if (identifyPassport2 == null) {
                    sqLiteStatement.bindNull(11);
                } else {
                    sqLiteStatement.bindString(11, identifyPassport2);
                }
                String passport2 = nasLoginInfo.getPassport();
                if (passport2 == null) {
                    sqLiteStatement.bindNull(12);
                } else {
                    sqLiteStatement.bindString(12, passport2);
                }
                String cloudId2 = nasLoginInfo.getCloudId();
                if (cloudId2 == null) {
                    sqLiteStatement.bindNull(13);
                } else {
                    sqLiteStatement.bindString(13, cloudId2);
                }
                String ddns2 = nasLoginInfo.getDdns();
                if (ddns2 == null) {
                    sqLiteStatement.bindNull(14);
                } else {
                    sqLiteStatement.bindString(14, ddns2);
                }
                String portHttp2 = nasLoginInfo.getPortHttp();
                if (portHttp2 == null) {
                    sqLiteStatement.bindNull(15);
                } else {
                    sqLiteStatement.bindString(15, portHttp2);
                }
                String portHttps2 = nasLoginInfo.getPortHttps();
                if (portHttps2 == null) {
                    sqLiteStatement.bindNull(16);
                } else {
                    sqLiteStatement.bindString(16, portHttps2);
                }
                String macArray2 = nasLoginInfo.getMacArray();
                if (macArray2 == null) {
                    sqLiteStatement.bindNull(17);
                } else {
                    sqLiteStatement.bindString(17, macArray2);
                }
                String ipArray2 = nasLoginInfo.getIpArray();
                if (ipArray2 == null) {
                    sqLiteStatement.bindNull(18);
                } else {
                    sqLiteStatement.bindString(18, ipArray2);
                }
                String wanIp2 = nasLoginInfo.getWanIp();
                if (wanIp2 == null) {
                    sqLiteStatement.bindNull(19);
                } else {
                    sqLiteStatement.bindString(19, wanIp2);
                }
                String serverName2 = nasLoginInfo.getServerName();
                if (serverName2 == null) {
                    sqLiteStatement.bindNull(20);
                } else {
                    sqLiteStatement.bindString(20, serverName2);
                }
                // serial at 21 comes right after serverName, because this query has no columns for
                // kind 1's positions 19 to 27.
                String serial2 = nasLoginInfo.getSerial();
                if (serial2 == null) {
                    sqLiteStatement.bindNull(21);
                } else {
                    sqLiteStatement.bindString(21, serial2);
                }
                String wowUserName2 = nasLoginInfo.getWowUserName();
                if (wowUserName2 == null) {
                    sqLiteStatement.bindNull(22);
                } else {
                    sqLiteStatement.bindString(22, wowUserName2);
                }
                String wowPwd2 = nasLoginInfo.getWowPwd();
                if (wowPwd2 == null) {
                    sqLiteStatement.bindNull(23);
                } else {
                    sqLiteStatement.bindString(23, wowPwd2);
                }
                String wowDevices2 = nasLoginInfo.getWowDevices();
                if (wowDevices2 == null) {
                    sqLiteStatement.bindNull(24);
                } else {
                    sqLiteStatement.bindString(24, wowDevices2);
                }
                String enableWow2 = nasLoginInfo.getEnableWow();
                if (enableWow2 == null) {
                    sqLiteStatement.bindNull(25);
                } else {
                    sqLiteStatement.bindString(25, enableWow2);
                }
                // enableWol at 26 is bound directly with bindString, while enableWow at 25 has a
                // bindNull branch.
                sqLiteStatement.bindString(26, nasLoginInfo.getEnableWol());
                // modifyTime ends at 27, matching the 27 columns and placeholders of the default
                // query.
                String modifyTime3 = nasLoginInfo.getModifyTime();
                if (modifyTime3 == null) {
                    sqLiteStatement.bindNull(27);
                } else {
                    sqLiteStatement.bindString(27, modifyTime3);
                }
                return;
        }
    }

    @Override // androidx.room.EntityInsertAdapter
    public final String createQuery() {
        int kind = this.adapterKind;
        // The checks run in the order 0, then not 1, then 1. This sends every value other than 0
        // and 1 to the NAS login info query, just as bind's default case does.
        if (kind == 0) {
            // With INSERT OR REPLACE, when a new row conflicts on a unique or primary key, SQLite
            // deletes the old row and inserts this one, so the latest bound values win.
            return "INSERT OR REPLACE INTO `table_nasInfo` (`isHttpsEnabled`,`isHttpEnabled`,`canSuspend`,`canWol`,`version`,`serialNumber`,`port`,`httpsPort`,`httpPort`,`model`,`macArray`,`hostId`,`serviceName`,`host`,`hasHdmi`,`modifyTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
        if (kind != 1) {
            // With INSERT OR IGNORE, a conflicting row is skipped and the existing row stays as it
            // was, so inserting the same key twice keeps the first values.
            return "INSERT OR IGNORE INTO `table_nas_login_info` (`hostId`,`account`,`ipv6Local`,`ipv6Global`,`host`,`password`,`port`,`description`,`isUseHttps`,`identifyMessage`,`identifyPassport`,`passport`,`cloudId`,`ddns`,`portHttp`,`portHttps`,`macArray`,`ipArray`,`wanIp`,`serverName`,`serial`,`wowUserName`,`wowPwd`,`wowDevices`,`enableWow`,`enableWol`,`modifyTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
        // The same OR IGNORE rule applies to table_loginInfo. This column list must stay in step
        // with the 42 binds of case 1.
        return "INSERT OR IGNORE INTO `table_loginInfo` (`host`,`account`,`password`,`port`,`description`,`isUseHttps`,`identifyMessage`,`identifyPassport`,`passport`,`cloudId`,`ddns`,`hostId`,`portHttp`,`portHttps`,`macArray`,`ipArray`,`wanIp`,`serverName`,`isAdministrators`,`isAdminGroup`,`osbit`,`canHotPlug`,`canSuspend`,`hasLastState`,`hasLcm`,`hasMyArchive`,`hasOtBackup`,`model`,`serial`,`version`,`platform`,`lanPort`,`sataPort`,`sataBay`,`isFromLocal`,`isLocal`,`chassis`,`wowUserName`,`wowPwd`,`wowDevices`,`enableWow`,`modifyTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
