package com.dorbevo.sdk.processor.cmd;

import utils.RxUtil;
import com.dorbevo.sdk.bean.DeviceCmdParam;
import com.dorbevo.sdk.bean.DeviceComplexSetting;
import com.dorbevo.sdk.bean.IpcType;
import com.dorbevo.sdk.db.entity.DeviceCmdResultEntity;
import com.dorbevo.sdk.device.DeviceCmdService;
import com.dorbevo.sdk.device.bean.DevAllSettingsV2;
import com.dorbevo.sdk.device.bean.FormatInfo;
import com.dorbevo.sdk.device.bean.ICRMode;
import com.dorbevo.sdk.device.bean.hub.CameraInfo;
import com.dorbevo.sdk.device.bean.hub.DoorbellHubInfo;
import com.dorbevo.sdk.device.bean.hub.DoorbellInfo;
import com.dorbevo.sdk.device.bean.hub.HubInfo;
import com.dorbevo.sdk.device.bean.hub.IRMode;
import com.dorbevo.sdk.device.listener.OnDeviceFormatInfoListener;
import com.dorbevo.sdk.device.listener.OnICRModeListener;
import com.dorbevo.sdk.device.listener.OnIRModeListener;
import com.dorbevo.sdk.device.listener.OnSwitchStateListener;
import com.dorbevo.sdk.helper.DeviceCmdDebugHelper;
import com.dorbevo.sdk.helper.DeviceHelper;
import com.dorbevo.sdk.listener.OnGetAllSettingsV2Listener;
import com.dorbevo.sdk.listener.OnGetDoorbellHubInfoListener;
import com.dorbevo.sdk.listener.OnGetDoorbellInfoListener;
import com.dorbevo.sdk.listener.OnGetFormatInfoListener;
import com.dorbevo.sdk.listener.OnGetHotspotListener;
import com.dorbevo.sdk.listener.OnGetHubInfoListener;
import com.dorbevo.sdk.listener.OnGetImgListListener;
import com.dorbevo.sdk.listener.OnGetRecDatesListener;
import com.dorbevo.sdk.listener.OnGetSubCamInfoListener;
import com.dorbevo.sdk.processor.cmd.listener.OnGetDeviceSetting;
import com.dorbevo.sdk.processor.device.DeviceApi;

/**
 * Front end for device queries. Each getter has two paths. When checkIsApDirectCmdType() is true
 * it addresses the device through getApDeviceId(deviceId, "") and returns early. Otherwise it goes
 * through the command-result cache, usually reporting the cached value with code 101 before asking
 * the device. Command types it does not handle get -1.
 */
public class DeviceCmdApi implements DeviceCmdApiContract.View {

    /**
     * Receives the cached command result for one device. The entity may be null, and every caller
     * falls back to null or IR_MODE_OFF in that case.
     */
    private interface GetDeviceCmdResultListener {
        void onGetResult(DeviceCmdResultEntity cmdResultEntity);
    }

