/*
 * Declares the cloud storage calls: most return an rx Observable of BaseResponse, while the two
 * PUT uploads return a Retrofit Call instead. The url in an AwsFilePreSign answer is the kind of
 * absolute address upLoadFileToCloud takes through @Url, which overrides the base URL for that
 * call.
 */
package com.dorbevo.sdk.api.network.cloud;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.RingFileInfo;
import com.dorbevo.sdk.api.network.base.bean.entity.aws.AwsFileListResult;
import com.dorbevo.sdk.api.network.base.bean.entity.aws.AwsFilePreSign;
import com.dorbevo.sdk.api.network.base.bean.entity.aws.AwsTokenResult;
import com.dorbevo.sdk.api.network.base.bean.request.UpdateDownloadStateRequest;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit endpoints of the cloud file (REST V2, s3 URL) client: presigned URLs, file lists and the
 * upload to a presigned URL.
 */
public interface CloudModule {

    /**
     * Parameter order differs from getDownloadFilePresignUrl: here tokenPath is fifth, after
     * fileSize, while there it is last, after joinDept; Retrofit names queries by annotation, so a
     * positional mix-up still builds a valid but wrong URL.
     */
    @GET("file/upload-url")
    Observable<BaseResponse<AwsFilePreSign>> getUploadFilePresignUrl(@Query("uid") String uid, @Query("uuid") String uuid, @Query("file_type") String fileType, @Query("file_size") long fileSize, @Query("token_path") String tokenPath, @Query("is_events") int isEvents, @Query("join_dept") int joinDept);

    @GET("file/download-url")
    Observable<BaseResponse<AwsFilePreSign>> getDownloadFilePresignUrl(@Query("uid") String uid, @Query("uuid") String uuid, @Query("file_size") long fileSize, @Query("file_name") String fileName, @Query("is_events") int isEvents, @Query("join_dept") int joinDept, @Query("token_path") String tokenPath);

    @GET("file/pack-url")
    Observable<BaseResponse<AwsFilePreSign>> getPackPresignUrl(@Query("uid") String uid, @Query("uuid") String uuid, @Query("file_name") String fileName, @Query("token_path") String tokenPath, @Query("path") String path);

    @GET("printer/upload-url")
    Observable<BaseResponse<AwsFilePreSign>> getUploadPrinterFilePresignUrl(@Query("uid") String uid, @Query("uuid") String uuid, @Query("event_type") int eventType, @Query("file_name") String fileName, @Query("time") int time, @Query("path") String path, @Query("device") String device);

    @GET("printer/download-url")
    Observable<BaseResponse<AwsFilePreSign>> getDownloadPrinterFilePresignUrl(@Query("uid") String uid, @Query("uuid") String uuid, @Query("file_name") String fileName);

    /**
     * Overloaded with the next method: four arguments (uid, name, time, length) pick
     * photo/upload-url, and five ending in tokenPath pick photo/device-upload-url.
     */
    @GET("photo/upload-url")
    Observable<BaseResponse<AwsFilePreSign>> getPhotoUploadPresignUrl(@Query("uid") String uid, @Query("name") String name, @Query("time") String time, @Query("length") int length);

    @GET("photo/device-upload-url")
    Observable<BaseResponse<AwsFilePreSign>> getPhotoUploadPresignUrl(@Query("uuid") String uuid, @Query("local_ip") String localIp, @Query("file_name") String fileName, @Query("length") int length, @Query("token_path") String tokenPath);

    @GET("photo/download-url")
    Observable<BaseResponse<AwsFilePreSign>> getPhotoDownloadPresignUrl(@Query("local_ip") String localIp, @Query("file_name") String fileName);

    @GET("feedback/upload-url")
    Observable<BaseResponse<AwsFilePreSign>> getFeedbackUploadPresignUrl(@Query("file_name") String fileName, @Query("feedback_id") String feedbackId, @Query("device_id") String deviceId, @Query("length") int length);

    @GET("log/upload-url")
    Observable<BaseResponse<AwsFilePreSign>> getLogUploadPresignUrl(@Query("application") String application, @Query("bundle") String bundle, @Query("filename") String filename, @Query("length") int length);

    /**
     * time is a String here; the answer holds a token and its expire_time.
     */
    @GET("aws/token")
    Observable<BaseResponse<AwsTokenResult>> getAwsToken(@Query("time") String time, @Query("device_id") String deviceId);

    /**
     * The three list calls use different paths and key names: this one takes date, timezone and
     * device_id, while the app lists take time and zone.
     */
    @GET("file/list")
    Observable<BaseResponse<AwsFileListResult>> getFileList(@Query("date") String date, @Query("timezone") String timezone, @Query("device_id") String deviceId, @Query("limit") int limit);

    @GET("file/app-list")
    Observable<BaseResponse<AwsFileListResult>> getFileListInApp(@Query("uid") String uid, @Query("time") String time, @Query("zone") String zone, @Query("limit") int limit);

    @GET("file/doorbell-list")
    Observable<BaseResponse<AwsFileListResult>> getDoorbellFileListInApp(@Query("time") String time, @Query("zone") String zone, @Query("device_id") String deviceId, @Query("limit") int limit);

    @PUT
    Call<ResponseBody> upLoadFileToCloud(@Url String url, @Header("Content-Type") String mediaType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    /**
     * Same PUT, plus an x-amz-meta-content-type header, which S3 keeps as user metadata on the
     * stored object.
     */
    @PUT
    Call<ResponseBody> upLoadFileToCloud(@Url String url, @Header("Content-Type") String mediaType, @Header("Cache-Control") String cacheControl, @Body RequestBody body, @Header("x-amz-meta-content-type") String contentType);

    /**
     * Posts the nested Body of UpdateDownloadStateRequest directly, and the BaseResponse is used
     * without a type argument.
     */
    @POST("file/download-state")
    Observable<BaseResponse> updateDownloadState(@Body UpdateDownloadStateRequest.Body body);

    /**
     * Returns a RingFileInfo for the given device_id.
     */
    @GET("file/last-ring")
    Observable<BaseResponse<RingFileInfo>> getLastRingFileInfo(@Query("device_id") String deviceId);
}
