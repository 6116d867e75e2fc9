/*
 * Drives the device-adding screen. It polls the server for bind status every five seconds, runs a
 * progress countdown of about three minutes, polls recently bound devices until the first new one
 * is online, checks whether the Wi-Fi network changed, and runs AP-mode pairing through
 * ApDeviceManager. Network work runs on the io scheduler, and results reach the
 * DeviceStatusListener on the main thread. Each step's progress is written into one shared
 * DeviceScanState that getScanState returns. Each Rx pipeline is held in its own Subscription
 * field so that its stop method can cancel it. A successful AP send starts the pair-status query,
 * and stopping the device scan also stops AP scanning and querying.
 */
package com.dj.victure.smart.scan.presenter;

import android.text.TextUtils;

import com.dj.victure.base.BaseApplication;
import com.dj.victure.smart.scan.bean.DorbevoScanDeviceCache;
import com.dorbevo.data.entity.external.DeviceScanState;
import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.api.network.base.bean.entity.DeviceBindStatusResult;
import com.dorbevo.sdk.api.network.device.DeviceService;
import com.dorbevo.sdk.device.bean.APNetCfg;
import com.dorbevo.sdk.device.bean.APPairStatus;
import com.dorbevo.sdk.processor.cmd.DeviceCmdApi;

