/*
 * Removes devices of several kinds by first asking the device itself to unbind and then polling
 * the server to confirm. It falls back to a server-side delete when the device is offline or keeps
 * showing up, and it also loads a user's bound and gateway devices for the view.
 * removeDeviceByCmdType picks one of four unbind chains by command type. Each chain alternates an
 * unbind method, which sends the device command, with a startQuery method, which waits, queries
 * the server up to three times and calls back into the unbind method if the device still exists.
 * Per-kind counters and Subscription fields are shared across calls, so the entry point resets the
 * unbind counter and each query method cancels its own previous query task before starting
 * another.
 */
package com.dorbevo.sdk.processor.cmd;

import android.text.TextUtils;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.api.network.base.bean.entity.BindDeviceResult;
import com.dorbevo.sdk.api.network.base.bean.entity.GatewayDevice;
import com.dorbevo.sdk.api.network.device.DeviceService;
import com.dorbevo.sdk.base.SDKDataAPI;
import com.dorbevo.sdk.bean.DeviceComplexResult;
import com.dorbevo.sdk.cache.DeviceConnectionCache;
import com.dorbevo.sdk.db.dao.DeviceCacheService;
import com.dorbevo.sdk.device.DeviceCmdService;
import com.dorbevo.sdk.helper.DeviceHelper;
import com.dorbevo.sdk.listener.OnActionResultListener;
import com.dorbevo.sdk.processor.device.DeviceApi;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import app.util3.PortraitFileUtils;
import logging.AppLogger;

/**
 * Presenter for DeviceCmdApiContract that holds the view plus one set of retry state per device
 * kind; the query counters are changed inside flatMap callbacks off the main thread, while
 * listener results from the network chains are delivered on the Android main thread.
 */
public class DeviceCmdApiPresenter implements DeviceCmdApiContract.Presenter {
    /**
     * Limits device-side unbind attempts: the counter starts at 1 and a command is sent only while
     * it is below 3, so at most two unbind commands go out per removal before the server-side
     * delete is used.
     */
    private final static int RETRY_UNBIND_DEVICE_MAX_TIME = 3;
    /**
     * Milliseconds by which each getDeviceInfo result is delayed before it is examined; because a
     * retry resubscribes through this delay, a device that never disappears costs at least 3 ×
     * 5000 = 15000 ms per query round.
     */
    private final static int QUERY_DEVICE_DELAY_TIME = 5000;
    /**
     * A query counter starts at 1 and is bumped on each response that is not UUID_NOT_EXISTED;
     * values 2 and 3 trigger a retry and 4 lets the response through, so at most three responses
     * are examined per round.
     */
    private final static int QUERY_DEVICE_RETRY_MAX_COUNT = 3;
    /**
     * Cleared by destroy; the loadAllDevices callbacks check it for null before reporting.
     */
    private DeviceCmdApiContract.View mTaskView;
    // device-unbind retry
    private int mRetryUnbindDeviceTime = 1;
    /**
     * Query counter for the plain device chain, reset to 1 at the start of every startQueryDevice
     * call.
     */
    private int mRetryQueryDeviceCount = 1;
    /**
     * Current startQueryDevice subscription, kept so the next query of this kind can cancel it
     * first.
     */
    private Subscription mQueryDeviceTask = null;
    // sub-device-unbind retry
    private int mRetryUnbindSubDeviceTime = 1;
    /**
     * Query counter for the sub-device chain, used like mRetryQueryDeviceCount.
     */
    private int mRetryQuerySubDeviceCount = 1;
    /**
     * Current startQuerySubDevice subscription, cancelled before a new one is stored.
     */
    private Subscription mQuerySubDeviceTask = null;
    // hub-device-unbind retry
    private int mRetryUnbindHubDeviceTime = 1;
    /**
     * Query counter for the hub chain.
     */
    private int mRetryQueryHubDeviceCount = 1;
    /**
     * Current startQueryHubDevice subscription.
     */
    private Subscription mQueryHubDeviceTask = null;
    // lp-device-unbind retry
    private int mRetryUnbindLpDeviceTime = 1;
    /**
     * Query counter for the Lp chain.
     */
    private int mRetryQueryLpDeviceCount = 1;
    /**
     * Current startQueryLpDevice subscription.
     */
    private Subscription mQueryLpDeviceTask = null;
    // load devices
    private Subscription mLoadAllDeviceTask = null;
    /**
     * Account whose device load is in flight, or empty when none; loadAllDevices ignores a request
     * for this account (case-insensitively) until one of the result callbacks clears it.
     */
    private String mLoadingAllDeviceAccount = "";

