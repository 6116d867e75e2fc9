/*
 * Saves, pages out and deletes tracking events through EventRepository, and posts encoded batches
 * through TrackingClient. Outcomes reach the caller as an integer code, 1 for success and 2 for
 * failure, or as a list for queries; listeners may be null and are then skipped. Upload builds a
 * protobuf message from the event properties, hashes its bytes through Md5Hasher, derives a key
 * through HmacUtil from the session secret key and that hash, encrypts through AesCipher with the
 * session IV, and sends the result together with the hash.
 */
package tracking;

import app.event.callback.CountListener;
import app.event.callback.EventDataListener;
import app.event.callback.UploadResultListener;
import app.tracking.EventTracker;
import com.google.protobuf.AbstractMessageLite;
import com.dorbevo.data.entity.DbEventData;
import com.dorbevo.data.entity.EventDataProperty;

import java.util.ArrayList;
import java.util.List;

import crypto.AesCipher;
import crypto.HmacUtil;
import crypto.Md5Hasher;
import eventdata.EventDataBuilder;
import logging.AppLogger;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import rx.Observer;
import eventconfig.EventSessionManager;
import tracking2.TrackingClient;
import utils.RxUtil;

public class EventTrackingDelegate extends EventTrackingBase {
    /**
     * A null buffer reports 2 at once without any network call; otherwise the request is queued
     * and the result arrives later through the Retrofit callback.
     */
    private void sendEventData(byte[] sendBuf, String md5, final UploadResultListener listener) {
        if (sendBuf == null) {
            if (listener != null) {
                listener.onResult(2);
            }
            return;
        }
        AppLogger.debug("-->> debug EventTrackingDelegate sendEventTrackingData: ");
        try {
            // Exceptions thrown while creating or queuing the call are caught below and reported
            // as 2.
            TrackingClient.getInstance().sendEventData(sendBuf, md5).enqueue(new Callback<ResponseBody>() {
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    AppLogger.debug("-->> debug EventTrackingDelegate sendEventTrackingData onFailure: ");
                    if (listener != null) {
                        listener.onResult(2);
                    }
                }

                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // -1 is logged when no response object is present.
                    AppLogger.debug("-->> debug EventTrackingDelegate sendEventTrackingData onResponse: status=" + (response != null ? response.code() : -1));
                    if (listener != null) {
                        // Gives 1 only for a non-null response with a 2xx HTTP status; any other
                        // status, such as 404 or 500, gives 2.
                        listener.onResult(response != null && response.isSuccessful() ? 1 : 2);
                    }
                }
            });
        } catch (Exception e) {
            AppLogger.printException(e);
            if (listener != null) {
                listener.onResult(2);
            }
        }
    }

    @Override
    public void uploadEventData(List<EventDataProperty> data, UploadResultListener listener) {
        // Builds the message using the tracker's context; a null result skips the upload and
        // reports 2.
        AbstractMessageLite pbEventDataBuf = EventDataBuilder.build(EventTracker.getInstance().getContext(), data);
        AppLogger.debug("-->> debug EventTrackingDelegate uploadEventTrackingData: pbEventDataBuf 1");
        if (pbEventDataBuf != null) {
            byte[] encryptSrc = pbEventDataBuf.toByteArray();
            // The hash is taken over the unencrypted bytes and is also sent with the request.
            String md5 = Md5Hasher.md5(encryptSrc);
            // The encryption key is derived from the payload's MD5
            String useKey = HmacUtil.hmacMd5(EventSessionManager.getInstance().getSecretKey(), md5);
            // The secret key and IV come from EventSessionManager's session state; a null
            // ciphertext makes sendEventData report 2.
            sendEventData(AesCipher.encrypt(useKey, EventSessionManager.getInstance().getIv(), encryptSrc), md5, listener);
        } else if (listener != null) {
            listener.onResult(2);
        }
    }

    @Override
    public void onEvent(DbEventData event, final CountListener listener) {
        // Async mode is passed so an Observable comes back and the insert runs when RxUtil
        // subscribes, since the synchronous path returns null. A true result maps to 1, and an
        // error during the insert maps to 2.
        RxUtil.subscribeWithObserver("", EventRepository.getInstance().saveEvent(true, event), new Observer<Boolean>() {
            // Nothing happens here; the result is reported in onNext or onError.
            public void onCompleted() {
            }

            public void onError(Throwable e) {
                if (listener != null) {
                    listener.onResult(2);
                }
            }

            public void onNext(Boolean result) {
                if (listener != null) {
                    listener.onResult(result ? 1 : 2);
                }
            }
        });
    }

    @Override
    public void onQuery(int offset, int pageSize, final EventDataListener listener) {
        // On error the listener receives an empty list instead of no call, so a failed query looks
        // the same as an empty page.
        RxUtil.subscribeWithObserver("", EventRepository.getInstance().queryEvents(true, offset, pageSize), new Observer<List<DbEventData>>() {
            public void onCompleted() {
            }

            public void onError(Throwable e) {
                if (listener != null) {
                    listener.onResult(new ArrayList());
                }
            }

            public void onNext(List<DbEventData> result) {
                if (listener != null) {
                    listener.onResult(result);
                }
            }
        });
    }

    @Override
    public void onEventList(List<DbEventData> eventList, final CountListener listener) {
        // An empty list makes deleteEvents emit false, which reaches the listener as 2, the same
        // code as a failure.
        RxUtil.subscribeWithObserver("", EventRepository.getInstance().deleteEvents(true, eventList), new Observer<Boolean>() {
            public void onCompleted() {
            }

            public void onError(Throwable e) {
                if (listener != null) {
                    listener.onResult(2);
                }
            }

            public void onNext(Boolean result) {
                if (listener != null) {
                    listener.onResult(result ? 1 : 2);
                }
            }
        });
    }
}
