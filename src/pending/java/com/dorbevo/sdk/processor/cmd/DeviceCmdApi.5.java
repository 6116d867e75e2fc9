package com.dorbevo.sdk.processor.cmd;

import com.dorbevo.sdk.bean.DeviceCmdParam;
import com.dorbevo.sdk.bean.IpcType;
import com.dorbevo.sdk.device.DeviceCmdService;
import com.dorbevo.sdk.device.bean.AlarmSoundRequest;
import com.dorbevo.sdk.device.bean.AlertPlanItem;
import com.dorbevo.sdk.device.bean.LedBrightness;
import com.dorbevo.sdk.device.bean.MTAreaInfo;
import com.dorbevo.sdk.device.bean.MotionDetectLevel;
import com.dorbevo.sdk.device.bean.DorbevoHotspot;
import com.dorbevo.sdk.device.bean.DorbevoMediaMode;
import com.dorbevo.sdk.device.bean.PirStateV2;
import com.dorbevo.sdk.device.bean.hub.IRMode;
import com.dorbevo.sdk.device.bean.hub.PirPlan;
import com.dorbevo.sdk.device.bean.hub.PirState;
import com.dorbevo.sdk.device.bean.hub.ZoneRect;
import com.dorbevo.sdk.helper.DeviceCmdDebugHelper;
import com.dorbevo.sdk.helper.DeviceHelper;
import com.dorbevo.sdk.listener.OnActionResultListener;
import com.dorbevo.sdk.security.DorbevoSecurityCreator;
import com.dorbevo.sdk.security.DorbevoSecurityRSAConfig;
import com.dorbevo.sdk.security.SecurityType;

import java.io.File;
import java.util.List;

import logging.AppLogger;
import app.util3.PortraitFileUtils;

/**
 * Implements the View side of DeviceCmdApiContract. Most setters follow one order: log the main
 * command type, send straight to the device when checkIsApDirectCmdType() holds, otherwise look up
 * a DeviceCmdParam and choose the DeviceCmdService call by its command type. A missing param or an
 * unlisted type is reported to the listener as -1.
 */
public class DeviceCmdApi implements DeviceCmdApiContract.View {
    /**
     * Stays null until something assigns it. While it is null, removeDeviceForOffLineOrShared does
     * nothing and never calls its listener.
     */
    private DeviceCmdApiContract.Presenter mPresenter = null;

