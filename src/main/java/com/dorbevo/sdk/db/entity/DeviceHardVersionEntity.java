/*
 * Plain data holder for one row of the DEVICE_HARD_VERSION_ENTITY table: a Long id plus six String
 * fields, each with a getter and setter. DeviceHardVersionEntityDao reads and writes instances
 * only through these accessors, and any field may be null.
 */
package com.dorbevo.sdk.db.entity;

public class DeviceHardVersionEntity {

    /**
     * Boxed so it can stay null before the first insert; the DAO then lets SQLite assign the key
     * and writes it back through setId.
     */
    private Long id;
    private String type;
    private String model;
    private String versionCode;
    private String key;
    private String log;
    private String md5;

    /**
     * Parameter order matches the table's column order, which readEntity relies on when it passes
     * cursor columns in by position.
     */
    public DeviceHardVersionEntity(Long id, String type, String model, String versionCode, String key, String log, String md5) {
        this.id = id;
        this.type = type;
        this.model = model;
        this.versionCode = versionCode;
        this.key = key;
        this.log = log;
        this.md5 = md5;
    }

    public DeviceHardVersionEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