    /**
     * Registers this presenter with the view at once so the view can call into it; destroy undoes
     * the registration.
     */
    public DeviceCmdApiPresenter(DeviceCmdApiContract.View view) {
        this.mTaskView = view;
        this.mTaskView.setPresenter(this);
    }

    /**
     * Deletes a gateway device on the server without contacting the device. Only when the server
     * answers SUCCESS is the local gateway entry removed, inside flatMap on the io thread; onNext
     * then drops the connection cache entry and reports 0. Any other code, a null response or an
     * error reports -1 and leaves local data as it was.
     */
    private void removeHubDeviceOffline(final String deviceId, final String account, final OnActionResultListener listener) {
        AppLogger.log("-->> DeviceCmdApiPresenter removeDevice unbindDevice from server");
        DeviceService.getService().deleteGatewayDevice(deviceId)
                .flatMap(new Func1<BaseResponse, Observable<BaseResponse>>() {
                    @Override
                    public Observable<BaseResponse> call(BaseResponse baseResponse) {
                        if (baseResponse != null && baseResponse.getCode() == StateCode.SUCCESS.code) {
                            DeviceApi.getInstance().deleteGatewayDevice(false, account, deviceId);
                        }
                        // The response is passed on unchanged so onNext can repeat the success
                        // check and choose the listener code.
                        return Observable.just(baseResponse);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or other stream error is reported the same way as a rejected
                        // delete.
                        if (listener != null) {
                            listener.onResult(-1);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse != null && baseResponse.getCode() == StateCode.SUCCESS.code) {
                            DeviceConnectionCache.getInstance().removeConnection(deviceId);
                            if (listener != null) {
                                listener.onResult(0);
                            }
                        } else {
                            if (listener != null) {
                                listener.onResult(-1);
                            }
                        }
                    }
                });
    }

