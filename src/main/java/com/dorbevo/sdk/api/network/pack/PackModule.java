/*
 * Declares the Retrofit endpoints for cloud storage packs and orders. Each returns an RxJava 1
 * Observable of BaseResponse, and every path is relative to the base URL of the Retrofit instance
 * that implements the interface. Only dredgeCloudOrder is a POST, sending its Body object through
 * the configured converter. The rest are GETs carrying their arguments as query parameters or a
 * path segment.
 */
package com.dorbevo.sdk.api.network.pack;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.DeviceCloudPackResult;
import com.dorbevo.sdk.api.network.base.bean.entity.DeviceOfOrderResult;
import com.dorbevo.sdk.api.network.base.bean.entity.DredgeOrderResult;
import com.dorbevo.sdk.api.network.base.bean.entity.OrdersResult;
import com.dorbevo.sdk.api.network.base.bean.entity.PackInfoResult;
import com.dorbevo.sdk.api.network.base.bean.request.DredgeCloudOrderRequest;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface PackModule {

    @GET("order/cancel")
    Observable<BaseResponse> cancelOrder(@Query("uuid") String uuid);

    @POST("order/dredge")
    Observable<BaseResponse<DredgeOrderResult>> dredgeCloudOrder(@Body DredgeCloudOrderRequest.Body body);

    @GET("pack/get-all")
    Observable<BaseResponse<List<PackInfoResult>>> getAllPackInfo();

    /**
     * Here uuid is substituted into the URL path itself rather than sent as a query parameter as
     * in the other endpoints.
     */
    @GET("pack/file/{uuid}")
    Observable<BaseResponse<DeviceCloudPackResult>> getDeviceCloudPack(@Path("uuid") String uuid);

    @GET("order/devices")
    Observable<BaseResponse<List<DeviceOfOrderResult>>> getDeviceOfOrder(@Query("uuid") String uuid);

    /**
     * The page and rows values are sent as given, with no range check on either side.
     */
    @GET("order/get")
    Observable<BaseResponse<OrdersResult>> getOrderList(@Query("uuid") String uuid, @Query("page") int page, @Query("rows") int rows);

    @GET("pack/info")
    Observable<BaseResponse<PackInfoResult>> getPackInfo(@Query("uuid") String uuid);

    @GET("pack/share-get")
    Observable<BaseResponse<PackInfoResult>> getSharePackInfoFo(@Query("uuid") String uuid);

}
