package com.dorbevo.sdk.processor.cmd;
import android.text.TextUtils;

import utils.RxUtil;
import com.dorbevo.sdk.bean.DeviceCmdParam;
import com.dorbevo.sdk.bean.DeviceComplexResult;
import com.dorbevo.sdk.bean.cmd.SDCardRecDayResult;
import com.dorbevo.sdk.bean.cmd.SyncTimeResult;
import com.dorbevo.sdk.db.entity.DeviceCmdResultEntity;
import com.dorbevo.sdk.device.DeviceCmdService;
import com.dorbevo.sdk.device.bean.PTZControlType;
import com.dorbevo.sdk.device.bean.RecordFragment;
import com.dorbevo.sdk.device.listener.OnSwitchStateListener;
import com.dorbevo.sdk.helper.DeviceCmdDebugHelper;
import com.dorbevo.sdk.helper.DeviceHelper;
import com.dorbevo.sdk.listener.OnActionResultListener;
import com.dorbevo.sdk.listener.OnGetRecDatesListener;
import com.dorbevo.sdk.listener.OnGetSdcardRecordListener;
import com.dorbevo.sdk.listener.OnGetTimeListener;
import com.dorbevo.sdk.processor.device.DeviceApi;

import app.global.GlobalData;

import logging.AppLogger;

/**
 * Each command goes either to the AP direct path, which skips the per-device cmd param, or is
 * dispatched by the cmd type of that device's param. Every failure path reports rc -1.
 */
public class DeviceCmdApi implements DeviceCmdApiContract.View {
    private DeviceCmdApiContract.Presenter mPresenter;

    /**
     * The entity handed over may be null when nothing is cached for the device. Every caller falls
     * back to defaults in that case.
     */
    private interface GetDeviceCmdResultListener {
        void onGetResult(DeviceCmdResultEntity results);
    }

