package com.dorbevo.sdk.processor.cmd;

import android.content.Context;
import android.text.TextUtils;

import utils.RxUtil;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.api.network.base.bean.entity.GatewayDevice;
import com.dorbevo.sdk.api.network.device.DeviceService;
import com.dorbevo.sdk.base.SDKDataAPI;
import com.dorbevo.sdk.bean.DeviceCmdParam;
import com.dorbevo.sdk.bean.DeviceComplexSetting;
import com.dorbevo.sdk.bean.IpcType;
import com.dorbevo.sdk.bean.RetryException;
import com.dorbevo.sdk.db.entity.DeviceCmdResultEntity;
import com.dorbevo.sdk.device.DeviceCmdService;
import com.dorbevo.sdk.device.bean.DevAllSettingsV2;
import com.dorbevo.sdk.device.bean.DeviceConnInfo;
import com.dorbevo.sdk.device.bean.hub.CameraInfo;
import com.dorbevo.sdk.device.bean.hub.DoorbellHubInfo;
import com.dorbevo.sdk.device.bean.hub.DoorbellInfo;
import com.dorbevo.sdk.device.bean.hub.HubInfo;
import com.dorbevo.sdk.device.listener.OnSwitchStateListener;
import com.dorbevo.sdk.helper.DeviceCmdDebugHelper;
import com.dorbevo.sdk.listener.OnActionResultListener;
import com.dorbevo.sdk.listener.OnGetAllSettingsV2Listener;
import com.dorbevo.sdk.listener.OnGetDoorbellHubInfoListener;
import com.dorbevo.sdk.listener.OnGetDoorbellInfoListener;
import com.dorbevo.sdk.listener.OnGetHubInfoListener;
import com.dorbevo.sdk.listener.OnGetSubCamInfoListener;
import com.dorbevo.sdk.processor.cmd.listener.OnGetDeviceSetting;
import com.dorbevo.sdk.processor.device.DeviceApi;

import app.global.GlobalData;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util.ListUtils;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import logging.AppLogger;

/**
 * Single entry point for device commands. Each call is routed by the device's cached cmdType (1 =
 * generic, 2 or 6 = camera, 3 = hub). When the main cmd type is 101 (AP direct), that lookup is
 * bypassed.
 */
public class DeviceCmdApi implements DeviceCmdApiContract.View {

    private Map<String, DeviceCmdParam> mDeviceModelMap;
    private String mApDeviceId;
    private int mMainCmdType = 0;
    /**
     * Handle to the in-flight wake request, so that a new wakeDevice call can cancel the previous
     * one before starting.
     */
    private Subscription mStartWakeDeviceTask = null;
    /**
     * Retries left for the current wake. It is reset to 3 on every wakeDevice call and decremented
     * inside retryWhen.
     */
    private int mRetryWakDeviceCount = 3;

    /**
     * Holder idiom: the JVM creates INSTANCE only when getInstance first touches this class, and
     * class initialisation makes that thread-safe without locking.
     */
    private static class DeviceCmdApiHolder {
        private static final DeviceCmdApi INSTANCE = new DeviceCmdApi();
    }

    private DeviceCmdApi() {
        init();
    }

    public static DeviceCmdApi getInstance() {
        return DeviceCmdApiHolder.INSTANCE;
    }

    /**
     * Ignored unless the user matches the logged-in account and the list is non-empty. Null
     * entries are skipped, so the list passed on may be shorter than the input.
     */
    public void updateDeviceCmdParams(String user, List<BindDevice> bindDeviceList) {
        if (!isUserValid(user) || ListUtils.isEmpty(bindDeviceList)) return;
        List<DeviceCmdParam> allDeviceCmdParamList = new ArrayList<>();
        for (BindDevice bindDevice : ListUtils.safeList(bindDeviceList)) {
            if (null == bindDevice) continue;
            DeviceCmdParam param = new DeviceCmdParam();
            param.setUser(user);
            param.setDeviceId(bindDevice.getUuid());
            param.setModel(bindDevice.getType());
            param.setCmdType(convertCmdType(bindDevice.getType()));
            param.setSubCmdType(convertSubCmdType(bindDevice.getType()));
            param.setPDeviceId(bindDevice.getPuuid());
            allDeviceCmdParamList.add(param);
        }
        addDeviceCmdParams(allDeviceCmdParamList);
    }

