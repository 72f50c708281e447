package unnamed;

import androidx.sqlite.SQLiteStatement;

import com.velveza.airemote.autoscan.database.AutoScanInfoEntity;
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds one entity to an insert statement and supplies the matching SQL. Each instance serves one
 * table, chosen by adapterKind when it is built.
 */
public final class EntityInsertAdapter extends androidx.room.EntityInsertAdapter {
    // Selects the entity table: 0 = NAS info, 1 = login info, otherwise NAS login info.
    public final int adapterKind;

    /**
     * Any value other than 0 or 1, including negatives, selects NAS login info in both bind and
     * createQuery.
     */
    public EntityInsertAdapter(int i) {
        this.adapterKind = i;
    }

    /**
     * Fills the placeholders of the query that createQuery returns for the same adapterKind. Bind
     * indices are 1-based and must follow that query's column list exactly, so adding, removing or
     * reordering a column means changing both places together. obj must be the entity type of the
     * chosen table, or the cast throws ClassCastException.
     */
    @Override // unnamed.Closeables
    public final void bind(SQLiteStatement statement, final Object obj) {
        SqliteStatement sqLiteStatement = new SqliteStatement(statement);
        switch (this.adapterKind) {
            // NAS info has 16 placeholders. The statement and entity are checked for null, but
            // none of the string getters is, so every string column is bound as the entity returns
            // it.
            case 0:
                AutoScanInfoEntity entity = (AutoScanInfoEntity) obj;
                Intrinsics.checkNotNullParameter(sqLiteStatement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // Booleans are stored as 1 or 0. For example, an entity with HTTPS enabled binds 1
                // into isHttpsEnabled.
                sqLiteStatement.bindLong(1, entity.isHttpsEnabled() ? 1L : 0);
                sqLiteStatement.bindLong(2, entity.isHttpEnabled() ? 1L : 0);
                sqLiteStatement.bindLong(3, entity.getCanSuspend() ? 1L : 0);
                sqLiteStatement.bindLong(4, entity.getCanWol() ? 1L : 0);
                // From here the index alone links a value to its column. For example, 14 is host
                // and 16 is modifyTime, matching their places in the column list.
                sqLiteStatement.bindString(5, entity.getVersion());
                sqLiteStatement.bindString(6, entity.getSerialNumber());
                sqLiteStatement.bindString(7, entity.getPort());
                sqLiteStatement.bindString(8, entity.getHttpsPort());
                sqLiteStatement.bindString(9, entity.getHttpPort());
                sqLiteStatement.bindString(10, entity.getModel());
                sqLiteStatement.bindString(11, entity.getMacArray());
                sqLiteStatement.bindString(12, entity.getHostId());
                sqLiteStatement.bindString(13, entity.getServiceName());
                String host = entity.getHost();
                sqLiteStatement.bindString(14, host);
                sqLiteStatement.bindLong(15, entity.getHasHdmi() ? 1L : 0);
                String modifyTime = entity.getModifyTime();
                sqLiteStatement.bindString(16, modifyTime);
                return;
            // Login info has 42 placeholders. Only the statement is checked, and account and
            // hostId are the only values required to be non-null. Every other string binds SQL
            // NULL when absent, so those columns must accept NULL.
            case 1:
                LoginInfoEntity entity2 = (LoginInfoEntity) obj;
                Intrinsics.checkNotNullParameter(sqLiteStatement, "statement");
                String host2 = entity2.getHost();
                // A null value becomes SQL NULL rather than an empty string, so a reader sees the
                // field as absent. The same pattern repeats for each nullable column below.
                if (host2 == null) {
                    sqLiteStatement.bindNull(1);
                } else {
                    sqLiteStatement.bindString(1, host2);
                }
                String account = entity2.getAccount();
                // A null account fails here. Column 1 has already been bound on the statement by
                // then.
                Intrinsics.checkNotNullExpressionValue(account, "getAccount(...)");
                sqLiteStatement.bindString(2, account);

                String password = entity2.getPassword();
                if (password == null) {
                    sqLiteStatement.bindNull(3);
                } else {
                    sqLiteStatement.bindString(3, password);
                }
                String port = entity2.getPort();
                if (port == null) {
                    sqLiteStatement.bindNull(4);
                } else {
                    sqLiteStatement.bindString(4, port);
                }
                String description = entity2.getDescription();
                if (description == null) {
                    sqLiteStatement.bindNull(5);
                } else {
                    sqLiteStatement.bindString(5, description);
                }
                // isUseHttps is a primitive flag, so it is always bound, as 1 or 0, never as NULL.
                sqLiteStatement.bindLong(6, entity2.isUseHttps() ? 1L : 0);
                String identifyMessage = entity2.getIdentifyMessage();
                if (identifyMessage == null) {
                    sqLiteStatement.bindNull(7);
                } else {
                    sqLiteStatement.bindString(7, identifyMessage);
                }
                String identifyPassport = entity2.getIdentifyPassport();
                if (identifyPassport == null) {
                    sqLiteStatement.bindNull(8);
                } else {
                    sqLiteStatement.bindString(8, identifyPassport);
                }
                String passport = entity2.getPassport();
                if (passport == null) {
                    sqLiteStatement.bindNull(9);
                } else {
                    sqLiteStatement.bindString(9, passport);
                }
                String cloudId = entity2.getCloudId();
                if (cloudId == null) {
                    sqLiteStatement.bindNull(10);
                } else {
                    sqLiteStatement.bindString(10, cloudId);
                }
                String ddns = entity2.getDdns();
                if (ddns == null) {
                    sqLiteStatement.bindNull(11);
                } else {
                    sqLiteStatement.bindString(11, ddns);
                }
                String hostId = entity2.getHostId();
                // A null hostId fails here, after columns 1 to 11 are already bound.
                Intrinsics.checkNotNullExpressionValue(hostId, "getHostId(...)");
                sqLiteStatement.bindString(12, hostId);
                String portHttp = entity2.getPortHttp();
                if (portHttp == null) {
                    sqLiteStatement.bindNull(13);
                } else {
                    sqLiteStatement.bindString(13, portHttp);
                }
                String portHttps = entity2.getPortHttps();
                if (portHttps == null) {
                    sqLiteStatement.bindNull(14);
                } else {
                    sqLiteStatement.bindString(14, portHttps);
                }
                String macArray = entity2.getMacArray();
                if (macArray == null) {
                    sqLiteStatement.bindNull(15);
                } else {
                    sqLiteStatement.bindString(15, macArray);
                }
                String ipArray = entity2.getIpArray();
                if (ipArray == null) {
                    sqLiteStatement.bindNull(16);
                } else {
                    sqLiteStatement.bindString(16, ipArray);
                }
                String wanIp = entity2.getWanIp();
                if (wanIp == null) {
                    sqLiteStatement.bindNull(17);
                } else {
                    sqLiteStatement.bindString(17, wanIp);
                }
                String serverName = entity2.getServerName();
                if (serverName == null) {
                    sqLiteStatement.bindNull(18);
                } else {
                    sqLiteStatement.bindString(18, serverName);
                }
                String isAdministrators = entity2.getIsAdministrators();
                if (isAdministrators == null) {
                    sqLiteStatement.bindNull(19);
                } else {
                    sqLiteStatement.bindString(19, isAdministrators);
                }
                String isAdminGroup = entity2.getIsAdminGroup();
                if (isAdminGroup == null) {
                    sqLiteStatement.bindNull(20);
                } else {
                    sqLiteStatement.bindString(20, isAdminGroup);
                }
                // The query spells this column osbit. Position 21 is what links the two, not the
                // name.
                String osBit = entity2.getOsBit();
                if (osBit == null) {
                    sqLiteStatement.bindNull(21);
                } else {
                    sqLiteStatement.bindString(21, osBit);
                }
                String canHotPlug = entity2.getCanHotPlug();
                if (canHotPlug == null) {
                    sqLiteStatement.bindNull(22);
                } else {
                    sqLiteStatement.bindString(22, canHotPlug);
                }
                String canSuspend = entity2.getCanSuspend();
                if (canSuspend == null) {
                    sqLiteStatement.bindNull(23);
                } else {
                    sqLiteStatement.bindString(23, canSuspend);
                }
                String hasLastState = entity2.getHasLastState();
                if (hasLastState == null) {
                    sqLiteStatement.bindNull(24);
                } else {
                    sqLiteStatement.bindString(24, hasLastState);
                }
                String hasLcm = entity2.getHasLcm();
                if (hasLcm == null) {
                    sqLiteStatement.bindNull(25);
                } else {
                    sqLiteStatement.bindString(25, hasLcm);
                }
                String hasMyArchive = entity2.getHasMyArchive();
                if (hasMyArchive == null) {
                    sqLiteStatement.bindNull(26);
                } else {
                    sqLiteStatement.bindString(26, hasMyArchive);
                }
                String hasOtBackup = entity2.getHasOtBackup();
                if (hasOtBackup == null) {
                    sqLiteStatement.bindNull(27);
                } else {
                    sqLiteStatement.bindString(27, hasOtBackup);
                }
                String model = entity2.getModel();
                if (model == null) {
                    sqLiteStatement.bindNull(28);
                } else {
                    sqLiteStatement.bindString(28, model);
                }
                String serial = entity2.getSerial();
                if (serial == null) {
                    sqLiteStatement.bindNull(29);
                } else {
                    sqLiteStatement.bindString(29, serial);
                }
                String version = entity2.getVersion();
                if (version == null) {
                    sqLiteStatement.bindNull(30);
                } else {
                    sqLiteStatement.bindString(30, version);
                }
                String platform = entity2.getPlatform();
                if (platform == null) {
                    sqLiteStatement.bindNull(31);
                } else {
                    sqLiteStatement.bindString(31, platform);
                }
                String lanPort = entity2.getLanPort();
                if (lanPort == null) {
                    sqLiteStatement.bindNull(32);
                } else {
                    sqLiteStatement.bindString(32, lanPort);
                }
                String sataPort = entity2.getSataPort();
                if (sataPort == null) {
                    sqLiteStatement.bindNull(33);
                } else {
                    sqLiteStatement.bindString(33, sataPort);
                }
                String sataBay = entity2.getSataBay();
                if (sataBay == null) {
                    sqLiteStatement.bindNull(34);
                } else {
                    sqLiteStatement.bindString(34, sataBay);
                }
                String isFromLocal = entity2.getIsFromLocal();
                if (isFromLocal == null) {
                    sqLiteStatement.bindNull(35);
                } else {
                    sqLiteStatement.bindString(35, isFromLocal);
                }
                String isLocal = entity2.getIsLocal();
                if (isLocal == null) {
                    sqLiteStatement.bindNull(36);
                } else {
                    sqLiteStatement.bindString(36, isLocal);
                }
                String chassis = entity2.getChassis();
                if (chassis == null) {
                    sqLiteStatement.bindNull(37);
                } else {
                    sqLiteStatement.bindString(37, chassis);
                }
                String wowUserName = entity2.getWowUserName();
                if (wowUserName == null) {
                    sqLiteStatement.bindNull(38);
                } else {
                    sqLiteStatement.bindString(38, wowUserName);
                }
                String wowPwd = entity2.getWowPwd();
                if (wowPwd == null) {
                    sqLiteStatement.bindNull(39);
                } else {
                    sqLiteStatement.bindString(39, wowPwd);
                }
                String wowDevices = entity2.getWowDevices();
                if (wowDevices == null) {
                    sqLiteStatement.bindNull(40);
                } else {
                    sqLiteStatement.bindString(40, wowDevices);
                }
                String enableWow = entity2.getEnableWow();
                if (enableWow == null) {
                    sqLiteStatement.bindNull(41);
                } else {
                    sqLiteStatement.bindString(41, enableWow);
                }
                // Placeholder 42 must stay last, to match modifyTime at the end of the column
                // list.
                String modifyTime2 = entity2.getModifyTime();
                if (modifyTime2 == null) {
                    sqLiteStatement.bindNull(42);
                } else {
                    sqLiteStatement.bindString(42, modifyTime2);
                }
                return;
            default:
                // NAS login info has 27 placeholders. The entity, hostId, account and enableWol
                // are bound without a null check. The remaining strings bind SQL NULL when absent.
                NasLoginInfoEntity entity3 = (NasLoginInfoEntity) obj;
                Intrinsics.checkNotNullParameter(sqLiteStatement, "statement");
                sqLiteStatement.bindString(1, entity3.getHostId());
                sqLiteStatement.bindString(2, entity3.getAccount());
                // The getter ends in Array but the column is ipv6Local. Likewise, ipv6GlobalArray
                // fills ipv6Global at position 4.
                String ipv6LocalArray = entity3.getIpv6LocalArray();
                if (ipv6LocalArray == null) {
                    sqLiteStatement.bindNull(3);
                } else {
                    sqLiteStatement.bindString(3, ipv6LocalArray);
                }
                String ipv6GlobalArray = entity3.getIpv6GlobalArray();
                if (ipv6GlobalArray == null) {
                    sqLiteStatement.bindNull(4);
                } else {
                    sqLiteStatement.bindString(4, ipv6GlobalArray);
                }
                String host3 = entity3.getHost();
                if (host3 == null) {
                    sqLiteStatement.bindNull(5);
                } else {
                    sqLiteStatement.bindString(5, host3);
                }
                String password2 = entity3.getPassword();
                if (password2 == null) {
                    sqLiteStatement.bindNull(6);
                } else {
                    sqLiteStatement.bindString(6, password2);
                }
                String port2 = entity3.getPort();
                if (port2 == null) {
                    sqLiteStatement.bindNull(7);
                } else {
                    sqLiteStatement.bindString(7, port2);
                }
                String description2 = entity3.getDescription();
                if (description2 == null) {
                    sqLiteStatement.bindNull(8);
                } else {
                    sqLiteStatement.bindString(8, description2);
                }
                // Stored as 1 or 0 in isUseHttps, position 9.
                sqLiteStatement.bindLong(9, entity3.isUseHttps() ? 1L : 0);
                String identifyMessage2 = entity3.getIdentifyMessage();
                if (identifyMessage2 == null) {
                    sqLiteStatement.bindNull(10);
                } else {
                    sqLiteStatement.bindString(10, identifyMessage2);
                }
                String identifyPassport2 = entity3.getIdentifyPassport();
                if (identifyPassport2 == null) {
                    sqLiteStatement.bindNull(11);
                } else {
                    sqLiteStatement.bindString(11, identifyPassport2);
                }
                String passport2 = entity3.getPassport();
                if (passport2 == null) {
                    sqLiteStatement.bindNull(12);
                } else {
                    sqLiteStatement.bindString(12, passport2);
                }
                String cloudId2 = entity3.getCloudId();
                if (cloudId2 == null) {
                    sqLiteStatement.bindNull(13);
                } else {
                    sqLiteStatement.bindString(13, cloudId2);
                }
                String ddns2 = entity3.getDdns();
                if (ddns2 == null) {
                    sqLiteStatement.bindNull(14);
                } else {
                    sqLiteStatement.bindString(14, ddns2);
                }
                String portHttp2 = entity3.getPortHttp();
                if (portHttp2 == null) {
                    sqLiteStatement.bindNull(15);
                } else {
                    sqLiteStatement.bindString(15, portHttp2);
                }
                String portHttps2 = entity3.getPortHttps();
                if (portHttps2 == null) {
                    sqLiteStatement.bindNull(16);
                } else {
                    sqLiteStatement.bindString(16, portHttps2);
                }
                String macArray2 = entity3.getMacArray();
                if (macArray2 == null) {
                    sqLiteStatement.bindNull(17);
                } else {
                    sqLiteStatement.bindString(17, macArray2);
                }
                String ipArray2 = entity3.getIpArray();
                if (ipArray2 == null) {
                    sqLiteStatement.bindNull(18);
                } else {
                    sqLiteStatement.bindString(18, ipArray2);
                }
                String wanIp2 = entity3.getWanIp();
                if (wanIp2 == null) {
                    sqLiteStatement.bindNull(19);
                } else {
                    sqLiteStatement.bindString(19, wanIp2);
                }
                String serverName2 = entity3.getServerName();
                if (serverName2 == null) {
                    sqLiteStatement.bindNull(20);
                } else {
                    sqLiteStatement.bindString(20, serverName2);
                }
                String serial2 = entity3.getSerial();
                if (serial2 == null) {
                    sqLiteStatement.bindNull(21);
                } else {
                    sqLiteStatement.bindString(21, serial2);
                }
                String wowUserName2 = entity3.getWowUserName();
                if (wowUserName2 == null) {
                    sqLiteStatement.bindNull(22);
                } else {
                    sqLiteStatement.bindString(22, wowUserName2);
                }
                String wowPwd2 = entity3.getWowPwd();
                if (wowPwd2 == null) {
                    sqLiteStatement.bindNull(23);
                } else {
                    sqLiteStatement.bindString(23, wowPwd2);
                }
                String wowDevices2 = entity3.getWowDevices();
                if (wowDevices2 == null) {
                    sqLiteStatement.bindNull(24);
                } else {
                    sqLiteStatement.bindString(24, wowDevices2);
                }
                String enableWow2 = entity3.getEnableWow();
                if (enableWow2 == null) {
                    sqLiteStatement.bindNull(25);
                } else {
                    sqLiteStatement.bindString(25, enableWow2);
                }
                // enableWol is bound directly, unlike its nullable neighbours, so a null value is
                // passed straight to bindString.
                sqLiteStatement.bindString(26, entity3.getEnableWol());
                String modifyTime3 = entity3.getModifyTime();
                if (modifyTime3 == null) {
                    sqLiteStatement.bindNull(27);
                } else {
                    sqLiteStatement.bindString(27, modifyTime3);
                }
                return;
        }
    }

    /**
     * Returns the SQL for adapterKind, with branches matching bind: 0 gives NAS info, 1 gives
     * login info, and any other value gives NAS login info.
     */
    @Override // unnamed.Closeables
    public final String createQuery() {
        int i = this.adapterKind;
        // INSERT OR REPLACE: a row that clashes on a unique key is deleted and replaced, so the
        // latest NAS info wins.
        if (i == 0) {
            return "INSERT OR REPLACE INTO `table_nasInfo` (`isHttpsEnabled`,`isHttpEnabled`,`canSuspend`,`canWol`,`version`,`serialNumber`,`port`,`httpsPort`,`httpPort`,`model`,`macArray`,`hostId`,`serviceName`,`host`,`hasHdmi`,`modifyTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
        // INSERT OR IGNORE: on a unique-key clash the stored row stays and this insert is dropped
        // without an error. Overwriting needs an update instead.
        if (i != 1) {
            return "INSERT OR IGNORE INTO `table_nas_login_info` (`hostId`,`account`,`ipv6Local`,`ipv6Global`,`host`,`password`,`port`,`description`,`isUseHttps`,`identifyMessage`,`identifyPassport`,`passport`,`cloudId`,`ddns`,`portHttp`,`portHttps`,`macArray`,`ipArray`,`wanIp`,`serverName`,`serial`,`wowUserName`,`wowPwd`,`wowDevices`,`enableWow`,`enableWol`,`modifyTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
        // Login info also uses INSERT OR IGNORE, so inserting a key that already exists keeps the
        // stored login.
        return "INSERT OR IGNORE INTO `table_loginInfo` (`host`,`account`,`password`,`port`,`description`,`isUseHttps`,`identifyMessage`,`identifyPassport`,`passport`,`cloudId`,`ddns`,`hostId`,`portHttp`,`portHttps`,`macArray`,`ipArray`,`wanIp`,`serverName`,`isAdministrators`,`isAdminGroup`,`osbit`,`canHotPlug`,`canSuspend`,`hasLastState`,`hasLcm`,`hasMyArchive`,`hasOtBackup`,`model`,`serial`,`version`,`platform`,`lanPort`,`sataPort`,`sataBay`,`isFromLocal`,`isLocal`,`chassis`,`wowUserName`,`wowPwd`,`wowDevices`,`enableWow`,`modifyTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
