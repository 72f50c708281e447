/*
 * Holds one saved login and passes it between Android components. The Parcel constructor and
 * writeToParcel mirror each other over 43 values, 42 strings plus one byte for isUseHttps, in
 * field order. verifyCode and select are left out of the parcel, so a copy that crossed an Intent
 * or Bundle has verifyCode null and select false. Identity rests on hostId and account alone, so
 * sets, maps and list lookups treat two entries for the same device and account as one.
 */
package com.velveza.libraryasustorlogin.login.database;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One saved login of table_loginInfo, keyed by hostId and account (equals and hashCode use only
 * those two). showFlag, verifyCode and select are not columns: showFlag travels with the login
 * to the companion apps, verifyCode is the one-time code of a pending login, select marks the
 * entry in the server manager's selection mode.
 */
public class LoginInfoEntity implements Parcelable {

    /**
     * The fields keep the parcel order. Most are plain strings that this class never checks or
     * parses.
     */
    private String host;
    /**
     * Starts empty rather than null, so a new entity compares and hashes on a non-null key. The
     * parcel constructor and setAccount can still store null here.
     */
    private String account = "";
    private String password;
    private String port;
    private String description;
    /**
     * The only parcelled boolean; it goes out as one byte. Its getter is isUseHttps() and its
     * setter setUseHttps(), so Kotlin code sees it as the property isUseHttps.
     */
    private boolean isUseHttps;
    private String identifyMessage;
    private String identifyPassport;
    private String passport;
    private String cloudId;
    private String ddns;
    /**
     * Same default as account: empty, not null, until a setter or the parcel replaces it.
     */
    private String hostId = "";
    private String portHttp;
    private String portHttps;
    private String macArray;
    private String ipArray;
    private String wanIp;
    private String serverName;
    /**
     * From here down to chassis, device attributes are kept as strings. This class never
     * interprets their text, so their format is decided by the code that fills them.
     */
    private String isAdministrators;
    private String isAdminGroup;
    private String osBit;
    private String canHotPlug;
    private String canSuspend;
    private String hasLastState;
    private String hasLcm;
    private String hasMyArchive;
    private String hasOtBackup;
    private String model;
    private String serial;
    private String version;
    private String platform;
    private String lanPort;
    private String sataPort;
    private String sataBay;
    private String isFromLocal;
    private String isLocal;
    private String chassis;
    private String wowUserName;
    private String wowPwd;
    private String wowDevices;
    private String enableWow;
    private String modifyTime;
    /**
     * Last value in the parcel. A new parcelled field must be added at the same position in both
     * writeToParcel and the Parcel constructor.
     */
    private String showFlag;
    /**
     * Not parcelled, so a pending one-time code stays on this instance only.
     */
    private String verifyCode;
    /**
     * Neither parcelled nor part of equals, so toggling selection never changes an entity's
     * identity or hash.
     */
    private boolean select;

    /**
     * Android finds this field by name to rebuild the entity, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<LoginInfoEntity> CREATOR = new Creator<LoginInfoEntity>() {
        @Override
        public LoginInfoEntity createFromParcel(Parcel in) {
            return new LoginInfoEntity(in);
        }

        @Override
        public LoginInfoEntity[] newArray(int size) {
            return new LoginInfoEntity[size];
        }
    };

    /**
     * Leaves account and hostId as empty strings and every other reference field null.
     */
    public LoginInfoEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. One missing or extra read shifts every
     * later field: for example, removing the ddns read would make hostId take the ddns value, and
     * each field after it would take its neighbour's value.
     */
    protected LoginInfoEntity(Parcel in) {
        host = in.readString();
        account = in.readString();
        password = in.readString();
        port = in.readString();
        description = in.readString();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        isUseHttps = in.readByte() != 0;
        identifyMessage = in.readString();
        identifyPassport = in.readString();
        passport = in.readString();
        cloudId = in.readString();
        ddns = in.readString();
        // hostId and account come straight from the parcel, so a null written by the sender
        // replaces the empty-string defaults.
        hostId = in.readString();
        portHttp = in.readString();
        portHttps = in.readString();
        macArray = in.readString();
        ipArray = in.readString();
        wanIp = in.readString();
        serverName = in.readString();
        isAdministrators = in.readString();
        isAdminGroup = in.readString();
        osBit = in.readString();
        canHotPlug = in.readString();
        canSuspend = in.readString();
        hasLastState = in.readString();
        hasLcm = in.readString();
        hasMyArchive = in.readString();
        hasOtBackup = in.readString();
        model = in.readString();
        serial = in.readString();
        version = in.readString();
        platform = in.readString();
        lanPort = in.readString();
        sataPort = in.readString();
        sataBay = in.readString();
        isFromLocal = in.readString();
        isLocal = in.readString();
        chassis = in.readString();
        wowUserName = in.readString();
        wowPwd = in.readString();
        wowDevices = in.readString();
        enableWow = in.readString();
        modifyTime = in.readString();
        // verifyCode and select are not read, so they keep their defaults of null and false.
        showFlag = in.readString();
    }