    /**
     * Confirms a plain device unbind by polling the server. A UUID_NOT_EXISTED answer means the
     * device is gone: the local cache row is deleted and the listener gets 0. Otherwise the
     * counter allows up to three queries, after which the last response reaches onNext and the
     * removal goes back to unbindDevice, which either sends another unbind command or falls back
     * to the server-side delete.
     */
    private void startQueryDevice(final String deviceId, final String uid, final String account, final boolean isOnline, final OnActionResultListener listener) {
        AppLogger.log("-->> DeviceCmdApiPresenter removeDevice startQueryDevice deviceId=" + deviceId +  " uid=" + uid + " account=" + account + " onLine=" + isOnline);
        // Resetting the counter and cancelling the earlier query of this kind before storing the
        // new subscription gives this round its full retry budget and stops an older round from
        // delivering results.
        mRetryQueryDeviceCount = 1;
        stopQueryDeviceTask();
        mQueryDeviceTask = DeviceService.getService().getDeviceInfo(deviceId)
                .delay(QUERY_DEVICE_DELAY_TIME, TimeUnit.MILLISECONDS)
                .flatMap(new Func1<BaseResponse<BindDevice>, Observable<BaseResponse<BindDevice>>>() {
                    @Override
                    public Observable<BaseResponse<BindDevice>> call(BaseResponse<BindDevice> baseResponse) {
                        // Runs after the delay and off the main thread, so the cache row is
                        // already gone when onNext reports success.
                        if (baseResponse != null && baseResponse.getCode() == StateCode.UUID_NOT_EXISTED.code) {
                            DeviceCacheService.getInstance().deleteDevice(account, deviceId);
                            return Observable.just(baseResponse);
                        } else {
                            // Worked example: the first response still shows the device, so the
                            // count goes 1→2, and since 2 ≤ 3 the error triggers a retry. The
                            // second response takes it 2→3 and retries again. The third takes it
                            // 3→4; 4 > 3, so that response is emitted and onNext treats the device
                            // as still bound.
                            mRetryQueryDeviceCount++;
                            if (mRetryQueryDeviceCount <= QUERY_DEVICE_RETRY_MAX_COUNT) {
                                return Observable.error(new RetryQueryDeviceException());
                            } else {
                                return Observable.just(baseResponse);
                            }
                        }
                    }
                })
                .retryWhen(new Func1<Observable<? extends Throwable>, Observable<?>>() {
                    @Override
                    public Observable<?> call(Observable<? extends Throwable> observable) {
                        return observable.flatMap(new Func1<Throwable, Observable<?>>() {
                            @Override
                            public Observable<?> call(Throwable throwable) {
                                if (throwable instanceof RetryQueryDeviceException) {
                                    AppLogger.log("-->> DeviceCmdApiPresenter removeDevice startQueryDevice retry");
                                    // The emitted value is ignored; any item from this notifier
                                    // means resubscribe.
                                    return Observable.just("");
                                } else {
                                    return Observable.error(throwable);
                                }
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<BindDevice>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A real error stops polling and retries the unbind with the online flag
                        // the caller passed in.
                        AppLogger.log("-->> DeviceCmdApiPresenter removeDevice startQueryDevice onError");
                        unbindDevice(deviceId, uid, account, isOnline,listener);
                    }

                    @Override
                    public void onNext(BaseResponse<BindDevice> baseResponse) {
                        // Same test as in flatMap: this is the response passed through after the
                        // cache row was deleted.
                        if (baseResponse != null && baseResponse.getCode() == StateCode.UUID_NOT_EXISTED.code) {
                            AppLogger.log("-->> DeviceCmdApiPresenter removeDevice startQueryDevice onNext success deviceId=" + deviceId + " account=" + account);
                            DeviceConnectionCache.getInstance().removeConnection(deviceId);
                            if (listener != null) {
                                listener.onResult(0);
                            }
                        } else {
                            // Prefers the server's view of connectivity: a SUCCESS response with
                            // data uses online == 1, otherwise the caller's flag is kept. For
                            // example, SUCCESS with online 0 makes unbindDevice skip the device
                            // command and delete on the server.
                            boolean isDeviceOnline = baseResponse != null && baseResponse.getCode() == StateCode.SUCCESS.code && baseResponse.getData() != null
                                    ? baseResponse.getData().getOnline() == 1
                                    : isOnline;
                            AppLogger.log("-->> DeviceCmdApiPresenter removeDevice startQueryDevice onNext fail deviceId=" + deviceId + " account=" + account + " isOnline=" + isDeviceOnline);
                            unbindDevice(deviceId, uid, account, isDeviceOnline, listener);
                        }
                    }
                });
    }

    /**
     * Same polling scheme as startQueryDevice, for gateway devices. A device that is gone is
     * removed through DeviceApi.deleteGatewayDevice rather than the device cache, and a device
     * still present loops back into unbindHubDevice, whose fallback is removeHubDeviceOffline.
     */
    private void startQueryHubDevice(final String deviceId, final String uid, final String account, final boolean isOnline, final OnActionResultListener listener) {
        AppLogger.log("-->> DeviceCmdApiPresenter removeDevice startQueryDevice deviceId=" + deviceId + " account=" + account + " isOnline=" + isOnline);
        mRetryQueryHubDeviceCount = 1;
        stopQueryHubDeviceTask();
        mQueryHubDeviceTask = DeviceService.getService().getDeviceInfo(deviceId)
                .delay(QUERY_DEVICE_DELAY_TIME, TimeUnit.MILLISECONDS)
                .flatMap(new Func1<BaseResponse<BindDevice>, Observable<BaseResponse<BindDevice>>>() {
                    @Override
                    public Observable<BaseResponse<BindDevice>> call(BaseResponse<BindDevice> baseResponse) {
                        if (baseResponse != null && baseResponse.getCode() == StateCode.UUID_NOT_EXISTED.code) {
                            // The local gateway removal mirrors the one removeHubDeviceOffline
                            // does after a successful server delete.
                            DeviceApi.getInstance().deleteGatewayDevice(false, account, deviceId);
                            return Observable.just(baseResponse);
                        } else {
                            mRetryQueryHubDeviceCount++;
                            if (mRetryQueryHubDeviceCount <= QUERY_DEVICE_RETRY_MAX_COUNT) {
                                return Observable.error(new RetryQueryDeviceException());
                            } else {
                                return Observable.just(baseResponse);
                            }
                        }
                    }
                })
                .retryWhen(new Func1<Observable<? extends Throwable>, Observable<?>>() {
                    @Override
                    public Observable<?> call(Observable<? extends Throwable> observable) {
                        return observable.flatMap(new Func1<Throwable, Observable<?>>() {
                            @Override
                            public Observable<?> call(Throwable throwable) {
                                if (throwable instanceof RetryQueryDeviceException) {
                                    AppLogger.log("-->> DeviceCmdApiPresenter removeDevice startQueryDevice retry");
                                    return Observable.just("");
                                } else {
                                    return Observable.error(throwable);
                                }
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<BindDevice>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.log("-->> DeviceCmdApiPresenter removeDevice onError");
                        // Errors give up polling and retry the hub unbind with the original online
                        // flag.
                        unbindHubDevice(deviceId, uid, account, isOnline, listener);
                    }

                    @Override
                    public void onNext(BaseResponse<BindDevice> baseResponse) {
                        AppLogger.log("-->> DeviceCmdApiPresenter removeDevice onNext");
                        if (baseResponse != null && baseResponse.getCode() == StateCode.UUID_NOT_EXISTED.code) {
                            AppLogger.log("-->> DeviceCmdApiPresenter removeDevice onNext success");
                            DeviceConnectionCache.getInstance().removeConnection(deviceId);
                            if (listener != null) {
                                listener.onResult(0);
                            }
                        } else {
                            // Same online derivation as the plain chain, feeding the next
                            // unbindHubDevice pass.
                            boolean isDeviceOnline = baseResponse != null && baseResponse.getCode() == StateCode.SUCCESS.code && baseResponse.getData() != null
                                    ? baseResponse.getData().getOnline() == 1
                                    : isOnline;
                            AppLogger.log("-->> DeviceCmdApiPresenter removeDevice onNext fail isDeviceOnline=" + isDeviceOnline);
                            unbindHubDevice(deviceId, uid, account, isDeviceOnline, listener);
                        }
                    }
                });
    }

    /**
     * Same polling scheme as startQueryDevice using the Lp counter and task fields. It loops back
     * into unbindLpDevice, and its cleanup on success matches the plain device chain.
     */
    private void startQueryLpDevice(final String deviceId, final String uid, final String account, final boolean isOnline, final OnActionResultListener listener) {
        AppLogger.log("-->> DeviceCmdApiPresenter removeDevice startQueryLpDevice deviceId=" + deviceId +  " uid=" + uid + " account=" + account + " isOnline=" + isOnline);
        mRetryQueryLpDeviceCount = 1;
        stopQueryLpDeviceTask();
        mQueryLpDeviceTask = DeviceService.getService().getDeviceInfo(deviceId)
                .delay(QUERY_DEVICE_DELAY_TIME, TimeUnit.MILLISECONDS)
                .flatMap(new Func1<BaseResponse<BindDevice>, Observable<BaseResponse<BindDevice>>>() {
                    @Override
                    public Observable<BaseResponse<BindDevice>> call(BaseResponse<BindDevice> baseResponse) {
                        if (baseResponse != null && baseResponse.getCode() == StateCode.UUID_NOT_EXISTED.code) {
                            DeviceCacheService.getInstance().deleteDevice(account, deviceId);
                            return Observable.just(baseResponse);
                        } else {
                            mRetryQueryLpDeviceCount++;
                            if (mRetryQueryLpDeviceCount <= QUERY_DEVICE_RETRY_MAX_COUNT) {
                                return Observable.error(new RetryQueryDeviceException());
                            } else {
                                return Observable.just(baseResponse);
                            }
                        }
                    }
                })
                .retryWhen(new Func1<Observable<? extends Throwable>, Observable<?>>() {
                    @Override
                    public Observable<?> call(Observable<? extends Throwable> observable) {
                        return observable.flatMap(new Func1<Throwable, Observable<?>>() {
                            @Override
                            public Observable<?> call(Throwable throwable) {
                                if (throwable instanceof RetryQueryDeviceException) {
                                    AppLogger.log("-->> DeviceCmdApiPresenter removeDevice startQueryLpDevice retry");
                                    return Observable.just("");
                                } else {
                                    return Observable.error(throwable);
                                }
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<BindDevice>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.log("-->> DeviceCmdApiPresenter removeDevice startQueryLpDevice onError");
                        // Errors give up polling and retry the Lp unbind with the original online
                        // flag.
                        unbindLpDevice(deviceId, uid, account, isOnline, listener);
                    }

                    @Override
                    public void onNext(BaseResponse<BindDevice> baseResponse) {
                        if (baseResponse != null && baseResponse.getCode() == StateCode.UUID_NOT_EXISTED.code) {
                            AppLogger.log("-->> DeviceCmdApiPresenter removeDevice startQueryLpDevice onNext success deviceId=" + deviceId + " account=" + account);
                            DeviceConnectionCache.getInstance().removeConnection(deviceId);
                            if (listener != null) {
                                listener.onResult(0);
                            }
                        } else {
                            boolean isDeviceOnline = baseResponse != null && baseResponse.getCode() == StateCode.SUCCESS.code && baseResponse.getData() != null
                                    ? baseResponse.getData().getOnline() == 1
                                    : isOnline;
                            AppLogger.log("-->> DeviceCmdApiPresenter removeDevice startQueryLpDevice onNext fail deviceId=" + deviceId + " account=" + account + " isOnline=" + isDeviceOnline);
                            unbindLpDevice(deviceId, uid, account, isDeviceOnline, listener);
                        }
                    }
                });
    }

    /**
     * Polling for a sub-device. Success is finished with hubRemoveSubDev on the parent pDeviceId
     * instead of removing a connection, and pDeviceId is carried through every loop so the
     * fallback delete can do the same.
     */
    private void startQuerySubDevice(final String deviceId, final String uid, final String account, final boolean isOnline, final String pDeviceId, final OnActionResultListener listener) {
        AppLogger.log("-->> DeviceCmdApiPresenter removeDevice startQueryDevice deviceId=" + deviceId +  " uid=" + uid + " account=" + account + " isOnline=" + isOnline + " pDeviceId=" + pDeviceId);
        mRetryQuerySubDeviceCount = 1;
        stopQuerySubDeviceTask();
        mQuerySubDeviceTask = DeviceService.getService().getDeviceInfo(deviceId)
                .delay(QUERY_DEVICE_DELAY_TIME, TimeUnit.MILLISECONDS)
                .flatMap(new Func1<BaseResponse<BindDevice>, Observable<BaseResponse<BindDevice>>>() {
                    @Override
                    public Observable<BaseResponse<BindDevice>> call(BaseResponse<BindDevice> baseResponse) {
                        if (baseResponse != null && baseResponse.getCode() == StateCode.UUID_NOT_EXISTED.code) {
                            DeviceCacheService.getInstance().deleteDevice(account, deviceId);
                            return Observable.just(baseResponse);
                        } else {
                            mRetryQuerySubDeviceCount++;
                            if (mRetryQuerySubDeviceCount <= QUERY_DEVICE_RETRY_MAX_COUNT) {
                                return Observable.error(new RetryQueryDeviceException());
                            } else {
                                return Observable.just(baseResponse);
                            }
                        }
                    }
                })
                .retryWhen(new Func1<Observable<? extends Throwable>, Observable<?>>() {
                    @Override
                    public Observable<?> call(Observable<? extends Throwable> observable) {
                        return observable.flatMap(new Func1<Throwable, Observable<?>>() {
                            @Override
                            public Observable<?> call(Throwable throwable) {
                                if (throwable instanceof RetryQueryDeviceException) {
                                    AppLogger.log("-->> DeviceCmdApiPresenter removeDevice startQueryDevice retry");
                                    return Observable.just("");
                                } else {
                                    return Observable.error(throwable);
                                }
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<BindDevice>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.log("-->> DeviceCmdApiPresenter removeDevice startQueryDevice onError");
                        // Errors give up polling and retry the sub-device unbind with the original
                        // online flag and the same parent id.
                        unbindSubDevice(deviceId, uid, account, isOnline, pDeviceId, listener);
                    }

                    @Override
                    public void onNext(BaseResponse<BindDevice> baseResponse) {
                        if (baseResponse != null && baseResponse.getCode() == StateCode.UUID_NOT_EXISTED.code) {
                            AppLogger.log("-->> DeviceCmdApiPresenter removeDevice startQueryDevice onNext success deviceId=" + deviceId + " account=" + account);
                            // Runs on the main thread after the cache row was deleted in flatMap;
                            // the parent is told to drop this sub-device before success is
                            // reported.
                            DeviceCmdService.getInstance(SDKDataAPI.sharedInstance().getContext()).hubRemoveSubDev(deviceId, pDeviceId);
                            if (listener != null) {
                                listener.onResult(0);
                            }
                        } else {
                            boolean isDeviceOnline = baseResponse != null && baseResponse.getCode() == StateCode.SUCCESS.code && baseResponse.getData() != null
                                    ? baseResponse.getData().getOnline() == 1
                                    : isOnline;
                            AppLogger.log("-->> DeviceCmdApiPresenter removeDevice startQueryDevice onNext fail deviceId=" + deviceId + " account=" + account + " isOnline=" + isDeviceOnline);
                            unbindSubDevice(deviceId, uid, account, isDeviceOnline, pDeviceId, listener);
                        }
                    }
                });
    }

    /**
     * Cancels a running device load; unlike the query stop methods it leaves the field set, and a
     * later call then sees isUnsubscribed() true and does nothing.
     */
    private void stopLoadAllDeviceTask() {
        if (mLoadAllDeviceTask != null && !mLoadAllDeviceTask.isUnsubscribed()) {
            mLoadAllDeviceTask.unsubscribe();
        }
    }

    /**
     * Cancelling the query chain also stops its pending delay and retries; the field is cleared so
     * the null check short-circuits next time.
     */
    private void stopQueryDeviceTask() {
        if (mQueryDeviceTask != null && !mQueryDeviceTask.isUnsubscribed()) {
            mQueryDeviceTask.unsubscribe();
            mQueryDeviceTask = null;
        }
    }

    /**
     * Hub counterpart of stopQueryDeviceTask.
     */
    private void stopQueryHubDeviceTask() {
        if (mQueryHubDeviceTask != null && !mQueryHubDeviceTask.isUnsubscribed()) {
            mQueryHubDeviceTask.unsubscribe();
            mQueryHubDeviceTask = null;
        }
    }

    /**
     * Lp counterpart of stopQueryDeviceTask.
     */
    private void stopQueryLpDeviceTask() {
        if (mQueryLpDeviceTask != null && !mQueryLpDeviceTask.isUnsubscribed()) {
            mQueryLpDeviceTask.unsubscribe();
            mQueryLpDeviceTask = null;
        }
    }

    /**
     * Sub-device counterpart of stopQueryDeviceTask.
     */
    private void stopQuerySubDeviceTask() {
        if (mQuerySubDeviceTask != null && !mQuerySubDeviceTask.isUnsubscribed()) {
            mQuerySubDeviceTask.unsubscribe();
            mQuerySubDeviceTask = null;
        }
    }

    /**
     * One step of the plain device removal loop. While the device is online and the counter is
     * below 3, it sends an unbind command through DeviceCmdService and then starts a confirmation
     * query whatever code comes back. Offline devices, or the pass that finds the limit reached,
     * go to removeDeviceForOffLineOrShared as a non-sub device. Trace with the counter reset to 1:
     * pass one sends (1→2), pass two sends (2→3), pass three sees 3 and deletes on the server.
     */
    private void unbindDevice(final String deviceId, final String uid, final String account, final boolean isOnline, final OnActionResultListener listener) {
        AppLogger.log("-->> DeviceCmdApiPresenter removeDevice unbindDevice deviceId=" + deviceId + " uid=" + uid + " account=" + account + " onLine=" + isOnline);
        if (isOnline && mRetryUnbindDeviceTime < RETRY_UNBIND_DEVICE_MAX_TIME) {
            mRetryUnbindDeviceTime++;
            DeviceCmdService.getInstance(SDKDataAPI.sharedInstance().getContext()).unbindDevice(deviceId, uid, new OnActionResultListener() {
                @Override
                public void onResult(int code) {
                    AppLogger.log("-->> DeviceCmdApiPresenter removeDevice unbindDevice onResult code=" + code);
                    // The command's result code is only logged; the server query decides whether
                    // the removal succeeded.
                    startQueryDevice(deviceId, uid, account, isOnline, listener);
                }
            });
        } else {
            removeDeviceForOffLineOrShared(deviceId, uid, account, false,"", listener);
        }
    }

    /**
     * Hub counterpart of unbindDevice: it sends hubUnbind while online and under the limit, then
     * confirms through startQueryHubDevice; otherwise it deletes the gateway on the server via
     * removeHubDeviceOffline.
     */
    private void unbindHubDevice(final String deviceId, final String uid, final String account, final boolean isOnLine, final OnActionResultListener listener) {
        AppLogger.log("-->> DeviceCmdApiPresenter removeDevice unbindDevice by device deviceId=" +deviceId + " account=" + account + " isOnline=" + isOnLine);
        if (isOnLine && mRetryUnbindHubDeviceTime < RETRY_UNBIND_DEVICE_MAX_TIME) {
            mRetryUnbindHubDeviceTime++;
            DeviceCmdService.getInstance(SDKDataAPI.sharedInstance().getContext()).hubUnbind(deviceId, uid, new OnActionResultListener() {
                @Override
                public void onResult(int code) {
                    AppLogger.log("-->> DeviceCmdApiPresenter removeDevice unbindDevice by device code=" + code);
                    startQueryHubDevice(deviceId, uid, account, isOnLine, listener);
                }
            });
        } else {
            removeHubDeviceOffline(deviceId, account, listener);
        }
    }

    /**
     * Same loop as unbindDevice, but it sends hubUnbind and confirms through startQueryLpDevice;
     * the fallback treats the device as a non-sub device with an empty parent id.
     */
    private void unbindLpDevice(final String deviceId, final String uid, final String account, final boolean isOnline, final OnActionResultListener listener) {
        AppLogger.log("-->> DeviceCmdApiPresenter removeDevice unbindLpDevice deviceId=" + deviceId + " uid=" + uid + " account=" + account + " isOnline=" + isOnline);
        if (isOnline && mRetryUnbindLpDeviceTime < RETRY_UNBIND_DEVICE_MAX_TIME) {
            mRetryUnbindLpDeviceTime++;
            DeviceCmdService.getInstance(SDKDataAPI.sharedInstance().getContext()).hubUnbind(deviceId, uid, new OnActionResultListener() {
                @Override
                public void onResult(int code) {
                    AppLogger.log("-->> DeviceCmdApiPresenter removeDevice unbindLpDevice onResult code=" + code);
                    startQueryLpDevice(deviceId, uid, account, isOnline, listener);
                }
            });
        } else {
            removeDeviceForOffLineOrShared(deviceId, uid, account, false,"", listener);
        }
    }

    /**
     * Sends camUnbind while online and under the limit and confirms through startQuerySubDevice;
     * the fallback passes isSubDevice true with pDeviceId so the parent is told to drop the
     * sub-device.
     */
    private void unbindSubDevice(final String deviceId, final String uid, final String account, final boolean isOnline, final String pDeviceId, final OnActionResultListener listener) {
        AppLogger.log("-->> DeviceCmdApiPresenter removeDevice unbindSubDevice deviceId=" + deviceId + " uid=" + uid + " account=" + account + " isOnline=" + isOnline + " pDeviceId=" + pDeviceId);
        if (isOnline && mRetryUnbindSubDeviceTime < RETRY_UNBIND_DEVICE_MAX_TIME) {
            mRetryUnbindSubDeviceTime++;
            DeviceCmdService.getInstance(SDKDataAPI.sharedInstance().getContext()).camUnbind(deviceId, uid, new OnActionResultListener() {
                @Override
                public void onResult(int code) {
                    AppLogger.log("-->> DeviceCmdApiPresenter removeDevice unbindSubDevice onResult code=" + code);
                    startQuerySubDevice(deviceId, uid, account, isOnline, pDeviceId, listener);
                }
            });
        } else {
            removeDeviceForOffLineOrShared(deviceId, uid, account, true, pDeviceId, listener);
        }
    }

    /**
     * Marker thrown from the query flatMap to request another query; retryWhen matches on this
     * type, so no other error is retried.
     */
    private class RetryQueryDeviceException extends Exception {}

    /**
     * Returns at once for a null or empty key; otherwise it hands the key to
     * PortraitFileUtils.copyToStorage with the storage directory obtained for the SDK context.
     */
    @Override
    public void copyEncryptKeyToStorage(String encryptKey) {
        if (TextUtils.isEmpty(encryptKey)) {
            return;
        }

        // copy the encrypt key into the storage directory
        PortraitFileUtils.copyToStorage(SDKDataAPI.sharedInstance().getContext(), encryptKey, PortraitFileUtils.getStorageDir(SDKDataAPI.sharedInstance().getContext()), false);
    }

    /**
     * Breaks the link with the view in both directions. Running subscriptions are not unsubscribed
     * here: load results that arrive later are dropped by the null check on mTaskView, while
     * removal listeners do not use the view and still fire.
     */
    @Override
    public void destroy() {
        if (mTaskView != null) {
            mTaskView.setPresenter(null);
            mTaskView = null;
        }
    }

    /**
     * Loads bound devices and then gateway devices for one user and reports both together in a
     * DeviceComplexResult. Calls with an empty user, or for the account already loading, return at
     * once; a call for another account cancels the running load first. The view receives 1 with
     * the result, or 2 with null on error.
     */
    @Override
    public void loadAllDevices(final String user) {
        if (TextUtils.isEmpty(user)) return;

        if (user.equalsIgnoreCase(this.mLoadingAllDeviceAccount)) return;

        stopLoadAllDeviceTask();
        this.mLoadingAllDeviceAccount = user;
        // The gateway request is chained inside the bind-device flatMap, so it starts only after
        // the bind list arrives, and both lists fill the same result object.
        mLoadAllDeviceTask = DeviceApi.getInstance().getBindDevices(user, 1, 100)
                .flatMap(new Func1<BaseResponse<BindDeviceResult>, Observable<DeviceComplexResult>>() {
                    @Override
                    public Observable<DeviceComplexResult> call(BaseResponse<BindDeviceResult> baseResponse) {
                        final DeviceComplexResult complexResult = new DeviceComplexResult();
                        // DATA_CACHE is accepted like SUCCESS; on any other code the bind list
                        // stays unset in the result, but loading still goes on to the gateways.
                        if (baseResponse != null && (baseResponse.getCode() == StateCode.SUCCESS.code || baseResponse.getCode() == StateCode.DATA_CACHE.code) && baseResponse.getData().getData() != null) {
                            complexResult.setBindDevices(baseResponse.getData().getData());
                        }
                        return DeviceApi.getInstance().getGatewayDevices(user).flatMap(new Func1<BaseResponse<List<GatewayDevice>>, Observable<DeviceComplexResult>>() {
                            @Override
                            public Observable<DeviceComplexResult> call(BaseResponse<List<GatewayDevice>> hubResp) {
                                // A failed gateway response likewise leaves only that list unset,
                                // so the view can get a partial result with code 1.
                                if (hubResp != null && (hubResp.getCode() == StateCode.SUCCESS.code || hubResp.getCode() == StateCode.DATA_CACHE.code)) {
                                    complexResult.setGatewayDevices(hubResp.getData());
                                }
                                return Observable.just(complexResult);
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeviceComplexResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing the in-flight account in both callbacks lets the same user be
                        // loaded again.
                        mLoadingAllDeviceAccount = "";
                        if (mTaskView != null) {
                            mTaskView.onLoadDevicesResult(2, user, null);
                        }
                    }

                    @Override
                    public void onNext(DeviceComplexResult deviceComplexResult) {
                        mLoadingAllDeviceAccount = "";
                        if (mTaskView != null) {
                            mTaskView.onLoadDevicesResult(1, user, deviceComplexResult);
                        }
                    }
                });
    }

    /**
     * Entry point for removal: it resets the retry counter of the chosen kind to 1 and starts that
     * kind's unbind loop. cmdType 1 is the plain chain, 2 the sub-device chain and 3 the hub
     * chain, and 6 picks the sub-device or Lp chain by DeviceHelper.isSubDevice(pDeviceId). Any
     * other value reports -1 at once on the caller's thread.
     */
    @Override
    public void removeDeviceByCmdType(int cmdType, String deviceId, String uid, String account, boolean isOnline, String pDeviceId, OnActionResultListener listener) {
        if (cmdType == 1) {
            mRetryUnbindDeviceTime = 1;
            unbindDevice(deviceId, uid, account, isOnline, listener);
        } else if (cmdType == 2) {
            mRetryUnbindSubDeviceTime = 1;
            unbindSubDevice(deviceId, uid, account, isOnline, pDeviceId, listener);
        } else if (cmdType == 3) {
            mRetryUnbindHubDeviceTime = 1;
            unbindHubDevice(deviceId, uid, account, isOnline, listener);
        } else if (cmdType == 6) {
            if (DeviceHelper.isSubDevice(pDeviceId)) {
                mRetryUnbindSubDeviceTime = 1;
                unbindSubDevice(deviceId, uid, account, isOnline, pDeviceId, listener);
            } else {
                mRetryUnbindLpDeviceTime = 1;
                unbindLpDevice(deviceId, uid, account, isOnline, listener);
            }
        } else {
            if (listener != null) {
                listener.onResult(-1);
            }
        }
    }

    /**
     * Deletes the device on the server without asking the device. SUCCESS and UUID_NOT_EXISTED
     * both count as removed, so a device already gone on the server still has its local cache row
     * cleared on the io thread and reports 0. Other codes, a null response or an error give -1.
     */
    @Override
    public void removeDeviceForOffLineOrShared(final String deviceId, final String uid, final String account, final boolean isSubDevice, final String pDeviceId, final OnActionResultListener listener) {
        AppLogger.log("-->> DeviceCmdApiPresenter removeDevice removeDeviceForOffLineOrShared deviceId=" + deviceId + " uid=" + uid + " account=" + account + " isSubDevice=" + isSubDevice + " pDeviceId=" + pDeviceId);
        DeviceService.getService().deleteDevice(deviceId)
                .flatMap(new Func1<BaseResponse, Observable<BaseResponse>>() {
                    @Override
                    public Observable<BaseResponse> call(BaseResponse baseResponse) {
                        if (baseResponse != null && (baseResponse.getCode() == StateCode.SUCCESS.code || baseResponse.getCode() == StateCode.UUID_NOT_EXISTED.code)) {
                            DeviceCacheService.getInstance().deleteDevice(account, deviceId);
                        }
                        return Observable.just(baseResponse);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.onResult(-1);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse != null && (baseResponse.getCode() == StateCode.SUCCESS.code || baseResponse.getCode() == StateCode.UUID_NOT_EXISTED.code)) {
                            // isSubDevice selects the local cleanup: the parent drops the
                            // sub-device, or otherwise the connection cache entry is removed;
                            // pDeviceId is used only on the sub-device path.
                            if (isSubDevice) {
                                DeviceCmdService.getInstance(SDKDataAPI.sharedInstance().getContext()).hubRemoveSubDev(deviceId, pDeviceId);
                            } else {
                                DeviceConnectionCache.getInstance().removeConnection(deviceId);
                            }

                            if (listener != null) {
                                listener.onResult(0);
                            }
                        } else {
                            if (listener != null) {
                                listener.onResult(-1);
                            }
                        }
                    }
                });
    }
}
