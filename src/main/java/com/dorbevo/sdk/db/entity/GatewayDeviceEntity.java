/*
 * Plain data holder for one row of GATEWAY_DEVICE_ENTITY, read and written by
 * GatewayDeviceEntityDao through its getters and setters. The Long id and String fields may be
 * null, while the long, int and float fields always carry a value and map to NOT NULL columns. An
 * instance made with the no-argument constructor holds 0 in every numeric field and null in the
 * others until it is filled.
 */
package com.dorbevo.sdk.db.entity;

public class GatewayDeviceEntity {

    /**
     * Null until the first insert; the DAO then writes back the row id SQLite assigned.
     */
    private Long id;
    private String user;
    private String deviceId;
    private String name;
    private String hbDomain;
    /**
     * Primitive, so it cannot represent a missing value; the DAO binds it on every write, storing
     * 0 when it was never set.
     */
    private long hbServer;
    /**
     * An int here; the DAO widens it to long when binding and reads it back with getInt.
     */
    private int hbPort;
    private String sn;
    private String mac;
    private String version;
    private long localIp;
    private long wanIp;
    private String type;
    private int openStatus;
    private int online;
    private long time;
    /**
     * Lives in a REAL column: the DAO binds it as a double and reads it with getFloat, so a float
     * such as 5.5f comes back unchanged.
     */
    private float zone;
    private String region;
    private String secret;
    private int mqttOnline;

    /**
     * Parameters follow the table's column order and readEntity passes cursor columns in by
     * position, so swapping two parameters of the same type would swap their stored values without
     * any compile error.
     */
    public GatewayDeviceEntity(Long id, String user, String deviceId, String name, String hbDomain, long hbServer, int hbPort, String sn, String mac, String version, long localIp, long wanIp, String type, int openStatus, int online, long time, float zone, String region, String secret, int mqttOnline) {
        this.id = id;
        this.user = user;
        this.deviceId = deviceId;
        this.name = name;
        this.hbDomain = hbDomain;
        this.hbServer = hbServer;
        this.hbPort = hbPort;
        this.sn = sn;
        this.mac = mac;
        this.version = version;
        this.localIp = localIp;
        this.wanIp = wanIp;
        this.type = type;
        this.openStatus = openStatus;
        this.online = online;
        this.time = time;
        this.zone = zone;
        this.region = region;
        this.secret = secret;
        this.mqttOnline = mqttOnline;
    }

    public GatewayDeviceEntity() {
    }

    public Long getId() {
        return id;
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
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

    public int getMqttOnline() {
        return mqttOnline;
    }

    public void setMqttOnline(int mqttOnline) {
        this.mqttOnline = mqttOnline;
    }
}