import app.device.callback.DeviceStatusListener;
import ap.ApDeviceManager;
import cache.BoundDeviceCache;
import cache.DeviceCacheWriter;
import logging.AppLogger;
import app.network.NetworkUtil;
import report.ReportManager;
import util.ListUtils;
import analytics.IpcEventReporter;
import crypto.Md5Hasher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DorbevoScanPresenter implements ScanPresenter {
    /**
     * Shared scan progress. Bind state stays -1 until a bind-status poll reports a type.
     */
    private DeviceScanState scanState;
    /**
     * destroy sets this to null, and every view call below is guarded by a null check.
     */
    private DeviceStatusListener view;
    private Subscription scanSubscription;
    private Subscription countDownSubscription;
    private boolean scanEnabled = true;
    private Subscription wifiCheckSubscription = null;
    /**
     * Limits the AP pair event to one report per presenter; nothing resets it.
     */
    private boolean apPairReported = false;
    private Subscription recentBindSubscription = null;
    public DorbevoScanPresenter(DeviceStatusListener view){
        this.view = view;
        scanState = new DeviceScanState();
        scanState.setBindState(-1);
    }

    /**
     * Stores a pair status only while the held value is 0 or AP_PAIR_NO_RECV_WIFI, so the first
     * other status sticks. Example: with 0 held, status X is stored; a later status Y leaves X in
     * place.
     */
    private void updateApQueryState(int state) {
        // Each update method rebuilds a missing state with bind state -1, the same as the
        // constructor does.
        if(scanState == null) {
            scanState = new DeviceScanState();
            scanState.setBindState(-1);
        }

        if(scanState.getApQueryState() != 0 && scanState.getApQueryState() != APPairStatus.AP_PAIR_NO_RECV_WIFI.getIntValue()) {
            return ;
        }

        scanState.setApQueryState(state);
    }


    private void updateApSendState(int state) {
        if(scanState == null) {
            scanState = new DeviceScanState();
            scanState.setBindState(-1);
        }
        scanState.setApSendState(state);
    }


    private void updateBindInfoState(int state) {
        if(scanState == null) {
            scanState = new DeviceScanState();
            scanState.setBindState(-1);
        }

        scanState.setBindInfoState(state);
    }

    private void updateBindState(int state) {
        if(scanState == null) {
            scanState = new DeviceScanState();
            scanState.setBindState(-1);
        }
        scanState.setBindState(state);
    }

    private void reportApPairOnce() {
        if(apPairReported) return ;
        apPairReported = true;
        ReportManager.reportEvent("00146");
    }

    /**
     * Does nothing if no check was started or the check has already finished.
     */
    public void cancelWifiCheck() {
        if(wifiCheckSubscription != null && !wifiCheckSubscription.isUnsubscribed()) {
            wifiCheckSubscription.unsubscribe();
            wifiCheckSubscription = null;
        }
    }

    public void stopQueryApPairStatus() {
        AppLogger.log("-->> debug DorbevoScanPresenter stopQueryAPPairStatusTask: ");
        ApDeviceManager.getInstance().stopQueryApPairStatus();
    }

    /**
     * Stops AP scanning and pair-status querying, then reports the last AP query state that was
     * recorded.
     */
    public void stopScanApDevice() {
        AppLogger.log("-->> debug DorbevoScanPresenter stopScanApDevice: ");
        ApDeviceManager.getInstance().stopScanApDevice();
        stopQueryApPairStatus();
        if(scanState != null) {
            reportApQueryState(scanState.getApQueryState());
        }
    }

    @Override
    public void startScanDevice() {
        AppLogger.log("-->> debug DorbevoScanPresenter startScanDevice: 1000");
        // just(0L) completes at once, and repeatWhen resubscribes five seconds after each
        // completion. So one tick comes now and another every five seconds until the stream is
        // unsubscribed.
        scanSubscription = Observable.just(0L).repeatWhen(new Func1<Observable<? extends Void>, Observable<?>>() {
            @Override
            public Observable<?> call(Observable<? extends Void> observable) {
                AppLogger.log("-->> debug DorbevoScanPresenter startScanDevice: 1001");
                return observable.delay(5000, TimeUnit.MILLISECONDS);
            }
        })
        .flatMap(new Func1<Long, Observable<BaseResponse<DeviceBindStatusResult>>>() {
            @Override
            public Observable<BaseResponse<DeviceBindStatusResult>> call(Long aLong) {
                AppLogger.log("-->> debug DorbevoScanPresenter startScanDevice: 1002");
                return DeviceService.getService().getDeviceBindStatus()//请求绑定信息的网络接口
                        .onErrorReturn(new Func1<Throwable, BaseResponse<DeviceBindStatusResult>>() {
                            @Override
                            public BaseResponse<DeviceBindStatusResult> call(Throwable throwable) {
                                return null;
                            }
                        });
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<BaseResponse<DeviceBindStatusResult>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Reached only if the pipeline itself errors; the stream then ends and polling
                // stops.
                AppLogger.log("-->> debug DorbevoScanPresenter startScanDevice: 1003 e=" + (e != null ? e.toString() : ""));
                if(view != null)
                    view.onDeviceIdReceived("");
            }

            @Override
            public void onNext(BaseResponse<DeviceBindStatusResult> status) {
                AppLogger.log("-->> debug DorbevoScanPresenter startScanDevice: 1004 code=" + (status != null ? status.getCode() : ""));
                // A null, non-success or data-less response tells the view that no device id
                // arrived, and the poll waits for the next tick.
                if(status == null || status.getCode() != StateCode.SUCCESS.code || status.getData() == null) {
                    if(view != null)
                        view.onDeviceIdReceived("");
                    return ;
                }
                if(view == null) return ;
                AppLogger.log("-->> debug DorbevoScanPresenter startScanDevice: 1005" + status.getCode() +" type=" + status.getData().getType() + " msg=" + status.getData().getMsg());
                // Every type is recorded, even one the switch below does not handle.
                updateBindState(status.getData().getType());
                switch (status.getData().getType()) {
                    // Type 1 ends polling: stopScanDevice unsubscribes this same stream and also
                    // stops AP scanning and querying.
                    case 1: {
                        AppLogger.log("-->> debug DorbevoScanPresenter startScanDevice: 1006");
                        DeviceCmdApi.getInstance().refreshDeviceCmdParam();
                        view.onBindCancelled();
                        stopScanDevice();
                        //显示添加结果
                        showBindResult(status.getData().getType(), status.getData().getUuid());
                        break;
                    }
                    // Type 2 puts one entry into the search list and keeps polling. Its uuid is
                    // the MD5 of the current time in milliseconds, its bind type is 2 and it is
                    // marked online.
                    case 2: {
                        AppLogger.log("-->> debug DorbevoScanPresenter startScanDevice: 1007");
                        if(status.getData() != null && status.getData().getData() != null){
                            BindDevice device = new BindDevice();
                            device.setUuid(Md5Hasher.md5(Long.toString(System.currentTimeMillis())));
                            device.setType(status.getData().getData().getProduct_model());
                            device.setAccount(status.getData().getData().getAccount());
                            device.setOnline(1);
                            device.setBind_type(2);
                            List<BindDevice> devices = new ArrayList<>();
                            devices.add(device);
                            //添加到扫描设备列表中
                            DorbevoScanDeviceCache.getInstance().updateSearchDevList(devices);
                        }
                        view.onBindStatus(status.getData());
                        //显示添加结果
                        showBindResult(status.getData().getType(), status.getData().getUuid());
                        break;
                    }
                    // Types 3 and 4 also keep polling. Every handled type reports its outcome
                    // through showBindResult.
                    case 3: {
                        view.onDeviceIdReceived("");
                        //显示添加结果
                        showBindResult(status.getData().getType(), status.getData().getUuid());
                        break;
                    }
                    case 4: {
                        AppLogger.log("-->> debug DorbevoScanPresenter startScanDevice: 1008");
                        view.onBindResult(status.getData());
                        //显示添加结果
                        showBindResult(status.getData().getType(), status.getData().getUuid());
                        break;
                    }
                }

            }
        });
    }

    @Override
    public void stopCountDown() {
        AppLogger.log("-->> debug DorbevoScanPresenter stopCountDown: ");
        if(countDownSubscription != null && !countDownSubscription.isUnsubscribed()){
            countDownSubscription.unsubscribe();
            countDownSubscription = null;
        }
    }

    @Override
    public void stopScanDevice() {
        AppLogger.log("-->> debug DorbevoScanPresenter stopScanDevice: 1");
        if(scanSubscription != null && !scanSubscription.isUnsubscribed()){
            scanSubscription.unsubscribe();
            scanSubscription = null;
        }
        stopScanApDevice();
    }

    @Override
    public void startCountDown() {
        AppLogger.log("-->> debug DorbevoScanPresenter startCountDown: 1000");
        // Cancels any running countdown first, so a restart never leaves two timers running.
        stopCountDown();
        // interval emits 0, 1, 2 and so on, one per second. Ticks 0 to 180 pass through and tick
        // 181 becomes the "end" error, so the countdown lasts about 182 seconds.
        countDownSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .flatMap(new Func1<Long, Observable<Long>>() {
                    @Override
                    public Observable<Long> call(Long time) {
                        if(time > 180L) {
                            return Observable.error(new Throwable("end"));
                        }
                        return Observable.just(time);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.log("-->> debug DorbevoScanPresenter startCountDown: 1002");
                        if(e == null) return;
                        AppLogger.log("-->> debug DorbevoScanPresenter startCountDown: 1003 msg=" + e.getMessage());
                        // Only the end-of-countdown error starts binding; any other error is only
                        // logged.
                        if("end".equalsIgnoreCase(e.getMessage())) {
                            if(view != null) view.onBindStart();
                        }
                    }

                    @Override
                    public void onNext(Long time) {
                        AppLogger.log("-->> debug DorbevoScanPresenter startCountDown: 1004 time=" + time);
                        if(view != null) {
                            // Example: time 9 gives progress 45.
                            view.onScanProgress(calcUpgradeProcess(time < 0 ? 0 : time.intValue()));
                        }
                    }
                });
    }

    /**
     * Cancels only the Wi-Fi check. The scan, countdown and recent-bind streams run until their
     * own stop methods are called, and their callbacks skip the view once it is null.
     */
    @Override
    public void destroy() {
        cancelWifiCheck();
        view = null;
    }

    @Override
    public void stopQueryRecentBindDevice() {
        AppLogger.log("-->> debug DorbevoScanPresenter stopQueryRecentBindDeviceTask: ");
        if(recentBindSubscription != null && !recentBindSubscription.isUnsubscribed()) {
            recentBindSubscription.unsubscribe();
            recentBindSubscription = null;
        }
    }

    /**
     * Marker error: retryWhen turns it into a retry three seconds later, while any other error
     * ends the stream.
     */
    public class RepeatGetRecentBindDeviceException extends Exception {}

    @Override
    public void loadRecentBindDevice(String ssid, boolean online) {
        AppLogger.log("-->> debug DorbevoScanPresenter loadRecentBindDevice: ");
        // Cancels any earlier query before starting a new one.
        stopQueryRecentBindDevice();
        recentBindSubscription = DeviceService.getService().getRecentBindDevices()
                .flatMap(new Func1<BaseResponse<List<BindDevice>>, Observable<BaseResponse<List<BindDevice>>>>() {
                    @Override
                    public Observable<BaseResponse<List<BindDevice>>> call(BaseResponse<List<BindDevice>> rs) {
                        AppLogger.log("-->> DorbevoScanPresenter query recent bind device code=" + (rs != null ? rs.getCode() : StateCode.UNKNOWN.code));
                        // Null, non-success or empty responses are also retried through the marker
                        // error.
                        if(rs != null && rs.getCode() == StateCode.SUCCESS.code && ListUtils.isNotEmpty(rs.getData())) {
                            List<BindDevice> devices = ListUtils.safeList(rs.getData());
                            List<String> depDeviceIds = BoundDeviceCache.getInstance().getDeviceIds();
                            // 只检查第一个未绑定（或被分享）的设备是否已上线，未上线则重试
                            for(BindDevice d : devices) {
                                // Skips devices already in BoundDeviceCache unless their bind type
                                // is 2. The first remaining device decides the outcome: if it is
                                // offline (online != 1) the query retries, otherwise the response
                                // passes. If every device is skipped, the response passes at once.
                                if(depDeviceIds.contains(d.getUuid())
                                        && (!depDeviceIds.contains(d.getUuid()) || d.getBind_type() != 2)) {
                                    continue;
                                }
                                AppLogger.log("-->> DorbevoScanPresenter query recent bind device deviceId=" + d.getUuid() + " onLine1=" + d.getOnline());
                                if(d.getOnline() !=  1) {
                                    return Observable.error(new RepeatGetRecentBindDeviceException());
                                }
                                break;
                            }
                            return Observable.just(rs);
                        } else {
                            return Observable.error(new RepeatGetRecentBindDeviceException());
                        }
                    }
                })
                .retryWhen(new Func1<Observable<? extends Throwable>, Observable<?>>() {
                    @Override
                    public Observable<?> call(Observable<? extends Throwable> errors) {

                        // Retries have no limit, so polling continues until it succeeds or
                        // stopQueryRecentBindDevice is called.
                        return errors.flatMap(new Func1<Throwable, Observable<?>>() {
                            @Override
                            public Observable<?> call(Throwable throwable) {
                                if(throwable instanceof RepeatGetRecentBindDeviceException) {
                                    AppLogger.log("-->> DorbevoScanPresenter recent device onLine retry");
                                    return Observable.just("").delay(3, TimeUnit.SECONDS);
                                } else {
                                    return Observable.error(throwable);
                                }
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<List<BindDevice>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any non-marker error, such as a failed getRecentBindDevices request,
                        // reaches the view as its message.
                        if(view != null)
                            view.onRegistered(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<List<BindDevice>> resp) {
                        boolean hasRecentDevice = resp != null && resp.getCode() == StateCode.SUCCESS.code && ListUtils.hasItems(resp.getData());
                        // Records 1 when the response is a success that carries devices, and 0
                        // otherwise.
                        updateBindInfoState(hasRecentDevice ? 1 : 0);
                        if(resp == null || resp.getCode() != StateCode.SUCCESS.code || view == null) {
                            if(view != null) view.onStateChanged(online);
                            return ;
                        }
                        List<BindDevice> devices = new ArrayList<>();
                        List<String> depDeviceIds = BoundDeviceCache.getInstance().getDeviceIds();
                        List<BindDevice> onlineDepDeviceIds = new ArrayList<>();
                        for(BindDevice d : ListUtils.safeList(resp.getData())) {
                            // New devices, and bound devices with bind type 2, are reset to bind
                            // type 1 and collected for the search list. Bound devices that are
                            // online are recorded against ssid instead.
                            if(!depDeviceIds.contains(d.getUuid())
                                    || (depDeviceIds.contains(d.getUuid()) && d.getBind_type() == 2)) {
                                AppLogger.log("-->> DorbevoScanPresenter query recent bind device deviceId=" + d.getUuid() + " onLine2=" + d.getOnline());
                                d.setBind_type(1);
                                devices.add(d);
                            } else if(depDeviceIds.contains(d.getUuid()) && d.getOnline() ==  1) {
                                onlineDepDeviceIds.add(d);
                            }
                        }
                        ReportManager.recordOnlineDevices(ssid, onlineDepDeviceIds, true);
                        DeviceCacheWriter.getInstance().saveDevices(ReportManager.convertDevices(devices));
                        DorbevoScanDeviceCache.getInstance().updateSearchDevList(devices);
                        // Passes the caller's online flag back unchanged.
                        view.onStateChanged(online);
                    }
                });
    }

    @Override
    public void checkWifiChanged(String ssid) {
        cancelWifiCheck();
        // Emits true, meaning the network changed, only when a non-empty ssid was given and it
        // differs from the SSID read on the io thread. An empty ssid gives false. Example: ssid
        // "A" while connected to "B" gives true.
        wifiCheckSubscription = Observable.just(1)
                .flatMap(new Func1<Integer, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Integer integer) {
                        String currentSSID = NetworkUtil.getSsid(BaseApplication.mCtx);
                        return Observable.just(!TextUtils.isEmpty(ssid) && !ssid.equals(currentSSID));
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
                        // A failure is reported as not changed.
                        if(null != view) view.onOnlineChanged(false);
                    }

                    @Override
                    public void onNext(Boolean offline) {
                        if(null != view) view.onOnlineChanged(offline);
                    }
                });
    }

    @Override
    public void startScanApDevice(APNetCfg netCfg) {
        AppLogger.log("-->> debug DorbevoScanPresenter startScanApDevice: 1");
        // Every result, failures included, triggers the one-time event report. Only state 1 marks
        // the AP send as done and starts the pair-status query.
        ApDeviceManager.getInstance().startScanApDevice(netCfg, new ApDeviceManager.ApPairCallback() {
            @Override
            public void onApPairResult(int state, int errorCode) {
                AppLogger.log("-->> DorbevoScanPresenter onAPPairResult state=" + state + " code=" + errorCode);
                reportApPairOnce();
                if(state == 1) {
                    updateApSendState(1);
                    startQueryApPairStatus();
                }
            }
        });
    }

    public void startQueryApPairStatus() {
        AppLogger.log("-->> debug DorbevoScanPresenter startQueryAPPairStatusTask: 1");
        ApDeviceManager.getInstance().startQueryApPairStatus(new ApDeviceManager.ApPairStatusCallback() {
            @Override
            public void onQueryApPairStatus(int code, APPairStatus status) {
                // A null status leaves scanState unchanged and is logged as AP_PAIR_NO_RECV_WIFI,
                // but it still reaches the view as null.
                if(status != null) {
                    updateApQueryState(status.getIntValue());
                }
                AppLogger.log("-->> DorbevoScanPresenter onQueryAPPairStatus code=" + code
                        + " status=" + (status == null ? APPairStatus.AP_PAIR_NO_RECV_WIFI.getIntValue() : status.getIntValue()));
                // Code 0 maps to SUCCESS and any other code maps to ERROR.
                if(view != null) view.onPairStatus(code == 0 ? "SUCCESS" : "ERROR", status);
            }
        });
    }

    private void reportApQueryState(int queryState) {
        // The query state is converted by ReportManager before it is reported.
        ReportManager.reportEventWithValue("00147", ReportManager.getApQueryStateValue(queryState));
    }

    // 前18秒进度占90%，剩余时间占10%，最大99
    private int calcUpgradeProcess(int time) {
        // Ticks 0 to 18 map linearly onto 0 to 90, and ticks 19 to 180 add up to 10 more. Example:
        // time 18 gives 90, time 99 gives 95, and time 180 gives 100, which is capped to 99.
        int searchPro = 18;
        int upgradePro = 180 - searchPro;
        int process = 0;
        if(time <= searchPro) {
            process = (int)((time / (searchPro * 1.0f)) * 90);
        } else {
            process = (int)(((time - searchPro)/ (upgradePro * 1.0f)) * 10) + 90;
        }

        AppLogger.log("-->> DorbevoScanPresenter getUpgradeProcess time=" + time + " scanTimeScale=" + searchPro + " process=" + process);
        return (process > 99 ? 99 : process);
    }

    private void showBindResult(int type, String deviceId) {
        // Type 1 is reported with the success label, and every other type with the failure label.
        String bindResult = type == 1 ? "成功" : "失败";
        IpcEventReporter.getInstance().reportBindResult(deviceId, bindResult);
    }

    @Override
    public DeviceScanState getScanState() {
        // Returns the field itself, so the caller sees later updates as they happen.
        return scanState;
    }
}
