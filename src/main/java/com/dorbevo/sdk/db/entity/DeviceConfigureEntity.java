/*
 * Holds one row of the DEVICE_CONFIGURE_ENTITY table as plain mutable fields, each with a getter
 * and a setter. DeviceConfigureEntityDao builds instances in two ways: through the all-arguments
 * constructor, passing cursor columns 0 to 43 in declaration order, or by calling the setters on
 * an existing instance. It reads the getters back when binding insert and update statements. The
 * boxed id is the only field whose null marks a missing row, and the DAO fills it in after an
 * insert. String fields may be null and map to nullable TEXT columns, while every primitive field
 * maps to a NOT NULL INTEGER column.
 */
package com.dorbevo.sdk.db.entity;

/**
 * The class does not override equals or hashCode, so two instances holding the same row compare by
 * identity.
 */
public class DeviceConfigureEntity {

    /**
     * Boxed so that null can mean "not stored yet". The DAO's hasKey tests it for null,
     * updateKeyAfterInsert sets it to the new row id, and it reads back as null only when the _id
     * column is NULL.
     */
    private Long id;
    private String deviceId;
    private String user;
    private long upgradeTime;
    private String ignoreVersion;
    /**
     * Persisted as 1 or 0. On reading, any nonzero column value becomes true.
     */
    private boolean active;
    private String puuid;
    private String model;
    private String version;
    private String sn;
    private String mac;
    private int bindType;
    /**
     * Declared as an int rather than a boolean, like isTheft, isEvent and isFree. The DAO binds
     * and reads the raw number, so a value such as 2 round-trips as 2 instead of collapsing to 1
     * as the boolean fields do.
     */
    private int isNotice;
    private String pModel;
    private String pVersion;
    private int modelType;
    private int isTheft;
    /**
     * startTime, endTime and totalTime are longs bound with bindLong and read with getLong, so the
     * full 64-bit value survives. fileTime, by contrast, is an int read with getInt.
     */
    private long startTime;
    private long endTime;
    private int fileTime;
    private long totalTime;
    private int status;
    private String owner;
    private int isEvent;
    private int isFree;
    private int total;
    private int free;
    private int formatStatus;
    /**
     * This boolean, and the others below, are stored as INTEGER 1 or 0 and come back true for any
     * nonzero column value.
     */
    private boolean rotate;
    private boolean audioRecord;
    private boolean led;
    private boolean loopRecord;
    private boolean sleep;
    private int icr;
    private boolean motionTracking;
    private int batteryLevel;
    private int batteryStatus;
    private boolean ai;
    private int ir;
    private boolean pirEnable;
    private int pirDuration;
    private int pirSensitivityLevel;
    private int pirDelay;
    private boolean pirSiren;

    /**
     * The parameter order must match the column order used in DeviceConfigureEntityDao.readEntity,
     * which is ordinals 0 to 43 of its Properties. Many neighbouring parameters share a type, for
     * example runs of Strings, ints and booleans. Swapping two of them would still compile but
     * would silently put values into the wrong fields.
     */
    public DeviceConfigureEntity(Long id, String deviceId, String user, long upgradeTime, String ignoreVersion, boolean active, String puuid, String model, String version, String sn, String mac, int bindType, int isNotice, String pModel, String pVersion, int modelType, int isTheft, long startTime, long endTime, int fileTime, long totalTime, int status, String owner, int isEvent, int isFree, int total, int free, int formatStatus, boolean rotate, boolean audioRecord, boolean led, boolean loopRecord, boolean sleep, int icr, boolean motionTracking, int batteryLevel, int batteryStatus, boolean ai, int ir, boolean pirEnable, int pirDuration, int pirSensitivityLevel, int pirDelay, boolean pirSiren) {
        this.id = id;
        this.deviceId = deviceId;
        this.user = user;
        this.upgradeTime = upgradeTime;
        this.ignoreVersion = ignoreVersion;
        this.active = active;
        this.puuid = puuid;
        this.model = model;
        this.version = version;
        this.sn = sn;
        this.mac = mac;
        this.bindType = bindType;
        this.isNotice = isNotice;
        this.pModel = pModel;
        this.pVersion = pVersion;
        this.modelType = modelType;
        this.isTheft = isTheft;
        this.startTime = startTime;
        this.endTime = endTime;
        this.fileTime = fileTime;
        this.totalTime = totalTime;
        this.status = status;
        this.owner = owner;
        this.isEvent = isEvent;
        this.isFree = isFree;
        this.total = total;
        this.free = free;
        this.formatStatus = formatStatus;
        this.rotate = rotate;
        this.audioRecord = audioRecord;
        this.led = led;
        this.loopRecord = loopRecord;
        this.sleep = sleep;
        this.icr = icr;
        this.motionTracking = motionTracking;
        this.batteryLevel = batteryLevel;
        this.batteryStatus = batteryStatus;
        this.ai = ai;
        this.ir = ir;
        this.pirEnable = pirEnable;
        this.pirDuration = pirDuration;
        this.pirSensitivityLevel = pirSensitivityLevel;
        this.pirDelay = pirDelay;
        this.pirSiren = pirSiren;
    }

