/*
 * Sends event-tracking payloads through a module from the manager's data-collect factory. The
 * bytes become a multipart/form-data body, the event name is signed with an HMAC keyed by the app
 * secret, and the module returns a retrofit Call. That Call is not run here, so the caller must
 * execute or enqueue it. If the module is null or setup throws, a no-op Call is returned instead.
 */
package com.dorbevo.sdk.api.network.eventtracking;

import app.global.GlobalData;

import com.dorbevo.sdk.api.network.base.core.NetConfigure;
import com.dorbevo.sdk.api.network.base.core.DorbevoServiceManager;

import crypto.SignUtil;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Timeout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.AppLogger;

public class EventTrackingService {

    private EventTrackingService() {
    }

    /**
     * Holder idiom: the JVM initialises this nested class, and so creates the instance, only on
     * the first getInstance call. Class initialisation runs once even when calls arrive
     * concurrently.
     */
    private static class EventTrackingServiceHolder {
        private static final EventTrackingService INSTANCE = new EventTrackingService();
    }

    public static EventTrackingService getInstance() {
        return EventTrackingServiceHolder.INSTANCE;
    }

    public Call<ResponseBody> sendEventTrackingData(byte[] data, String eventName) {
        if (null == getModule()) {
            // No-op Call: execute returns null and enqueue never invokes the callback, so callers
            // must handle a null Response and cannot wait for a callback.
            return new Call<ResponseBody>() {
                @Override public Response<ResponseBody> execute() { return null; }
                @Override public void enqueue(Callback<ResponseBody> callback) { }
                @Override public boolean isExecuted() { return false; }
                @Override public void cancel() { }
                @Override public boolean isCanceled() { return false; }
                @Override public Call<ResponseBody> clone() { return null; }
                @Override public Request request() { return null; }
                @Override public Timeout timeout() { return null; }
            };
        }

        RequestBody requestBody = createRequestBody(data);
        try {
            return getModule().sendEventTrackingData(requestBody, eventName, createSign(eventName));
        } catch (Exception e) {
            AppLogger.logError(e);
        }

        return new Call<ResponseBody>() {
            @Override public Response<ResponseBody> execute() { return null; }
            @Override public void enqueue(Callback<ResponseBody> callback) { }
            @Override public boolean isExecuted() { return false; }
            @Override public void cancel() { }
            @Override public boolean isCanceled() { return false; }
            @Override public Call<ResponseBody> clone() { return null; }
            @Override public Request request() { return null; }
            @Override public Timeout timeout() { return null; }
        };
    }

    private String createSign(String params) {
        // Integer division drops the milliseconds before the GlobalData gap is added. For example,
        // 12,345,678 ms with a gap of -3 gives 12,345 - 3 = 12,342 seconds. Only the event name is
        // signed, not the payload.
        long nowSeconds = System.currentTimeMillis() / 1000 + GlobalData.getInstance().getGapTime();
        String sign = SignUtil.signHmac(NetConfigure.getInstance().getAppSecret(), NetConfigure.getInstance().getAppId(), nowSeconds, params);

        return sign;
    }

    private RequestBody createRequestBody(byte[] data) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), data);
    }

    private EventTrackingModule getModule() {
        return DorbevoServiceManager.getInstance().createDataCollect(EventTrackingModule.class);
    }
}
