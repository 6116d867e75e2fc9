/*
 * A plain, mutable record for one device row, holding 41 fields with a getter and setter for each.
 * DeviceEntityDao creates instances through the full constructor when it reads a cursor row,
 * refills existing instances through the setters, and reads the getters when it binds insert or
 * update statements. The constructor parameter order therefore has to match the column order the
 * DAO uses. The class does no validation and sets no defaults beyond Java's zero, false and null.
 * It does not override equals or hashCode, so two instances with identical fields are still
 * distinct objects.
 */
package com.dorbevo.sdk.db.entity;

public class DeviceEntity {

    /**
     * Boxed Long, so null can mean the row has not been stored yet. DeviceEntityDao.hasKey treats
     * null as having no key. When the entity is inserted with a null id, the _id parameter is left
     * unbound, SQLite assigns the value, and updateKeyAfterInsert writes it back here.
     */
    private Long id;
    /**
     * Every String field stays null unless it is set. The DAO skips binding null Strings, so they
     * reach the table as SQL NULL and come back as null when the row is read.
     */
    private String user;
    private String deviceId;
    /**
     * Primitive fields cannot be null. An instance from the no-arg constructor holds 0, 0.0f or
     * false in each of them, and those values are written exactly as they are, because every
     * matching column is NOT NULL.
     */
    private int platform;
    private String version;
    private String model;
    /**
     * The DAO stores openCloud and hasSdCard as INTEGER 1 or 0. It reads them back as true for any
     * non-zero value.
     */
    private boolean openCloud;
    private boolean hasSdCard;
    private long cloudTime;
    private String name;
    private int bindType;
    private String account;
    private int upgradeState;
    private int sort;
    private int is_google;
    private int is_alexa;
    private String puuid;
    private int wifi_level;
    private int battery_level;
    private int bindId;
    private String nickname;
    private String uid;
    private String sn;
    private String mac;
    private long localIp;
    private long wanIp;
    private int online;
    private long time;
    private String hbDomain;
    private long hbServer;
    private int hbPort;
    private int openStatus;
    /**
     * The only float field. The DAO binds it with bindDouble into a REAL column and reads it back
     * with getFloat, so the value keeps float precision rather than double.
     */
    private float zone;
    private String region;
    private String pModel;
    private String pVersion;
    private int modelType;
    private String secret;
    private int isTheft;
    private int isNotice;
    private int mqttOnline;

    /**
     * Parameters run in the same order as the DAO's column indexes 0 through 40, and
     * DeviceEntityDao.readEntity passes cursor values by position. Reordering or inserting a
     * parameter here without the same change there shifts values into the wrong fields.
     * Neighbouring parameters of the same type, such as the run of ints after sort, would still
     * compile when swapped.
     */
    public DeviceEntity(Long id, String user, String deviceId, int platform, String version, String model, boolean openCloud, boolean hasSdCard, long cloudTime, String name, int bindType, String account, int upgradeState, int sort, int is_google, int is_alexa, String puuid, int wifi_level, int battery_level, int bindId, String nickname, String uid, String sn, String mac, long localIp, long wanIp, int online, long time, String hbDomain, long hbServer, int hbPort, int openStatus, float zone, String region, String pModel, String pVersion, int modelType, String secret, int isTheft, int isNotice, int mqttOnline) {
        this.id = id;
        this.user = user;
        this.deviceId = deviceId;
        this.platform = platform;
        this.version = version;
        this.model = model;
        this.openCloud = openCloud;
        this.hasSdCard = hasSdCard;
        this.cloudTime = cloudTime;
        this.name = name;
        this.bindType = bindType;
        this.account = account;
        this.upgradeState = upgradeState;
        this.sort = sort;
        this.is_google = is_google;
        this.is_alexa = is_alexa;
        this.puuid = puuid;
        this.wifi_level = wifi_level;
        this.battery_level = battery_level;
        this.bindId = bindId;
        this.nickname = nickname;
        this.uid = uid;
        this.sn = sn;
        this.mac = mac;
        this.localIp = localIp;
        this.wanIp = wanIp;
        this.online = online;
        this.time = time;
        this.hbDomain = hbDomain;
        this.hbServer = hbServer;
        this.hbPort = hbPort;
        this.openStatus = openStatus;
        this.zone = zone;
        this.region = region;
        this.pModel = pModel;
        this.pVersion = pVersion;
        this.modelType = modelType;
        this.secret = secret;
        this.isTheft = isTheft;
        this.isNotice = isNotice;
        this.mqttOnline = mqttOnline;
    }

