/*
 * Holds the last command results received for one device as a single table row. Flags and numbers
 * sit in primitive fields, and result objects sit in reference fields. DeviceCmdResultEntityDao
 * creates one instance of a nested converter class per object column to turn each object into a
 * text column and back. Primitive fields map straight to integer columns. The DAO builds instances
 * with the all-arguments constructor, whose parameter order matches the column order, or refreshes
 * an existing instance with the setters. After an insert it writes the new row id back through
 * setId.
 */
package com.dorbevo.sdk.db.entity;

import com.dorbevo.sdk.bean.cmd.DetectPlanResult;
import com.dorbevo.sdk.bean.cmd.DoorbellQuickReplyMsgListResult;
import com.dorbevo.sdk.bean.cmd.PDZoneResult;
import com.dorbevo.sdk.bean.cmd.PirPlanResult;
import com.dorbevo.sdk.bean.cmd.SDCardImgDayResult;
import com.dorbevo.sdk.bean.cmd.SDCardRecDayResult;
import com.dorbevo.sdk.bean.cmd.SDCardRecordResult;
import com.dorbevo.sdk.bean.cmd.SyncTimeResult;
import com.dorbevo.sdk.db.converter.ModelConverter;
import com.dorbevo.sdk.device.bean.BatteryInfo;
import com.dorbevo.sdk.device.bean.DevAllSettingsV2;
import com.dorbevo.sdk.device.bean.FormatInfo;
import com.dorbevo.sdk.device.bean.MTAreaInfo;
import com.dorbevo.sdk.device.bean.SpeakerInfo;
import com.dorbevo.sdk.device.bean.WifiSingleInfo;
import com.dorbevo.sdk.device.bean.hub.CameraInfo;
import com.dorbevo.sdk.device.bean.hub.DoorbellHubInfo;
import com.dorbevo.sdk.device.bean.hub.DoorbellInfo;
import com.dorbevo.sdk.device.bean.hub.HubInfo;
import com.dorbevo.sdk.device.bean.hub.PirState;

/**
 * Last command results of a device for one user. Object columns are stored as JSON.
 */
public class DeviceCmdResultEntity {

    /**
     * Primary key. It stays null until the row is inserted, and then the DAO stores the new SQLite
     * row id here. The DAO treats a non-null value as an entity that already has a key.
     */
    private Long id;
    /**
     * Owner of this row. No unique index covers this column together with deviceId, so the table
     * itself accepts several rows for the same user and device pair.
     */
    private String user;
    private String deviceId;
    /**
     * Each reference-typed field may be null. A null value is left unbound on write, so its column
     * holds NULL. A NULL column reads back as null without the converter being called.
     */
    private SDCardRecordResult sdCardRecordResult;
    private DevAllSettingsV2 devAllSettingsV2;
    /**
     * Each boolean and int field is stored in a NOT NULL integer column, so an unset value is
     * written as false or 0 and reads back the same way. A stored 0 cannot be told apart from a
     * field that was never set.
     */
    private boolean isRecordAudioOn;
    private boolean isLedOn;
    private boolean isRotate;
    private boolean isLoopRecordOn;
    private boolean isSleep;
    /**
     * Stored and read back as the plain int, so this entity checks no range and keeps whatever
     * value it is given.
     */
    private int icrMode;
    private SyncTimeResult syncTimeResult;
    private boolean isMotionTrack;
    private int motionDetectLevel;
    private int soundDetectLevel;
    /**
     * Both detect plan fields share the DetectPlanResult type and one converter class. The DAO
     * still keeps a separate converter instance for each of their two columns.
     */
    private DetectPlanResult motionDetectPlanResult;
    private DetectPlanResult soundDetectPlanResult;
    private SpeakerInfo speakerInfo;
    private FormatInfo formatInfo;
    private WifiSingleInfo wifiSingleInfo;
    private SDCardRecDayResult sdCardRecDayResult;
    private HubInfo hubInfo;
    private int ringtoneIndex;
    private int ringtoneVolume;
    private DoorbellHubInfo doorbellHubInfo;
    private PirState pirState;
    private boolean isPirAiOn;
    private CameraInfo cameraInfo;
    private boolean isDoorbellPressAudioOn;
    private DoorbellQuickReplyMsgListResult doorbellQuickReplyMsgListResult;
    private DoorbellInfo doorbellInfo;
    private int pirDistance;
    private boolean isTamperOn;
    /**
     * The field is named pdZone rather than after its type. The DAO property, the getter and the
     * column PD_ZONE all follow that name.
     */
    private PDZoneResult pdZone;
    private int powerFreq;
    private boolean isPowerOnAudioPlayOn;
    private BatteryInfo batteryInfo;
    private SDCardImgDayResult sdCardImgDayResult;
    private PirPlanResult pirPlanResult;
    /**
     * Last field and last column, ordinal 39. Fields appended after it leave every earlier column
     * index unchanged, while a field inserted in the middle shifts all later ones.
     */
    private MTAreaInfo mtAreaInfo;

