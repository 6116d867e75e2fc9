/*
 * Singleton facade over the CloudModule obtained from DorbevoServiceManager.createRestV2. It
 * covers presigned upload and download URLs for files, printer files, photos, feedback and logs,
 * AWS token and file-list queries, direct file uploads and download-state updates. Each method
 * asks getModule for a module first. Observable methods fall back to one empty BaseResponse when
 * the module is null, while the upload methods fall back to an inert Call. Uploads wrap a File in
 * an OkHttp RequestBody before handing it, with the url unchanged, to the module.
 */
package com.dorbevo.sdk.api.network.cloud;

import android.text.TextUtils;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.RingFileInfo;
import com.dorbevo.sdk.api.network.base.bean.entity.aws.AwsFileListResult;
import com.dorbevo.sdk.api.network.base.bean.entity.aws.AwsFilePreSign;
import com.dorbevo.sdk.api.network.base.bean.entity.aws.AwsTokenResult;
import com.dorbevo.sdk.api.network.base.bean.request.UpdateDownloadStateRequest;
import com.dorbevo.sdk.api.network.base.core.DorbevoServiceManager;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Timeout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;

public class CloudService {
    /**
     * volatile so the double-checked locking in getService publishes a fully constructed instance.
     */
    private static volatile CloudService mService;

    public static CloudService getService() {
        // The outer check avoids locking after creation; the inner check stops a second thread
        // that also saw null from creating another instance.
        if (mService == null) {
            synchronized (CloudService.class) {
                if (mService == null) {
                    mService = new CloudService();
                }
            }
        }
        return mService;
    }

    /**
     * The argument order differs from getDownloadFilePresignUrl, where tokenPath comes last;
     * swapping positional String or int arguments still compiles but sends the wrong values.
     */
    public Observable<BaseResponse<AwsFilePreSign>> getUploadFilePresignUrl(String uid, String uuid, String fileType, long fileSize, String tokenPath, int isEvents, int joinDept) {
        CloudModule module = getModule();
        if (module == null) {
            // The raw BaseResponse carries only what its no-argument constructor sets, so
            // subscribers must check it rather than assume a presigned URL is present.
            return Observable.just(new BaseResponse());
        }
        return module.getUploadFilePresignUrl(uid, uuid, fileType, fileSize, tokenPath, isEvents, joinDept);
    }

    public Observable<BaseResponse<AwsFilePreSign>> getDownloadFilePresignUrl(String uid, String uuid, long fileSize, String fileName, int isEvents, int joinDept, String tokenPath) {
        CloudModule module = getModule();
        if (module == null) {
            return Observable.just(new BaseResponse());
        }
        return module.getDownloadFilePresignUrl(uid, uuid, fileSize, fileName, isEvents, joinDept, tokenPath);
    }

