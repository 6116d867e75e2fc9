/*
 * Turns device and gateway state into local store writes and reads, and gives network lookups a
 * cached fallback. Each update method first checks user and deviceId. It then copies its input
 * into a DeviceCmdResultParam or an android.os.Bundle and passes that to one of
 * DeviceCmdResultService, DeviceConfigureService, DeviceCacheService or GatewayDeviceService. With
 * asyncCall the write is wrapped in a deferred RxJava 1 Observable that writes on subscription and
 * emits true. Without it the write runs on the calling thread and null comes back. Failures of the
 * two network reads are replaced by cached rows under StateCode.DATA_CACHE, and
 * initDeviceConfigureCache fills DeviceConfigureCache from the database on an I/O thread.
 */
package com.dorbevo.sdk.processor.device;

import android.os.Bundle;
import android.text.TextUtils;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.api.network.base.bean.entity.BindDeviceResult;
import com.dorbevo.sdk.api.network.base.bean.entity.GatewayDevice;
import com.dorbevo.sdk.api.network.base.bean.entity.PackInfoResult;
import com.dorbevo.sdk.api.network.device.DeviceService;
import com.dorbevo.sdk.bean.DeviceCmdResultParam;
import com.dorbevo.sdk.bean.cmd.DetectPlanResult;
import com.dorbevo.sdk.bean.cmd.DoorbellQuickReplyMsgListResult;
import com.dorbevo.sdk.bean.cmd.PDZoneResult;
import com.dorbevo.sdk.bean.cmd.PirPlanResult;
import com.dorbevo.sdk.bean.cmd.SDCardImgDayResult;
import com.dorbevo.sdk.bean.cmd.SDCardRecDayResult;
import com.dorbevo.sdk.bean.cmd.SDCardRecordResult;
import com.dorbevo.sdk.bean.cmd.SyncTimeResult;
import com.dorbevo.sdk.cache.DeviceConfigureCache;
import com.dorbevo.sdk.db.dao.DeviceCacheService;
import com.dorbevo.sdk.db.dao.DeviceCmdResultService;
import com.dorbevo.sdk.db.dao.DeviceConfigureService;
import com.dorbevo.sdk.db.dao.GatewayDeviceService;
import com.dorbevo.sdk.db.entity.DeviceCmdResultEntity;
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

import java.util.List;

import util.ListUtils;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Process-wide singleton that acts as the View side of DeviceApiContract and wires its own
 * presenter during construction. Each public method validates arguments before touching any store.
 * On invalid input the asynchronous form returns Observable.just(false) and the synchronous form
 * returns null.
 */
public class DeviceApi implements DeviceApiContract.View {

    /**
     * Initialization-on-demand holder: the JVM runs this class's static initializer once, on the
     * first read of INSTANCE. So the singleton is built lazily and only once, even when several
     * threads call getInstance at the same time.
     */
    private static class DeviceApiHolder {
        private final static DeviceApi INSTANCE = new DeviceApi();
    }

    /**
     * Presenter handed in by init through setPresenter; it holds a reference back to this
     * instance, so the two live as a pair for the life of the process.
     */
    DeviceApiContract.Presenter mPresenter;

    /**
     * The first call triggers the private constructor through the holder class; every later call
     * returns that same object.
     */
    public static DeviceApi getInstance() {
        return DeviceApiHolder.INSTANCE;
    }

    /**
     * Flattens one gateway into the Bundle shape that GatewayDeviceService.updateDevice takes,
     * using the same keys that updateGatewayDevice builds inline. It returns null for a null
     * device, though updateGatewayDevices skips null entries before calling, so that branch is not
     * reached from there.
     */
    private Bundle createGatewayDeviceData(GatewayDevice device) {
        if (null == device) {
            return null;
        }
        Bundle data = new Bundle();
        data.putString("KEY_NAME", device.getName());
        data.putString("KEY_DEVICE_ID", device.getUuid());
        data.putString("KEY_SN", device.getSn());
        data.putString("KEY_MAC", device.getMac());
        data.putString("KEY_VERSION", device.getVersion());
        data.putLong("KEY_LOCAL_IP", device.getLocal_ip());
        data.putLong("KEY_WAN_IP", device.getWanip());
        data.putString("KEY_TYPE", device.getType());
        data.putInt("KEY_ONLINE", device.getOnline());
        data.putLong("KEY_TIME", device.getTime());
        data.putString("KEY_HB_DOMAIN", device.getHb_domain());
        data.putLong("KEY_HB_SERVER", device.getHb_server());
        data.putInt("KEY_HB_PORT", device.getHb_port());
        data.putInt("KEY_OPEN_STATUS", device.getOpen_status());
        data.putFloat("KEY_ZONE", device.getZone());
        data.putString("KEY_REGION", device.getRegion());
        data.putString("KEY_P_VERSION", device.getVersion());
        data.putInt("KEY_SORT", device.getSort());
        data.putString("KEY_SECRET", device.getSecret());
        data.putInt("KEY_MQTT_ONLINE", device.getMqtt_online());
        return data;
    }

    // With asyncCall the update runs on subscription; otherwise it runs at once and null is returned.
    private Observable<Boolean> updateDeviceCmdResult(boolean asyncCall, final DeviceCmdResultParam param) {
        // A null param or an empty user or deviceId stops here before any store access; in
        // synchronous mode the caller cannot tell this null apart from a finished write.
        if (!isDeviceCmdResultParamValid(param)) {
            return asyncCall ? Observable.just(false) : null;
        }

        if (asyncCall) {
            // Observable.just(param).flatMap defers the write until someone subscribes. The write
            // runs on the subscribing thread unless the caller adds subscribeOn, and a second
            // subscription writes again. A non-fatal exception from the service reaches onError
            // instead of being thrown to the code that built the Observable.
            Observable<Boolean> observable = Observable.just(param)
                    .flatMap(new Func1<DeviceCmdResultParam, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(DeviceCmdResultParam param) {
                            DeviceCmdResultService.getInstance().updateDeviceCmdResult(param);
                            return Observable.just(true);
                        }
                    });
            return observable;
        }

