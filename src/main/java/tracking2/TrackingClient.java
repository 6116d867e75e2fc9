/*
 * Sends tracking event bytes through the TrackingApi service that EventConfigManager supplies,
 * signing each request with SignUtil.signHmac and the keys from EventSessionManager. sendEventData
 * returns the real Retrofit Call when a service exists and building the call succeeds. Otherwise
 * it returns an inert Call whose methods do nothing and return null or false, so callers must
 * handle a null Response from execute and a callback that never fires. The client is a lazily
 * created singleton.
 */
package tracking2;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Timeout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.tracking.EventTracker;
import crypto.SignUtil;
import eventconfig.EventConfigManager;
import eventconfig.EventSessionManager;
import logging.AppLogger;

public class TrackingClient {

    private TrackingClient() {

    }

    public static TrackingClient getInstance() {
        return HolderSingleton.instance;
    }

    private static class HolderSingleton {
        private static final TrackingClient instance = new TrackingClient();
    }

    private RequestBody toRequestBody(byte[] content) {
        // The raw bytes become the whole body, labeled with the multipart/form-data media type.
        MediaType type = MediaType.parse("multipart/form-data");
        return RequestBody.create(type, content);
    }

    private TrackingApi api() {
        // Looked up on every call and may be null; sendEventData checks for that.
        return EventConfigManager.getInstance().getService(TrackingApi.class);
    }

    private String buildSign(String md5) {
        // Seconds since the epoch plus the tracker's cache size, e.g. 1000 s with a cache size of
        // 5 gives 1005, which is signed together with the md5 and both keys.
        long timestamp = System.currentTimeMillis() / 1000L + EventTracker.getInstance().getCacheSize();
        return SignUtil.signHmac(EventSessionManager.getInstance().getSecretKey(), EventSessionManager.getInstance().getAccessKey(), timestamp, md5);
    }

    public Call<ResponseBody> sendEventData(byte[] content, String md5) {
        // With no service, an inert Call is returned: enqueue never invokes the callback, execute,
        // clone, request and timeout return null, and both status checks return false.
        if(null == api()) {
            return  new Call<ResponseBody>() {
                @Override
                public Response<ResponseBody> execute() {
                    return null;
                }

                @Override
                public void enqueue(Callback<ResponseBody> callback) {

                }

                @Override
                public boolean isExecuted() {
                    return false;
                }

                @Override
                public void cancel() {

                }

                @Override
                public boolean isCanceled() {
                    return false;
                }

                @Override
                public Call<ResponseBody> clone() {
                    return null;
                }

                @Override
                public Request request() {
                    return null;
                }

                @Override
                public Timeout timeout() {
                    return null;
                }
            };
        }
        // The body is built outside the try block, so an exception from toRequestBody reaches the
        // caller instead of producing the inert Call.
        RequestBody bodyNonNull = toRequestBody(content);
        try {
            // The service lookup, signing and call creation all happen inside the try, and any
            // exception is logged and answered with the inert Call below.
            return api().sendEventTrackingData(bodyNonNull, md5, buildSign(md5));
        } catch (Exception e) {
            AppLogger.error(e);
            // Same inert Call as in the no-service case, so callers cannot tell a signing or build
            // error from a missing service.
            return  new Call<ResponseBody>() {
                @Override
                public Response<ResponseBody> execute() {
                    return null;
                }

                @Override
                public void enqueue(Callback<ResponseBody> callback) {

                }

                @Override
                public boolean isExecuted() {
                    return false;
                }

                @Override
                public void cancel() {

                }

                @Override
                public boolean isCanceled() {
                    return false;
                }

                @Override
                public Call<ResponseBody> clone() {
                    return null;
                }

                @Override
                public Request request() {
                    return null;
                }

                @Override
                public Timeout timeout() {
                    return null;
                }
            };
        }
    }

}
