package com.dorbevo.sdk.processor.cmd;

import android.text.TextUtils;
import com.dorbevo.common.utils.configure.RegionHelper;
import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.api.network.base.bean.entity.GatewayDevice;
import com.dorbevo.sdk.bean.DeviceCmdParam;
import com.dorbevo.sdk.cache.DeviceConnectionCache;
import com.dorbevo.sdk.device.DeviceCmdService;
import com.dorbevo.sdk.device.bean.AlertPlanItem;
import com.dorbevo.sdk.device.bean.DeviceConnInfo;
import com.dorbevo.sdk.device.bean.SoundDetectLevel;
import com.dorbevo.sdk.device.bean.hub.PirState;
import com.dorbevo.sdk.helper.DeviceCmdDebugHelper;
import com.dorbevo.sdk.helper.DeviceHelper;
import com.dorbevo.sdk.listener.OnActionResultListener;
import datetime.DateUtil;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import util.ListUtils;
import app.util.NumberParseUtils;
import rx.Subscription;

import logging.AppLogger;

/**
 * Routes each device command to DeviceCmdService according to the device's command type. Rejected
 * or unknown requests are answered with -1 instead of being sent.
 */
public class DeviceCmdApi implements DeviceCmdApiContract.View {
    private Subscription mStartWakeDeviceTask = null;