        // Synchronous path: the write has already finished, or thrown, on the calling thread by
        // the time null is returned.
        DeviceCmdResultService.getInstance().updateDeviceCmdResult(param);
        return null;
    }

    /**
     * Removes a gateway and the devices stored under it from local storage only; there is no
     * network call here. Both user and deviceId must be non-empty.
     */
    public Observable<Boolean> deleteGatewayDevice(boolean asyncCall, final String user, final String deviceId) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        if (asyncCall) {
            // The emitted 1 is only a trigger for flatMap so that both deletes wait for
            // subscription; its value is ignored.
            Observable<Boolean> observable = Observable.just(1)
                    .flatMap(new Func1<Integer, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(Integer integer) {
                            // Child devices whose parent id equals deviceId are deleted before the
                            // gateway row, in both modes.
                            DeviceCacheService.getInstance().deleteDevicesByPDeviceId(user, deviceId);
                            GatewayDeviceService.getInstance().deleteDevice(user, deviceId);
                            return Observable.just(true);
                        }
                    });
            return observable;
        }

        // Same two deletes in the same order, run at once on the caller's thread. If the first
        // throws, the gateway row is left in place.
        DeviceCacheService.getInstance().deleteDevicesByPDeviceId(user, deviceId);
        GatewayDeviceService.getInstance().deleteDevice(user, deviceId);
        return null;
    }

    /**
     * Fetches one page of bound devices from the server. onErrorReturn turns any error into a
     * normal emission followed by completion, so subscribers see a response object rather than
     * onError. Example: a timeout on page 1 yields the locally cached list with code DATA_CACHE,
     * and a timeout on page 2 yields a response with code SERVER_ERROR and no data set.
     */
    public Observable<BaseResponse<BindDeviceResult>> getBindDevices(final String user, final int page, final int pageSize) {
        return DeviceService.getService().getBindDevices(page, pageSize)
                .onErrorReturn(new Func1<Throwable, BaseResponse<BindDeviceResult>>() {
                    @Override
                    public BaseResponse<BindDeviceResult> call(Throwable throwable) {
                        BaseResponse<BindDeviceResult> result = new BaseResponse<>();
                        // Only the first page has a cache fallback, because the local store
                        // returns the user's whole bound list, not one page; serving it for a
                        // later page would repeat rows the caller already shows.
                        if (page == 1) {
                            // user is used only here, to choose whose cached devices to read; the
                            // network request itself does not take it.
                            List<BindDevice> data = DeviceCacheService.getInstance().getBindDevices(user);
                            BindDeviceResult bindDeviceResult = new BindDeviceResult();
                            bindDeviceResult.setData(data);
                            result.setCode(StateCode.DATA_CACHE.code);
                            result.setData(bindDeviceResult);
                        } else {
                            result.setCode(StateCode.SERVER_ERROR.code);
                        }
                        return result;
                    }
                });
    }

    /**
     * Deferred read of the stored command-result entity for one device. It checks no arguments,
     * and the database read happens on whichever thread subscribes, once per subscription.
     */
    public Observable<DeviceCmdResultEntity> getDeviceCmdResult(final String user, final String deviceId) {
        Observable<DeviceCmdResultEntity> observable = Observable.just(1)
                .flatMap(new Func1<Integer, Observable<DeviceCmdResultEntity>>() {
                    @Override
                    public Observable<DeviceCmdResultEntity> call(Integer integer) {
                        return Observable.just(DeviceCmdResultService.getInstance().getDeviceCmdResult(user, deviceId));
                    }
                });
        return observable;
    }

    /**
     * Fetches the gateway list from the server. Any error is replaced by the user's cached
     * gateways under DATA_CACHE, and unlike getBindDevices there is no page number, so the
     * fallback always applies.
     */
    public Observable<BaseResponse<List<GatewayDevice>>> getGatewayDevices(final String user) {
        return DeviceService.getService().getGatewayDevices()
                .onErrorReturn(new Func1<Throwable, BaseResponse<List<GatewayDevice>>>() {
                    @Override
                    public BaseResponse<List<GatewayDevice>> call(Throwable throwable) {
                        BaseResponse<List<GatewayDevice>> result = new BaseResponse<>();
                        // The cached list is put into the response as returned by the service,
                        // whether empty or not, and the code stays DATA_CACHE either way.
                        List<GatewayDevice> data = GatewayDeviceService.getInstance().getGatewayDevices(user);
                        result.setCode(StateCode.DATA_CACHE.code);
                        result.setData(data);
                        return result;
                    }
                });
    }

    /**
     * Fire-and-forget: it subscribes internally and returns at once, so DeviceConfigureCache may
     * still be empty right after this call. The user argument is not checked before it is passed
     * to both database queries.
     */
    public void initDeviceConfigureCache(final String user) {
        Observable<Boolean> observable = Observable.just(1)
                .flatMap(new Func1<Integer, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Integer integer) {
                        // Stored configures are added to the cache before stored command results;
                        // the two loads run one after the other in the same subscription.
                        DeviceConfigureCache.getInstance().addConfigures(DeviceConfigureService.getInstance().getDeviceConfigures(user));
                        DeviceConfigureCache.getInstance().addCmdResults(DeviceCmdResultService.getInstance().getDeviceCmdResults(user));
                        return Observable.just(true);
                    }
                });
        // The database reads run on the RxJava I/O scheduler and delivery moves to the Android
        // main thread. All three callbacks are empty, so neither success nor a failed load is
        // reported to anyone; the only effect is on the cache.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }
                });
    }

    /**
     * Records whether audio recording is on for this device in its stored command result; the
     * boolean is copied into the param by value.
     */
    public Observable<Boolean> updateCmdAudioRecord(boolean asyncCall, String user, String deviceId, boolean audioRecordOn) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setRecordAudioOn(audioRecordOn);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Records a battery-info result. Only user and deviceId are checked here, so a null
     * BatteryInfo is passed into the param as is.
     */
    public Observable<Boolean> updateCmdBatteryInfo(boolean asyncCall, String user, String deviceId, BatteryInfo result) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setBatteryInfo(result);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores a camera-info command result. The CameraInfo is kept whole in the param, while
     * updateConfigureCameraInfo copies selected fields into a configure Bundle instead.
     */
    public Observable<Boolean> updateCmdCamInfo(boolean asyncCall, String user, String deviceId, CameraInfo result) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setCameraInfo(result);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Unlike the other updateCmd methods, this one rejects a null settings object and runs the
     * deferred or immediate write inline instead of calling updateDeviceCmdResult. The observable
     * behaves the same: the write happens per subscription and emits true.
     */
    public Observable<Boolean> updateCmdDevAllSettingsV2(boolean asyncCall, String user, String deviceId, DevAllSettingsV2 result) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId) || null == result) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setDevAllSettingsV2(result);

        if (asyncCall) {
            Observable<Boolean> observable = Observable.just(param)
                    .flatMap(new Func1<DeviceCmdResultParam, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(DeviceCmdResultParam param) {
                            // This runs only when the returned Observable is subscribed; building
                            // it writes nothing.
                            DeviceCmdResultService.getInstance().updateDeviceCmdResult(param);
                            return Observable.just(true);
                        }
                    });
            return observable;
        }

        // Synchronous write on the caller's thread, then null, the same contract as the shared
        // helper.
        DeviceCmdResultService.getInstance().updateDeviceCmdResult(param);
        return null;
    }

    /**
     * Stores the doorbell-hub info result; a null payload is not rejected here.
     */
    public Observable<Boolean> updateCmdDoorbellHubInfo(boolean asyncCall, String user, String deviceId, DoorbellHubInfo result) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setDoorbellHubInfo(result);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores the doorbell info result under the same user and deviceId rules as the other command
     * updates.
     */
    public Observable<Boolean> updateCmdDoorbellInfo(boolean asyncCall, String user, String deviceId, DoorbellInfo result) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setDoorbellInfo(result);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Records whether the press audio of the doorbell is on, as a boolean in the param.
     */
    public Observable<Boolean> updateCmdDoorbellPressAudioState(boolean asyncCall, String user, String deviceId, boolean isOn) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setDoorbellPressAudioOn(isOn);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores the quick-reply message list result as one object; the list is not inspected or
     * copied item by item here.
     */
    public Observable<Boolean> updateCmdDoorbellQuickReplyMsgList(boolean asyncCall, String user, String deviceId, DoorbellQuickReplyMsgListResult result) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setDoorbellQuickReplyMsgListResult(result);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores the format-info command result. The configure table gets its own copy of total, free
     * and status through updateConfigureFormatInfo.
     */
    public Observable<Boolean> updateCmdFormatInfo(boolean asyncCall, String user, String deviceId, FormatInfo result) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setFormatInfo(result);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores the hub info result for the device; the payload may be null.
     */
    public Observable<Boolean> updateCmdHubInfo(boolean asyncCall, String user, String deviceId, HubInfo result) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setHubInfo(result);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores the mode as a raw int; no range is checked, so any int the caller passes is stored.
     */
    public Observable<Boolean> updateCmdIcrMode(boolean asyncCall, String user, String deviceId, int mode) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setIcrMode(mode);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores the LED on or off state as a boolean.
     */
    public Observable<Boolean> updateCmdLedState(boolean asyncCall, String user, String deviceId, boolean state) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setLedOn(state);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores whether loop recording is on.
     */
    public Observable<Boolean> updateCmdLoopRecordState(boolean asyncCall, String user, String deviceId, boolean state) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setLoopRecordOn(state);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores the motion detection level as passed, with no bounds check.
     */
    public Observable<Boolean> updateCmdMotionDetectLevel(boolean asyncCall, String user, String deviceId, int level) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setMotionDetectLevel(level);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores a motion detection plan. It shares DetectPlanResult with updateCmdSoundPlan and is
     * told apart only by the setter used on the param.
     */
    public Observable<Boolean> updateCmdMotionPlan(boolean asyncCall, String user, String deviceId, DetectPlanResult result) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setMotionDetectPlanResult(result);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores the motion tracking flag.
     */
    public Observable<Boolean> updateCmdMotionTrackState(boolean asyncCall, String user, String deviceId, boolean state) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setMotionTrack(state);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores the motion-area info object for the device.
     */
    public Observable<Boolean> updateCmdMtAreaInfo(boolean asyncCall, String user, String deviceId, MTAreaInfo result) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setMtAreaInfo(result);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores the zone result; a null value is passed through.
     */
    public Observable<Boolean> updateCmdPDZone(boolean asyncCall, String user, String deviceId, PDZoneResult result) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setPdZone(result);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores the on or off flag set through setPirAiOn.
     */
    public Observable<Boolean> updateCmdPirAi(boolean asyncCall, String user, String deviceId, boolean state) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setPirAiOn(state);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores the distance as an int with no range check.
     */
    public Observable<Boolean> updateCmdPirDistance(boolean asyncCall, String user, String deviceId, int distance) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setPirDistance(distance);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores the plan result set through setPirPlanResult; null is not rejected.
     */
    public Observable<Boolean> updateCmdPirPlan(boolean asyncCall, String user, String deviceId, PirPlanResult result) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setPirPlanResult(result);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores the PirState object set through setPirState.
     */
    public Observable<Boolean> updateCmdPirState(boolean asyncCall, String user, String deviceId, PirState result) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setPirState(result);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores the power-frequency value exactly as given; the method does not interpret it.
     */
    public Observable<Boolean> updateCmdPowerFreq(boolean asyncCall, String user, String deviceId, int result) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setPowerFreq(result);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores whether audio is played at power-on.
     */
    public Observable<Boolean> updateCmdPowerOnAudioPlayState(boolean asyncCall, String user, String deviceId, boolean state) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setIsPowerOnAudioPlayOn(state);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores the selected ringtone index; it is not checked against any list of ringtones here.
     */
    public Observable<Boolean> updateCmdRingtoneIndex(boolean asyncCall, String user, String deviceId, int index) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setRingtoneIndex(index);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores the ringtone volume as given, without clamping.
     */
    public Observable<Boolean> updateCmdRingtoneVolume(boolean asyncCall, String user, String deviceId, int volume) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setRingtoneVolume(volume);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores the rotation flag in the command result; updateConfigureSettings keeps a separate
     * KEY_ROTATE in the configure table.
     */
    public Observable<Boolean> updateCmdRotateState(boolean asyncCall, String user, String deviceId, boolean state) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setRotate(state);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores the day result for SD card images.
     */
    public Observable<Boolean> updateCmdSDCardImgDay(boolean asyncCall, String user, String deviceId, SDCardImgDayResult result) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setSdCardImgDayResult(result);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores the day result for SD card recordings.
     */
    public Observable<Boolean> updateCmdSDCardRecDay(boolean asyncCall, String user, String deviceId, SDCardRecDayResult result) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setSdCardRecDayResult(result);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * One of only two updateCmd methods that also reject a null payload, so a missing record list
     * never reaches the store.
     */
    public Observable<Boolean> updateCmdSDCardRecordList(boolean asyncCall, String user, String deviceId, SDCardRecordResult result) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId) || null == result) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setSDCardRecordResult(result);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores the sleep flag.
     */
    public Observable<Boolean> updateCmdSleepState(boolean asyncCall, String user, String deviceId, boolean state) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setSleep(state);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores the sound detection level, unbounded.
     */
    public Observable<Boolean> updateCmdSoundDetectLevel(boolean asyncCall, String user, String deviceId, int level) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setSoundDetectLevel(level);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores a sound detection plan, the counterpart of updateCmdMotionPlan, through
     * setSoundDetectPlanResult.
     */
    public Observable<Boolean> updateCmdSoundPlan(boolean asyncCall, String user, String deviceId, DetectPlanResult result) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setSoundDetectPlanResult(result);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores the speaker info object.
     */
    public Observable<Boolean> updateCmdSpeakerInfo(boolean asyncCall, String user, String deviceId, SpeakerInfo result) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setSpeakerInfo(result);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores the time-sync result.
     */
    public Observable<Boolean> updateCmdSyncTime(boolean asyncCall, String user, String deviceId, SyncTimeResult result) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setSyncTimeResult(result);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores the tamper flag.
     */
    public Observable<Boolean> updateCmdTamperState(boolean asyncCall, String user, String deviceId, boolean state) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setTamperOn(state);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Stores the Wi-Fi signal info object.
     */
    public Observable<Boolean> updateCmdWifiSingleInfo(boolean asyncCall, String user, String deviceId, WifiSingleInfo result) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser(user);
        param.setDeviceId(deviceId);
        param.setWifiSingleInfo(result);

        return updateDeviceCmdResult(asyncCall, param);
    }

    /**
     * Configure updates identify the row by the KEY_DEVICE_ID and KEY_USER entries inside the
     * Bundle itself, not by separate arguments. This one sets only KEY_IS_ACTIVE, so the service
     * gets a Bundle with exactly three keys.
     */
    public Observable<Boolean> updateConfigureActive(boolean asyncCall, final String user, final String deviceId, final boolean isActive) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        // The Bundle is filled now, so a later subscription writes the values as they were at this
        // call.
        final Bundle data = new Bundle();
        data.putString("KEY_DEVICE_ID", deviceId);
        data.putString("KEY_USER", user);
        data.putBoolean("KEY_IS_ACTIVE", isActive);

        if (asyncCall) {
            Observable<Boolean> observable = Observable.just(data)
                    .flatMap(new Func1<Bundle, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(Bundle bundle) {
                            DeviceConfigureService.getInstance().updateDeviceConfigure(bundle);
                            return Observable.just(true);
                        }
                    });
            return observable;
        }

        DeviceConfigureService.getInstance().updateDeviceConfigure(data);

        return null;
    }

    /**
     * Copies a flat set of camera fields into the configure row. cameraInfo.ir and cameraInfo.pir
     * are dereferenced here on the caller's thread, before either mode branches, so both must be
     * non-null or this throws at once even in asynchronous mode.
     */
    public Observable<Boolean> updateConfigureCameraInfo(boolean asyncCall, final String user, final String deviceId, final CameraInfo cameraInfo) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId) || null == cameraInfo) {
            return asyncCall ? Observable.just(false) : null;
        }
        final Bundle data = new Bundle();
        data.putString("KEY_DEVICE_ID", deviceId);
        data.putString("KEY_USER", user);
        data.putBoolean("KEY_ROTATE", cameraInfo.videoRotate);
        data.putInt("KEY_BATTERY_LEVEL", cameraInfo.batteryLevel);
        data.putInt("KEY_BATTERY_STATUS", cameraInfo.batteryStatus);
        data.putBoolean("KEY_AI", cameraInfo.ai);
        // The IR setting is stored as the int from getIntValue, not as the object.
        data.putInt("KEY_IR", cameraInfo.ir.getIntValue());
        data.putBoolean("KEY_PIR_ENABLE", cameraInfo.pir.enable);
        data.putInt("KEY_PIR_DURATION", cameraInfo.pir.duration);
        data.putInt("KEY_PIR_SENSITIVITY_LEVEL", cameraInfo.pir.sensitivityLevel);
        data.putInt("KEY_PIR_DELAY", cameraInfo.pir.delay);
        data.putBoolean("KEY_PIR_SIREN", cameraInfo.pir.siren);

        if (asyncCall) {
            Observable<Boolean> observable = Observable.just(data)
                    .flatMap(new Func1<Bundle, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(Bundle bundle) {
                            DeviceConfigureService.getInstance().updateDeviceConfigure(bundle);
                            return Observable.just(true);
                        }
                    });
            return observable;
        }

        DeviceConfigureService.getInstance().updateDeviceConfigure(data);

        return null;
    }

    /**
     * Stores device identity and, if given, service-pack fields in one configure write. The device
     * id comes from device.getUuid(), which must be non-empty, while packInfo is optional.
     */
    public Observable<Boolean> updateConfigureDeviceInfo(boolean asyncCall, final String user, final BindDevice device, final PackInfoResult packInfo) {
        if (TextUtils.isEmpty(user) || null == device || TextUtils.isEmpty(device.getUuid())) {
            return asyncCall ? Observable.just(false) : null;
        }
        final Bundle data = new Bundle();
        data.putString("KEY_DEVICE_ID", device.getUuid());
        data.putString("KEY_USER", user);
        data.putString("KEY_PUUID", device.getPuuid());
        // The device's type is stored under KEY_MODEL, not under a type key.
        data.putString("KEY_MODEL", device.getType());
        data.putString("KEY_VERSION", device.getVersion());
        data.putString("KEY_SN", device.getSn());
        data.putString("KEY_MAC", device.getMac());
        data.putInt("KEY_BIND_TYPE", device.getBind_type());
        data.putInt("KEY_IS_NOTICE", device.getIs_notice());
        data.putString("KEY_P_MODEL", device.getP_model());
        data.putString("KEY_P_VERSION", device.getP_version());
        data.putInt("KEY_MODEL_TYPE", device.getModel_type());
        data.putInt("KEY_IS_THEFT", device.getIs_theft());

        // With a null packInfo the pack keys are absent from the Bundle, not set to zero; how the
        // service treats missing keys is decided there.
        if (null != packInfo) {
            data.putLong("KEY_START_TIME", packInfo.getStart_time());
            data.putLong("KEY_END_TIME", packInfo.getEnd_time());
            data.putInt("KEY_FILE_TIME", packInfo.getFile_time());
            data.putLong("KEY_TOTAL_TIME", packInfo.getTotal_time());
            data.putInt("KEY_STATUS", packInfo.getStatus());
            data.putString("KEY_OWNER", packInfo.getOwner());
            data.putInt("KEY_IS_EVENT", packInfo.getIs_event());
            data.putInt("KEY_IS_FREE", packInfo.getIs_free());
        }

        if (asyncCall) {
            Observable<Boolean> observable = Observable.just(data)
                    .flatMap(new Func1<Bundle, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(Bundle bundle) {
                            DeviceConfigureService.getInstance().updateDeviceConfigure(bundle);
                            return Observable.just(true);
                        }
                    });
            return observable;
        }

        DeviceConfigureService.getInstance().updateDeviceConfigure(data);

        return null;
    }

    /**
     * Stores SD card capacity and format state; formatInfo must be non-null. Total and free are
     * passed as ints exactly as the getters return them.
     */
    public Observable<Boolean> updateConfigureFormatInfo(boolean asyncCall, final String user, final String deviceId, final FormatInfo formatInfo) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId) || null == formatInfo) {
            return asyncCall ? Observable.just(false) : null;
        }
        final Bundle data = new Bundle();
        data.putString("KEY_DEVICE_ID", deviceId);
        data.putString("KEY_USER", user);
        data.putInt("KEY_TOTAL", formatInfo.getTotal());
        data.putInt("KEY_FREE", formatInfo.getFree());
        data.putInt("KEY_FORMAT_STATUS", formatInfo.getFormatStatus());

        if (asyncCall) {
            Observable<Boolean> observable = Observable.just(data)
                    .flatMap(new Func1<Bundle, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(Bundle bundle) {
                            DeviceConfigureService.getInstance().updateDeviceConfigure(bundle);
                            return Observable.just(true);
                        }
                    });
            return observable;
        }

        DeviceConfigureService.getInstance().updateDeviceConfigure(data);

        return null;
    }

    /**
     * Stores the same eight pack fields that updateConfigureDeviceInfo adds when it gets a
     * packInfo, but here the pack is required and no device identity fields are written.
     */
    public Observable<Boolean> updateConfigurePackInfo(boolean asyncCall, final String user, final String deviceId, final PackInfoResult packInfo) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId) || null == packInfo) {
            return asyncCall ? Observable.just(false) : null;
        }
        final Bundle data = new Bundle();
        data.putString("KEY_DEVICE_ID", deviceId);
        data.putString("KEY_USER", user);
        data.putLong("KEY_START_TIME", packInfo.getStart_time());
        data.putLong("KEY_END_TIME", packInfo.getEnd_time());
        data.putInt("KEY_FILE_TIME", packInfo.getFile_time());
        data.putLong("KEY_TOTAL_TIME", packInfo.getTotal_time());
        data.putInt("KEY_STATUS", packInfo.getStatus());
        data.putString("KEY_OWNER", packInfo.getOwner());
        data.putInt("KEY_IS_EVENT", packInfo.getIs_event());
        data.putInt("KEY_IS_FREE", packInfo.getIs_free());

        if (asyncCall) {
            Observable<Boolean> observable = Observable.just(data)
                    .flatMap(new Func1<Bundle, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(Bundle bundle) {
                            DeviceConfigureService.getInstance().updateDeviceConfigure(bundle);
                            return Observable.just(true);
                        }
                    });
            return observable;
        }

        DeviceConfigureService.getInstance().updateDeviceConfigure(data);

        return null;
    }

    /**
     * Turns the common settings block into configure flags, so both the outer settings object and
     * its commSettings must be non-null. Five fields are ints turned into booleans, and two are
     * copied as raw ints.
     */
    public Observable<Boolean> updateConfigureSettings(boolean asyncCall, final String user, final String deviceId, final DevAllSettingsV2 devAllSettingsV2) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId) || null == devAllSettingsV2 || null == devAllSettingsV2.commSettings) {
            return asyncCall ? Observable.just(false) : null;
        }
        final Bundle data = new Bundle();
        data.putString("KEY_DEVICE_ID", deviceId);
        data.putString("KEY_USER", user);
        // Only the value 1 maps to true; 0, 2 or -1 all give false. Example: flip 1, audioRec 0
        // and led 2 give KEY_ROTATE true, KEY_AUDIO_RECORD false and KEY_LED false.
        data.putBoolean("KEY_ROTATE", devAllSettingsV2.commSettings.flip == 1);
        data.putBoolean("KEY_AUDIO_RECORD", devAllSettingsV2.commSettings.audioRec == 1);
        data.putBoolean("KEY_LED", devAllSettingsV2.commSettings.led == 1);
        data.putBoolean("KEY_LOOP_RECORD", devAllSettingsV2.commSettings.loopRec == 1);
        data.putBoolean("KEY_SLEEP", devAllSettingsV2.commSettings.sleep == 1);
        // icr and motTrack keep their numbers because they carry more than two states, so they are
        // not collapsed to booleans.
        data.putInt("KEY_ICR", devAllSettingsV2.commSettings.icr);
        data.putInt("KEY_MOTION_TRACKING", devAllSettingsV2.commSettings.motTrack);

        if (asyncCall) {
            Observable<Boolean> observable = Observable.just(data)
                    .flatMap(new Func1<Bundle, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(Bundle bundle) {
                            DeviceConfigureService.getInstance().updateDeviceConfigure(bundle);
                            return Observable.just(true);
                        }
                    });
            return observable;
        }

        DeviceConfigureService.getInstance().updateDeviceConfigure(data);

        return null;
    }

    /**
     * Writes only KEY_STATUS, as given, on the configure row.
     */
    public Observable<Boolean> updateConfigureStatus(boolean asyncCall, final String user, final String deviceId, final int status) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        final Bundle data = new Bundle();
        data.putString("KEY_DEVICE_ID", deviceId);
        data.putString("KEY_USER", user);
        data.putInt("KEY_STATUS", status);

        if (asyncCall) {
            Observable<Boolean> observable = Observable.just(data)
                    .flatMap(new Func1<Bundle, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(Bundle bundle) {
                            DeviceConfigureService.getInstance().updateDeviceConfigure(bundle);
                            return Observable.just(true);
                        }
                    });
            return observable;
        }

        DeviceConfigureService.getInstance().updateDeviceConfigure(data);

        return null;
    }

    /**
     * The upgrade time goes under KEY_UPDATE_TIME; the method does not check that the value is
     * positive or convert its unit.
     */
    public Observable<Boolean> updateConfigureUpgradeTime(boolean asyncCall, final String user, final String deviceId,final long upgradeTime) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }

        final Bundle data = new Bundle();
        data.putString("KEY_DEVICE_ID", deviceId);
        data.putString("KEY_USER", user);
        data.putLong("KEY_UPDATE_TIME", upgradeTime);

        if (asyncCall) {
            Observable<Boolean> observable = Observable.just(data)
                    .flatMap(new Func1<Bundle, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(Bundle bundle) {
                            DeviceConfigureService.getInstance().updateDeviceConfigure(bundle);
                            return Observable.just(true);
                        }
                    });
            return observable;
        }

        DeviceConfigureService.getInstance().updateDeviceConfigure(data);

        return null;
    }

    /**
     * Replaces the cached bound-device fields in one write. Unlike the configure methods, the row
     * is addressed by the user and deviceId arguments given to the service, and the Bundle holds
     * only data plus KEY_PLATFORM. device.getUuid() is not checked or written, so deviceId alone
     * picks the row.
     */
    public Observable<Boolean>  updateDevice(boolean asyncCall, final String user, final String deviceId, final int platform, final BindDevice device) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId) || null == device) {
            return asyncCall ? Observable.just(false) : null;
        }
        final Bundle data = new Bundle();
        data.putInt("KEY_PLATFORM", platform);
        data.putString("KEY_VERSION", device.getVersion());
        data.putString("KEY_MODEL", device.getType());
        data.putString("KEY_NAME", device.getName());
        data.putInt("KEY_BIND_TYPE", device.getBind_type());
        data.putString("KEY_ACCOUNT", device.getAccount());
        data.putInt("KEY_SORT", device.getSort());
        data.putInt("KEY_GOOGLE", device.getIs_google());
        data.putInt("KEY_ALEXA", device.getIs_alexa());
        data.putString("KEY_PUUID", device.getPuuid());
        data.putInt("KEY_WIFI_LEVEL", device.getWifi_level());
        data.putInt("KEY_BATTERY_LEVEL", device.getBattery_level());
        // The server-side record id of the binding goes under KEY_BIND_ID, next to the string
        // identifiers.
        data.putInt("KEY_BIND_ID", device.getId());
        data.putString("KEY_NICK_NAME", device.getNickname());
        data.putString("KEY_UID", device.getUid());
        data.putString("KEY_SN", device.getSn());
        data.putString("KEY_MAC", device.getMac());
        data.putLong("KEY_LOCAL_IP", device.getLocal_ip());
        data.putLong("KEY_WAN_IP", device.getWanip());
        data.putInt("KEY_ONLINE", device.getOnline());
        data.putLong("KEY_TIME", device.getTime());
        data.putString("KEY_HB_DOMAIN", device.getHb_domain());
        data.putLong("KEY_HB_SERVER", device.getHb_server());
        data.putInt("KEY_HB_PORT", device.getHb_port());
        data.putInt("KEY_OPEN_STATUS", device.getOpen_status());
        data.putFloat("KEY_ZONE", device.getZone());
        data.putString("KEY_REGION", device.getRegion());
        data.putString("KEY_P_MODEL", device.getP_model());
        data.putString("KEY_P_VERSION", device.getP_version());
        data.putInt("KEY_MODEL_TYPE", device.getModel_type());
        data.putString("KEY_SECRET", device.getSecret());
        data.putInt("KEY_IS_THEFT", device.getIs_theft());
        data.putInt("KEY_IS_NOTICE", device.getIs_notice());
        data.putInt("KEY_MQTT_ONLINE", device.getMqtt_online());

        if (asyncCall) {
            Observable<Boolean> observable = Observable.just(data)
                    .flatMap(new Func1<Bundle, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(Bundle bundle) {
                            // user and deviceId are final captures from the call; only the Bundle
                            // flows through the Observable.
                            DeviceCacheService.getInstance().updateDevice(user, deviceId, bundle);
                            return Observable.just(true);
                        }
                    });
            return observable;
        }

        DeviceCacheService.getInstance().updateDevice(user, deviceId, data);

        return null;
    }

    /**
     * The narrow device-cache updates below each send KEY_PLATFORM plus one or two fields through
     * the same DeviceCacheService.updateDevice call used by updateDevice, so what is left
     * untouched is decided by that service.
     */
    public Observable<Boolean> updateDeviceOpenStatus(boolean asyncCall, final String user, final String deviceId, final int platform, final int openStatus) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }
        final Bundle data = new Bundle();
        data.putInt("KEY_PLATFORM", platform);
        data.putInt("KEY_OPEN_STATUS", openStatus);

        if (asyncCall) {
            Observable<Boolean> observable = Observable.just(data)
                    .flatMap(new Func1<Bundle, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(Bundle bundle) {
                            DeviceCacheService.getInstance().updateDevice(user, deviceId, bundle);
                            return Observable.just(true);
                        }
                    });
            return observable;
        }

        DeviceCacheService.getInstance().updateDevice(user, deviceId, data);

        return null;
    }

    /**
     * Stores the display sort value for the device. No range is checked, and nothing here reorders
     * the other devices.
     */
    public Observable<Boolean> updateDeviceSort(boolean asyncCall, final String user, final String deviceId, final int platform, final int sort) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }
        final Bundle data = new Bundle();
        data.putInt("KEY_PLATFORM", platform);
        data.putInt("KEY_SORT", sort);

        if (asyncCall) {
            Observable<Boolean> observable = Observable.just(data)
                    .flatMap(new Func1<Bundle, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(Bundle bundle) {
                            DeviceCacheService.getInstance().updateDevice(user, deviceId, bundle);
                            return Observable.just(true);
                        }
                    });
            return observable;
        }

        DeviceCacheService.getInstance().updateDevice(user, deviceId, data);

        return null;
    }

    /**
     * Both storage flags are written together in one Bundle, so they are always updated as a pair.
     */
    public Observable<Boolean> updateDeviceStorage(boolean asyncCall, final String user, final String deviceId, final int platform, final boolean openCloud, final boolean hasSdCard) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }
        final Bundle data = new Bundle();
        data.putInt("KEY_PLATFORM", platform);
        data.putBoolean("KEY_OPEN_CLOUD", openCloud);
        data.putBoolean("KEY_HAS_SD_CARD", hasSdCard);

        if (asyncCall) {
            Observable<Boolean> observable = Observable.just(data)
                    .flatMap(new Func1<Bundle, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(Bundle bundle) {
                            DeviceCacheService.getInstance().updateDevice(user, deviceId, bundle);
                            return Observable.just(true);
                        }
                    });
            return observable;
        }

        DeviceCacheService.getInstance().updateDevice(user, deviceId, data);

        return null;
    }

    /**
     * Stores the upgrade state as a raw int next to the platform.
     */
    public Observable<Boolean> updateDeviceUpgradeStatus(boolean asyncCall, final String user, final String deviceId, final int platform, final int upgradeState) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return asyncCall ? Observable.just(false) : null;
        }
        final Bundle data = new Bundle();
        data.putInt("KEY_PLATFORM", platform);
        data.putInt("KEY_UPGRADE_STATE", upgradeState);

        if (asyncCall) {
            Observable<Boolean> observable = Observable.just(data)
                    .flatMap(new Func1<Bundle, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(Bundle bundle) {
                            DeviceCacheService.getInstance().updateDevice(user, deviceId, bundle);
                            return Observable.just(true);
                        }
                    });
            return observable;
        }

        DeviceCacheService.getInstance().updateDevice(user, deviceId, data);

        return null;
    }

    /**
     * Writes one gateway row. The row is found by the deviceId argument, while the Bundle's
     * KEY_DEVICE_ID is taken from gatewayDevice.getUuid(), so the two can differ if the caller
     * passes mismatched values.
     */
    public Observable<Boolean> updateGatewayDevice(boolean asyncCall, final String user, final String deviceId, final GatewayDevice gatewayDevice) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId) || null == gatewayDevice) {
            return asyncCall ? Observable.just(false) : null;
        }
        final Bundle data = new Bundle();
        data.putString("KEY_NAME", gatewayDevice.getName());
        data.putString("KEY_DEVICE_ID", gatewayDevice.getUuid());
        data.putString("KEY_SN", gatewayDevice.getSn());
        data.putString("KEY_MAC", gatewayDevice.getMac());
        data.putString("KEY_VERSION", gatewayDevice.getVersion());
        data.putLong("KEY_LOCAL_IP", gatewayDevice.getLocal_ip());
        data.putLong("KEY_WAN_IP", gatewayDevice.getWanip());
        data.putString("KEY_TYPE", gatewayDevice.getType());
        data.putInt("KEY_ONLINE", gatewayDevice.getOnline());
        data.putLong("KEY_TIME", gatewayDevice.getTime());
        data.putString("KEY_HB_DOMAIN", gatewayDevice.getHb_domain());
        data.putLong("KEY_HB_SERVER", gatewayDevice.getHb_server());
        data.putInt("KEY_HB_PORT", gatewayDevice.getHb_port());
        data.putInt("KEY_OPEN_STATUS", gatewayDevice.getOpen_status());
        data.putFloat("KEY_ZONE", gatewayDevice.getZone());
        data.putString("KEY_REGION", gatewayDevice.getRegion());
        data.putString("KEY_P_VERSION", gatewayDevice.getVersion());
        data.putInt("KEY_SORT", gatewayDevice.getSort());
        data.putString("KEY_SECRET", gatewayDevice.getSecret());
        data.putInt("KEY_MQTT_ONLINE", gatewayDevice.getMqtt_online());

        if (asyncCall) {
            Observable<Boolean> observable = Observable.just(data)
                    .flatMap(new Func1<Bundle, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(Bundle bundle) {
                            GatewayDeviceService.getInstance().updateDevice(user, deviceId, bundle);
                            return Observable.just(true);
                        }
                    });
            return observable;
        }

        GatewayDeviceService.getInstance().updateDevice(user, deviceId, data);

        return null;
    }

    /**
     * Writes a list of gateways one by one. A null or empty list is rejected up front, the same as
     * an empty user.
     */
    public Observable<Boolean> updateGatewayDevices(boolean asyncCall, final String user, final List<GatewayDevice> devices) {
        if (TextUtils.isEmpty(user) || ListUtils.isEmpty(devices)) {
            return asyncCall ? Observable.just(false) : null;
        }

        if (asyncCall) {
            Observable<Boolean> observable = Observable.just(devices)
                    .flatMap(new Func1<List<GatewayDevice>, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(List<GatewayDevice> list) {
                            // Null entries are skipped without failing the batch. Each device is
                            // addressed by its own uuid, and an exception from one write ends the
                            // loop, leaving later gateways unwritten.
                            for (GatewayDevice device : ListUtils.getSafeList(list)) {
                                if (null != device) {
                                    GatewayDeviceService.getInstance().updateDevice(user, device.getUuid(), createGatewayDeviceData(device));
                                }
                            }
                            // true is emitted once for the whole list, not once per device, and it
                            // does not count skipped entries.
                            return Observable.just(true);
                        }
                    });
            return observable;
        }

        // The synchronous loop follows the same rules as the deferred one: null entries are
        // skipped and each gateway is keyed by its own uuid.
        for (GatewayDevice device : ListUtils.getSafeList(devices)) {
            if (null != device) {
                GatewayDeviceService.getInstance().updateDevice(user, device.getUuid(), createGatewayDeviceData(device));
            }
        }

        return null;
    }

    /**
     * Private so that the holder class is the only creator.
     */
    private DeviceApi() {
        init();
    }

    private void init() {
        // this is passed to the presenter before construction ends, so the presenter's constructor
        // sees an object whose mPresenter is still null.
        setPresenter(new DeviceApiPresenter(this));
    }

    /**
     * Shared check used by updateDeviceCmdResult: a param is usable only with a non-null object, a
     * non-empty user and a non-empty device id.
     */
    private boolean isDeviceCmdResultParamValid(DeviceCmdResultParam param) {
        return null != param && !TextUtils.isEmpty(param.getUser()) && !TextUtils.isEmpty(param.getDeviceId());
    }

    @Override
    public void setPresenter(DeviceApiContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