    /**
     * Leaves id and every String null, every number 0 and every boolean false. An instance saved
     * in that state is inserted as a new row and gets its id from the database.
     */
    public DeviceConfigureEntity() {
    }

    public Long getId() {
        return id;
    }

    /**
     * Called by the DAO after an insert with the new row id. Setting it back to null makes hasKey
     * report false, so the next save would insert a fresh row instead of updating this one.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public long getUpgradeTime() {
        return upgradeTime;
    }

    public void setUpgradeTime(long upgradeTime) {
        this.upgradeTime = upgradeTime;
    }

    public String getIgnoreVersion() {
        return ignoreVersion;
    }

    public void setIgnoreVersion(String ignoreVersion) {
        this.ignoreVersion = ignoreVersion;
    }

    /**
     * Boolean accessors use the get prefix, not is. DeviceConfigureEntityDao calls them by these
     * exact names, so renaming one means changing the DAO too.
     */
    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getPuuid() {
        return puuid;
    }

    public void setPuuid(String puuid) {
        this.puuid = puuid;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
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

    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    public int getIsNotice() {
        return isNotice;
    }

    public void setIsNotice(int isNotice) {
        this.isNotice = isNotice;
    }

    /**
     * The field is pModel, but the accessors are getPModel and setPModel. These are the names the
     * DAO uses for column P_MODEL, and the same pattern applies to pVersion.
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

    public int getIsTheft() {
        return isTheft;
    }

    public void setIsTheft(int isTheft) {
        this.isTheft = isTheft;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getFileTime() {
        return fileTime;
    }

    public void setFileTime(int fileTime) {
        this.fileTime = fileTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public int getIsEvent() {
        return isEvent;
    }

    public void setIsEvent(int isEvent) {
        this.isEvent = isEvent;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    /**
     * total and free are plain ints with no relation enforced between them. The class accepts free
     * greater than total, and the DAO stores whatever is set.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public int getFormatStatus() {
        return formatStatus;
    }

    public void setFormatStatus(int formatStatus) {
        this.formatStatus = formatStatus;
    }

    public boolean getRotate() {
        return rotate;
    }

    public void setRotate(boolean rotate) {
        this.rotate = rotate;
    }

    public boolean getAudioRecord() {
        return audioRecord;
    }

    public void setAudioRecord(boolean audioRecord) {
        this.audioRecord = audioRecord;
    }

    public boolean getLed() {
        return led;
    }

    public void setLed(boolean led) {
        this.led = led;
    }

    public boolean getLoopRecord() {
        return loopRecord;
    }

    public void setLoopRecord(boolean loopRecord) {
        this.loopRecord = loopRecord;
    }

    public boolean getSleep() {
        return sleep;
    }

    public void setSleep(boolean sleep) {
        this.sleep = sleep;
    }

    public int getIcr() {
        return icr;
    }

    public void setIcr(int icr) {
        this.icr = icr;
    }

    public boolean getMotionTracking() {
        return motionTracking;
    }

    public void setMotionTracking(boolean motionTracking) {
        this.motionTracking = motionTracking;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public int getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryStatus(int batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public boolean getAi() {
        return ai;
    }

    public void setAi(boolean ai) {
        this.ai = ai;
    }

    public int getIr() {
        return ir;
    }

    public void setIr(int ir) {
        this.ir = ir;
    }

    public boolean getPirEnable() {
        return pirEnable;
    }

    public void setPirEnable(boolean pirEnable) {
        this.pirEnable = pirEnable;
    }

    public int getPirDuration() {
        return pirDuration;
    }

    public void setPirDuration(int pirDuration) {
        this.pirDuration = pirDuration;
    }

    public int getPirSensitivityLevel() {
        return pirSensitivityLevel;
    }

    public void setPirSensitivityLevel(int pirSensitivityLevel) {
        this.pirSensitivityLevel = pirSensitivityLevel;
    }

    public int getPirDelay() {
        return pirDelay;
    }

    public void setPirDelay(int pirDelay) {
        this.pirDelay = pirDelay;
    }

    public boolean getPirSiren() {
        return pirSiren;
    }

    /**
     * pirSiren is the last field and maps to Properties ordinal 43, cursor column offset + 43 and
     * statement bind index 44. A new field added after it must extend all three in the same
     * position.
     */
    public void setPirSiren(boolean pirSiren) {
        this.pirSiren = pirSiren;
    }
}
