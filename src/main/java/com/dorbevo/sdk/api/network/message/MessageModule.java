/*
 * Declares the message-related HTTP calls as a Retrofit interface: Retrofit builds each request
 * from the method's annotations, appends @Query arguments to the URL, serializes @Body objects
 * with its configured converter and wraps the reply in an RxJava Observable of BaseResponse. Paths
 * are relative, so they resolve against the base URL of the Retrofit instance that creates this
 * interface. The calls share no state, and every POST either carries a request body or, for the
 * two system-wide calls, none.
 */
package com.dorbevo.sdk.api.network.message;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.BannerResult;
import com.dorbevo.sdk.api.network.base.bean.entity.DeviceMessage;
import com.dorbevo.sdk.api.network.base.bean.entity.DoorbellAccessResult;
import com.dorbevo.sdk.api.network.base.bean.entity.Message;
import com.dorbevo.sdk.api.network.base.bean.entity.MsgActiveInfo;
import com.dorbevo.sdk.api.network.base.bean.entity.MsgUnreadResult;
import com.dorbevo.sdk.api.network.base.bean.entity.QuickMessage;
import com.dorbevo.sdk.api.network.base.bean.request.DeleteDeviceRequest;
import com.dorbevo.sdk.api.network.base.bean.request.DeleteMsgRequest;
import com.dorbevo.sdk.api.network.base.bean.request.DoorbellAccessStateRequest;
import com.dorbevo.sdk.api.network.base.bean.request.SetDeviceMsgReadRequest;
import com.dorbevo.sdk.api.network.base.bean.request.UnsubscribePackageRequest;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit endpoints for system and device messages, banners and doorbell visits on the web (V1)
 * client.
 */
public interface MessageModule {

    /**
     * Retrofit drops a null uuid from the query, but ring_type is an int and so is always sent.
     */
    @GET("message/doorbell-check")
    Observable<BaseResponse<DoorbellAccessResult>> checkDoorbellAccessMsg(@Query("ring_type") int ringType, @Query("uuid") String uuid);

    @POST("message/device-del-all")
    Observable<BaseResponse> deleteAllDeviceMsg(@Body DeleteDeviceRequest.Body body);

    /**
     * Takes no arguments, so Retrofit sends this POST with an empty body.
     */
    @POST("message/sys-del-all")
    Observable<BaseResponse> deleteAllSystemMsg();

    /**
     * Uses the same DeleteMsgRequest.Body class as updateMsgStatus; only the path differs.
     */
    @POST("message/delete")
    Observable<BaseResponse> deleteMsgById(@Body DeleteMsgRequest.Body body);

    /**
     * The event goes out only as query values, and timestamp is a String, so the caller supplies
     * it already formatted.
     */
    @GET("message/dispatch")
    Observable<BaseResponse> dispatchDeviceEvent(@Query("uuid") String uuid, @Query("event_type") int eventType, @Query("event_value") int eventValue, @Query("timestamp") String timestamp);

    /**
     * All four filters are Strings, so any null one is left out of the query.
     */
    @GET("banner/list")
    Observable<BaseResponse<BannerResult>> getBannerList(@Query("page_type") String pageType, @Query("system") String system, @Query("app_ver") String appVer, @Query("lang") String lang);

    /**
     * An int query value can never be null, so this overload is the only way to send the request
     * without msg_type.
     */
    @GET("message/device")
    Observable<BaseResponse<List<DeviceMessage>>> getDeviceMsg(@Query("uuid") String uuid, @Query("page") int page, @Query("rows") int rows);

    /**
     * Same path as the overload above, with msg_type added between uuid and page.
     */
    @GET("message/device")
    Observable<BaseResponse<List<DeviceMessage>>> getDeviceMsg(@Query("uuid") String uuid, @Query("msg_type") int msgType, @Query("page") int page, @Query("rows") int rows);

    /**
     * Time-based variant: time is an int and time_zone a String, and both are sent along with the
     * paging values.
     */
    @GET("message/device-time")
    Observable<BaseResponse<List<DeviceMessage>>> getDeviceMsgByTime(@Query("uuid") String uuid, @Query("msg_type") int msgType, @Query("page") int page, @Query("rows") int rows, @Query("time") int time, @Query("time_zone") String timeZone);

    /**
     * Adds sub_type to the variant above; Java overloading maps one path to both query sets.
     */
    @GET("message/device-time")
    Observable<BaseResponse<List<DeviceMessage>>> getDeviceMsgByTime(@Query("uuid") String uuid, @Query("msg_type") int msgType, @Query("page") int page, @Query("rows") int rows, @Query("sub_type") int subType, @Query("time") int time, @Query("time_zone") String timeZone);

    @GET("message/last-active")
    Observable<BaseResponse<MsgActiveInfo>> getLastActiveMsg();

    /**
     * Returns an untyped BaseResponse, so its data has no declared type, unlike getLastActiveMsg.
     */
    @GET("message/doorbell-last")
    Observable<BaseResponse> getLastDoorbellAccessMsg();

    /**
     * A null uuid is dropped from the query, which leaves only msg_type.
     */
    @GET("message/unread")
    Observable<BaseResponse<MsgUnreadResult>> getMsgUnread(@Query("msg_type") int msgType, @Query("uuid") String uuid);

    @GET("message/quick")
    Observable<BaseResponse<List<QuickMessage>>> getQuickMsg(@Query("package_id") String packageId);

    /**
     * Paged by page and rows like getDeviceMsg, but takes no device filter.
     */
    @GET("message/sys")
    Observable<BaseResponse<List<Message>>> getSystemMsg(@Query("page") int page, @Query("rows") int rows);

    /**
     * Sends a quick message id, a target uuid and a device uuid, all as query values on a GET.
     */
    @GET("message/quick-notice")
    Observable<BaseResponse> noticeQuickMsg(@Query("quick_msg_id") int quickMsgId, @Query("to_uuid") String toUuid, @Query("device_uuid") String deviceUuid);

    @POST("message/device-read-all")
    Observable<BaseResponse> setDeviceAllMsgRead(@Body SetDeviceMsgReadRequest.Body body);

    /**
     * Bodyless, like sys-del-all.
     */
    @POST("message/sys-read-all")
    Observable<BaseResponse> setSystemAllMsgRead();

    /**
     * Sits under pack/ rather than message/, yet resolves against the same base URL.
     */
    @POST("pack/unsubscribe")
    Observable<BaseResponse> unSubscribePackage(@Body UnsubscribePackageRequest.Body body);

    @POST("message/doorbell-status")
    Observable<BaseResponse> updateDoorbellAccessStatus(@Body DoorbellAccessStateRequest.Body body);

    /**
     * Marks messages read, using the same body class that deleteMsgById sends.
     */
    @POST("message/read")
    Observable<BaseResponse> updateMsgStatus(@Body DeleteMsgRequest.Body body);
}