    public Observable<BaseResponse<AwsFilePreSign>> getPackPresignUrl(String uid, String uuid, String fileName, String tokenPath, String path) {
        CloudModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }
        return module.getPackPresignUrl(uid, uuid, fileName, tokenPath, path);
    }

    /**
     * time is an int here, while the photo upload overload below takes time as a String; both are
     * forwarded unchanged.
     */
    public Observable<BaseResponse<AwsFilePreSign>> getUploadPrinterFilePresignUrl(String uid, String uuid, int eventType, String fileName, int time, String path, String device) {
        CloudModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }
        return module.getUploadPrinterFilePresignUrl(uid, uuid, eventType, fileName, time, path, device);
    }

    public Observable<BaseResponse<AwsFilePreSign>> getDownloadPrinterFilePresignUrl(String uid, String uuid, String fileName) {
        CloudModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }
        return module.getDownloadPrinterFilePresignUrl(uid, uuid, fileName);
    }

    /**
     * One of two overloads, chosen by argument count: this four-argument form (uid, name, time,
     * length) and the five-argument form below call different module methods.
     */
    public Observable<BaseResponse<AwsFilePreSign>> getPhotoUploadPresignUrl(String uid, String name,
                                                                             String time, int length) {
        CloudModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }
        return module.getPhotoUploadPresignUrl(uid, name, time, length);
    }

    public Observable<BaseResponse<AwsFilePreSign>> getPhotoUploadPresignUrl(String uuid, String local_ip, String fileName, int length,
                                                                             String tokenPath) {
        CloudModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }
        return module.getPhotoUploadPresignUrl(uuid, local_ip, fileName, length, tokenPath);
    }

    /**
     * Needs only the local address and file name; no uid or token path is sent.
     */
    public Observable<BaseResponse<AwsFilePreSign>> getPhotoDownloadPresignUrl(String local_ip, String fileName) {
        CloudModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }
        return module.getPhotoDownloadPresignUrl(local_ip, fileName);
    }
    public Observable<BaseResponse<AwsFilePreSign>> getFeedbackUploadPresignUrl(String fileName, String feedbackId, String deviceId, int length) {
        CloudModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }
        return module.getFeedbackUploadPresignUrl(fileName, feedbackId, deviceId, length);
    }

    /**
     * The filename parameter wraps onto the next line, but it is an ordinary String forwarded
     * third.
     */
    public Observable<BaseResponse<AwsFilePreSign>> getLogUploadPresignUrl(String application, String bundle, String
        filename, int length) {
        CloudModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }
        return module.getLogUploadPresignUrl(application, bundle, filename, length);
    }

    /**
     * time and device_id are both Strings passed as-is to the module.
     */
    public Observable<BaseResponse<AwsTokenResult>> getAwsToken(String time, String device_id) {
        CloudModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }
        return module.getAwsToken(time, device_id);
    }

    /**
     * getFileList, getFileListInApp and getDoorbellFileListInApp all return AwsFileListResult but
     * take different identifiers: device_id for this one and the doorbell one, uid for the in-app
     * one.
     */
    public Observable<BaseResponse<AwsFileListResult>> getFileList(String date, String timezone, String device_id, int limit) {
        CloudModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }
        return module.getFileList(date, timezone, device_id, limit);
    }

    public Observable<BaseResponse<AwsFileListResult>> getFileListInApp(String uid, String time, String zone, int limit) {
        CloudModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }
        return module.getFileListInApp(uid, time, zone, limit);
    }

    public Observable<BaseResponse<AwsFileListResult>> getDoorbellFileListInApp(String time, String zone, String device_id, int limit) {
        CloudModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }
        return module.getDoorbellFileListInApp(time, zone, device_id, limit);
    }

    /**
     * mediaType is used twice: to type the RequestBody and as its own argument to the module.
     * OkHttp reads the file only when the returned Call is executed or enqueued.
     */
    public Call<ResponseBody> upLoadFileToCloud(String url, String mediaType, String cacheControl, File file) {
        CloudModule module = getModule();
        if (null == module) {
            // placeholder call that does nothing
            return new Call<ResponseBody>() {
                @Override
                public void cancel() {}

                @Override
                public Call<ResponseBody> clone() {
                    return null;
                }

                @Override
                public void enqueue(Callback<ResponseBody> callback) {}

                @Override
                public Response<ResponseBody> execute() {
                    return null;
                }

                @Override
                public boolean isCanceled() {
                    return false;
                }

                @Override
                public boolean isExecuted() {
                    return false;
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
        // If mediaType cannot be parsed, MediaType.parse yields null and the body is created
        // without a content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), file);
        return module.upLoadFileToCloud(url, mediaType, cacheControl, requestBody);
    }

    /**
     * Like the four-argument upload, but it can pass a separate content_type to the module.
     */
    public Call<ResponseBody> upLoadFileToCloud(String url, String mediaType, String cacheControl, File file, String content_type) {
        CloudModule module = getModule();
        if (null == module) {
            // placeholder call that does nothing
            return new Call<ResponseBody>() {
                @Override
                public void cancel() {}

                @Override
                public Call<ResponseBody> clone() {
                    return null;
                }

                @Override
                public void enqueue(Callback<ResponseBody> callback) {}

                @Override
                public Response<ResponseBody> execute() {
                    return null;
                }

                @Override
                public boolean isCanceled() {
                    return false;
                }

                @Override
                public boolean isExecuted() {
                    return false;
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
        // The body is always typed by mediaType, whether or not content_type is given.
        RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), file);
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the
        // four-argument module call; otherwise content_type goes as an extra argument.
        if (TextUtils.isEmpty(content_type))
            return module.upLoadFileToCloud(url, mediaType, cacheControl, requestBody);
        return module.upLoadFileToCloud(url, mediaType, cacheControl, requestBody, content_type);
    }

    /**
     * zone is an int here, while the file-list queries take zone or timezone as a String.
     */
    public Observable<BaseResponse> updateDownloadState(String uid, String time, int zone) {
        CloudModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }
        // The three values are wrapped in UpdateDownloadStateRequest, and only its body field is
        // sent.
        return module.updateDownloadState((new UpdateDownloadStateRequest(uid, time, zone)).body);
    }

    /**
     * deviceId is the only input; the null-module fallback matches the other queries.
     */
    public Observable<BaseResponse<RingFileInfo>> getLastRingFileInfo(String deviceId) {
        CloudModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }
        return module.getLastRingFileInfo(deviceId);
    }

    /**
     * Uses createRestV2, while BrainService uses createBrain. It is called on every request and
     * may return null, which every public method handles.
     */
    private CloudModule getModule() {
        return DorbevoServiceManager.getInstance().createRestV2(CloudModule.class);
    }
}