    /**
     * Parameters follow column order exactly, from id at column 0 to mtAreaInfo at column 39,
     * because DeviceCmdResultEntityDao.readEntity passes cursor values by position. A parameter
     * added anywhere but the end shifts every later argument. The DAO's Properties ordinals, bind
     * indexes and cursor offsets must then change with it.
     */
    public DeviceCmdResultEntity(Long id, String user, String deviceId, SDCardRecordResult sdCardRecordResult, DevAllSettingsV2 devAllSettingsV2, boolean isRecordAudioOn, boolean isLedOn, boolean isRotate, boolean isLoopRecordOn, boolean isSleep, int icrMode, SyncTimeResult syncTimeResult, boolean isMotionTrack, int motionDetectLevel, int soundDetectLevel, DetectPlanResult motionDetectPlanResult, DetectPlanResult soundDetectPlanResult, SpeakerInfo speakerInfo, FormatInfo formatInfo, WifiSingleInfo wifiSingleInfo, SDCardRecDayResult sdCardRecDayResult, HubInfo hubInfo, int ringtoneIndex, int ringtoneVolume, DoorbellHubInfo doorbellHubInfo, PirState pirState, boolean isPirAiOn, CameraInfo cameraInfo, boolean isDoorbellPressAudioOn, DoorbellQuickReplyMsgListResult doorbellQuickReplyMsgListResult, DoorbellInfo doorbellInfo, int pirDistance, boolean isTamperOn, PDZoneResult pdZone, int powerFreq, boolean isPowerOnAudioPlayOn, BatteryInfo batteryInfo, SDCardImgDayResult sdCardImgDayResult, PirPlanResult pirPlanResult, MTAreaInfo mtAreaInfo) {
        this.id = id;
        this.user = user;
        this.deviceId = deviceId;
        this.sdCardRecordResult = sdCardRecordResult;
        this.devAllSettingsV2 = devAllSettingsV2;
        this.isRecordAudioOn = isRecordAudioOn;
        this.isLedOn = isLedOn;
        this.isRotate = isRotate;
        this.isLoopRecordOn = isLoopRecordOn;
        this.isSleep = isSleep;
        this.icrMode = icrMode;
        this.syncTimeResult = syncTimeResult;
        this.isMotionTrack = isMotionTrack;
        this.motionDetectLevel = motionDetectLevel;
        this.soundDetectLevel = soundDetectLevel;
        this.motionDetectPlanResult = motionDetectPlanResult;
        this.soundDetectPlanResult = soundDetectPlanResult;
        this.speakerInfo = speakerInfo;
        this.formatInfo = formatInfo;
        this.wifiSingleInfo = wifiSingleInfo;
        this.sdCardRecDayResult = sdCardRecDayResult;
        this.hubInfo = hubInfo;
        this.ringtoneIndex = ringtoneIndex;
        this.ringtoneVolume = ringtoneVolume;
        this.doorbellHubInfo = doorbellHubInfo;
        this.pirState = pirState;
        this.isPirAiOn = isPirAiOn;
        this.cameraInfo = cameraInfo;
        this.isDoorbellPressAudioOn = isDoorbellPressAudioOn;
        this.doorbellQuickReplyMsgListResult = doorbellQuickReplyMsgListResult;
        this.doorbellInfo = doorbellInfo;
        this.pirDistance = pirDistance;
        this.isTamperOn = isTamperOn;
        this.pdZone = pdZone;
        this.powerFreq = powerFreq;
        this.isPowerOnAudioPlayOn = isPowerOnAudioPlayOn;
        this.batteryInfo = batteryInfo;
        this.sdCardImgDayResult = sdCardImgDayResult;
        this.pirPlanResult = pirPlanResult;
        this.mtAreaInfo = mtAreaInfo;
    }

