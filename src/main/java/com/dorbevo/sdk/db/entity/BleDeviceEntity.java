/*
 * Plain data holder for one row of BLE_DEVICE_ENTITY, filled and read by BleDeviceEntityDao.
 * String fields and the Long id map to nullable columns, while the int and long fields map to NOT
 * NULL columns and are 0 on a new instance.
 */
package com.dorbevo.sdk.db.entity;

public class BleDeviceEntity {

    /**
     * Stays null until the DAO inserts the row and sets it to the new row id; while it is null,
     * the insert lets SQLite choose the key.
     */
    private Long id;
    private String user;
    private String uid;
    private String phone;
    private String password;
    private int userType;
    private String deviceId;
    private String name;
    private int deviceType;
    private int rssi;
    private int initState;
    /**
     * A long value in an INTEGER NOT NULL column, read back with getLong so no bits are lost.
     */
    private long updateTime;
    private String sec;

    /**
     * Parameters follow the column order 0 to 12 that the DAO's readEntity passes by position, so
     * they must not be reordered on their own.
     */
    public BleDeviceEntity(Long id, String user, String uid, String phone, String password, int userType, String deviceId, String name, int deviceType, int rssi, int initState, long updateTime, String sec) {
        this.id = id;
        this.user = user;
        this.uid = uid;
        this.phone = phone;
        this.password = password;
        this.userType = userType;
        this.deviceId = deviceId;
        this.name = name;
        this.deviceType = deviceType;
        this.rssi = rssi;
        this.initState = initState;
        this.updateTime = updateTime;
        this.sec = sec;
    }

    /**
     * Leaves id null so a fresh instance inserts as a new row.
     */
    public BleDeviceEntity() {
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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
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

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public int getInitState() {
        return initState;
    }

    public void setInitState(int initState) {
        this.initState = initState;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Last column, SEC, read at offset 12.
     */
    public String getSec() {
        return sec;
    }

    public void setSec(String sec) {
        this.sec = sec;
    }
}
