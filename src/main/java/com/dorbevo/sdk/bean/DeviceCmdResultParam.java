/*
 * Carries device command results for one user and device. Each setter stores its value and then
 * adds a fixed key string to cmdKeys. Nothing removes keys, so a field stays marked once set, even
 * if it is set again or set to null. Getters never consult cmdKeys: an unset int reads 0, an unset
 * boolean false and an unset object null, exactly as if those values had been set. A reader must
 * check isCmdKeyValid before trusting any getter.
 */
package com.dorbevo.sdk.bean;

import com.dorbevo.sdk.bean.cmd.DetectPlanResult;
import com.dorbevo.sdk.bean.cmd.DoorbellQuickReplyMsgListResult;
import com.dorbevo.sdk.bean.cmd.PDZoneResult;
import com.dorbevo.sdk.bean.cmd.PirPlanResult;
import com.dorbevo.sdk.bean.cmd.SDCardImgDayResult;
import com.dorbevo.sdk.bean.cmd.SDCardRecDayResult;
import com.dorbevo.sdk.bean.cmd.SDCardRecordResult;
import com.dorbevo.sdk.bean.cmd.SyncTimeResult;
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

import java.util.HashSet;
import java.util.Set;

/**
 * A partial update of one device's cached command results. Each setter records its cmd key, and
 * isCmdKeyValid tells which fields were set.
 */
public class DeviceCmdResultParam {
    /**
     * A HashSet of key strings: adding a key twice keeps a single entry, and the set only grows
     * over the object's life.
     */
    private final Set<String> cmdKeys = new HashSet<>();
    /**
     * user and deviceId are plain fields that add no key, so isCmdKeyValid never reports them.
     */
    private String user;
    private String deviceId;
    private SDCardRecordResult sdCardRecordResult;
    private DevAllSettingsV2 devAllSettingsV2;
    private boolean recordAudioOn;
    private boolean ledOn;
    private boolean rotate;
    private boolean loopRecordOn;
    private boolean sleep;
    private int icrMode;
    private SyncTimeResult syncTimeResult;
    private boolean motionTrack;
    private int motionDetectLevel;
    private int soundDetectLevel;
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
    private PirPlanResult pirPlanResult;
    private PirState pirState;
    private boolean pirAiOn;
    private CameraInfo cameraInfo;
    private boolean doorbellPressAudioOn;
    private DoorbellQuickReplyMsgListResult doorbellQuickReplyMsgListResult;
    private DoorbellInfo doorbellInfo;
    private int pirDistance;
    private boolean tamperOn;
    private PDZoneResult pdZone;
    private int powerFreq;
    private MTAreaInfo mtAreaInfo;
    private BatteryInfo batteryInfo;
    private SDCardImgDayResult sdCardImgDayResult;
    private boolean isPowerOnAudioPlayOn;