    /**
     * Leaves every reference field null and every primitive false or 0. That matches what a row
     * with NULL object columns and zeroed integer columns reads back as.
     */
    public DeviceCmdResultEntity() {
    }

    /**
     * Returns null for an entity that has never been inserted or loaded. The DAO's getKey and
     * hasKey rely on that null.
     */
    public Long getId() {
        return id;
    }

    /**
     * The DAO also calls this after an insert with the new row id, which overwrites any value set
     * before.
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

    public SDCardRecordResult getSdCardRecordResult() {
        return sdCardRecordResult;
    }

    public void setSdCardRecordResult(SDCardRecordResult sdCardRecordResult) {
        this.sdCardRecordResult = sdCardRecordResult;
    }

    public DevAllSettingsV2 getDevAllSettingsV2() {
        return devAllSettingsV2;
    }

    public void setDevAllSettingsV2(DevAllSettingsV2 devAllSettingsV2) {
        this.devAllSettingsV2 = devAllSettingsV2;
    }

    /**
     * Boolean accessors use the getIs and setIs prefixes. The DAO calls them by these exact names,
     * so renaming one needs the matching change there.
     */
    public boolean getIsRecordAudioOn() {
        return isRecordAudioOn;
    }

    public void setIsRecordAudioOn(boolean isRecordAudioOn) {
        this.isRecordAudioOn = isRecordAudioOn;
    }

    public boolean getIsLedOn() {
        return isLedOn;
    }

    public void setIsLedOn(boolean isLedOn) {
        this.isLedOn = isLedOn;
    }

    public boolean getIsRotate() {
        return isRotate;
    }

    public void setIsRotate(boolean isRotate) {
        this.isRotate = isRotate;
    }

    public boolean getIsLoopRecordOn() {
        return isLoopRecordOn;
    }

    public void setIsLoopRecordOn(boolean isLoopRecordOn) {
        this.isLoopRecordOn = isLoopRecordOn;
    }

    public boolean getIsSleep() {
        return isSleep;
    }

    public void setIsSleep(boolean isSleep) {
        this.isSleep = isSleep;
    }

    public int getIcrMode() {
        return icrMode;
    }

    public void setIcrMode(int icrMode) {
        this.icrMode = icrMode;
    }

    public SyncTimeResult getSyncTimeResult() {
        return syncTimeResult;
    }

    public void setSyncTimeResult(SyncTimeResult syncTimeResult) {
        this.syncTimeResult = syncTimeResult;
    }

    public boolean getIsMotionTrack() {
        return isMotionTrack;
    }

    public void setIsMotionTrack(boolean isMotionTrack) {
        this.isMotionTrack = isMotionTrack;
    }

    public int getMotionDetectLevel() {
        return motionDetectLevel;
    }

    public void setMotionDetectLevel(int motionDetectLevel) {
        this.motionDetectLevel = motionDetectLevel;
    }

    public int getSoundDetectLevel() {
        return soundDetectLevel;
    }

    public void setSoundDetectLevel(int soundDetectLevel) {
        this.soundDetectLevel = soundDetectLevel;
    }

