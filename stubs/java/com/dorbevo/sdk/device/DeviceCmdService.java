/*
 * Stand-in for the SDK's device layer: the cameras and hubs reached through the native P2P/LAN
 * library (not shipped, and a device is not rebuilt). Each device id has one settings map; a call
 * needs a started connection to the device (connecDorbevoDevice, apNewConn), else it answers
 * NOT_CONNECTED. Sets write the map, gets read it back, and actions (reboot, upgrade, alarm, PTZ)
 * are recorded in it. The SD card's recordings and images are kept with their times and listed
 * by day. Listeners with no callback method are kept or ignored.
 */
package com.dorbevo.sdk.device;

import android.content.Context;

import com.dorbevo.sdk.device.bean.*;
import com.dorbevo.sdk.device.bean.hub.*;
import com.dorbevo.sdk.device.listener.*;
import com.dorbevo.sdk.listener.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.LongStream;

public class DeviceCmdService {
    public static final int OK = 0;
    public static final int NOT_CONNECTED = -1;
    public static final int FAILED = -2;
    public static final String NATIVE_VERSION = "stand-in";

    private static DeviceCmdService instance;

    /** device id → setting or record name → value; a device keeps its settings across connections. */
    private final Map<String, Map<String, Object>> devices = new ConcurrentHashMap<>();
    private final Set<String> connected = ConcurrentHashMap.newKeySet();
    /** The brain's p2p address initConn was handed (uid, ip, port), and the Wi-Fi a hotspot pairing handed over (apNetCfg). */
    public final Map<String, Object> p2p = new ConcurrentHashMap<>();
    private OnConnectStateChangedListener connectStateListener;

