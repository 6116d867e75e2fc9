/*
 * Runs repeated reachability checks from a single shared instance. startDetecting cancels any
 * earlier run, then on an IO thread pings the configured addresses in order until one answers with
 * code 0. It hands that result to the result listener on the main thread. A detect count of 0
 * repeats the round after the configured interval until stopDetecting is called, and any other
 * count ends after one round. DetectHandler passes Message fields to the progress listener on the
 * looper captured when the instance was built.
 */
package com.dorbevo.common.detector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import i3.DetectResult;
import util.ListUtils;
import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import logging.AppLogger;
import app.network.NetworkUtil;

public class NetworkDetector {

    public enum DetectorPacketType {
        DETECTOR_PACKET_TYPE_ICMP,
        DETECTOR_PACKET_TYPE_UDP,
        DETECTOR_PACKET_TYPE_TCP;
    }

    public interface DetectProgressListener {
        void onProgress(int dataLen, int errorCode, double simpleTime);
    }

    public interface DetectResultListener {
        void onDetected(DetectResult detectResult);
    }

    private class DetectHandler extends Handler {

        private WeakReference<NetworkDetector> detector;

        public DetectHandler(NetworkDetector detector, Looper looper) {
            super(looper);
            this.detector = new WeakReference<>(detector);
        }

        @Override
        public void handleMessage(Message msg) {
            // msg.what carries the data length, arg1 the error code, and obj, when present, a
            // value whose string form must parse as a double, or parseDouble throws
            // NumberFormatException.
            double simpleTime = 0;
            if (msg.obj != null) {
                simpleTime = Double.parseDouble(msg.obj.toString());
            }
            if (progressListener != null) {
                progressListener.onProgress(msg.what, msg.arg1, simpleTime);
            }

        }
    }

    private DetectHandler handler;

    private DetectConfig config;

    private DetectProgressListener progressListener;

    private DetectResultListener resultListener;

    private Subscription subscription;

    /**
     * Built once and cached, so later calls return the same instance; initFromBundle is given
     * whatever createBundle returns, which is null here.
     */
    public DetectConfig getConfig() {
        if (config != null) {
            return config;
        }

        Bundle bundle = createBundle();

        config = new DetectConfig();
        config.initFromBundle(bundle);

        return config;
    }

    private Bundle createBundle() {
        return null;
    }

    public void startDetecting(final DetectConfig detectConfig) {
        AppLogger.log("-->> NetworkDetector startNetworkDetectingTask trackerConfig=" + describeConfig(detectConfig));
        // Cancelling first means only one run is active and a replaced config stops producing
        // results.
        stopDetecting();
        subscription = Observable.just(detectConfig).flatMap(new Func1<DetectConfig, Observable<DetectResult>>() {
            @Override
            public Observable<DetectResult> call(DetectConfig detectConfig) {
                DetectResult detectResult = new DetectResult();
                // A null config emits one empty DetectResult, and the repeat handler below then
                // ends the stream.
                if (detectConfig == null) {
                    return Observable.just(detectResult);
                }
                // Try each address until one answers successfully
                for (Iterator iterator = ListUtils.toList(detectConfig.getAddresses()).iterator(); iterator.hasNext();) {
                    String ip = (String) iterator.next();
                    // The kept result is the first one with code 0, or else the last address's
                    // result, which may be null; with no addresses the empty result from above is
                    // emitted.
                    detectResult = NetworkUtil.getRouterInfoByPing(ip, detectConfig.getTimeout());
                    if (detectResult != null && detectResult.getCode() == 0) {
                        break;
                    }
                }
                return Observable.just(detectResult);
            }
        }).repeatWhen(new Func1<Observable<? extends Void>, Observable<?>>() {
            @Override
            public Observable<?> call(Observable<? extends Void> observable) {
                return observable.flatMap(new Func1<Void, Observable<?>>() {
                    @Override
                    public Observable<?> call(Void aVoid) {
                        // Only a count of exactly 0 repeats; any other value, positive or
                        // negative, ends the run by raising an error that onError ignores.
                        if (detectConfig == null || detectConfig.getDetectCount() != 0) {
                            return Observable.error(new Throwable("End"));
                        }
                        // The interval is in seconds: detectInterval 5 gives 5000 ms, while 0 or a
                        // negative value keeps the 15000 ms default.
                        long interval = 15 * 1000;
                        if (detectConfig.getDetectInterval() > 0) {
                            interval = detectConfig.getDetectInterval() * 1000L;
                        }
                        return Observable.just(1).delay(interval, TimeUnit.MILLISECONDS);
                    }
                });
            }
        }).subscribeOn(Schedulers.io())
            // the error that ends a counted run comes after its result, not in its place
            .observeOn(AndroidSchedulers.mainThread(), true)
            .subscribe(new Observer<DetectResult>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(DetectResult detectResult) {
                    // The listener is read at delivery time on the main thread, so one set after
                    // starting still gets later results, and a null result can reach it.
                    if (resultListener != null) {
                        resultListener.onDetected(detectResult);
                    }
                }
            });
    }

    public void stopDetecting() {
        // An already finished subscription is left in the field, and the next start replaces it.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    private final String ROUTER_NUMBER_KEY = "router_number";

    /**
     * Produces text such as "address:x y detectCount:0 detectTL:5" for logging; a null config
     * gives an empty string.
     */
    public String describeConfig(final DetectConfig trackerConfig) {
        if (trackerConfig == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("address:");
        for (Iterator iterator = ListUtils.toList(trackerConfig.getAddresses()).iterator(); iterator.hasNext();) {
            String address = (String) iterator.next();
            stringBuilder.append(address).append(" ");
        }
        stringBuilder.append("detectCount:").append(trackerConfig.getDetectCount()).append(" ");
        stringBuilder.append("detectTL:").append(trackerConfig.getDetectInterval());
        return stringBuilder.toString();
    }

    /**
     * The handler is bound to the looper of the thread that first calls getInstance, falling back
     * to the main looper when that thread has none.
     */
    private NetworkDetector() {
        Looper looper = Looper.myLooper();
        if (looper != null) {
            handler = new DetectHandler(this, looper);
        } else {
            looper = Looper.getMainLooper();
            if (looper != null) {
                handler = new DetectHandler(this, looper);
            } else {
                handler = null;
            }
        }
    }

    /**
     * The holder class is only initialised on the first getInstance call, and JVM class
     * initialisation makes that creation happen once even across threads.
     */
    private static class InstanceHolder {
        private static final NetworkDetector INSTANCE = new NetworkDetector();
    }

    public static NetworkDetector getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void setResultListener(DetectResultListener resultListener) {
        this.resultListener = resultListener;
    }
}