    public DetectPlanResult getMotionDetectPlanResult() {
        return motionDetectPlanResult;
    }

    public void setMotionDetectPlanResult(DetectPlanResult motionDetectPlanResult) {
        this.motionDetectPlanResult = motionDetectPlanResult;
    }

    public DetectPlanResult getSoundDetectPlanResult() {
        return soundDetectPlanResult;
    }

    public void setSoundDetectPlanResult(DetectPlanResult soundDetectPlanResult) {
        this.soundDetectPlanResult = soundDetectPlanResult;
    }

    public SpeakerInfo getSpeakerInfo() {
        return speakerInfo;
    }

    public void setSpeakerInfo(SpeakerInfo speakerInfo) {
        this.speakerInfo = speakerInfo;
    }

    public FormatInfo getFormatInfo() {
        return formatInfo;
    }

    public void setFormatInfo(FormatInfo formatInfo) {
        this.formatInfo = formatInfo;
    }

    public WifiSingleInfo getWifiSingleInfo() {
        return wifiSingleInfo;
    }

    public void setWifiSingleInfo(WifiSingleInfo wifiSingleInfo) {
        this.wifiSingleInfo = wifiSingleInfo;
    }

    public SDCardRecDayResult getSdCardRecDayResult() {
        return sdCardRecDayResult;
    }

    public void setSdCardRecDayResult(SDCardRecDayResult sdCardRecDayResult) {
        this.sdCardRecDayResult = sdCardRecDayResult;
    }

    public HubInfo getHubInfo() {
        return hubInfo;
    }

    public void setHubInfo(HubInfo hubInfo) {
        this.hubInfo = hubInfo;
    }

    public int getRingtoneIndex() {
        return ringtoneIndex;
    }

    public void setRingtoneIndex(int ringtoneIndex) {
        this.ringtoneIndex = ringtoneIndex;
    }

    public int getRingtoneVolume() {
        return ringtoneVolume;
    }

    public void setRingtoneVolume(int ringtoneVolume) {
        this.ringtoneVolume = ringtoneVolume;
    }

    public DoorbellHubInfo getDoorbellHubInfo() {
        return doorbellHubInfo;
    }

    public void setDoorbellHubInfo(DoorbellHubInfo doorbellHubInfo) {
        this.doorbellHubInfo = doorbellHubInfo;
    }

    public PirState getPirState() {
        return pirState;
    }

    public void setPirState(PirState pirState) {
        this.pirState = pirState;
    }

    public boolean getIsPirAiOn() {
        return isPirAiOn;
    }

