/*
 * Plain data holder for one row of BLE_AP_DEVICE_ENTITY, which BleApDeviceEntityDao reads and
 * writes. Object fields (Long, String) map to nullable columns, while primitive fields map to NOT
 * NULL columns and are zero on a fresh instance. The id stays null until the DAO inserts the row
 * and writes back the row id.
 */
package com.dorbevo.sdk.db.entity;

public class BleApDeviceEntity {

    /**
     * Boxed so it can be null: the DAO's hasKey treats null as not yet stored, and an unbound _id
     * lets SQLite assign the next key on insert.
     */
    private Long id;
    /**
     * Each String field maps to a TEXT column named in upper snake case, such as deviceId to
     * DEVICE_ID; a null value is left unbound and stored as NULL.
     */
    private String user;
    private String deviceId;
    private String version;
    private String model;
    private String name;
    private String account;
    /**
     * Each int field maps to an INTEGER NOT NULL column and is always bound, so 0 is written when
     * it was never set.
     */
    private int upgradeState;
    private int sort;
    private String puuid;
    private int wifiLevel;
    private int batteryLevel;
    private String uid;
    private String sn;
    private String mac;
    private int online;
    /**
     * Stored in an INTEGER column and read back with getLong, so the full 64-bit value
     * round-trips.
     */
    private long time;
    private long hbServer;
    private int hbPort;
    private int openStatus;
    /**
     * Written with bindDouble into a REAL column and read with getFloat, so the value is widened
     * on write and narrowed back on read.
     */
    private float zone;
    private String region;
    private String secret;
    private String ssid;
    private String password;
    private int deviceType;
    private String bleDeviceId;

    /**
     * Parameter order matches the column order 0 to 26 that readEntity reads by position; swapping
     * two parameters of the same type would swap their values with no compile error.
     */
    public BleApDeviceEntity(Long id, String user, String deviceId, String version, String model, String name, String account, int upgradeState, int sort, String puuid, int wifiLevel, int batteryLevel, String uid, String sn, String mac, int online, long time, long hbServer, int hbPort, int openStatus, float zone, String region, String secret, String ssid, String password, int deviceType, String bleDeviceId) {
        this.id = id;
        this.user = user;
        this.deviceId = deviceId;
        this.version = version;
        this.model = model;
        this.name = name;
        this.account = account;
        this.upgradeState = upgradeState;
        this.sort = sort;
        this.puuid = puuid;
        this.wifiLevel = wifiLevel;
        this.batteryLevel = batteryLevel;
        this.uid = uid;
        this.sn = sn;
        this.mac = mac;
        this.online = online;
        this.time = time;
        this.hbServer = hbServer;
        this.hbPort = hbPort;
        this.openStatus = openStatus;
        this.zone = zone;
        this.region = region;
        this.secret = secret;
        this.ssid = ssid;
        this.password = password;
        this.deviceType = deviceType;
        this.bleDeviceId = bleDeviceId;
    }

    /**
     * Leaves id null and every primitive at 0 or 0.0, so a new instance inserts as a fresh row.
     */
    public BleApDeviceEntity() {
    }

    public Long getId() {
        return id;
    }

    /**
     * The DAO's updateKeyAfterInsert also calls this with the new row id, as does the
     * three-argument readEntity when it refills this instance.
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getPuuid() {
        return puuid;
    }

    public void setPuuid(String puuid) {
        this.puuid = puuid;
    }

    public int getWifiLevel() {
        return wifiLevel;
    }

    public void setWifiLevel(int wifiLevel) {
        this.wifiLevel = wifiLevel;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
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

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Last column, at cursor offset 26 and bind index 27.
     */
    public String getBleDeviceId() {
        return bleDeviceId;
    }

    public void setBleDeviceId(String bleDeviceId) {
        this.bleDeviceId = bleDeviceId;
    }
}