    /**
     * Same as updateDeviceCmdParams, except that gateway devices get no parent device id.
     */
    public void updateGatewayDeviceCmdParams(String user, List<GatewayDevice> gatewayDeviceList) {
        if (!isUserValid(user) || ListUtils.isEmpty(gatewayDeviceList)) return;
        List<DeviceCmdParam> allDeviceCmdParamList = new ArrayList<>();
        for (GatewayDevice gatewayDevice : ListUtils.safeList(gatewayDeviceList)) {
            if (null == gatewayDevice) continue;
            DeviceCmdParam param = new DeviceCmdParam();
            param.setUser(user);
            param.setDeviceId(gatewayDevice.getUuid());
            param.setModel(gatewayDevice.getType());
            param.setCmdType(convertCmdType(gatewayDevice.getType()));
            param.setSubCmdType(convertSubCmdType(gatewayDevice.getType()));
            allDeviceCmdParamList.add(param);
        }
        addDeviceCmdParams(allDeviceCmdParamList);
    }

    /**
     * In AP direct mode every device goes through the generic unbind with the AP device id.
     * Otherwise a device with no cached param, or with an unknown cmdType, reports -1.
     */
    public void unbindDevice(String deviceId, String deviceSN, OnActionResultListener onActionResultListener) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_BATTERY_LEVEL", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            DeviceCmdService.getInstance(getContext()).unbindDevice(getApDeviceId(deviceId, ""), deviceSN, onActionResultListener);
            return;
        }
        DeviceCmdParam param = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_BATTERY_LEVEL", param);
        if (null == param) {
            dealOnActionListener(-1, onActionResultListener);
            return;
        }
        if (param.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).unbindDevice(deviceId, deviceSN, onActionResultListener);
        } else if (param.getCmdType() == 2 || param.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).camUnbind(deviceId, deviceSN, onActionResultListener);
        } else if (param.getCmdType() == 3 || param.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).hubUnbind(deviceId, deviceSN, onActionResultListener);
        } else {
            dealOnActionListener(-1, onActionResultListener);
        }
    }

    /**
     * In AP direct mode there is no cache step: HC320 models query camera info and all others
     * query the full V2 settings. The listener then gets a single result.
     */
    public void getDeviceSetting(String deviceId, String model, OnGetDeviceSetting getDeviceSetting) {
        DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_DEVICE_SETTING", getMainCmdType(), deviceId);
        if (checkIsApDirectCmdType()) {
            if (IpcType.HC320 == IpcType.getIpcType(model)) {
                DeviceCmdService.getInstance(getContext()).camGetInfo(getApDeviceId(deviceId, ""), new OnGetSubCamInfoListener() {
                    @Override
                    public void onSubCamInfo(int code, CameraInfo info) {
                        if (null != getDeviceSetting) {
                            DeviceComplexSetting deviceComplexSetting = new DeviceComplexSetting();
                            deviceComplexSetting.setCameraInfo(info);
                            getDeviceSetting.onGetDeviceSetting(code, deviceComplexSetting);
                        }
                    }
                });
            } else {
                DeviceCmdService.getInstance(getContext()).getCamAllSettingsV2(getApDeviceId(deviceId, ""), new OnGetAllSettingsV2Listener() {
                    @Override
                    public void onGetAllSettingsV2(int code, DevAllSettingsV2 settings) {
                        if (null != getDeviceSetting) {
                            DeviceComplexSetting deviceComplexSetting = new DeviceComplexSetting();
                            deviceComplexSetting.setDevAllSettings(settings);
                            getDeviceSetting.onGetDeviceSetting(code, deviceComplexSetting);
                        }
                    }
                });
            }
            return;
        }
        // Report the cached result first (code 101), then refresh it from the device
        getDeviceCmdResult(getAccount(), deviceId, new GetDeviceCmdResultListener() {
            @Override
            public void onGetResult(DeviceCmdResultEntity resultEntity) {
                // The param is read only after the database lookup returns, so it reflects the map
                // at that moment, not at call time.
                DeviceCmdParam param = getDeviceCmdParam(deviceId);
                DeviceCmdDebugHelper.logCmdParam("CMD_API_GET_DEVICE_SETTING", param);
                if (null == param) {
                    if (null != getDeviceSetting) {
                        getDeviceSetting.onGetDeviceSetting(-1, null);
                    }
                    return;
                }
                DeviceComplexSetting deviceComplexSetting = new DeviceComplexSetting();
                if (param.getCmdType() == 1) {
                    // A missing cache entry still produces a 101 callback, with null settings.
                    DevAllSettingsV2 dbSettings = null != resultEntity ? resultEntity.getDevAllSettingsV2() : null;
                    deviceComplexSetting.setDevAllSettings(dbSettings);
                    dealOnGetDeviceSetting(param, 101, deviceComplexSetting, getDeviceSetting);
                    DeviceCmdService.getInstance(getContext()).getCamAllSettingsV2(deviceId, new OnGetAllSettingsV2Listener() {
                        @Override
                        public void onGetAllSettingsV2(int code, DevAllSettingsV2 settings) {
                            // Only a successful query is saved and replaces the cached value. On
                            // failure the listener gets the device's error code together with the
                            // cached data already sent under 101.
                            if (code == 0 && deviceComplexSetting != null) {
                                RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdDevAllSettingsV2(true, getAccount(), deviceId, settings));
                                deviceComplexSetting.setDevAllSettings(settings);
                            }
                            dealOnGetDeviceSetting(param, code, deviceComplexSetting, getDeviceSetting);
                        }
                    });
                } else if (param.getCmdType() == 2 || param.getCmdType() == 6) {
                    // subCmdType 4 uses the V2 doorbell info query instead of the plain camera
                    // info query.
                    if (param.getSubCmdType() == 4) {
                        DoorbellInfo dbDoorbellInfo = null != resultEntity ? resultEntity.getDoorbellInfo() : null;
                        deviceComplexSetting.setDoorbellInfo(dbDoorbellInfo);
                        dealOnGetDeviceSetting(param, 101, deviceComplexSetting, getDeviceSetting);
                        DeviceCmdService.getInstance(getContext()).camGetDoorbellInfoV2(deviceId, new OnGetDoorbellInfoListener() {
                            @Override
                            public void onInfo(int code, DoorbellInfo doorbellInfo) {
                                if (code == 0 && null != deviceComplexSetting) {
                                    deviceComplexSetting.setDoorbellInfo(doorbellInfo);
                                    RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdDoorbellInfo(true, getAccount(), deviceId, doorbellInfo));
                                }
                                dealOnGetDeviceSetting(param, code, deviceComplexSetting, getDeviceSetting);
                            }
                        });
                    } else {
                        CameraInfo dbCamInfo = null != resultEntity ? resultEntity.getCameraInfo() : null;
                        deviceComplexSetting.setCameraInfo(dbCamInfo);
                        dealOnGetDeviceSetting(param, 101, deviceComplexSetting, getDeviceSetting);
                        DeviceCmdService.getInstance(getContext()).camGetInfo(deviceId, new OnGetSubCamInfoListener() {
                            @Override
                            public void onSubCamInfo(int code, CameraInfo info) {
                                if (code == 0 && null != deviceComplexSetting) {
                                    deviceComplexSetting.setCameraInfo(info);
                                    RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdCamInfo(true, getAccount(), deviceId, info));
                                }
                                dealOnGetDeviceSetting(param, code, deviceComplexSetting, getDeviceSetting);
                            }
                        });
                    }
                } else if (param.getCmdType() == 3) {
                    // subCmdType 5 uses the V2 doorbell hub query instead of the plain hub info
                    // query.
                    if (param.getSubCmdType() == 5) {
                        DoorbellHubInfo dbDoorbellHubInfo = null != resultEntity ? resultEntity.getDoorbellHubInfo() : null;
                        deviceComplexSetting.setDoorbellHubInfo(dbDoorbellHubInfo);
                        dealOnGetDeviceSetting(param, 101, deviceComplexSetting, getDeviceSetting);
                        DeviceCmdService.getInstance(getContext()).hubGetDoorbellHubInfoV2(deviceId, new OnGetDoorbellHubInfoListener() {
                            @Override
                            public void onInfo(int code, DoorbellHubInfo doorbellHubInfo) {
                                if (code == 0 && null != deviceComplexSetting) {
                                    deviceComplexSetting.setDoorbellHubInfo(doorbellHubInfo);
                                    RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdDoorbellHubInfo(true, getAccount(), deviceId, doorbellHubInfo));
                                }
                                dealOnGetDeviceSetting(param, code, deviceComplexSetting, getDeviceSetting);
                            }
                        });
                    } else {
                        HubInfo dbHubInfo = null != resultEntity ? resultEntity.getHubInfo() : null;
                        deviceComplexSetting.setHubInfo(dbHubInfo);
                        dealOnGetDeviceSetting(param, 101, deviceComplexSetting, getDeviceSetting);
                        DeviceCmdService.getInstance(getContext()).hubGetInfo(deviceId, new OnGetHubInfoListener() {
                            @Override
                            public void onGetHubInfo(int code, HubInfo hubInfo) {
                                if (code == 0 && null != deviceComplexSetting) {
                                    deviceComplexSetting.setHubInfo(hubInfo);
                                    RxUtil.subscribeWithTag("", DeviceApi.getInstance().updateCmdHubInfo(true, getAccount(), deviceId, hubInfo));
                                }
                                dealOnGetDeviceSetting(param, code, deviceComplexSetting, getDeviceSetting);
                            }
                        });
                    }
                } else {
                    // An unrecognised cmdType gets a single -1 callback with no cached step and a
                    // null setting.
                    dealOnGetDeviceSetting(param, -1, null, getDeviceSetting);
                }
            }
        });
    }

    /**
     * Upgrade has no AP direct branch, so the device must have a cached param. Every device-side
     * result goes through dealUpgradeResult rather than straight to the caller.
     */
    public void upgrade(String deviceId, String mode, String version, String downloadPath, String subDevDownloadInfo, OnActionResultListener actionResultListener) {
        DeviceCmdParam param = getDeviceCmdParam(deviceId);
        DeviceCmdDebugHelper.logCmdParam("CMD_API_UPGRADE", param);
        if (null == param) {
            dealOnActionListener(-1, actionResultListener);
            return;
        }

        if (param.getCmdType() == 1) {
            DeviceCmdService.getInstance(getContext()).upgrade(deviceId, mode, version, downloadPath, new OnActionResultListener() {
                @Override
                public void onResult(int status) {
                    dealUpgradeResult(deviceId, status, actionResultListener);
                }
            });
        } else if (param.getCmdType() == 2 || param.getCmdType() == 6) {
            DeviceCmdService.getInstance(getContext()).camUpgrade(deviceId, mode, version, downloadPath, subDevDownloadInfo, new OnActionResultListener() {
                @Override
                public void onResult(int status) {
                    dealUpgradeResult(deviceId, status, actionResultListener);
                }
            });
        } else if (param.getCmdType() == 3) {
            DeviceCmdService.getInstance(getContext()).hubUpgrade(deviceId, mode, version, downloadPath, subDevDownloadInfo, new OnActionResultListener() {
                @Override
                public void onResult(int status) {
                    dealUpgradeResult(deviceId, status, actionResultListener);
                }
            });
        } else {
            dealOnActionListener(-1, actionResultListener);
        }
    }

    /**
     * With retry set, a failed wake is reissued up to mRetryWakDeviceCount (3) more times, so at
     * most 4 requests in total. Without retry, the first response decides the result. Either way
     * the listener gets exactly one 0 or -1 on the main thread.
     */
    public void wakeDevice(int timeout, String deviceId, String deviceSn, boolean retry, OnActionResultListener onActionResultListener) {
        AppLogger.log("-->> debug DeviceCmdApi wakeDevice: 1000 deviceId=" + deviceId + " version=" + timeout + " isRetry=" + retry);
        // Must come before the counter reset. Otherwise a still-running earlier wake could consume
        // retries meant for this call.
        stopWakeDeviceTask();
        mRetryWakDeviceCount = 3;
        // Waking goes through the cloud service, so AP direct mode reports -1 immediately.
        if (checkIsApDirectCmdType()) {
            AppLogger.log("-->> debug DeviceCmdApi wakeDevice: 1001 deviceId=" + deviceId);
            dealOnActionListener(-1, onActionResultListener);
            return;
        }
        AppLogger.log("-->> debug DeviceCmdApi wakeDevice: 1002 deviceId=" + deviceId);
        mStartWakeDeviceTask = DeviceService.getService().wakeDevice(timeout, deviceId, deviceSn)
                .onErrorReturn(new Func1<Throwable, BaseResponse>() {
                    @Override
                    public BaseResponse call(Throwable throwable) {
                        AppLogger.log("-->> debug DeviceCmdApi wakeDevice: 1003 deviceId=" + deviceId);
                        BaseResponse response = new BaseResponse();
                        response.setCode(StateCode.UNKNOWN.code);
                        return response;
                    }
                })
                .flatMap(new Func1<BaseResponse, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(BaseResponse baseResponse) {
                        AppLogger.log("-->> debug DeviceCmdApi wakeDevice: 1004 deviceId=" + deviceId);
                        boolean isSuccess = null != baseResponse && baseResponse.getCode() == StateCode.SUCCESS.code;
                        // Raising RetryException is what makes retryWhen resubscribe. Returning
                        // false here would end the chain with no retry.
                        if (retry && !isSuccess) {
                            AppLogger.log("-->> debug DeviceCmdApi wakeDevice: 1006 deviceId=" + deviceId);
                            return Observable.error(new RetryException(3));
                        } else {
                            AppLogger.log("-->> debug DeviceCmdApi wakeDevice: 1005 deviceId=" + deviceId);
                            return Observable.just(isSuccess);
                        }
                    }
                })
                .retryWhen(new Func1<Observable<? extends Throwable>, Observable<?>>() {
                    @Override
                    public Observable<?> call(Observable<? extends Throwable> observable) {
                        return observable.flatMap(new Func1<Throwable, Observable<?>>() {
                            @Override
                            public Observable<?> call(Throwable throwable) {
                                AppLogger.log("-->> debug DeviceCmdApi wakeDevice: 1007 deviceId=" + deviceId);
                                // Any other error, or running out of retries, is passed on to
                                // onError, which reports -1.
                                boolean needRetry = mRetryWakDeviceCount > 0 && throwable instanceof RetryException;

                                if (needRetry) {
                                    AppLogger.log("-->> debug DeviceCmdApi wakeDevice: 1008 deviceId=" + deviceId);
                                    mRetryWakDeviceCount--;
                                    // Emitting any item resubscribes at once, with no delay
                                    // between wake attempts.
                                    return Observable.just(1);
                                } else {
                                    AppLogger.log("-->> debug DeviceCmdApi wakeDevice: 1009 deviceId=" + deviceId);
                                    return Observable.error(throwable);
                                }
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.log("-->> debug DeviceCmdApi wakeDevice: 1010 deviceId=" + deviceId);
                        dealOnActionListener(-1, onActionResultListener);
                    }

                    @Override
                    public void onNext(Boolean actionResult) {
                        AppLogger.log("-->> debug DeviceCmdApi wakeDevice: 1011 deviceId=" + deviceId);
                        dealOnActionListener(actionResult ? 0 : -1, onActionResultListener);
                    }
                });
    }

    /**
     * A null listener is allowed; the result is then dropped.
     */
    private void dealOnActionListener(int code, OnActionResultListener onActionResultListener) {
        if (null != onActionResultListener) {
            onActionResultListener.onResult(code);
        }
    }

    private void dealOnSwitchListener(int code, boolean isOn, OnSwitchStateListener onSwitchStateListener) {
        if (null != onSwitchStateListener) {
            onSwitchStateListener.onStateInfo(code, isOn);
        }
    }

    private String getUid() {
        return GlobalData.getInstance().getUid();
    }

    private String getAccount() {
        return GlobalData.getInstance().getAccount();
    }

    private Context getContext() {
        return SDKDataAPI.sharedInstance().getContext();
    }

    private interface GetDeviceCmdResultListener {
        void onGetResult(DeviceCmdResultEntity entity);
    }

    /**
     * Only onNext reaches the listener. An error, or a stream that completes without an item,
     * results in no callback at all, so getDeviceSetting's caller hears nothing in those cases.
     */
    private void getDeviceCmdResult(String user, String deviceId, GetDeviceCmdResultListener getDeviceModelInfoListener) {
        Observable<DeviceCmdResultEntity> entityObservable = DeviceApi.getInstance().getDeviceCmdResult(user, deviceId);
        RxUtil.subscribeWithObserver("DeviceCmdApi getDeviceCmdResult", entityObservable, new Observer<DeviceCmdResultEntity>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(DeviceCmdResultEntity entity) {
                if (null != getDeviceModelInfoListener) {
                    getDeviceModelInfoListener.onGetResult(entity);
                }
            }
        });
    }

    /**
     * False for a null map, a missing key, or a key that maps to null.
     */
    private boolean isCmdParamExist(String deviceId) {
        Map<String, DeviceCmdParam> deviceModelMap = this.mDeviceModelMap;
        return deviceModelMap != null && deviceModelMap.containsKey(deviceId) && this.mDeviceModelMap.get(deviceId) != null;
    }

    /**
     * Both the given user and the current account must be non-empty, and they are compared
     * ignoring case.
     */
    private boolean isUserValid(String user) {
        return !TextUtils.isEmpty(user) && !TextUtils.isEmpty(GlobalData.getInstance().getAccount()) && user.equalsIgnoreCase(GlobalData.getInstance().getAccount());
    }

    public boolean apNewConnect(List<DeviceConnInfo> deviceConnInfoList) {
        return DeviceCmdService.getInstance(getContext()).apNewConn(deviceConnInfoList);
    }

    public boolean apRemoveConn(String deviceId) {
        return DeviceCmdService.getInstance(getContext()).apRemoveConn(deviceId);
    }

    public void checkConn(String deviceId, OnActionResultListener onActionResultListener) {
        DeviceCmdService.getInstance(getContext()).checkConn(deviceId, onActionResultListener);
    }

    /**
     * mMainCmdType starts at 0, so AP direct mode applies only once it has been set to 101.
     */
    public boolean checkIsApDirectCmdType() {
        return mMainCmdType == 101;
    }

    /**
     * Depends only on the mode and on mApDeviceId being non-empty; the deviceId argument is not
     * consulted.
     */
    public boolean checkIsUseApDeviceId(String deviceId) {
        return checkIsApDirectCmdType() && !TextUtils.isEmpty(mApDeviceId);
    }

    /**
     * The result is forwarded through dealOnActionListener so that a null listener is tolerated.
     */
    public void destroyConnect(OnActionResultListener onActionResultListener) {
        DeviceCmdService.getInstance(getContext()).destroyAllConn(new OnActionResultListener() {
            @Override
            public void onResult(int code) {
                dealOnActionListener(code, onActionResultListener);
            }
        });
    }
}