    public void setIsPirAiOn(boolean isPirAiOn) {
        this.isPirAiOn = isPirAiOn;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public boolean getIsDoorbellPressAudioOn() {
        return isDoorbellPressAudioOn;
    }

    public void setIsDoorbellPressAudioOn(boolean isDoorbellPressAudioOn) {
        this.isDoorbellPressAudioOn = isDoorbellPressAudioOn;
    }

    public DoorbellQuickReplyMsgListResult getDoorbellQuickReplyMsgListResult() {
        return doorbellQuickReplyMsgListResult;
    }

    public void setDoorbellQuickReplyMsgListResult(DoorbellQuickReplyMsgListResult doorbellQuickReplyMsgListResult) {
        this.doorbellQuickReplyMsgListResult = doorbellQuickReplyMsgListResult;
    }

    public DoorbellInfo getDoorbellInfo() {
        return doorbellInfo;
    }

    public void setDoorbellInfo(DoorbellInfo doorbellInfo) {
        this.doorbellInfo = doorbellInfo;
    }

    public int getPirDistance() {
        return pirDistance;
    }

    public void setPirDistance(int pirDistance) {
        this.pirDistance = pirDistance;
    }

    public boolean getIsTamperOn() {
        return isTamperOn;
    }

    public void setIsTamperOn(boolean isTamperOn) {
        this.isTamperOn = isTamperOn;
    }

    public PDZoneResult getPdZone() {
        return pdZone;
    }

    public void setPdZone(PDZoneResult pdZone) {
        this.pdZone = pdZone;
    }

    public int getPowerFreq() {
        return powerFreq;
    }

    public void setPowerFreq(int powerFreq) {
        this.powerFreq = powerFreq;
    }

    public boolean getIsPowerOnAudioPlayOn() {
        return isPowerOnAudioPlayOn;
    }

    public void setIsPowerOnAudioPlayOn(boolean isPowerOnAudioPlayOn) {
        this.isPowerOnAudioPlayOn = isPowerOnAudioPlayOn;
    }

    public BatteryInfo getBatteryInfo() {
        return batteryInfo;
    }

    public void setBatteryInfo(BatteryInfo batteryInfo) {
        this.batteryInfo = batteryInfo;
    }

    public SDCardImgDayResult getSdCardImgDayResult() {
        return sdCardImgDayResult;
    }

    public void setSdCardImgDayResult(SDCardImgDayResult sdCardImgDayResult) {
        this.sdCardImgDayResult = sdCardImgDayResult;
    }

    public PirPlanResult getPirPlanResult() {
        return pirPlanResult;
    }

    public void setPirPlanResult(PirPlanResult pirPlanResult) {
        this.pirPlanResult = pirPlanResult;
    }

    public MTAreaInfo getMtAreaInfo() {
        return mtAreaInfo;
    }

    public void setMtAreaInfo(MTAreaInfo mtAreaInfo) {
        this.mtAreaInfo = mtAreaInfo;
    }

    /**
     * Each nested converter fixes ModelConverter's type parameter to one field type. The DAO calls
     * convertToDatabaseValue when binding and convertToEntityProperty when reading. It declares
     * its converter fields with these nested class names, so removing or renaming one breaks the
     * DAO.
     */
    public static class SDCardRecordResultConverter extends ModelConverter<SDCardRecordResult> {
    }

    public static class DevAllSettingsV2Converter extends ModelConverter<DevAllSettingsV2> {
    }

    public static class SyncTimeResultConverter extends ModelConverter<SyncTimeResult> {
    }

    /**
     * Serves two columns, motionDetectPlanResult and soundDetectPlanResult, each through its own
     * instance in the DAO.
     */
    public static class DetectPlanResultConverter extends ModelConverter<DetectPlanResult> {
    }

    public static class SpeakerInfoConverter extends ModelConverter<SpeakerInfo> {
    }

    public static class FormatInfoConverter extends ModelConverter<FormatInfo> {
    }

    public static class WifiSingleInfoConverter extends ModelConverter<WifiSingleInfo> {
    }

    public static class SDCardRecDayResultConverter extends ModelConverter<SDCardRecDayResult> {
    }

    public static class HubInfoConverter extends ModelConverter<HubInfo> {
    }

    public static class DoorbellHubInfoConverter extends ModelConverter<DoorbellHubInfo> {
    }

    public static class PirStateConverter extends ModelConverter<PirState> {
    }

    public static class CameraInfoConverter extends ModelConverter<CameraInfo> {
    }

    public static class DoorbellQuickReplyMsgListResultConverter extends ModelConverter<DoorbellQuickReplyMsgListResult> {
    }

    public static class DoorbellInfoConverter extends ModelConverter<DoorbellInfo> {
    }

    public static class PDZoneResultConverter extends ModelConverter<PDZoneResult> {
    }

    public static class BatteryInfoConverter extends ModelConverter<BatteryInfo> {
    }

    public static class SDCardImgDayResultConverter extends ModelConverter<SDCardImgDayResult> {
    }

    public static class PirPlanResultConverter extends ModelConverter<PirPlanResult> {
    }

    /**
     * Converter for the last column, MT_AREA_INFO. A new object column needs four things: its own
     * converter class here, a converter field and a property in the DAO, and a trailing
     * constructor parameter.
     */
    public static class MTAreaInfoConverter extends ModelConverter<MTAreaInfo> {
    }
}