    public void getRotate(String deviceId, final OnSwitchStateListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_ROTATE", getMainCmdType(), deviceId);
        if(checkIsApDirectCmdType()) {
            // In AP direct mode the device id is first mapped through getApDeviceId, and no cmd
            // param or cache lookup happens.
            DeviceCmdService.getInstance(getContext()).getRotateImg(getApDeviceId(deviceId, ""), listener);
        } else {
            getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
                @Override
                public void onGetResult(DeviceCmdResultEntity results) {
                    // The cmd param is read inside the callback, after the cached entity arrives.
                    // It therefore reflects the param at that moment, not at call time.
                    final DeviceCmdParam param = getDeviceCmdParam(deviceId);
                    DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_ROTATE", param);
                    if(param == null) {
                        dealOnSwitchListener(-1, false, listener);
                        return;
                    }

                    boolean isRotate = false;
                    if(results != null) {
                        isRotate = results.getIsRotate();
                    }

                    // Each supported branch calls the listener twice. The first call passes rc 101
                    // with the cached rotate flag, or false when nothing is cached. The second
                    // call comes from dealOnGetRotate once the live query answers. Callers must
                    // therefore accept repeated callbacks.
                    if(param.getCmdType() == 1) {
                        dealOnSwitchListener(101, isRotate, listener);
                        final boolean isRotateOn = isRotate;
                        DeviceCmdService.getInstance(getContext()).getRotateImg(deviceId, new OnSwitchStateListener() {
                            @Override
                            public void onStateInfo(int rc, boolean isOn) {
                                dealOnGetRotate(getAccount(), deviceId, listener, rc, isOn, isRotateOn);
                            }
                        });

                    } else if(param.getCmdType() == 2 || param.getCmdType() == 6) {
                        dealOnSwitchListener(101, isRotate, listener);
                        final boolean isRotateOn = isRotate;
                        DeviceCmdService.getInstance(getContext()).camGetVidRotate(deviceId, new OnSwitchStateListener() {
                            @Override
                            public void onStateInfo(int rc, boolean isOn) {
                                dealOnGetRotate(getAccount(), deviceId, listener, rc, isOn, isRotateOn);
                            }
                        });

                    } else {
                        dealOnSwitchListener(-1, false, listener);
                    }
                }
            });
        }
    }

    public void getSDCardRecDay(String deviceId, final OnGetRecDatesListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_SD_CARD_REC_DAY", getMainCmdType(), deviceId);
        if(checkIsApDirectCmdType()) {
            getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
                @Override
                public void onGetResult(DeviceCmdResultEntity results) {
                    SDCardRecDayResult dayResult = null;
                    if(results != null) {
                        dayResult = results.getSdCardRecDayResult();
                    }

                    // The AP direct path also shows the cached days first, with rc 101 and a null
                    // live result. The live answer follows through dealSDCardRecDay with the same
                    // cached result for comparison.
                    dealSDCardRecDay(getAccount(), deviceId, listener, 101, null, dayResult);

                    final SDCardRecDayResult cacheResult = dayResult;
                    DeviceCmdService.getInstance(getContext()).getSDcardRecDay(getApDeviceId(deviceId, ""), new OnGetRecDatesListener() {
                        @Override
                        public void onRecDates(int rc, int[] dates, int today) {
                            SDCardRecDayResult result = new SDCardRecDayResult();
                            result.setToday(today);
                            // Raw dates from the device are converted before being stored or
                            // compared. The live result always carries the reported today value.
                            result.setList(DeviceHelper.convertSubDeviceRecDates(dates));
                            dealSDCardRecDay(getAccount(), deviceId, listener, rc, result, cacheResult);
                        }
                    });
                }
            });
        } else {
            getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
                @Override
                public void onGetResult(DeviceCmdResultEntity results) {
                    final DeviceCmdParam param = getDeviceCmdParam(deviceId);
                    DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_SD_CARD_REC_DAY", param);
                    if(param == null) {
                        if(listener != null) {
                            listener.onRecDates(-1, null, 0);
                        }
                        return;
                    }

                    SDCardRecDayResult dayResult = null;
                    if(results != null) {
                        dayResult = results.getSdCardRecDayResult();
                    }

                    // In both supported branches the cached list goes to the listener directly
                    // with rc 101. Before anything is cached it is a null list with today 0. The
                    // live query then reports again through dealSDCardRecDay.
                    if(param.getCmdType() == 1) {
                        if(listener != null) {
                            int[] rec_dates = dayResult != null ? dayResult.getList() : null;
                            int today = dayResult != null ? dayResult.getToday() : 0;
                            listener.onRecDates(101, rec_dates, today);
                        }

                        final SDCardRecDayResult cacheResult = dayResult;
                        DeviceCmdService.getInstance(getContext()).getSDcardRecDay(deviceId, new OnGetRecDatesListener() {
                            @Override
                            public void onRecDates(int rc, int[] dates, int today) {
                                SDCardRecDayResult result = new SDCardRecDayResult();
                                result.setToday(today);
                                result.setList(DeviceHelper.convertSubDeviceRecDates(dates));
                                dealSDCardRecDay(getAccount(), deviceId, listener, rc, result, cacheResult);
                            }
                        });

                    } else if(param.getCmdType() == 2 || param.getCmdType() == 6) {
                        if(listener != null) {
                            int[] rec_dates = dayResult != null ? dayResult.getList() : null;
                            int today = dayResult != null ? dayResult.getToday() : 0;
                            listener.onRecDates(101, rec_dates, today);
                        }

                        final SDCardRecDayResult cacheResult = dayResult;
                        DeviceCmdService.getInstance(getContext()).camGetRecDates(deviceId, new OnGetRecDatesListener() {
                            @Override
                            public void onRecDates(int rc, int[] dates, int today) {
                                SDCardRecDayResult result = new SDCardRecDayResult();
                                result.setToday(today);
                                result.setList(DeviceHelper.convertSubDeviceRecDates(dates));
                                dealSDCardRecDay(getAccount(), deviceId, listener, rc, result, cacheResult);
                            }
                        });

                    } else {
                        // For an unsupported cmd type, -1 with no live or cached result goes
                        // through the same handler as the live replies.
                        dealSDCardRecDay(getAccount(), deviceId, listener, -1, null, null);
                    }
                }
            });
        }
    }

    public void getSDCardRecordList(String deviceId, long date, final OnGetSdcardRecordListener listener) {
        // The AP direct path passes the full long date and skips the cmd param check. The record
        // query has no cached step, so the listener is called once.
        if(checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).getSDcardRecordList(getApDeviceId(deviceId, ""), date, new OnGetSdcardRecordListener() {
                @Override
                public void onGetSdcardRecordInfo(int rc, RecordFragment[] logs) {
                    if(listener != null) {
                        listener.onGetSdcardRecordInfo(rc, logs);
                    }
                }
            });
        } else {
            final DeviceCmdParam param = getDeviceCmdParam(deviceId);
            if (param == null) {
                if(listener != null) {
                    listener.onGetSdcardRecordInfo(-1, null);
                }
                return;
            }
            param.setCmdKey("KEY_SD_CARD_RECORD_LIST");

            if (param.getCmdType() == 1) {
                DeviceCmdService.getInstance(getContext()).getSDcardRecordList(deviceId, date, new OnGetSdcardRecordListener() {
                    @Override
                    public void onGetSdcardRecordInfo(int rc, RecordFragment[] logs) {
                        if (listener != null) {
                            listener.onGetSdcardRecordInfo(rc, logs);
                        }
                    }
                });

            } else if (param.getCmdType() == 2 || param.getCmdType() == 6) {
                // The date is narrowed to int for this call. Only values within int range pass
                // through unchanged, while the cmd type 1 branch keeps the full long.
                DeviceCmdService.getInstance(getContext()).camGetRecList(deviceId, (int) date, new OnGetSdcardRecordListener() {
                    @Override
                    public void onGetSdcardRecordInfo(int rc, RecordFragment[] logs) {
                        if (listener != null) {
                            listener.onGetSdcardRecordInfo(rc, logs);
                        }
                    }
                });

            } else {
                if(listener != null) {
                    listener.onGetSdcardRecordInfo(-1, null);
                }
            }
        }
    }

    public void getSleep(String deviceId, final OnSwitchStateListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_SLEEP", getMainCmdType(), deviceId);
        if(checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).getSleep(getApDeviceId(deviceId, ""), listener);
        } else {
            getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
                @Override
                public void onGetResult(DeviceCmdResultEntity results) {
                    final DeviceCmdParam param = getDeviceCmdParam(deviceId);
                    DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_SLEEP", param);
                    if(param == null) {
                        dealOnSwitchListener(-1, false, listener);
                        return;
                    }

                    boolean isSleep = false;
                    if(results != null) {
                        isSleep = results.getIsSleep();
                    }

                    // Only cmd type 1 supports the sleep query. Every other type reports -1 with
                    // false.
                    if(param.getCmdType() == 1) {
                        dealOnSwitchListener(101, isSleep, listener);

                        final boolean isSleepOn = isSleep;
                        DeviceCmdService.getInstance(getContext()).getSleep(deviceId, new OnSwitchStateListener() {
                            @Override
                            public void onStateInfo(int rc, boolean isOn) {
                                // The cached state starts as the result. It is replaced by the
                                // live state only when rc is 0, so a failed query still reports
                                // the cached value alongside the failing rc.
                                boolean result = isSleepOn;
                                if(rc == 0) {
                                    result = isOn;
                                    // Only a successful live read is written back to the cache. A
                                    // failing rc never overwrites the stored sleep state.
                                    RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdSleepState(true, getAccount(), deviceId, isOn));
                                }
                                dealOnSwitchListener(rc, result, listener);
                            }
                        });
                    } else {
                        dealOnSwitchListener(-1, false, listener);
                    }
                }
            });
        }
    }

    public void getSyncTime(String deviceId, final OnGetTimeListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_SYNC_TIME", getMainCmdType(), deviceId);
        if(checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).getTime(getApDeviceId(deviceId, ""), listener);
        } else {
            getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
                @Override
                public void onGetResult(DeviceCmdResultEntity results) {
                    final DeviceCmdParam param = getDeviceCmdParam(deviceId);
                    DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_SYNC_TIME", param);

                    if(param == null) {
                        if(listener != null) {
                            listener.onGetTime(-1,0, 0, 0);
                        }
                        return;
                    }

                    SyncTimeResult syncTimeResult = null;
                    if(results != null) {
                        syncTimeResult = results.getSyncTimeResult();
                    }

                    if(param.getCmdType() == 1) {
                        // The cached time is sent first with rc 101 and zero timestamp, timezone
                        // and dst. The live values then arrive through the second
                        // dealOnGetSyncTime call, together with the cache.
                        dealOnGetSyncTime(getAccount(), deviceId, listener, 101, 0, 0, 0, syncTimeResult);

                        final SyncTimeResult cacheResult = syncTimeResult;
                        DeviceCmdService.getInstance(getContext()).getTime(deviceId, new OnGetTimeListener() {
                            @Override
                            public void onGetTime(int rc, int timestamp, float timezone, int dst) {
                                dealOnGetSyncTime(getAccount(), deviceId, listener, rc, timestamp, timezone, dst, cacheResult);
                            }
                        });

                    } else if(param.getCmdType() == 3 || param.getCmdType() == 6) {
                        dealOnGetSyncTime(getAccount(), deviceId, listener, 101, 0, 0, 0, syncTimeResult);

                        final SyncTimeResult cacheResult = syncTimeResult;
                        DeviceCmdService.getInstance(getContext()).hubGetTime(deviceId, new OnGetTimeListener() {
                            @Override
                            public void onGetTime(int rc, int timestamp, float timezone, int dst) {
                                dealOnGetSyncTime(getAccount(), deviceId, listener, rc, timestamp, timezone, dst, cacheResult);
                            }
                        });

                    } else {
                        if(listener != null) {
                            listener.onGetTime(-1,0, 0, 0);
                        }
                    }
                }
            });
        }
    }

    public void getWaterMark(String deviceId, final OnSwitchStateListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_WATER_MARK", getMainCmdType(), deviceId);
        if(checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).getWaterMark(getApDeviceId(deviceId, ""), listener);
        } else {
            // The param is only logged on this path. The query is sent whatever the cmd type, even
            // when no param exists.
            DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_WATER_MARK", getDeviceCmdParam(deviceId));
            DeviceCmdService.getInstance(getContext()).getWaterMark(deviceId, listener);
        }
    }

    public void getWifiStatus(String deviceId, final OnSwitchStateListener listener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_WIFI_STATUS", getMainCmdType(), deviceId);
        if(checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).getWifiStatus(getApDeviceId(deviceId, ""), listener);
        } else {
            // As with the watermark, the Wi-Fi query is sent for any cmd type or a missing param.
            // The param lookup serves logging only.
            DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_WIFI_STATUS", getDeviceCmdParam(deviceId));
            DeviceCmdService.getInstance(getContext()).getWifiStatus(deviceId, listener);
        }
    }

    public void hubDownloadRingtone(String deviceId, String ringtoneId, String ringtoneUrl, final OnActionResultListener listener) {
        final DeviceCmdParam param = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_HUB_DOWNLOAD_RINGTONE", param);
        if(param == null) {
            dealOnActionListener(-1, listener);
            return;
        }

        // Ringtone download is sent only for cmd type 3. Any other type, or a missing param,
        // reports -1.
        if(param.getCmdType() == 3) {
            DeviceCmdService.getInstance(getContext()).hubDownloadRingtone(deviceId, ringtoneId, ringtoneUrl, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    public void initNativeConnect() {
        try {
            // the p2p url has the form "ip:port"
            String[] array = null;
            if (!TextUtils.isEmpty(GlobalData.getInstance().getP2pUrl())) {
                array = GlobalData.getInstance().getP2pUrl().split(":");
            }

            AppLogger.log("-->> DeviceCmdApi initNativeConnect p2pUrl=" + GlobalData.getInstance().getP2pUrl());
            // A URL such as "host:5000" splits into ip "host" and port 5000. Fewer than two parts
            // skips the connection, and any parts after the second are ignored.
            if (array != null && array.length >= 2) {
                String ip = array[0];
                String port = array[1];

                AppLogger.log("-->> DeviceCmdApi initNativeConnect ip=" + ip + " port=" + port);
                DeviceCmdService.getInstance(getContext()).initConn(GlobalData.getInstance().getUid(),
                        ip,
                        Integer.valueOf(port));
            }
        } catch (Exception e) {}
    }

    @Override
    public void onLoadDevicesResult(int rc, String account, DeviceComplexResult results) {
        // Results are applied only for the current account, compared case-insensitively. A null
        // result or an empty account leaves the stored cmd params unchanged.
        if (results == null || TextUtils.isEmpty(account) || !account.equalsIgnoreCase(getAccount())) {
            return;
        }

        // Bound devices and gateway devices are stored through separate updates, both keyed by the
        // same account.
        updateDeviceCmdParams(account, results.getBindDevices());
        updateGatewayDeviceCmdParams(account, results.getGatewayDevices());
    }

    public void ptzControl(String deviceId, PTZControlType controlType, final OnActionResultListener listener) {
        final DeviceCmdParam param = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_PTZ_CONTROL", param);
        if(param == null) {
            dealOnActionListener(-1, listener);
            return;
        }

        // PTZ control is sent only for cmd type 1.
        if(param.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).ptzControl(deviceId, controlType, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    public void ptzSetPowerOnPos(String deviceId, int type, final OnActionResultListener listener) {
        final DeviceCmdParam param = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_PTZ_SET_POWER_ON_POS", param);
        if(param == null) {
            dealOnActionListener(-1, listener);
            return;
        }

        // Setting the power-on position is likewise limited to cmd type 1.
        if(param.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).ptzSetPowerOnPos(deviceId, type, listener);
        } else {
            dealOnActionListener(-1, listener);
        }
    }

    public void reboot(String deviceId, OnActionResultListener listener) {
        final DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_REBOOT", deviceCmdParam);
        if(deviceCmdParam == null) {
            if(listener != null) {
                listener.onResult(-1);
            }
            return;
        }

        // Types 2 and 6 reboot through the camera call and type 3 through the hub call. Every
        // other type, and a missing param, reports -1.
        if(deviceCmdParam.getCmdType() == 2 || deviceCmdParam.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).camReboot(deviceId, listener);
        } else if(deviceCmdParam.getCmdType() == 3) {
            DeviceCmdService.getInstance(getContext()).hubReboot(deviceId, listener);
        } else {
            if(listener != null) {
                listener.onResult(-1);
            }
        }
    }

    public void refreshDeviceCmdParam() {
        // Without a presenter or a non-empty account nothing is loaded, and the stored cmd params
        // stay as they are.
        if(mPresenter != null && !TextUtils.isEmpty(getAccount())) {
            mPresenter.loadAllDevices(getAccount());
        }
    }

    public void removeDevice(String deviceId, String signature, boolean isApDirect, OnActionResultListener listener) {
        final DeviceCmdParam deviceCmdParam = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_REMOVE_DEVICE", deviceCmdParam);
        if(deviceCmdParam == null) {
            if(listener != null) {
                listener.onResult(-1);
            }
            return;
        }

        // Removal is delegated with the device's cmd type. Without a presenter the listener gets
        // -1 and nothing is sent.
        if(mPresenter != null) {
            mPresenter.removeDeviceByCmdType(deviceCmdParam.getCmdType(), deviceId, getUid(), getAccount(), isApDirect,
                    signature, listener);
        } else {
            if(listener != null) {
                listener.onResult(-1);
            }
        }
    }
}