    /**
     * In AP direct mode the command goes straight to the AP device id, before any per-device
     * parameters are looked up. Otherwise only command types 2 and 6 are accepted.
     */
    public void setPirState(String deviceId, PirState state, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_PIR_STATE", getMainCmdType(), deviceId);
        // This check comes before getDeviceCmdParam, so the direct path works even when no
        // parameters are found for deviceId.
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).camSetPIRMode(getApDeviceId(deviceId, ""), state, listener);
            return;
        }
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_PIR_STATE", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        // Command type 6 takes the same camera calls as type 2 here and in the other camera
        // setters.
        if (cmdParam.getCmdType() == 2 || cmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).camSetPIRMode(deviceId, state, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    public void setPowerFreq(String deviceId, int frequency, OnActionResultListener listener) {
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_POWER_FREQ", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        if (cmdParam.getCmdType() == 2 || cmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).camSetPowerFreq(deviceId, frequency, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Only command type 1 is accepted. The listener may be null; every path checks it before
     * reporting.
     */
    public void setPowerOnAudioPlay(String deviceId, boolean enabled, OnActionResultListener listener) {
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_POWER_ON_AUDIO_PLAY", cmdParam);
        if (cmdParam == null) {
            if (listener != null) {
                listener.onResult(-1);
            }
            return;
        }
        if (cmdParam.getCmdType() == 1) {
            // The wrapper only forwards the result, so a null caller listener never reaches the
            // service callback.
            DeviceCmdService.getInstance(getContext()).setPowerOnAudioPlay(deviceId, enabled, new OnActionResultListener() {
                @Override
                public void onResult(int result) {
                    if (listener != null) listener.onResult(result);
                }
            });
        } else {
            if (listener != null) listener.onResult(-1);
        }
    }

    public void setPressAudio(String deviceId, boolean enabled, OnActionResultListener listener) {
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_PRESS_AUDIO", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        // Doorbell press audio needs both a camera command type (2 or 6) and sub command type 4.
        // Anything else gets -1.
        if (cmdParam.getCmdType() == 2 || cmdParam.getCmdType() == 6) {
            if (cmdParam.getSubCmdType() == 4) {
                DeviceCmdService.getInstance(getContext()).camSetDoorbellPressAudio(deviceId, enabled, listener);
            } else {
                dealOnActionListener(-1, listener);
            }
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    public void setPtzSavePos(String deviceId, int position, OnActionResultListener listener) {
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_PTZ_SAVE_POS", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        // Only command type 1 is accepted, and position must be 1, 2 or 3. Each slot has its own
        // service call, so adding a slot means adding a branch.
        if (cmdParam.getCmdType() == 1) {
            if (position == 1) {
                DeviceCmdService.getInstance(getContext()).ptzSavePos1(deviceId, listener);
            } else if (position == 2) {
                DeviceCmdService.getInstance(getContext()).ptzSavePos2(deviceId, listener);
            } else if (position == 3) {
                DeviceCmdService.getInstance(getContext()).ptzSavePos3(deviceId, listener);
            } else {
                dealOnActionListener(-1, listener);
            }
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    public void setPtzTurnPos(String deviceId, int position, OnActionResultListener listener) {
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_PTZ_TURN_POS", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        // Same rules as setPtzSavePos: command type 1 and positions 1 to 3 only.
        if (cmdParam.getCmdType() == 1) {
            if (position == 1) {
                DeviceCmdService.getInstance(getContext()).ptzTurnPos1(deviceId, listener);
            } else if (position == 2) {
                DeviceCmdService.getInstance(getContext()).ptzTurnPos2(deviceId, listener);
            } else if (position == 3) {
                DeviceCmdService.getInstance(getContext()).ptzTurnPos3(deviceId, listener);
            } else {
                dealOnActionListener(-1, listener);
            }
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    public void setRecordAudio(String deviceId, boolean enabled, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_RECORD_AUDIO", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setCamRecordWithAudio(getApDeviceId(deviceId, ""), enabled, listener);
            return;
        }
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_RECORD_AUDIO", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        if (cmdParam.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).setCamRecordWithAudio(deviceId, enabled, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    public void setRingtoneIndex(String deviceId, int index, OnActionResultListener listener) {
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_RINGTONE_INDEX", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        // Ringtone, auth and volume commands are accepted only for command type 3.
        if (cmdParam.getCmdType() == 3) {
            DeviceCmdService.getInstance(getContext()).hubSetRingtoneIndex(deviceId, index, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    public void setRingtoneVolume(String deviceId, int volume, OnActionResultListener listener) {
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_RINGTONE_VOLUME", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        if (cmdParam.getCmdType() == 3) {
            DeviceCmdService.getInstance(getContext()).hubSetRingtoneVolume(deviceId, volume, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    public void setRotate(String deviceId, boolean enabled, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_ROTATE", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setRotateImg(getApDeviceId(deviceId, ""), enabled, listener);
            return;
        }
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_ROTATE", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        // The same setting goes through setRotateImg for type 1 but through camSetVidRotate for
        // types 2 and 6.
        if (cmdParam.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).setRotateImg(deviceId, enabled, listener);
        } else if (cmdParam.getCmdType() == 2 || cmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).camSetVidRotate(deviceId, enabled, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    public void setSleep(String deviceId, boolean isSleep, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_SLEEP", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setSleep(getApDeviceId(deviceId, ""), isSleep, listener);
            return;
        }
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_SLEEP", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        if (cmdParam.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).setSleep(deviceId, isSleep, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    public void setSoundDetectLevel(String deviceId, SoundDetectLevel level, OnActionResultListener listener) {
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_SOUND_DETECT_LEVEL", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        if (cmdParam.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).setSoundDetectLevel(deviceId, level, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    public void setSoundDetectPlan(String deviceId, List<AlertPlanItem> alertPlanItems, OnActionResultListener listener) {
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_SOUND_DETECT_PLAN", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        if (cmdParam.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).setSoundAlertPlanV2(deviceId, alertPlanItems, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Sends the time zone and a clock offset in seconds. Any exception while building them answers
     * -1 and sends nothing.
     */
    public void setSyncTime(String deviceId, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_SYNC_TIME", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            try {
                // Both branches compute the same values; a change to one must be made to the
                // other.
                float timeZone = NumberParseUtils.parseFloat(RegionHelper.getRegion());
                // The pattern has no milliseconds and no zone. The string is read as wall-clock
                // time in the device's default time zone, and its millisecond part is always zero.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date utcDate = sdf.parse(DateUtil.getCurrentTimeString());
                long currentTime = System.currentTimeMillis();
                long localUtcTime = utcDate.getTime();
                // offset in seconds between the device clock and the parsed UTC time
                int timeOffset = (int) ((currentTime - localUtcTime)/1000);
                DeviceCmdService.getInstance(getContext()).setTime(getApDeviceId(deviceId, ""), 1, timeZone, timeOffset, listener);
            } catch (Exception e) {
                if (listener != null) {
                    listener.onResult(-1);
                }
            }
            return;
        }
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_SYNC_TIME", cmdParam);
        // A missing parameter is checked before the try block, so it answers -1 without computing
        // the offset.
        if (cmdParam == null) {
            if (listener != null) {
                listener.onResult(-1);
            }
            return;
        }
        try {
            float timeZone = NumberParseUtils.parseFloat(RegionHelper.getRegion());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String utcStr = DateUtil.getCurrentTimeString();

            Date utcDate = sdf.parse(utcStr);
            long currentTime = System.currentTimeMillis();
            long localUtcTime = utcDate.getTime();
            int timeOffset = (int) ((currentTime - localUtcTime)/1000);
            // Logged before dispatch, so the values also appear when the command type is later
            // rejected.
            AppLogger.log("-->> debug DeviceCmdApi setSyncTime " + "timeZone:" + timeZone
                    + " currentTime:" + currentTime + " localUtcStr:" + utcStr + " localUtcTime" + localUtcTime + " timeOffset=" + timeOffset);
            // Type 1 uses setTime and types 3 and 6 use hubSetTime. Type 2 is rejected here,
            // unlike the camera setters.
            if (cmdParam.getCmdType() == 1) {
                DeviceCmdService.getInstance(getContext()).setTime(deviceId, 1, timeZone, timeOffset, listener);
            } else if (cmdParam.getCmdType() == 3 || cmdParam.getCmdType() == 6) {
                DeviceCmdService.getInstance(getContext()).hubSetTime(deviceId, 1, timeZone, timeOffset, listener);
            } else {
                if (listener != null) {
                    listener.onResult(-1);
                }
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onResult(-1);
            }
        }
    }

    public void setTamperState(String deviceId, boolean enabled, OnActionResultListener listener) {
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_TAMPER_STATE", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        if (cmdParam.getCmdType() == 2 || cmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).camSetTamper(deviceId, enabled, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    public void setWaterMark(String deviceId, boolean enabled, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_WATER_MARK", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setWaterMark(getApDeviceId(deviceId, ""), enabled, listener);
            return;
        }
        // The fetched parameters are only logged. The command is sent for every command type,
        // including when no parameters are found.
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_WATER_MARK", cmdParam);
        DeviceCmdService.getInstance(getContext()).setWaterMark(deviceId, enabled, listener);
    }

    public void setWiFiStatus(String deviceId, boolean enabled, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_WIFI_STATUS", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setWiFiStatus(getApDeviceId(deviceId, ""), enabled, listener);
            return;
        }
        // As in setWaterMark, the parameters are only logged and the command is always sent.
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_WIFI_STATUS", cmdParam);
        DeviceCmdService.getInstance(getContext()).setWiFiStatus(deviceId, enabled, listener);
    }

    public void startAuth(String deviceId, OnActionResultListener listener) {
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_START_AUTH", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        if (cmdParam.getCmdType() == 3) {
            DeviceCmdService.getInstance(getContext()).hubStartAuth(deviceId, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    public void stopAuth(String deviceId, OnActionResultListener listener) {
        DeviceCmdParam cmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_STOP_AUTH", cmdParam);
        if (cmdParam == null) {
            dealOnActionListener(-1, listener);
            return;
        }
        if (cmdParam.getCmdType() == 3) {
            DeviceCmdService.getInstance(getContext()).hubStopAuth(deviceId, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * With no task, or a task that is already unsubscribed, this does nothing, so it can be called
     * repeatedly.
     */
    public void stopWakeDeviceTask() {
        if (mStartWakeDeviceTask != null && !mStartWakeDeviceTask.isUnsubscribed()) {
            mStartWakeDeviceTask.unsubscribe();
        }
    }

    /**
     * Drops stale cached connections, then pre-connects the devices that are online. An empty
     * source or list returns before anything is logged or changed.
     */
    public void tryConnectionToDevice(String source, List<BindDevice> deviceList, boolean checkConn) {
        if (TextUtils.isEmpty(source) || ListUtils.isEmpty(deviceList)) {
            return;
        }
        // Works on a copy so that removing offline devices never changes the caller's list.
        List<BindDevice> tempDeviceList = new ArrayList<>();
        tempDeviceList.addAll(deviceList);
        for (Iterator<BindDevice> it = tempDeviceList.iterator(); it.hasNext();) {
            BindDevice bindDevice = it.next();
            // Null entries are skipped but stay in the copy, so they still reach
            // convertDeviceConnInfos.
            if (bindDevice == null) {
                continue;
            }
            // Only an online value of 0 counts as offline; every other value is treated as online.
            boolean isOffline = bindDevice.getOnline() == 0;
            // drop a cached connection when forced or when the device went offline
            boolean isRemoveConn = (checkConn || isOffline) && DeviceConnectionCache.getInstance().isExisted(bindDevice.getUuid());
            AppLogger.log("-->> debug DeviceCmdApi tryConnectionToDevice: deviceId=" + bindDevice.getUuid() + " isOffLine=" + isOffline + " isRemoveConn=" + isRemoveConn);
            // The cache entry is removed before the offline device leaves the list. An offline
            // device therefore loses its cached connection and is not reconnected.
            if (isRemoveConn) {
                DeviceConnectionCache.getInstance().removeConnection(bindDevice.getUuid());
            }
            // With checkConn true, online devices also lose their cached connection but stay in
            // the list, so they are connected again below.
            if (isOffline) {
                it.remove();
            }
        }
        tryStartPreConnection("connectDevice common", DeviceHelper.convertDeviceConnInfos(tempDeviceList, source));
    }

    /**
     * Same steps as tryConnectionToDevice for gateway devices, including the copy and the handling
     * of null entries.
     */
    public void tryConnectionToGatewayDevice(String source, List<GatewayDevice> deviceList, boolean checkConn) {
        if (TextUtils.isEmpty(source) || ListUtils.isEmpty(deviceList)) {
            return;
        }
        List<GatewayDevice> tempDeviceList = new ArrayList<>();
        tempDeviceList.addAll(deviceList);
        for (Iterator<GatewayDevice> it = tempDeviceList.iterator(); it.hasNext();) {
            GatewayDevice bindDevice = it.next();
            if (bindDevice == null) {
                continue;
            }
            boolean isOffline = bindDevice.getOnline() == 0;
            boolean isRemoveConn = (checkConn || isOffline) && DeviceConnectionCache.getInstance().isExisted(bindDevice.getUuid());
            AppLogger.log("-->> debug DeviceCmdApi tryConnectionToGatewayDevice: deviceId=" + bindDevice.getUuid() + " isOffLine=" + isOffline + " isRemoveConn=" + isRemoveConn);
            if (isRemoveConn) {
                DeviceConnectionCache.getInstance().removeConnection(bindDevice.getUuid());
            }
            if (isOffline) {
                it.remove();
            }
        }
        tryStartPreConnection("connectDevice gateway", DeviceHelper.convertGatewayDeviceConnInfo(tempDeviceList, source));
    }

    /**
     * Starts connections only for a non-empty list, then always logs the whole cache.
     */
    public void tryStartPreConnection(String tag, List<DeviceConnInfo> deviceConnInfoList) {
        if (ListUtils.isNotEmpty(deviceConnInfoList)) {
            DeviceConnectionCache.getInstance().log(tag, deviceConnInfoList);
            // The connection is started before the infos are added to the cache, so the cache
            // lists only connections whose start has been requested.
            DeviceCmdService.getInstance(getContext()).connecDorbevoDevice(deviceConnInfoList);
            DeviceConnectionCache.getInstance().addConnections(deviceConnInfoList);
        }
        // This runs even for an empty or null list, so every call leaves a cache snapshot in the
        // log.
        DeviceConnectionCache.getInstance().log();
    }
}