    /**
     * In AP-direct mode the model decides the call. HC320 takes the IRMode as is, and other models
     * take the int from DeviceHelper.convertICRMode. Otherwise type 1 takes the int, types 2 and 6
     * take the IRMode, and any other type gets -1.
     */
    public void setIcr(String camDeviceId, String ipcModel, IRMode irMode, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_ICR", getMainCmdType(), camDeviceId);

        // This branch returns before getDeviceCmdParam, so AP-direct sends never fail on a missing
        // param.
        if (checkIsApDirectCmdType()) {
            if (IpcType.getIpcType(ipcModel) == IpcType.HC320) {
                DeviceCmdService.getInstance(getContext()).camSetIR(getApDeviceId(camDeviceId, ""), irMode, listener);
            } else {
                int icrMode = DeviceHelper.convertICRMode(irMode);
                DeviceCmdService.getInstance(getContext()).setIcr(getApDeviceId(camDeviceId, ""), icrMode, listener);
            }
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(camDeviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_ICR", deviceCmdParam);
        // A failed lookup is reported as -1 and no command is sent.
        if (null == deviceCmdParam) {
            if (null != listener) {
                listener.onResult(-1);
            }
            return;
        }

        // Any type other than 1, 2 or 6 falls through to the -1 branch below.
        if (deviceCmdParam.getCmdType() == 1) {
            int icrMode = DeviceHelper.convertICRMode(irMode);
            DeviceCmdService.getInstance(getContext()).setIcr(camDeviceId, icrMode, listener);
        } else if (deviceCmdParam.getCmdType() == 2 || deviceCmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).camSetIR(camDeviceId, irMode, listener);
        } else {
            if (null != listener) {
                listener.onResult(-1);
            }
        }
    }

    public void setLightIcr(String rtcDeviceId, int value, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_ICR", getMainCmdType(), rtcDeviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setIcrV2(getApDeviceId(rtcDeviceId, ""), value, listener);
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(rtcDeviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_ICR", deviceCmdParam);
        if (null == deviceCmdParam) {
            if (null != listener) {
                listener.onResult(-1);
            }
            return;
        }

        DeviceCmdService.getInstance(getContext()).setIcrV2(getApDeviceId(rtcDeviceId, ""), value, listener);
    }

    public void setLight(String deviceId, boolean isOpen, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_LIGHT", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setLight(getApDeviceId(deviceId, ""), isOpen, listener);
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_LIGHT", deviceCmdParam);
        DeviceCmdService.getInstance(getContext()).setLight(deviceId, isOpen, listener);
    }

    /**
     * Types 3 and 6 go to the hub LED call and type 1 to setLED. Other types, or a missing param,
     * get -1.
     */
    public void setLed(String deviceId, boolean state, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_LED", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setLED(getApDeviceId(deviceId, ""), state, listener);
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_LED", deviceCmdParam);
        if (null == deviceCmdParam) {
            dealOnActionListener(-1, listener);
            return;
        }

        // Type 6 shares the hub branch here, while in setIcr it shares the camera branch with type
        // 2.
        if (deviceCmdParam.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).setLED(deviceId, state, listener);
        } else if (deviceCmdParam.getCmdType() == 3 || deviceCmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).hubSetLed(deviceId, state, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    public void setLightBrightness(String deviceId, LedBrightness brightness, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_LIGHT_BRIGHTNESS", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setLightBrightness(getApDeviceId(deviceId, ""), brightness, listener);
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_LIGHT_BRIGHTNESS", deviceCmdParam);
        DeviceCmdService.getInstance(getContext()).setLightBrightness(deviceId, brightness, listener);
    }

    /**
     * Uses the same type split as setLed: type 1 goes direct, types 3 and 6 go to the hub call,
     * and anything else gets -1.
     */
    public void setLoopRecord(String deviceId, boolean isOpen, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_LOOP_RECORD", getMainCmdType(),deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setLoopRecord(getApDeviceId(deviceId, ""), isOpen, listener);
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_LOOP_RECORD", deviceCmdParam);
        if (null == deviceCmdParam) {
            dealOnActionListener(-1, listener);
            return;
        }

        if (deviceCmdParam.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).setLoopRecord(deviceId, isOpen, listener);
        } else if (deviceCmdParam.getCmdType() == 3 || deviceCmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).hubSetLoopRec(deviceId, isOpen, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Has no AP-direct branch, so a DeviceCmdParam is always required.
     */
    public void setAlarmSound(String deviceId, AlarmSoundRequest request, OnActionResultListener listener) {
        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_ALARM_SOUND", deviceCmdParam);
        // A null request is rejected here because the type 2/6 branch reads request.open.
        if (null == deviceCmdParam || null == request) {
            if (null != listener) {
                listener.onResult(-1);
            }
            return;
        }

        if (deviceCmdParam.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).setAlarmSound(deviceId, request, listener);
        } else if (deviceCmdParam.getCmdType() == 2 || deviceCmdParam.getCmdType() == 6) {
            // Only open == 1 starts the alarm. Any other value, including 0 or an out-of-range
            // number, sends a stop.
            if (request.open == 1) {
                DeviceCmdService.getInstance(getContext()).camStartAlarm(deviceId, listener);
            } else {
                DeviceCmdService.getInstance(getContext()).camStopAlarm(deviceId, listener);
            }
        } else {
            if (null != listener) {
                listener.onResult(-1);
            }
        }
    }

    public void setDetectCry(String deviceId, boolean open, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_DETECT_CRY", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setDetectCry(getApDeviceId(deviceId, ""), open, listener);
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_DETECT_CRY", deviceCmdParam);
        DeviceCmdService.getInstance(getContext()).setDetectCry(deviceId, open, listener);
    }

    public void setPir(String deviceId, PirStateV2 pir, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_PIR", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setPirV2(getApDeviceId(deviceId, ""), pir, listener);
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_PIR", deviceCmdParam);
        if (null == deviceCmdParam) {
            if (null != listener) {
                listener.onResult(-1);
            }
            return;
        }

        // Only type 2 uses the camera call. Every other type, including 6 and any unlisted one,
        // goes to setPirV2.
        if (deviceCmdParam.getCmdType() == 2) {
            // camera commands take the older PIR state structure
            PirState pirState = new PirState();
            // With a null pir, type 2 still sends a PirState with its default field values,
            // whereas setPirV2 below gets the null itself.
            if (pir != null) {
                pirState.enable = pir.enable;
                pirState.duration = pir.duration;
                pirState.sensitivityLevel = pir.sensitivityLevel;
                pirState.delay = pir.delay;
                pirState.pd = pir.pd;
                pirState.siren = pir.siren;
            }
            DeviceCmdService.getInstance(getContext()).camSetPIRMode(deviceId, pirState, listener);
        } else {
            DeviceCmdService.getInstance(getContext()).setPirV2(deviceId, pir, listener);
        }
    }

    public void setMediaMode(String deviceId, DorbevoMediaMode mediaMode, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_MEDIA_MODE", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setMediaMode(getApDeviceId(deviceId, ""), mediaMode, listener);
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_MEDIA_MODE", deviceCmdParam);
        DeviceCmdService.getInstance(getContext()).setMediaMode(deviceId, mediaMode, listener);
    }

    public void setHotspot(String deviceId, DorbevoHotspot info, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_HOT_SPOT", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setHotspot(getApDeviceId(deviceId, ""), info, listener);
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_HOT_SPOT", deviceCmdParam);
        DeviceCmdService.getInstance(getContext()).setHotspot(deviceId, info, listener);
    }

    /**
     * No AP-direct branch. Only type 1 accepts a motion plan, and every other type, or a missing
     * param, gets -1.
     */
    public void setMotionDetectPlan(String deviceId, List<AlertPlanItem> alertPlanItems, OnActionResultListener listener) {
        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_MOTION_DETECT_PLAN", deviceCmdParam);
        if (null == deviceCmdParam) {
            dealOnActionListener(-1, listener);
            return;
        }

        if (deviceCmdParam.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).setMotionAlertPlanV2(deviceId, alertPlanItems, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Same rule as setMotionDetectPlan: only type 1 is supported.
     */
    public void setMotionDetectLevel(String deviceId, MotionDetectLevel level, OnActionResultListener listener) {
        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_MOTION_DETECT_LEVEL", deviceCmdParam);
        if (null == deviceCmdParam) {
            dealOnActionListener(-1, listener);
            return;
        }

        if (deviceCmdParam.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).setMotionDetectLevel(deviceId, level, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * Same rule as setMotionDetectPlan: only type 1 is supported.
     */
    public void setMotionTrack(String deviceId, boolean enable, OnActionResultListener listener) {
        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_MOTION_TRACK", deviceCmdParam);
        if (null == deviceCmdParam) {
            dealOnActionListener(-1, listener);
            return;
        }

        if (deviceCmdParam.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).setMotionTrack(deviceId, enable, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    public void setMTAreaInfo(String deviceId, MTAreaInfo mtAreaInfo, OnActionResultListener listener) {
        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_MT_AREA_INFO", deviceCmdParam);
        if (null == deviceCmdParam) {
            if (null != listener) {
                listener.onResult(-1);
            }
            return;
        }

        if (deviceCmdParam.getCmdType() == 1) {
            // Wraps the caller's listener so the device result goes through dealOnActionListener,
            // the same path the local -1 failures use.
            DeviceCmdService.getInstance(getContext()).setMTAreaInfo(deviceId, mtAreaInfo, new OnActionResultListener() {
                @Override
                public void onResult(int rtn) {
                    dealOnActionListener(rtn, listener);
                }
            });
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    public void setInfraredSavePower(String deviceId, boolean isOpen, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_SAVE_POWER", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).setInfraredSavePower(getApDeviceId(deviceId, ""), isOpen, listener);
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_SAVE_POWER", deviceCmdParam);
        DeviceCmdService.getInstance(getContext()).setInfraredSavePower(deviceId, isOpen, listener);
    }

    /**
     * AP-direct mode always sends the camera AI call. Otherwise only types 2 and 6 are supported.
     */
    public void setPirAi(String deviceId, boolean isOpen, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_PIR_AI", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).camSetAIMode(getApDeviceId(deviceId, ""), isOpen, listener);
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_PIR_AI", deviceCmdParam);
        if (null == deviceCmdParam) {
            dealOnActionListener(-1, listener);
            return;
        }

        if (deviceCmdParam.getCmdType() == 2 || deviceCmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).camSetAIMode(deviceId, isOpen, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * AP-direct mode always sends the camera plan call. Otherwise only types 2 and 6 are
     * supported.
     */
    public void setPirPlan(String deviceId, PirPlan pirPlan, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_PIR_PLAN", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).camSetPIRPlan(getApDeviceId(deviceId, ""), pirPlan, listener);
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_PIR_PLAN", deviceCmdParam);
        if (null == deviceCmdParam) {
            dealOnActionListener(-1, listener);
            return;
        }

        if (deviceCmdParam.getCmdType() == 2 || deviceCmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).camSetPIRPlan(deviceId, pirPlan, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * No AP-direct branch. distance is passed on unchecked to the camera call for types 2 and 6.
     */
    public void setPirDistance(String deviceId, int distance, OnActionResultListener listener) {
        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_PIR_DISTANCE", deviceCmdParam);
        if (null == deviceCmdParam) {
            dealOnActionListener(-1, listener);
            return;
        }

        if (deviceCmdParam.getCmdType() == 2 || deviceCmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).camSetPirDistance(deviceId, distance, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * No AP-direct branch. zoneRects is passed on as given, null or empty included, for types 2
     * and 6.
     */
    public void setPDZone(String deviceId, ZoneRect[] zoneRects, OnActionResultListener listener) {
        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SET_PD_ZONE", deviceCmdParam);
        if (null == deviceCmdParam) {
            dealOnActionListener(-1, listener);
            return;
        }

        if (deviceCmdParam.getCmdType() == 2 || deviceCmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).camSetPDZone(deviceId, zoneRects, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * No AP-direct branch. Both the android and ios texts and lang go to the camera for types 2
     * and 6, and other types get -1.
     */
    public void sendQuickReplyMsg(String deviceId, String android, String ios, int lang, OnActionResultListener listener) {
        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_SEND_QUICK_REPLAY_LIST", deviceCmdParam);
        if (null == deviceCmdParam) {
            dealOnActionListener(-1, listener);
            return;
        }

        if (deviceCmdParam.getCmdType() == 2 || deviceCmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).camSendQuickReplyMsg(deviceId, android, ios, lang, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    /**
     * The uid and account come from this view at call time, not from the caller.
     */
    public void removeDeviceForOffLineOrShared(String uuid, boolean isShared, String csId, OnActionResultListener listener) {
        if (null != mPresenter) {
            mPresenter.removeDeviceForOffLineOrShared(uuid, getUid(), getAccount(), isShared, csId, listener);
        }
    }

    /**
     * AP-direct mode always uses factoryReset. Otherwise type 1 uses factoryReset, types 3 and 6
     * use hubReset, and anything else gets -1.
     */
    public void resetDevice(String uuid, OnActionResultListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_RESET_DEVICE", getMainCmdType(), uuid);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).factoryReset(getApDeviceId(uuid, ""), listener);
            return;
        }

        DeviceCmdParam deviceCmdParam = getDeviceCmdParam(uuid);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_RESET_DEVICE", deviceCmdParam);
        if (null == deviceCmdParam) {
            if (null != listener) {
                listener.onResult(-1);
            }
            return;
        }

        if (deviceCmdParam.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).factoryReset(uuid, listener);
        } else if (deviceCmdParam.getCmdType() == 3 || deviceCmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).hubReset(uuid, listener);
        } else {
            if (null != listener) {
                listener.onResult(-1);
            }
        }
    }

    /**
     * Returns null when any step throws, for example when the key file is missing under the root
     * dir or encryption fails. Callers must check for null before use.
     */
    public byte[] securityRsaEncryptWithByte(String content) {
        try {
            // The public key is a PEM file directly under PortraitFileUtils' root dir for this
            // context.
            String pubKeyDir = PortraitFileUtils.getRootDir(getContext()) + File.separator + "rsa_victure_public.pem";
            DorbevoSecurityRSAConfig encryptRSAConfig = new DorbevoSecurityRSAConfig(pubKeyDir);
            // A new config and creator are built on every call, and nothing is cached between
            // calls.
            DorbevoSecurityCreator dorbevoSecurityCreator = new DorbevoSecurityCreator(getContext(), SecurityType.SECURITY_TYPE_RSA, encryptRSAConfig);
            return dorbevoSecurityCreator.encrypt(content);
        } catch (Exception e) {
            // The exception is only logged and not rethrown, so the caller sees just the null
            // below.
            AppLogger.logException(e);
        }

        return null;
    }
}
