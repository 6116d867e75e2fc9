/*
 * Retrofit interface that declares device REST endpoints returning RxJava Observables of
 * BaseResponse. The endpoints cover cloud info and verification, binding and unbinding, online,
 * status, notice, timing and name updates, sharing, listing and sorting, waking, gateway and
 * sub-device management, printer commands, model lookup and upgrade status. Retrofit generates the
 * implementation, so each relative path resolves against the base URL of the Retrofit instance
 * that creates it. GET methods send arguments as query parameters, and POST methods serialize a
 * nested request Body with the configured converter. Nothing is sent until the returned Observable
 * is subscribed.
 */
package com.dorbevo.sdk.api.network.device;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.api.network.base.bean.entity.BindDeviceResult;
import com.dorbevo.sdk.api.network.base.bean.entity.BindTyDeviceResult;
import com.dorbevo.sdk.api.network.base.bean.entity.CloudInfo;
import com.dorbevo.sdk.api.network.base.bean.entity.CloudInfoResult;
import com.dorbevo.sdk.api.network.base.bean.entity.DeviceBindStatusResult;
import com.dorbevo.sdk.api.network.base.bean.entity.DeviceOnlineResult;
import com.dorbevo.sdk.api.network.base.bean.entity.DeviceRelationResult;
import com.dorbevo.sdk.api.network.base.bean.entity.DeviceStatusResult;
import com.dorbevo.sdk.api.network.base.bean.entity.DeviceUpdateStatusResult;
import com.dorbevo.sdk.api.network.base.bean.entity.GatewayDevice;
import com.dorbevo.sdk.api.network.base.bean.entity.PrinterCommandResult;
import com.dorbevo.sdk.api.network.base.bean.entity.ShareDeviceResult;
import com.dorbevo.sdk.api.network.base.bean.entity.UpdateVersionResult;
import com.dorbevo.sdk.api.network.base.bean.entity.UserBindResult;
import com.dorbevo.sdk.api.network.base.bean.request.BindGatewayRequest;
import com.dorbevo.sdk.api.network.base.bean.request.DanaDeviceAddRequest;
import com.dorbevo.sdk.api.network.base.bean.request.DeleteDeviceRequest;
import com.dorbevo.sdk.api.network.base.bean.request.DeviceSortRequest;
import com.dorbevo.sdk.api.network.base.bean.request.FeedbackShareRequest;
import com.dorbevo.sdk.api.network.base.bean.request.PrinterRequest;
import com.dorbevo.sdk.api.network.base.bean.request.ShareDeviceRequest;
import com.dorbevo.sdk.api.network.base.bean.request.UpdateDeviceNameRequest;
import com.dorbevo.sdk.api.network.base.bean.request.UpdateDeviceNoticeRequest;
import com.dorbevo.sdk.api.network.base.bean.request.UpdateDeviceOnlineRequest;
import com.dorbevo.sdk.api.network.base.bean.request.UpdateDeviceOpenRequest;
import com.dorbevo.sdk.api.network.base.bean.request.UpdateTimingConfigRequest;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface DeviceModule {
    /**
     * uuid is sent twice, as a header and as a query parameter; the two values are not compared
     * here.
     */
    @GET("device/cloud-info")
    Observable<BaseResponse<CloudInfoResult>> getCloudInfo(@Header("uuid") String headerUuid, @Query("uid") String uid, @Query("uuid") String uuid, @Query("version") String version, @Query("local_ip") String localIp, @Query("zone") String zone);

    @GET("device/verify")
    Observable<BaseResponse<CloudInfo>> verifyCloud(@Query("uid") String uid, @Query("appid") String appId, @Query("uuid") String uuid, @Query("bind_type") int bindType);

    /**
     * Posts the serialized UpdateDeviceOnlineRequest.Body and expects the same DeviceOnlineResult
     * type that getDeviceOnline returns.
     */
    @POST("device/up-online")
    Observable<BaseResponse<DeviceOnlineResult>> updateDeviceOnline(@Body UpdateDeviceOnlineRequest.Body body);

    @POST("device/up-status")
    Observable<BaseResponse<DeviceStatusResult>> updateDeviceOpen(@Body UpdateDeviceOpenRequest.Body body);

    /**
     * localIp is sent as an int query here, while getCloudInfo sends local_ip as a String.
     */
    @GET("device/bind")
    Observable<BaseResponse<UserBindResult>> bindUser(@Header("uuid") String headerUuid, @Query("uid") String uid, @Query("uuid") String uuid, @Query("sn") String sn, @Query("mac") String mac, @Query("version") String version, @Query("type") String type, @Query("zone") String zone, @Query("local_ip") int localIp);

    /**
     * id fills the {id} path segment, so id 42 posts to device/del-bind/42.
     */
    @POST("device/del-bind/{id}")
    Observable<BaseResponse> deleteDeviceRelation(@Path("id") int id);

    @POST("share/feedback")
    Observable<BaseResponse> feedbackShare(@Body FeedbackShareRequest.Body body);

    @POST("device/up-notice")
    Observable<BaseResponse> updateDeviceNotice(@Body UpdateDeviceNoticeRequest.Body body);

    @POST("device/up-timing-config")
    Observable<BaseResponse> updateTimingConfig(@Body UpdateTimingConfigRequest.Body body);

    @GET("device/online")
    Observable<BaseResponse<DeviceOnlineResult>> getDeviceOnline(@Query("uuid") String uuid);

    @GET("device/status")
    Observable<BaseResponse<DeviceStatusResult>> getDeviceStatus(@Query("uuid") String uuid);

    @GET("device/info")
    Observable<BaseResponse<BindDevice>> getDeviceInfo(@Query("uuid") String uuid);

    /**
     * Takes no arguments, so the request is just the path plus whatever the client adds.
     */
    @GET("device/newlist")
    Observable<BaseResponse<List<BindDevice>>> getRecentBindDevices();

    @GET("device/gateway-child-list")
    Observable<BaseResponse<List<BindDevice>>> getSubDevices(@Query("gateway_id") String gatewayId);

    @POST("device/up-name")
    Observable<BaseResponse> updateDeviceName(@Body UpdateDeviceNameRequest.Body body);

    @POST("share/send")
    Observable<BaseResponse<ShareDeviceResult>> shareDevice(@Body ShareDeviceRequest.Body body);

    @GET("device/bind-status")
    Observable<BaseResponse<DeviceBindStatusResult>> getDeviceBindStatus();

    /**
     * Paging uses query values, so page 2 with perPage 20 appends page=2&per_page=20.
     */
    @GET("device/list")
    Observable<BaseResponse<BindDeviceResult>> getBindDevices(@Query("page") int page, @Query("per_page") int perPage);

    @GET("device/bind-list")
    Observable<BaseResponse<DeviceRelationResult>> getDeviceRelationList(@Query("uuid") String uuid, @Query("page") int page, @Query("per_page") int perPage);

    /**
     * Two overloads share device/wake: this one sends version, uuid and data, and the one below
     * sends only uuid. Retrofit omits a query parameter whose value is null, so null data drops
     * that parameter.
     */
    @GET("device/wake")
    Observable<BaseResponse> wakeDevice(@Query("version") int version, @Query("uuid") String uuid, @Query("data") String data);

    @GET("device/wake")
    Observable<BaseResponse> wakeDevice(@Query("uuid") String uuid);

    @POST("device/up-sort")
    Observable<BaseResponse> updateDeviceSort(@Body DeviceSortRequest.Body body);

    @GET("device/exist")
    Observable<BaseResponse> checkDeviceExist(@Query("uuid") String uuid);

    /**
     * deleteDevice and deleteGatewayDevice take the same DeleteDeviceRequest.Body but post to
     * different paths.
     */
    @POST("device/delete")
    Observable<BaseResponse> deleteDevice(@Body DeleteDeviceRequest.Body body);

    @POST("device/app-bind")
    Observable<BaseResponse> bindGatewayDevice(@Body BindGatewayRequest.Body body);

    @POST("device/del-gateway")
    Observable<BaseResponse> deleteGatewayDevice(@Body DeleteDeviceRequest.Body body);

    /**
     * Returns a plain list of GatewayDevice rather than a paged result.
     */
    @GET("device/level-list")
    Observable<BaseResponse<List<GatewayDevice>>> getGatewayDevices(@Query("uuid") String uuid);

    @POST("device/dana")
    Observable<BaseResponse> addDanaDevice(@Body DanaDeviceAddRequest.Body body);

    /**
     * Unlike most POST calls here, this one returns a typed result, PrinterCommandResult.
     */
    @POST("printer/command/report")
    Observable<BaseResponse<PrinterCommandResult>> printerCommand(@Body PrinterRequest.Body body);

    @GET("model/info")
    Observable<BaseResponse<BindTyDeviceResult>> getTuyaModel(@Query("model_code") String modelCode);

    @GET("device/upgrade-status")
    Observable<BaseResponse<DeviceUpdateStatusResult>> getDeviceUpdateStatus(@Query("uuid") String uuid);

    /**
     * Looks up by model, while checkDanaDeviceUpdatePackage below looks up by uuid and version;
     * both return UpdateVersionResult.
     */
    @GET("device/dana-version")
    Observable<BaseResponse<UpdateVersionResult>> getDanaDeviceUpdateVersionInfo(@Query("model") String model);

    @GET("device/dana-inquire")
    Observable<BaseResponse<UpdateVersionResult>> checkDanaDeviceUpdatePackage(@Query("uuid") String uuid, @Query("version") String version);

    /**
     * type is sent as an int query value on a GET, and the response carries no typed data.
     */
    @GET("device/upgrade")
    Observable<BaseResponse> changeDanaDeviceUpdateState(@Query("uuid") String uuid, @Query("type") int type);
}