    public void getDeviceSetting(String deviceId, OnGetDeviceSetting listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_DEVICE_SETTING", getMainCmdType(), deviceId);

        // The AP-direct path skips the cache and the 101 report. The listener gets one callback
        // with the device's own error code, and a new DeviceComplexSetting is built even when
        // devAllSettingsV2 is null.
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).getCamAllSettingsV2(getApDeviceId(deviceId, ""),
                    new OnGetAllSettingsV2Listener() {
                        @Override
                        public void onGetAllSettingsV2(int errorCode, DevAllSettingsV2 devAllSettingsV2) {
                            if (null != listener) {
                                DeviceComplexSetting deviceComplexSetting = new DeviceComplexSetting();
                                deviceComplexSetting.setDevAllSettings(devAllSettingsV2);
                                listener.onGetDeviceSetting(errorCode, deviceComplexSetting);
                            }
                        }
                    });
            return;
        }

        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity cmdResultEntity) {
                // The command parameters are read only after the cached result has arrived, so
                // both describe the same point in time for this device.
                DeviceCmdParam cmdParamEntity = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_DEVICE_SETTING", cmdParamEntity);

                // Without command parameters the device type is unknown. No device request is sent
                // and the listener gets -1 with a null setting.
                if (null == cmdParamEntity) {
                    if (null != listener) {
                        listener.onGetDeviceSetting(-1, null);
                    }
                    return;
                }

                // This one instance goes to the listener twice: first with the cached data (101),
                // then after it is updated with the live reply. A listener that keeps the first
                // reference will see it change.
                DeviceComplexSetting complexSetting = new DeviceComplexSetting();

                // The cached result is reported first (code 101), then refreshed from the device
                if (cmdParamEntity.getCmdType() == 1) {
                    complexSetting.setDevAllSettings(null != cmdResultEntity ? cmdResultEntity.getDevAllSettingsV2() : null);
                    dealOnGetDeviceSetting(cmdParamEntity, 101, complexSetting, listener);

                    DeviceCmdService.getInstance(getContext()).getCamAllSettingsV2(deviceId,
                            new OnGetAllSettingsV2Listener() {
                                @Override
                                public void onGetAllSettingsV2(int errorCode, DevAllSettingsV2 devAllSettingsV2) {
                                    // On failure the setting still holds the cached value. The
                                    // listener then gets the error code together with the cached
                                    // data, not null.
                                    if (errorCode == 0) {
                                        if (null != complexSetting) {
                                            // The cache is updated only when errorCode is 0, so a
                                            // failed query never overwrites stored settings.
                                            RxUtil.subscribeWithTag("",
                                                    DeviceApi.getInstance().updateCmdDevAllSettingsV2(true, getAccount(), deviceId, devAllSettingsV2));
                                            complexSetting.setDevAllSettings(devAllSettingsV2);
                                        }
                                    }
                                    dealOnGetDeviceSetting(cmdParamEntity, errorCode, complexSetting, listener);
                                }
                            });
                } else if (cmdParamEntity.getCmdType() == 2 || cmdParamEntity.getCmdType() == 6) {
                    if (cmdParamEntity.getSubCmdType() == 4) {
                        complexSetting.setDoorbellInfo(null != cmdResultEntity ? cmdResultEntity.getDoorbellInfo() : null);
                        dealOnGetDeviceSetting(cmdParamEntity, 101, complexSetting, listener);

                        DeviceCmdService.getInstance(getContext()).camGetDoorbellInfoV2(deviceId,
                                new OnGetDoorbellInfoListener() {
                                    @Override
                                    public void onInfo(int errorCode, DoorbellInfo doorbellInfo) {
                                        if (errorCode == 0) {
                                            if (null != complexSetting) {
                                                complexSetting.setDoorbellInfo(doorbellInfo);
                                                RxUtil.subscribeWithTag("",
                                                        DeviceApi.getInstance().updateCmdDoorbellInfo(true, getAccount(), deviceId, doorbellInfo));
                                            }
                                        }
                                        dealOnGetDeviceSetting(cmdParamEntity, errorCode, complexSetting, listener);
                                    }
                                });
                    } else {
                        complexSetting.setCameraInfo(null != cmdResultEntity ? cmdResultEntity.getCameraInfo() : null);
                        dealOnGetDeviceSetting(cmdParamEntity, 101, complexSetting, listener);

                        DeviceCmdService.getInstance(getContext()).camGetInfo(deviceId,
                                new OnGetSubCamInfoListener() {
                                    @Override
                                    public void onSubCamInfo(int errorCode, CameraInfo cameraInfo) {
                                        if (errorCode == 0) {
                                            if (null != complexSetting) {
                                                complexSetting.setCameraInfo(cameraInfo);
                                                RxUtil.subscribeWithTag("",
                                                        DeviceApi.getInstance().updateCmdCamInfo(true, getAccount(), deviceId, cameraInfo));
                                            }
                                        }
                                        dealOnGetDeviceSetting(cmdParamEntity, errorCode, complexSetting, listener);
                                    }
                                });
                    }
                } else if (cmdParamEntity.getCmdType() == 3) {
                    if (cmdParamEntity.getSubCmdType() == 5) {
                        complexSetting.setDoorbellHubInfo(null != cmdResultEntity ? cmdResultEntity.getDoorbellHubInfo() : null);
                        dealOnGetDeviceSetting(cmdParamEntity, 101, complexSetting, listener);

                        DeviceCmdService.getInstance(getContext()).hubGetDoorbellHubInfoV2(deviceId,
                                new OnGetDoorbellHubInfoListener() {
                                    @Override
                                    public void onInfo(int errorCode, DoorbellHubInfo doorbellHubInfo) {
                                        if (errorCode == 0) {
                                            if (null != complexSetting) {
                                                complexSetting.setDoorbellHubInfo(doorbellHubInfo);
                                                RxUtil.subscribeWithTag("",
                                                        DeviceApi.getInstance().updateCmdDoorbellHubInfo(true, getAccount(), deviceId, doorbellHubInfo));
                                            }
                                        }
                                        dealOnGetDeviceSetting(cmdParamEntity, errorCode, complexSetting, listener);
                                    }
                                });
                    } else {
                        complexSetting.setHubInfo(null != cmdResultEntity ? cmdResultEntity.getHubInfo() : null);
                        dealOnGetDeviceSetting(cmdParamEntity, 101, complexSetting, listener);

                        DeviceCmdService.getInstance(getContext()).hubGetInfo(deviceId,
                                new OnGetHubInfoListener() {
                                    @Override
                                    public void onGetHubInfo(int errorCode, HubInfo hubInfo) {
                                        if (errorCode == 0) {
                                            if (null != complexSetting) {
                                                complexSetting.setHubInfo(hubInfo);
                                                RxUtil.subscribeWithTag("",
                                                        DeviceApi.getInstance().updateCmdHubInfo(true, getAccount(), deviceId, hubInfo));
                                            }
                                        }
                                        dealOnGetDeviceSetting(cmdParamEntity, errorCode, complexSetting, listener);
                                    }
                                });
                    }
                } else {
                    // For any other command type the listener gets -1 with a null setting, and
                    // there is no 101 report and no device request.
                    dealOnGetDeviceSetting(cmdParamEntity, -1, null, listener);
                }
            }
        });
    }

    public void getFormatInfo(String deviceId, OnGetFormatInfoListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_FORMAT_INFO", getMainCmdType(), deviceId);

        // Unlike getDeviceSetting, the AP-direct path still reports cached format info first. The
        // cache is read under the plain deviceId, while the live query uses the AP id.
        if (checkIsApDirectCmdType()) {
            getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
                @Override
                public void onGetResult(DeviceCmdResultEntity cmdResultEntity) {
                    final FormatInfo cmdFormatInfo = null != cmdResultEntity ? cmdResultEntity.getFormatInfo() : null;

                    // Every dealFormatInfo call passes the cached value. The first call has no
                    // live value and uses code 101.
                    dealFormatInfo(getAccount(), deviceId, listener, 101, null, cmdFormatInfo);

                    DeviceCmdService.getInstance(getContext()).getFormatInfo(getApDeviceId(deviceId, ""),
                            new OnDeviceFormatInfoListener() {
                                @Override
                                public void onDeviceFormatInfo(int errorCode, FormatInfo formatInfo) {
                                    dealFormatInfo(getAccount(), deviceId, listener, errorCode, formatInfo, cmdFormatInfo);
                                }
                            });
                }
            });
            return;
        }

        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity cmdResultEntity) {
                DeviceCmdParam cmdParamEntity = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_FORMAT_INFO", cmdParamEntity);

                if (null == cmdParamEntity) {
                    if (null != listener) {
                        listener.onGetFormatInfo(-1, null);
                    }
                    return;
                }

                final FormatInfo cmdFormatInfo = null != cmdResultEntity ? cmdResultEntity.getFormatInfo() : null;

                if (cmdParamEntity.getCmdType() == 1) {
                    dealFormatInfo(getAccount(), deviceId, listener, 101, null, cmdFormatInfo);

                    DeviceCmdService.getInstance(getContext()).getFormatInfo(deviceId,
                            new OnDeviceFormatInfoListener() {
                                @Override
                                public void onDeviceFormatInfo(int errorCode, FormatInfo formatInfo) {
                                    dealFormatInfo(getAccount(), deviceId, listener, errorCode, formatInfo, cmdFormatInfo);
                                }
                            });
                } else if (cmdParamEntity.getCmdType() == 2 || cmdParamEntity.getCmdType() == 3 || cmdParamEntity.getCmdType() == 6) {
                    dealFormatInfo(getAccount(), deviceId, listener, 101, null, cmdFormatInfo);

                    DeviceCmdService.getInstance(getContext()).hubSDcardStatus(deviceId,
                            new OnGetFormatInfoListener() {
                                @Override
                                public void onGetFormatInfo(int errorCode, FormatInfo formatInfo) {
                                    dealFormatInfo(getAccount(), deviceId, listener, errorCode, formatInfo, cmdFormatInfo);
                                }
                            });
                } else {
                    // Unhandled command types get a single -1 callback without a cached report
                    // first.
                    if (null != listener) {
                        listener.onGetFormatInfo(-1, null);
                    }
                }
            }
        });
    }

    public void getHotspot(String deviceId, OnGetHotspotListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_HOT_SPOT", getMainCmdType(), deviceId);

        if (checkIsApDirectCmdType()) {
            // The hotspot query has no cache step in either path, so the listener is handed
            // straight to the device call.
            DeviceCmdService.getInstance(getContext()).getHotspot(getApDeviceId(deviceId, ""), listener);
            return;
        }

        // Read here only to be logged. The request below does not depend on it.
        DeviceCmdParam cmdParamEntity = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_HOT_SPOT", cmdParamEntity);
        DeviceCmdService.getInstance(getContext()).getHotspot(deviceId, listener);
    }

    public void getIcr(String deviceId, String ipcModel, OnIRModeListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_ICR", getMainCmdType(), deviceId);

        if (checkIsApDirectCmdType()) {
            // In AP-direct mode only HC320 uses the IR call, passing the listener straight
            // through. Other models use the ICR call, and the reply is converted to IRMode. On the
            // cloud path the choice depends on command type, not on model.
            if (IpcType.getIpcType(ipcModel) == IpcType.HC320) {
                DeviceCmdService.getInstance(getContext()).camGetIR(getApDeviceId(deviceId, ""), listener);
            } else {
                DeviceCmdService.getInstance(getContext()).getIcr(getApDeviceId(deviceId, ""),
                        new OnICRModeListener() {
                            @Override
                            public void onIcr(int errorCode, ICRMode icrMode) {
                                if (null != listener) {
                                    listener.onIR(errorCode, DeviceHelper.convertIRMode(icrMode));
                                }
                            }
                        });
            }
            return;
        }

        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity cmdResultEntity) {
                DeviceCmdParam cmdParamEntity = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_ICR", cmdParamEntity);

                // A missing parameter reports IR_MODE_OFF, not null, so listeners always receive a
                // mode value.
                if (null == cmdParamEntity) {
                    if (null != listener) {
                        listener.onIR(-1, IRMode.IR_MODE_OFF);
                    }
                    return;
                }

                // Decoded from the stored int. When there is no cached entity the default is
                // IR_MODE_OFF, and that value is both the 101 report and the fallback on error.
                final IRMode cmdIRMode = null != cmdResultEntity ? IRMode.getIRMode(cmdResultEntity.getIcrMode()) : IRMode.IR_MODE_OFF;

                if (cmdParamEntity.getCmdType() == 1) {
                    if (null != listener) {
                        listener.onIR(101, cmdIRMode);
                    }

                    DeviceCmdService.getInstance(getContext()).getIcr(deviceId,
                            new OnICRModeListener() {
                                @Override
                                public void onIcr(int errorCode, ICRMode icrMode) {
                                    IRMode resultIRMode = DeviceHelper.convertIRMode(icrMode);
                                    // Only a successful reply is persisted. A null icrMode is
                                    // stored as IR_MODE_OFF's int value.
                                    if (errorCode == 0) {
                                        int cmdIcrModeInt = null != icrMode ? icrMode.getIntValue() : IRMode.IR_MODE_OFF.getIntValue();
                                        RxUtil.subscribeWithTag("",
                                                DeviceApi.getInstance().updateCmdIcrMode(true, getAccount(), deviceId, cmdIcrModeInt));
                                    } else {
                                        // On failure the listener gets the error code with the
                                        // cached mode instead of the converted reply.
                                        resultIRMode = cmdIRMode;
                                    }

                                    if (null != listener) {
                                        listener.onIR(errorCode, resultIRMode);
                                    }
                                }
                            });
                } else if (cmdParamEntity.getCmdType() == 2 || cmdParamEntity.getCmdType() == 6) {
                    if (null != listener) {
                        listener.onIR(101, cmdIRMode);
                    }

                    DeviceCmdService.getInstance(getContext()).camGetIR(deviceId,
                            new OnIRModeListener() {
                                @Override
                                public void onIR(int errorCode, IRMode irMode) {
                                    // Same rule as the type 1 branch: persist on success, with
                                    // null stored as IR_MODE_OFF.
                                    if (errorCode == 0) {
                                        int cmdIcrModeInt = null != irMode ? irMode.getIntValue() : IRMode.IR_MODE_OFF.getIntValue();
                                        RxUtil.subscribeWithTag("",
                                                DeviceApi.getInstance().updateCmdIcrMode(true, getAccount(), deviceId, cmdIcrModeInt));
                                    } else {
                                        // Reassigns the callback parameter so the single notify
                                        // below sends the cached mode on error.
                                        irMode = cmdIRMode;
                                    }

                                    if (null != listener) {
                                        listener.onIR(errorCode, irMode);
                                    }
                                }
                            });
                } else {
                    // For unhandled types the listener gets -1 with IR_MODE_OFF, with no cached
                    // report.
                    if (null != listener) {
                        listener.onIR(-1, IRMode.IR_MODE_OFF);
                    }
                }
            }
        });
    }

    public void getImgLists(String deviceId, int year, int month, int day, OnGetImgListListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_IMG_LIST", getMainCmdType(), deviceId);

        if (checkIsApDirectCmdType()) {
            // Image lists are fetched live in both paths. year, month and day are passed through
            // unchanged.
            DeviceCmdService.getInstance(getContext()).getImgLists(getApDeviceId(deviceId, ""), year, month, day, listener);
            return;
        }

        // Read only for the debug log. The request does not depend on the command type.
        DeviceCmdParam cmdParamEntity = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_IMG_LIST", cmdParamEntity);
        DeviceCmdService.getInstance(getContext()).getImgLists(deviceId, year, month, day, listener);
    }

    public void getImgsDates(String deviceId, OnGetRecDatesListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_IMG_DATE", getMainCmdType(), deviceId);

        if (checkIsApDirectCmdType()) {
            // Dates are converted with DeviceHelper.convertSubDeviceRecDates before delivery, and
            // count is forwarded as received. The cloud path below does the same.
            DeviceCmdService.getInstance(getContext()).getImgsDates(getApDeviceId(deviceId, ""), new OnGetRecDatesListener() {
                @Override
                public void onRecDates(int errorCode, int[] recdates, int count) {
                    if (null != listener) {
                        listener.onRecDates(errorCode, DeviceHelper.convertSubDeviceRecDates(recdates), count);
                    }
                }
            });
            return;
        }

        // Read only for the debug log. Date retrieval is the same for every command type.
        DeviceCmdParam cmdParamEntity = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_IMG_DATE", cmdParamEntity);
        DeviceCmdService.getInstance(getContext()).getImgsDates(deviceId, new OnGetRecDatesListener() {
            @Override
            public void onRecDates(int errorCode, int[] recdates, int count) {
                if (null != listener) {
                    listener.onRecDates(errorCode, DeviceHelper.convertSubDeviceRecDates(recdates), count);
                }
            }
        });
    }

    public void getInfraredSavePower(String deviceId, OnSwitchStateListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_SAVE_POWER", getMainCmdType(), deviceId);

        if (checkIsApDirectCmdType()) {
            // The save-power switch state comes straight from the device, and the caller's
            // listener gets the reply without a cached report first.
            DeviceCmdService.getInstance(getContext()).getInfraredSavePower(getApDeviceId(deviceId, ""), listener);
            return;
        }

        // Read only for the debug log. The request goes to the plain deviceId whatever the command
        // type.
        DeviceCmdParam cmdParamEntity = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_SAVE_POWER", cmdParamEntity);
        DeviceCmdService.getInstance(getContext()).getInfraredSavePower(deviceId, listener);
    }
}