    /**
     * Leaves every field at its Java default. DeviceEntityDao.readEntity(Cursor, DeviceEntity,
     * int) can then overwrite every field of such an instance through the setters.
     */
    public DeviceEntity() {
    }

    public Long getId() {
        return id;
    }

    /**
     * The DAO calls this after an insert, passing the generated row id. Setting a non-null id by
     * hand makes hasKey return true, so the DAO treats the entity as one that already has a key.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * The DAO calls the boolean accessors by these exact names, isOpenCloud and isHasSdCard.
     * Renaming them breaks bindValues.
     */
    public boolean isOpenCloud() {
        return openCloud;
    }

    public void setOpenCloud(boolean openCloud) {
        this.openCloud = openCloud;
    }

    public boolean isHasSdCard() {
        return hasSdCard;
    }

    public void setHasSdCard(boolean hasSdCard) {
        this.hasSdCard = hasSdCard;
    }

    public long getCloudTime() {
        return cloudTime;
    }

    public void setCloudTime(long cloudTime) {
        this.cloudTime = cloudTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getUpgradeState() {
        return upgradeState;
    }

    public void setUpgradeState(int upgradeState) {
        this.upgradeState = upgradeState;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * The accessors keep the underscores of their fields, and DeviceEntityDao.bindValues calls
     * them by these exact names. Renaming any of them means editing that method as well.
     */
    public int getIs_google() {
        return is_google;
    }

    public void setIs_google(int is_google) {
        this.is_google = is_google;
    }

    public int getIs_alexa() {
        return is_alexa;
    }

    public void setIs_alexa(int is_alexa) {
        this.is_alexa = is_alexa;
    }

    public String getPuuid() {
        return puuid;
    }

    public void setPuuid(String puuid) {
        this.puuid = puuid;
    }

    public int getWifi_level() {
        return wifi_level;
    }

    public void setWifi_level(int wifi_level) {
        this.wifi_level = wifi_level;
    }

    public int getBattery_level() {
        return battery_level;
    }

    public void setBattery_level(int battery_level) {
        this.battery_level = battery_level;
    }

    public int getBindId() {
        return bindId;
    }

    /**
     * bindId is a primitive int, unlike the boxed id. It never holds null, and an unset value
     * reads as 0.
     */
    public void setBindId(int bindId) {
        this.bindId = bindId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public long getLocalIp() {
        return localIp;
    }

    public void setLocalIp(long localIp) {
        this.localIp = localIp;
    }

    public long getWanIp() {
        return wanIp;
    }

    public void setWanIp(long wanIp) {
        this.wanIp = wanIp;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getHbDomain() {
        return hbDomain;
    }

    public void setHbDomain(String hbDomain) {
        this.hbDomain = hbDomain;
    }

    public long getHbServer() {
        return hbServer;
    }

    public void setHbServer(long hbServer) {
        this.hbServer = hbServer;
    }

    public int getHbPort() {
        return hbPort;
    }

    public void setHbPort(int hbPort) {
        this.hbPort = hbPort;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public float getZone() {
        return zone;
    }

    public void setZone(float zone) {
        this.zone = zone;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * These accessors use an upper-case P (getPModel, setPVersion and so on), while the fields
     * keep a lower-case p. The DAO calls the upper-case names.
     */
    public String getPModel() {
        return pModel;
    }

    public void setPModel(String pModel) {
        this.pModel = pModel;
    }

    public String getPVersion() {
        return pVersion;
    }

    public void setPVersion(String pVersion) {
        this.pVersion = pVersion;
    }

    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public int getIsTheft() {
        return isTheft;
    }

    public void setIsTheft(int isTheft) {
        this.isTheft = isTheft;
    }

    public int getIsNotice() {
        return isNotice;
    }

    public void setIsNotice(int isNotice) {
        this.isNotice = isNotice;
    }

    /**
     * The last field in the order. It maps to DAO property index 40, which is bind position 41 and
     * cursor column offset + 40.
     */
    public int getMqttOnline() {
        return mqttOnline;
    }

    public void setMqttOnline(int mqttOnline) {
        this.mqttOnline = mqttOnline;
    }
}