    /**
     * Writes 42 strings and one byte, in the order the Parcel constructor reads them; flags is
     * ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(host);
        dest.writeString(account);
        dest.writeString(password);
        dest.writeString(port);
        dest.writeString(description);
        dest.writeByte((byte) (isUseHttps ? 1 : 0));
        dest.writeString(identifyMessage);
        dest.writeString(identifyPassport);
        dest.writeString(passport);
        dest.writeString(cloudId);
        dest.writeString(ddns);
        dest.writeString(hostId);
        dest.writeString(portHttp);
        dest.writeString(portHttps);
        dest.writeString(macArray);
        dest.writeString(ipArray);
        dest.writeString(wanIp);
        dest.writeString(serverName);
        dest.writeString(isAdministrators);
        dest.writeString(isAdminGroup);
        dest.writeString(osBit);
        dest.writeString(canHotPlug);
        dest.writeString(canSuspend);
        dest.writeString(hasLastState);
        dest.writeString(hasLcm);
        dest.writeString(hasMyArchive);
        dest.writeString(hasOtBackup);
        dest.writeString(model);
        dest.writeString(serial);
        dest.writeString(version);
        dest.writeString(platform);
        dest.writeString(lanPort);
        dest.writeString(sataPort);
        dest.writeString(sataBay);
        dest.writeString(isFromLocal);
        dest.writeString(isLocal);
        dest.writeString(chassis);
        dest.writeString(wowUserName);
        dest.writeString(wowPwd);
        dest.writeString(wowDevices);
        dest.writeString(enableWow);
        dest.writeString(modifyTime);
        dest.writeString(showFlag);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two entities are equal when their hostId and account match, compared with Objects.equals, so
     * two nulls count as a match. For example, entities with hostId "h1" and account "admin" but
     * different passwords are equal, and a HashSet keeps only the first one added.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoginInfoEntity)) return false;
        LoginInfoEntity other = (LoginInfoEntity) o;
        return Objects.equals(hostId, other.hostId) && Objects.equals(account, other.account);
    }

    /**
     * Hashes the same two fields as equals, so equal entities always share a hash. Changing hostId
     * or account on an entity already in a hash-based collection leaves it stored under its old
     * hash, where lookups no longer find it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(hostId, account);
    }

    /**
     * The accessors do no checks and no copies. Every setter accepts null, including those for
     * hostId and account.
     */
    public String getHost() { return host; }
    public void setHost(String host) { this.host = host; }
    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getPort() { return port; }
    public void setPort(String port) { this.port = port; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    /**
     * Kotlin maps isUseHttps() and setUseHttps() to one property called isUseHttps, which
     * migrateLoginInfoEntity assigns.
     */
    public boolean isUseHttps() { return isUseHttps; }
    public void setUseHttps(boolean useHttps) { isUseHttps = useHttps; }
    public String getIdentifyMessage() { return identifyMessage; }
    public void setIdentifyMessage(String identifyMessage) { this.identifyMessage = identifyMessage; }
    public String getIdentifyPassport() { return identifyPassport; }
    public void setIdentifyPassport(String identifyPassport) { this.identifyPassport = identifyPassport; }
    public String getPassport() { return passport; }
    public void setPassport(String passport) { this.passport = passport; }
    public String getCloudId() { return cloudId; }
    public void setCloudId(String cloudId) { this.cloudId = cloudId; }
    public String getDdns() { return ddns; }
    public void setDdns(String ddns) { this.ddns = ddns; }
    public String getHostId() { return hostId; }
    public void setHostId(String hostId) { this.hostId = hostId; }
    public String getPortHttp() { return portHttp; }
    public void setPortHttp(String portHttp) { this.portHttp = portHttp; }
    public String getPortHttps() { return portHttps; }
    public void setPortHttps(String portHttps) { this.portHttps = portHttps; }
    public String getMacArray() { return macArray; }
    public void setMacArray(String macArray) { this.macArray = macArray; }
    public String getIpArray() { return ipArray; }
    public void setIpArray(String ipArray) { this.ipArray = ipArray; }
    public String getWanIp() { return wanIp; }
    public void setWanIp(String wanIp) { this.wanIp = wanIp; }
    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public String getIsAdministrators() { return isAdministrators; }
    public void setIsAdministrators(String isAdministrators) { this.isAdministrators = isAdministrators; }
    public String getIsAdminGroup() { return isAdminGroup; }
    public void setIsAdminGroup(String isAdminGroup) { this.isAdminGroup = isAdminGroup; }
    public String getOsBit() { return osBit; }
    public void setOsBit(String osBit) { this.osBit = osBit; }
    public String getCanHotPlug() { return canHotPlug; }
    public void setCanHotPlug(String canHotPlug) { this.canHotPlug = canHotPlug; }
    public String getCanSuspend() { return canSuspend; }
    public void setCanSuspend(String canSuspend) { this.canSuspend = canSuspend; }
    public String getHasLastState() { return hasLastState; }
    public void setHasLastState(String hasLastState) { this.hasLastState = hasLastState; }
    public String getHasLcm() { return hasLcm; }
    public void setHasLcm(String hasLcm) { this.hasLcm = hasLcm; }
    public String getHasMyArchive() { return hasMyArchive; }
    public void setHasMyArchive(String hasMyArchive) { this.hasMyArchive = hasMyArchive; }
    public String getHasOtBackup() { return hasOtBackup; }
    public void setHasOtBackup(String hasOtBackup) { this.hasOtBackup = hasOtBackup; }
    public String getModel() { return model; }
    public void setModel(String model) { this.model = model; }
    public String getSerial() { return serial; }
    public void setSerial(String serial) { this.serial = serial; }
    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public String getPlatform() { return platform; }
    public void setPlatform(String platform) { this.platform = platform; }
    public String getLanPort() { return lanPort; }
    public void setLanPort(String lanPort) { this.lanPort = lanPort; }
    public String getSataPort() { return sataPort; }
    public void setSataPort(String sataPort) { this.sataPort = sataPort; }
    public String getSataBay() { return sataBay; }
    public void setSataBay(String sataBay) { this.sataBay = sataBay; }
    public String getIsFromLocal() { return isFromLocal; }
    public void setIsFromLocal(String isFromLocal) { this.isFromLocal = isFromLocal; }
    public String getIsLocal() { return isLocal; }
    public void setIsLocal(String isLocal) { this.isLocal = isLocal; }
    public String getChassis() { return chassis; }
    public void setChassis(String chassis) { this.chassis = chassis; }
    public String getWowUserName() { return wowUserName; }
    public void setWowUserName(String wowUserName) { this.wowUserName = wowUserName; }
    public String getWowPwd() { return wowPwd; }
    public void setWowPwd(String wowPwd) { this.wowPwd = wowPwd; }
    public String getWowDevices() { return wowDevices; }
    public void setWowDevices(String wowDevices) { this.wowDevices = wowDevices; }
    public String getEnableWow() { return enableWow; }
    public void setEnableWow(String enableWow) { this.enableWow = enableWow; }
    public String getModifyTime() { return modifyTime; }
    public void setModifyTime(String modifyTime) { this.modifyTime = modifyTime; }
    public String getShowFlag() { return showFlag; }
    public void setShowFlag(String showFlag) { this.showFlag = showFlag; }
    /**
     * verifyCode lives only in memory and is gone after parcelling.
     */
    public String getVerifyCode() { return verifyCode; }
    public void setVerifyCode(String verifyCode) { this.verifyCode = verifyCode; }
    /**
     * isSelect() and setSelect() follow the same is-prefix rule as isUseHttps.
     * migrateLoginInfoEntity does not copy isSelect, so a migrated entity starts unselected.
     */
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}