    /**
     * Does an exact, case-sensitive match against the strings the setters add. For example, after
     * only setLedOn(false), isCmdKeyValid("KEY_LED") is true and isLedOn() is false, while
     * isCmdKeyValid("KEY_ROTATE") is false even though isRotate() is also false. A null argument
     * returns false, since no setter adds null.
     */
    public boolean isCmdKeyValid(String cmdKey) {
        return cmdKeys.contains(cmdKey);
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

    /**
     * The setter is spelled SDCard while its getter uses Sd, and the key it marks is
     * KEY_SD_CARD_RECORD_LIST.
     */
    public void setSDCardRecordResult(SDCardRecordResult sdCardRecordResult) {
        this.sdCardRecordResult = sdCardRecordResult;
        cmdKeys.add("KEY_SD_CARD_RECORD_LIST");
    }

    /**
     * Returns null both when the field was never set and when it was set to null; only the key
     * tells the two apart.
     */
    public SDCardRecordResult getSdCardRecordResult() {
        return sdCardRecordResult;
    }

    /**
     * Stores the whole V2 settings object under the single key KEY_DEV_ALL_SETTINGS_V2.
     */
    public void setDevAllSettingsV2(DevAllSettingsV2 devAllSettingsV2) {
        this.devAllSettingsV2 = devAllSettingsV2;
        cmdKeys.add("KEY_DEV_ALL_SETTINGS_V2");
    }

    public DevAllSettingsV2 getDevAllSettingsV2() {
        return devAllSettingsV2;
    }

    /**
     * Marks KEY_RECORD_WITH_AUDIO, a key not named after the field.
     */
    public void setRecordAudioOn(boolean recordAudioOn) {
        this.recordAudioOn = recordAudioOn;
        cmdKeys.add("KEY_RECORD_WITH_AUDIO");
    }

    public boolean isRecordAudioOn() {
        return recordAudioOn;
    }

    /**
     * Setting false still adds KEY_LED, which is how an off state is told apart from an absent
     * one.
     */
    public void setLedOn(boolean ledOn) {
        this.ledOn = ledOn;
        cmdKeys.add("KEY_LED");
    }

    public boolean isLedOn() {
        return ledOn;
    }

    public void setRotate(boolean rotate) {
        this.rotate = rotate;
        cmdKeys.add("KEY_ROTATE");
    }

    public boolean isRotate() {
        return rotate;
    }

    /**
     * KEY_LOOP_RECORD is added on every call, whether the value is true or false.
     */
    public void setLoopRecordOn(boolean loopRecordOn) {
        this.loopRecordOn = loopRecordOn;
        cmdKeys.add("KEY_LOOP_RECORD");
    }

    public boolean isLoopRecordOn() {
        return loopRecordOn;
    }

    public void setSleep(boolean sleep) {
        this.sleep = sleep;
        cmdKeys.add("KEY_SLEEP");
    }

    public boolean isSleep() {
        return sleep;
    }

    /**
     * Stores the int unchecked, so any value, negative included, marks KEY_ICR.
     */
    public void setIcrMode(int icrMode) {
        this.icrMode = icrMode;
        cmdKeys.add("KEY_ICR");
    }

    public int getIcrMode() {
        return icrMode;
    }

    /**
     * Marks KEY_SYNC_TIME even when the result is null.
     */
    public void setSyncTimeResult(SyncTimeResult syncTimeResult) {
        this.syncTimeResult = syncTimeResult;
        cmdKeys.add("KEY_SYNC_TIME");
    }

    public SyncTimeResult getSyncTimeResult() {
        return syncTimeResult;
    }

    public void setMotionTrack(boolean motionTrack) {
        this.motionTrack = motionTrack;
        cmdKeys.add("KEY_MOTION_TRACK");
    }

    public boolean isMotionTrack() {
        return motionTrack;
    }

    /**
     * Stores the level without a range check; an explicitly set 0 reads the same through
     * getMotionDetectLevel as one never set.
     */
    public void setMotionDetectLevel(int motionDetectLevel) {
        this.motionDetectLevel = motionDetectLevel;
        cmdKeys.add("KEY_MOTION_DETECT_LEVEL");
    }

    public int getMotionDetectLevel() {
        return motionDetectLevel;
    }

    /**
     * Works like the motion level, but under KEY_SOUND_DETECT_LEVEL.
     */
    public void setSoundDetectLevel(int soundDetectLevel) {
        this.soundDetectLevel = soundDetectLevel;
        cmdKeys.add("KEY_SOUND_DETECT_LEVEL");
    }

    public int getSoundDetectLevel() {
        return soundDetectLevel;
    }

    /**
     * Motion and sound plans share the DetectPlanResult type, so only the key, here
     * KEY_MOTION_DETECT_PLAN, tells them apart.
     */
    public void setMotionDetectPlanResult(DetectPlanResult motionDetectPlanResult) {
        this.motionDetectPlanResult = motionDetectPlanResult;
        cmdKeys.add("KEY_MOTION_DETECT_PLAN");
    }

    public DetectPlanResult getMotionDetectPlanResult() {
        return motionDetectPlanResult;
    }

    /**
     * Uses KEY_SOUND_DETECT_PLAN, the counterpart of the motion plan key.
     */
    public void setSoundDetectPlanResult(DetectPlanResult soundDetectPlanResult) {
        this.soundDetectPlanResult = soundDetectPlanResult;
        cmdKeys.add("KEY_SOUND_DETECT_PLAN");
    }

    public DetectPlanResult getSoundDetectPlanResult() {
        return soundDetectPlanResult;
    }

    public void setSpeakerInfo(SpeakerInfo speakerInfo) {
        this.speakerInfo = speakerInfo;
        cmdKeys.add("KEY_SPEAKER_INFO");
    }

    public SpeakerInfo getSpeakerInfo() {
        return speakerInfo;
    }

    public void setFormatInfo(FormatInfo formatInfo) {
        this.formatInfo = formatInfo;
        cmdKeys.add("KEY_FORMAT_INFO");
    }

    public FormatInfo getFormatInfo() {
        return formatInfo;
    }

    public void setWifiSingleInfo(WifiSingleInfo wifiSingleInfo) {
        this.wifiSingleInfo = wifiSingleInfo;
        cmdKeys.add("KEY_WIFI_SINGLE_INFO");
    }

    public WifiSingleInfo getWifiSingleInfo() {
        return wifiSingleInfo;
    }

    /**
     * Recording days and image days (setSdCardImgDayResult) use separate fields and keys.
     */
    public void setSdCardRecDayResult(SDCardRecDayResult sdCardRecDayResult) {
        this.sdCardRecDayResult = sdCardRecDayResult;
        cmdKeys.add("KEY_SD_CARD_REC_DAY");
    }

    public SDCardRecDayResult getSdCardRecDayResult() {
        return sdCardRecDayResult;
    }

    /**
     * Hub, doorbell hub, doorbell and camera info each have their own field and key, so any one
     * can be updated without the others.
     */
    public void setHubInfo(HubInfo hubInfo) {
        this.hubInfo = hubInfo;
        cmdKeys.add("KEY_HUB_INFO");
    }

    public HubInfo getHubInfo() {
        return hubInfo;
    }

    /**
     * Ringtone index and volume are set and flagged separately; setting one leaves the other's key
     * absent.
     */
    public void setRingtoneIndex(int ringtoneIndex) {
        this.ringtoneIndex = ringtoneIndex;
        cmdKeys.add("KEY_RINGTONE_INDEX");
    }

    public int getRingtoneIndex() {
        return ringtoneIndex;
    }

    public void setRingtoneVolume(int ringtoneVolume) {
        this.ringtoneVolume = ringtoneVolume;
        cmdKeys.add("KEY_RINGTONE_VOLUME");
    }

    public int getRingtoneVolume() {
        return ringtoneVolume;
    }

    public void setDoorbellHubInfo(DoorbellHubInfo doorbellHubInfo) {
        this.doorbellHubInfo = doorbellHubInfo;
        cmdKeys.add("KEY_DOORBELL_HUB_INFO");
    }

    public DoorbellHubInfo getDoorbellHubInfo() {
        return doorbellHubInfo;
    }

    public void setPirPlanResult(PirPlanResult pirPlanResult) {
        this.pirPlanResult = pirPlanResult;
        cmdKeys.add("KEY_PIR_PLAN");
    }

    public PirPlanResult getPirPlanResult() {
        return pirPlanResult;
    }

    /**
     * The key is KEY_PIR_MODE, not a name built from the field, and readers must check that exact
     * string.
     */
    public void setPirState(PirState pirState) {
        this.pirState = pirState;
        cmdKeys.add("KEY_PIR_MODE");
    }

    public PirState getPirState() {
        return pirState;
    }

    public void setPirAiOn(boolean pirAiOn) {
        this.pirAiOn = pirAiOn;
        cmdKeys.add("KEY_PIR_AI");
    }

    public boolean isPirAiOn() {
        return pirAiOn;
    }

    /**
     * Marks the shortened key KEY_CAM_INFO.
     */
    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
        cmdKeys.add("KEY_CAM_INFO");
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void setDoorbellPressAudioOn(boolean doorbellPressAudioOn) {
        this.doorbellPressAudioOn = doorbellPressAudioOn;
        cmdKeys.add("KEY_DOORBELL_PRESS_AUDIO");
    }

    public boolean isDoorbellPressAudioOn() {
        return doorbellPressAudioOn;
    }

    /**
     * Marks KEY_DOORBELL_QUICK_REPLY_MSG_LIST; the wrapper holds the messages as a String array.
     */
    public void setDoorbellQuickReplyMsgListResult(DoorbellQuickReplyMsgListResult doorbellQuickReplyMsgListResult) {
        this.doorbellQuickReplyMsgListResult = doorbellQuickReplyMsgListResult;
        cmdKeys.add("KEY_DOORBELL_QUICK_REPLY_MSG_LIST");
    }

    public DoorbellQuickReplyMsgListResult getDoorbellQuickReplyMsgListResult() {
        return doorbellQuickReplyMsgListResult;
    }

    public void setDoorbellInfo(DoorbellInfo doorbellInfo) {
        this.doorbellInfo = doorbellInfo;
        cmdKeys.add("KEY_DOORBELL_INFO");
    }

    public DoorbellInfo getDoorbellInfo() {
        return doorbellInfo;
    }

    /**
     * Stores the distance as given, with no range check.
     */
    public void setPirDistance(int pirDistance) {
        this.pirDistance = pirDistance;
        cmdKeys.add("KEY_PIR_DISTANCE");
    }

    public int getPirDistance() {
        return pirDistance;
    }

    public void setTamperOn(boolean tamperOn) {
        this.tamperOn = tamperOn;
        cmdKeys.add("KEY_TAMPER");
    }

    public boolean isTamperOn() {
        return tamperOn;
    }

    /**
     * The field is pdZone and the key KEY_PD_ZONE; the value wraps an array of ZoneRect.
     */
    public void setPdZone(PDZoneResult pdZone) {
        this.pdZone = pdZone;
        cmdKeys.add("KEY_PD_ZONE");
    }

    public PDZoneResult getPdZone() {
        return pdZone;
    }

    /**
     * Accepts any int under KEY_POWER_FREQ, with no check against allowed values.
     */
    public void setPowerFreq(int powerFreq) {
        this.powerFreq = powerFreq;
        cmdKeys.add("KEY_POWER_FREQ");
    }

    public int getPowerFreq() {
        return powerFreq;
    }

    public void setMtAreaInfo(MTAreaInfo mtAreaInfo) {
        this.mtAreaInfo = mtAreaInfo;
        cmdKeys.add("KEY_MT_AREA_INFO");
    }

    public MTAreaInfo getMtAreaInfo() {
        return mtAreaInfo;
    }

    /**
     * Marks KEY_BATTERY_INFO even when the info is null.
     */
    public void setBatteryInfo(BatteryInfo batteryInfo) {
        this.batteryInfo = batteryInfo;
        cmdKeys.add("KEY_BATTERY_INFO");
    }

    public BatteryInfo getBatteryInfo() {
        return batteryInfo;
    }

    public void setSdCardImgDayResult(SDCardImgDayResult sdCardImgDayResult) {
        this.sdCardImgDayResult = sdCardImgDayResult;
        cmdKeys.add("KEY_SD_CARD_IMG_DAY");
    }

    public SDCardImgDayResult getSdCardImgDayResult() {
        return sdCardImgDayResult;
    }

    /**
     * Unlike the other booleans, both accessors keep the Is prefix; the key is
     * KEY_POWER_ON_AUDIO_PLAY.
     */
    public void setIsPowerOnAudioPlayOn(boolean isPowerOnAudioPlayOn) {
        this.isPowerOnAudioPlayOn = isPowerOnAudioPlayOn;
        cmdKeys.add("KEY_POWER_ON_AUDIO_PLAY");
    }

    /**
     * Returns false both when never set and when set off, so check KEY_POWER_ON_AUDIO_PLAY first.
     */
    public boolean getIsPowerOnAudioPlayOn() {
        return isPowerOnAudioPlayOn;
    }
}