    public static synchronized DeviceCmdService getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceCmdService();
        }
        return instance;
    }

    /** The settings of a connected device, null when it is not connected. */
    public Map<String, Object> state(String deviceId) {
        return deviceId != null && connected.contains(deviceId) ? devices.computeIfAbsent(deviceId, k -> new ConcurrentHashMap<>()) : null;
    }

    private int code(String deviceId) {
        return state(deviceId) != null ? OK : NOT_CONNECTED;
    }

    @SuppressWarnings("unchecked")
    private <T> T get(String deviceId, String key, T fallback) {
        Map<String, Object> s = state(deviceId);
        Object v = s == null ? null : s.get(key);
        return v == null ? fallback : (T) v;
    }

    private void set(String deviceId, String key, Object value, OnActionResultListener listener) {
        Map<String, Object> s = state(deviceId);
        if (s != null && value != null) {
            s.put(key, value);
        }
        if (listener != null) {
            listener.onResult(s != null ? OK : NOT_CONNECTED);
        }
    }

    private void count(String deviceId, String key, OnActionResultListener listener) {
        set(deviceId, key, get(deviceId, key, 0) + 1, listener);
    }

    private void getSwitch(String deviceId, String key, OnSwitchStateListener listener) {
        if (listener != null) {
            listener.onStateInfo(code(deviceId), get(deviceId, key, false));
        }
    }

    private void getInt(String deviceId, String key, OnGetStateListener listener) {
        if (listener != null) {
            listener.onGetStateResult(code(deviceId), get(deviceId, key, 0));
        }
    }

    private static int today() {
        return Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
    }

    // connections

    public void initConn(String uid, String ip, Integer port) {
        p2p.put("uid", uid);
        p2p.put("ip", ip);
        p2p.put("port", port);
    }

    public void connecDorbevoDevice(List<DeviceConnInfo> connInfos) {
        for (DeviceConnInfo info : connInfos) {
            if (info != null && info.getUuid() != null) {
                connected.add(info.getUuid());
            }
        }
    }

    public boolean apNewConn(List<DeviceConnInfo> connInfos) {
        connecDorbevoDevice(connInfos);
        for (DeviceConnInfo info : connInfos) {
            set(info.getUuid(), "ap", true, null);
        }
        return !connInfos.isEmpty();
    }

    public boolean apRemoveConn(String deviceId) {
        return connected.remove(deviceId);
    }

    public boolean isConnected(String deviceId) {
        return connected.contains(deviceId);
    }

    public void checkConn(String deviceId, OnActionResultListener listener) {
        set(deviceId, "checked", true, listener);
    }

    public void heartBeat(String deviceId, OnActionResultListener listener) {
        count(deviceId, "heartBeats", listener);
    }

    public boolean setConnHeartBeatStatus(String deviceId, int status) {
        Map<String, Object> s = state(deviceId);
        if (s != null) {
            s.put("heartBeatStatus", status);
        }
        return s != null;
    }

    public void destroyAllConn(OnActionResultListener listener) {
        connected.clear();
        if (listener != null) {
            listener.onResult(OK);
        }
    }

    public boolean switchNetwork() {
        return !connected.isEmpty();
    }

    public String getNativeVersion() {
        return NATIVE_VERSION;
    }

    /**
     * This stub keeps the listener but never calls it, so connecting, removing or destroying
     * connections raises no state-change callback.
     */
    public void setOnConnectStateChangedListener(OnConnectStateChangedListener listener) {
        connectStateListener = listener;
    }

    // pairing over the device's own access point

    public void startAPPair(APNetCfg cfg, OnActionResultListener listener) {
        p2p.put("apNetCfg", cfg);
        if (listener != null) {
            listener.onResult(cfg != null ? OK : NOT_CONNECTED);
        }
    }

    /**
     * This stub only stores the Wi-Fi settings. It ignores isSetup and never calls the listener,
     * so no send result comes back, unlike the device layer, which reports the hand-over through
     * it.
     */
    public void startAPHttpPair(APNetCfg cfg, boolean isSetup, OnAPSendWiFiResultListener listener) {
        p2p.put("apNetCfg", cfg);
    }

    /** The camera has the Wi-Fi once the phone handed it over (startAPPair). */
    public void getAPPairStatus(OnAPPairStatusResultListener listener) {
        listener.onResult(OK, p2p.containsKey("apNetCfg") ? APPairStatus.AP_PAIR_RECV_WIFI : APPairStatus.AP_PAIR_NO_RECV_WIFI);
    }

    /** What the phone handed the camera over its hotspot, null before. */
    public APNetCfg apNetCfg() {
        return (APNetCfg) p2p.get("apNetCfg");
    }

    /**
     * The body is empty, so the listener is never called and a caller waiting on the hotspot
     * pairing status gets no answer in this stub, unlike the device layer, whose getters report
     * through their listener.
     */
    public void getAPHttpPairStatus(boolean isSetup, OnAPPairStatusResultListener listener) {
    }

    public void setUserInfo(String deviceId, APNetCfg cfg, OnActionResultListener listener) {
        set(deviceId, "userInfo", cfg, listener);
    }

    public void getApMode(String deviceId, OnSwitchStateListener listener) {
        getSwitch(deviceId, "apMode", listener);
    }

    public void setApMode(String deviceId, boolean on, OnActionResultListener listener) {
        set(deviceId, "apMode", on, listener);
    }

    // on/off settings

    public void getLED(String deviceId, OnSwitchStateListener listener) {
        getSwitch(deviceId, "led", listener);
    }

    public void setLED(String deviceId, boolean on, OnActionResultListener listener) {
        set(deviceId, "led", on, listener);
    }

    public void getLight(String deviceId, OnSwitchStateListener listener) {
        getSwitch(deviceId, "light", listener);
    }

    public void setLight(String deviceId, boolean on, OnActionResultListener listener) {
        set(deviceId, "light", on, listener);
    }

    public void getLoopRecord(String deviceId, OnSwitchStateListener listener) {
        getSwitch(deviceId, "loopRecord", listener);
    }

    public void setLoopRecord(String deviceId, boolean on, OnActionResultListener listener) {
        set(deviceId, "loopRecord", on, listener);
    }

    public void getMotionTrack(String deviceId, OnSwitchStateListener listener) {
        getSwitch(deviceId, "motionTrack", listener);
    }

    public void setMotionTrack(String deviceId, boolean on, OnActionResultListener listener) {
        set(deviceId, "motionTrack", on, listener);
    }

    public void getRotateImg(String deviceId, OnSwitchStateListener listener) {
        getSwitch(deviceId, "rotate", listener);
    }

    public void setRotateImg(String deviceId, boolean on, OnActionResultListener listener) {
        set(deviceId, "rotate", on, listener);
    }

    public void getSleep(String deviceId, OnSwitchStateListener listener) {
        getSwitch(deviceId, "sleep", listener);
    }

    public void setSleep(String deviceId, boolean on, OnActionResultListener listener) {
        set(deviceId, "sleep", on, listener);
    }

    public void getWaterMark(String deviceId, OnSwitchStateListener listener) {
        getSwitch(deviceId, "waterMark", listener);
    }

    public void setWaterMark(String deviceId, boolean on, OnActionResultListener listener) {
        set(deviceId, "waterMark", on, listener);
    }

    public void getWifiStatus(String deviceId, OnSwitchStateListener listener) {
        getSwitch(deviceId, "wifi", listener);
    }

    public void setWiFiStatus(String deviceId, boolean on, OnActionResultListener listener) {
        set(deviceId, "wifi", on, listener);
    }

    public void getDetectCry(String deviceId, OnSwitchStateListener listener) {
        getSwitch(deviceId, "detectCry", listener);
    }

    public void setDetectCry(String deviceId, boolean on, OnActionResultListener listener) {
        set(deviceId, "detectCry", on, listener);
    }

    public void getInfraredSavePower(String deviceId, OnSwitchStateListener listener) {
        getSwitch(deviceId, "infraredSavePower", listener);
    }

    public void setInfraredSavePower(String deviceId, boolean on, OnActionResultListener listener) {
        set(deviceId, "infraredSavePower", on, listener);
    }

    public void getCamRecordWithAudio(String deviceId, OnSwitchStateListener listener) {
        getSwitch(deviceId, "recordAudio", listener);
    }

    public void setCamRecordWithAudio(String deviceId, boolean on, OnActionResultListener listener) {
        set(deviceId, "recordAudio", on, listener);
    }

    public void getPowerOnAudioPlay(String deviceId, OnSwitchStateListener listener) {
        getSwitch(deviceId, "powerOnAudio", listener);
    }

    public void setPowerOnAudioPlay(String deviceId, boolean on, OnActionResultListener listener) {
        set(deviceId, "powerOnAudio", on, listener);
    }

    public void camGetAIMode(String deviceId, OnSwitchStateListener listener) {
        getSwitch(deviceId, "ai", listener);
    }

    public void camSetAIMode(String deviceId, boolean on, OnActionResultListener listener) {
        set(deviceId, "ai", on, listener);
    }

    public void camGetDoorbellPressAudio(String deviceId, OnSwitchStateListener listener) {
        getSwitch(deviceId, "pressAudio", listener);
    }

    public void camSetDoorbellPressAudio(String deviceId, boolean on, OnActionResultListener listener) {
        set(deviceId, "pressAudio", on, listener);
    }

    public void camGetTamper(String deviceId, OnSwitchStateListener listener) {
        getSwitch(deviceId, "tamper", listener);
    }

    public void camSetTamper(String deviceId, boolean on, OnActionResultListener listener) {
        set(deviceId, "tamper", on, listener);
    }

    public void camGetVidRotate(String deviceId, OnSwitchStateListener listener) {
        getSwitch(deviceId, "rotate", listener);
    }

    public void camSetVidRotate(String deviceId, boolean on, OnActionResultListener listener) {
        set(deviceId, "rotate", on, listener);
    }

    public void hubGetLed(String deviceId, OnSwitchStateListener listener) {
        getSwitch(deviceId, "led", listener);
    }

    public void hubSetLed(String deviceId, boolean on, OnActionResultListener listener) {
        set(deviceId, "led", on, listener);
    }

    public void hubGetLoopRec(String deviceId, OnSwitchStateListener listener) {
        getSwitch(deviceId, "loopRecord", listener);
    }

    public void hubSetLoopRec(String deviceId, boolean on, OnActionResultListener listener) {
        set(deviceId, "loopRecord", on, listener);
    }

    // number settings

    public void camGetPirDistance(String deviceId, OnGetStateListener listener) {
        getInt(deviceId, "pirDistance", listener);
    }

    public void camSetPirDistance(String deviceId, int value, OnActionResultListener listener) {
        set(deviceId, "pirDistance", value, listener);
    }

    public void camGetPowerFreq(String deviceId, OnGetStateListener listener) {
        getInt(deviceId, "powerFreq", listener);
    }

    public void camSetPowerFreq(String deviceId, int value, OnActionResultListener listener) {
        set(deviceId, "powerFreq", value, listener);
    }

    public void getIcrV2(String deviceId, OnGetStateListener listener) {
        getInt(deviceId, "icr", listener);
    }

    public void setIcrV2(String deviceId, int value, OnActionResultListener listener) {
        set(deviceId, "icr", value, listener);
    }

    public void setIcr(String deviceId, int value, OnActionResultListener listener) {
        set(deviceId, "icr", value, listener);
    }

    /** ICRMode names no value that the int could map to, so the mode is reported as null. */
    public void getIcr(String deviceId, OnICRModeListener listener) {
        if (listener != null) {
            listener.onIcr(code(deviceId), null);
        }
    }

    public void camGetIR(String deviceId, OnIRModeListener listener) {
        if (listener != null) {
            listener.onIR(code(deviceId), IRMode.getIRMode(get(deviceId, "icr", 0)));
        }
    }

    public void camSetIR(String deviceId, IRMode mode, OnActionResultListener listener) {
        set(deviceId, "icr", mode == null ? null : mode.getIntValue(), listener);
    }

    public void hubGetRingtoneIndex(String deviceId, OnGetStateListener listener) {
        getInt(deviceId, "ringtoneIndex", listener);
    }

    public void hubSetRingtoneIndex(String deviceId, int value, OnActionResultListener listener) {
        set(deviceId, "ringtoneIndex", value, listener);
    }

    public void hubGetRingtoneVolume(String deviceId, OnGetStateListener listener) {
        getInt(deviceId, "ringtoneVolume", listener);
    }

    public void hubSetRingtoneVolume(String deviceId, int value, OnActionResultListener listener) {
        set(deviceId, "ringtoneVolume", value, listener);
    }

    public void getMotionDetectLevel(String deviceId, OnMotionDetectLevelListener listener) {
        if (listener != null) {
            listener.onMotionDetectInfo(code(deviceId), get(deviceId, "motionLevel", MotionDetectLevel.MOTION_DETECT_CLOSE));
        }
    }

    public void setMotionDetectLevel(String deviceId, MotionDetectLevel level, OnActionResultListener listener) {
        set(deviceId, "motionLevel", level, listener);
    }

    public void getSoundDetectLevel(String deviceId, OnSoundDetectLevelListener listener) {
        if (listener != null) {
            listener.OnSoundDetectLevelListener(code(deviceId), get(deviceId, "soundLevel", SoundDetectLevel.SOUND_DETECT_CLOSE));
        }
    }

    public void setSoundDetectLevel(String deviceId, SoundDetectLevel level, OnActionResultListener listener) {
        set(deviceId, "soundLevel", level, listener);
    }

    // time

    public void getTime(String deviceId, OnGetTimeListener listener) {
        if (listener != null) {
            listener.onGetTime(code(deviceId), get(deviceId, "time", (int) (System.currentTimeMillis() / 1000)),
                    get(deviceId, "timeZone", 0f), get(deviceId, "dst", 0));
        }
    }

    public void setTime(String deviceId, int timestamp, float timeZone, int dst, OnActionResultListener listener) {
        set(deviceId, "timeZone", timeZone, null);
        set(deviceId, "dst", dst, null);
        set(deviceId, "time", timestamp, listener);
    }

    public void hubGetTime(String deviceId, OnGetTimeListener listener) {
        getTime(deviceId, listener);
    }

    public void hubSetTime(String deviceId, int timestamp, float timeZone, int dst, OnActionResultListener listener) {
        setTime(deviceId, timestamp, timeZone, dst, listener);
    }

    // settings held as the app's beans

    public void getHotspot(String deviceId, OnGetHotspotListener listener) {
        if (listener != null) {
            listener.onResult(code(deviceId), get(deviceId, "hotspot", null));
        }
    }

    public void setHotspot(String deviceId, DorbevoHotspot hotspot, OnActionResultListener listener) {
        set(deviceId, "hotspot", hotspot, listener);
    }

    /**
     * The body is empty, so the listener never gets a brightness in this stub, even after
     * setLightBrightness stored one, unlike the device layer, which answers through the listener.
     */
    public void getLightBrightness(String deviceId, OnGetLedBrightnessListener listener) {
    }

    public void setLightBrightness(String deviceId, LedBrightness brightness, OnActionResultListener listener) {
        set(deviceId, "lightBrightness", brightness, listener);
    }

    /**
     * The body is empty, so the listener never gets a media mode in this stub, even after
     * setMediaMode stored one, unlike the device layer, which answers through the listener.
     */
    public void getMediaMode(String deviceId, OnGetMediaModeListener listener) {
    }

    public void setMediaMode(String deviceId, DorbevoMediaMode mode, OnActionResultListener listener) {
        set(deviceId, "mediaMode", mode, listener);
    }

    public void getMTAreaInfo(String deviceId, OnGetMTAreaListener listener) {
        if (listener != null) {
            listener.onGetAreaInfoResult(code(deviceId), get(deviceId, "mtArea", null));
        }
    }

    public void setMTAreaInfo(String deviceId, MTAreaInfo info, OnActionResultListener listener) {
        set(deviceId, "mtArea", info, listener);
    }

    public void getPirV2(String deviceId, OnGetPirStateV2Listener listener) {
        if (listener != null) {
            listener.onGetPirStateV2(code(deviceId), get(deviceId, "pirV2", new PirStateV2()));
        }
    }

    public void setPirV2(String deviceId, PirStateV2 state, OnActionResultListener listener) {
        set(deviceId, "pirV2", state, listener);
    }

    public void camGetPIRMode(String deviceId, OnGetPirStateListener listener) {
        if (listener != null) {
            listener.onGetPirState(code(deviceId), get(deviceId, "pir", new PirState()));
        }
    }

    public void camSetPIRMode(String deviceId, PirState state, OnActionResultListener listener) {
        set(deviceId, "pir", state, listener);
    }

    /** PirPlan carries no hours, so the plan read back has none. */
    public void camGetPIRPlan(String deviceId, OnGetPirPlanListener listener) {
        if (listener != null) {
            listener.onGetPirPlan(code(deviceId), new boolean[0]);
        }
    }

    public void camSetPIRPlan(String deviceId, PirPlan plan, OnActionResultListener listener) {
        set(deviceId, "pirPlan", plan, listener);
    }

    public void camGetPDZone(String deviceId, OnGetZoneInfoListener listener) {
        if (listener != null) {
            listener.onGetZoneResult(code(deviceId), get(deviceId, "pdZone", new ZoneRect[0]));
        }
    }

    public void camSetPDZone(String deviceId, ZoneRect[] zones, OnActionResultListener listener) {
        set(deviceId, "pdZone", zones, listener);
    }

    public void getMotionAlertPlanV2(String deviceId, OnMotionDetectPlanListener listener) {
        if (listener != null) {
            listener.onMotionDetectPlanInfo(code(deviceId), get(deviceId, "motionPlan", new ArrayList<>()));
        }
    }

    public void setMotionAlertPlanV2(String deviceId, List<AlertPlanItem> items, OnActionResultListener listener) {
        set(deviceId, "motionPlan", items == null ? null : new ArrayList<>(items), listener);
    }

    public void getSoundAlertPlanV2(String deviceId, OnSoundDetectPlanListener listener) {
        if (listener != null) {
            listener.onSoundDetectPlanInfo(code(deviceId), get(deviceId, "soundPlan", new ArrayList<>()));
        }
    }

    public void setSoundAlertPlanV2(String deviceId, List<AlertPlanItem> items, OnActionResultListener listener) {
        set(deviceId, "soundPlan", items == null ? null : new ArrayList<>(items), listener);
    }

    public void setAlarmSound(String deviceId, AlarmSoundRequest request, OnActionResultListener listener) {
        set(deviceId, "alarmSound", request, listener);
    }

    public void camStartAlarm(String deviceId, OnActionResultListener listener) {
        set(deviceId, "alarm", true, listener);
    }

    public void camStopAlarm(String deviceId, OnActionResultListener listener) {
        set(deviceId, "alarm", false, listener);
    }

    public void camGetDoorbellQuickReplyMsgList(String deviceId, OnGetQuickReplyMsgListResultListener listener) {
        if (listener != null) {
            listener.onResult(code(deviceId), get(deviceId, "quickReplies", new String[0]));
        }
    }

    /**
     * This stub ignores lang and index and records only the message text.
     */
    public void camSendQuickReplyMsg(String deviceId, String msg, String lang, int index, OnActionResultListener listener) {
        set(deviceId, "quickReplySent", msg, listener);
    }

    // device information

    public void getDevInfo(String deviceId, OnGetDevInfoListener listener) {
        if (listener != null) {
            listener.onDevInfo(code(deviceId), get(deviceId, "devInfo", new DevInfo()));
        }
    }

    public void getBatteryLevel(String deviceId, OnGetBatteryListener listener) {
        if (listener != null) {
            listener.onGetBatteryResult(code(deviceId), get(deviceId, "battery", new BatteryInfo()));
        }
    }

    public void getSpeakerInfo(String deviceId, OnGetSpeakerInfoListener listener) {
        if (listener != null) {
            listener.onSpeakerInfo(code(deviceId), get(deviceId, "speaker", new SpeakerInfo()));
        }
    }

    public void getWifiSingleInfo(String deviceId, OnGetWifiSingleInfoListener listener) {
        if (listener != null) {
            listener.onGetSingleInfo(code(deviceId), get(deviceId, "wifiSignal", new WifiSingleInfo()));
        }
    }

    /** The camera's information, put together from its settings. */
    public void camGetInfo(String deviceId, OnGetSubCamInfoListener listener) {
        CameraInfo info = new CameraInfo();
        info.videoRotate = get(deviceId, "rotate", false);
        info.ai = get(deviceId, "ai", false);
        info.ir = IRMode.getIRMode(get(deviceId, "icr", 0));
        info.pir = get(deviceId, "pir", new PirState());
        if (listener != null) {
            listener.onSubCamInfo(code(deviceId), info);
        }
    }

    /** All settings in one answer, each on/off setting as 1 or 0. */
    public void getCamAllSettingsV2(String deviceId, OnGetAllSettingsV2Listener listener) {
        DevAllSettingsV2 settings = new DevAllSettingsV2();
        settings.commSettings = new DevAllSettingsV2.CommSettings();
        settings.commSettings.flip = get(deviceId, "rotate", false) ? 1 : 0;
        settings.commSettings.audioRec = get(deviceId, "recordAudio", false) ? 1 : 0;
        settings.commSettings.led = get(deviceId, "led", false) ? 1 : 0;
        settings.commSettings.loopRec = get(deviceId, "loopRecord", false) ? 1 : 0;
        settings.commSettings.sleep = get(deviceId, "sleep", false) ? 1 : 0;
        settings.commSettings.icr = get(deviceId, "icr", 0);
        settings.commSettings.motTrack = get(deviceId, "motionTrack", false) ? 1 : 0;
        if (listener != null) {
            listener.onGetAllSettingsV2(code(deviceId), settings);
        }
    }

    public void hubGetInfo(String deviceId, OnGetHubInfoListener listener) {
        if (listener != null) {
            listener.onGetHubInfo(code(deviceId), get(deviceId, "hubInfo", new HubInfo()));
        }
    }

    public void hubGetDoorbellHubInfoV2(String deviceId, OnGetDoorbellHubInfoListener listener) {
        if (listener != null) {
            listener.onInfo(code(deviceId), get(deviceId, "doorbellHubInfo", new DoorbellHubInfo()));
        }
    }

    public void camGetDoorbellInfoV2(String deviceId, OnGetDoorbellInfoListener listener) {
        if (listener != null) {
            listener.onInfo(code(deviceId), get(deviceId, "doorbellInfo", new DoorbellInfo()));
        }
    }

    // SD card

    public void getFormatInfo(String deviceId, OnDeviceFormatInfoListener listener) {
        if (listener != null) {
            listener.onDeviceFormatInfo(code(deviceId), get(deviceId, "format", new FormatInfo()));
        }
    }

    public void hubSDcardStatus(String deviceId, OnGetFormatInfoListener listener) {
        if (listener != null) {
            listener.onGetFormatInfo(code(deviceId), get(deviceId, "format", new FormatInfo()));
        }
    }

    /** Formatting drops the recordings and images. */
    public void formatSdCard(String deviceId, OnActionResultListener listener) {
        Map<String, Object> s = state(deviceId);
        if (s != null) {
            s.remove("records");
            s.remove("images");
        }
        count(deviceId, "formats", listener);
    }

    public void hubSDcardFmt(String deviceId, OnActionResultListener listener) {
        formatSdCard(deviceId, listener);
    }

    /** The day (yyyyMMdd, the device's local time) of a time in seconds. */
    private static int day(long seconds) {
        return Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(seconds * 1000)));
    }

    /** The days of the given times, each once, in order. */
    private static int[] days(LongStream times) {
        return times.mapToInt(DeviceCmdService::day).distinct().sorted().toArray();
    }

    /** The recordings on the card (RecordFragment: start in seconds, length), listed by the day they start. */
    private List<RecordFragment> records(String deviceId) {
        return get(deviceId, "records", Collections.emptyList());
    }

    /** The images on the card (ImgItem: name, time in seconds), listed by the day they were taken. */
    private List<ImgItem> images(String deviceId) {
        return get(deviceId, "images", Collections.emptyList());
    }

    public void getSDcardRecDay(String deviceId, OnGetRecDatesListener listener) {
        if (listener != null) {
            listener.onRecDates(code(deviceId), days(records(deviceId).stream().mapToLong(r -> r.start)), today());
        }
    }

    public void camGetRecDates(String deviceId, OnGetRecDatesListener listener) {
        getSDcardRecDay(deviceId, listener);
    }

    public void getImgsDates(String deviceId, OnGetRecDatesListener listener) {
        if (listener != null) {
            int[] dates = days(images(deviceId).stream().mapToLong(i -> i.time));
            listener.onRecDates(code(deviceId), dates, dates.length);
        }
    }

    /** The images of one day (month 1-12). */
    public void getImgLists(String deviceId, int year, int month, int day, OnGetImgListListener listener) {
        List<ImgItem> list = new ArrayList<>();
        for (ImgItem image : images(deviceId)) {
            if (day(image.time) == year * 10000 + month * 100 + day) list.add(image);
        }
        if (listener != null) {
            listener.onGetImgList(code(deviceId), list);
        }
    }

    /** The recordings of one day; time is the day as yyyyMMdd, as the recording days are listed. */
    public void getSDcardRecordList(String deviceId, long time, OnGetSdcardRecordListener listener) {
        if (listener != null) {
            RecordFragment[] list = records(deviceId).stream().filter(r -> day(r.start) == time).toArray(RecordFragment[]::new);
            listener.onGetSdcardRecordInfo(code(deviceId), list);
        }
    }

    public void camGetRecList(String deviceId, int time, OnGetSdcardRecordListener listener) {
        getSDcardRecordList(deviceId, time, listener);
    }

    // actions

    public void camReboot(String deviceId, OnActionResultListener listener) {
        count(deviceId, "reboots", listener);
    }

    public void hubReboot(String deviceId, OnActionResultListener listener) {
        count(deviceId, "reboots", listener);
    }

    /** A reset device forgets its settings. */
    public void factoryReset(String deviceId, OnActionResultListener listener) {
        Map<String, Object> s = state(deviceId);
        if (s != null) {
            s.clear();
        }
        count(deviceId, "resets", listener);
    }

    public void hubReset(String deviceId, OnActionResultListener listener) {
        factoryReset(deviceId, listener);
    }

    /** An unbound device forgets its settings and drops the connection. */
    public void unbindDevice(String deviceId, String uid, OnActionResultListener listener) {
        int code = code(deviceId);
        if (code == OK) {
            devices.remove(deviceId);
            connected.remove(deviceId);
        }
        if (listener != null) {
            listener.onResult(code);
        }
    }

    public void camUnbind(String deviceId, String uid, OnActionResultListener listener) {
        unbindDevice(deviceId, uid, listener);
    }

    public void hubUnbind(String deviceId, String uid, OnActionResultListener listener) {
        unbindDevice(deviceId, uid, listener);
    }

    /** The hub lets go of the sub-device, which forgets its settings. */
    public void hubRemoveSubDev(String deviceId, String pDeviceId) {
        devices.remove(deviceId);
        connected.remove(deviceId);
    }

    /**
     * This stub downloads and checks nothing: it records the url and version, ignores md5, and
     * answers at once.
     */
    public void upgrade(String deviceId, String url, String version, String md5, OnActionResultListener listener) {
        set(deviceId, "upgrade", url + " " + version, listener);
    }

    public void camUpgrade(String deviceId, String url, String version, String md5, String model, OnActionResultListener listener) {
        set(deviceId, "upgrade", url + " " + version, listener);
    }

    public void hubUpgrade(String deviceId, String url, String version, String md5, String model, OnActionResultListener listener) {
        set(deviceId, "upgrade", url + " " + version, listener);
    }

    public void hubComboUpgrade(String deviceId, ComboUpgradeInfo info, OnActionResultListener listener) {
        set(deviceId, "comboUpgrade", info, listener);
    }

    /**
     * This stub never fetches url: it records only the ringtone name under "ringtone".
     */
    public void hubDownloadRingtone(String deviceId, String url, String name, OnActionResultListener listener) {
        set(deviceId, "ringtone", name, listener);
    }

    public void hubStartAuth(String deviceId, OnActionResultListener listener) {
        set(deviceId, "auth", true, listener);
    }

    public void hubStopAuth(String deviceId, OnActionResultListener listener) {
        set(deviceId, "auth", false, listener);
    }

    // pan and tilt

    public void ptzControl(String deviceId, PTZControlType type, OnActionResultListener listener) {
        set(deviceId, "ptzMove", type, listener);
    }

    public void ptzSetPowerOnPos(String deviceId, int position, OnActionResultListener listener) {
        set(deviceId, "ptzPowerOnPos", position, listener);
    }

    public void ptzSavePos1(String deviceId, OnActionResultListener listener) {
        set(deviceId, "ptzSaved1", true, listener);
    }

    public void ptzSavePos2(String deviceId, OnActionResultListener listener) {
        set(deviceId, "ptzSaved2", true, listener);
    }

    public void ptzSavePos3(String deviceId, OnActionResultListener listener) {
        set(deviceId, "ptzSaved3", true, listener);
    }

    public void ptzTurnPos1(String deviceId, OnActionResultListener listener) {
        turn(deviceId, 1, listener);
    }

    public void ptzTurnPos2(String deviceId, OnActionResultListener listener) {
        turn(deviceId, 2, listener);
    }

    public void ptzTurnPos3(String deviceId, OnActionResultListener listener) {
        turn(deviceId, 3, listener);
    }

    /** Turning to a position needs it saved first. */
    private void turn(String deviceId, int position, OnActionResultListener listener) {
        if (code(deviceId) == OK && !get(deviceId, "ptzSaved" + position, false)) {
            if (listener != null) {
                listener.onResult(FAILED);
            }
            return;
        }
        set(deviceId, "ptzPos", position, listener);
    }
}
