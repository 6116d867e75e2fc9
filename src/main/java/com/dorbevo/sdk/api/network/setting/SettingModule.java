/*
 * Declares the Retrofit endpoints for feedback, version checks and usage logging as paths relative
 * to the base URL, each returning an RxJava Observable that wraps a BaseResponse. GET calls pass
 * their inputs as query parameters. POST calls send the nested Body object of a request class as
 * the serialized request body. SettingService gets an implementation of this interface and
 * forwards its calls here.
 */
package com.dorbevo.sdk.api.network.setting;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.AppVersionResult;
import com.dorbevo.sdk.api.network.base.bean.entity.FeedbackProduct;
import com.dorbevo.sdk.api.network.base.bean.entity.FeedbackType;
import com.dorbevo.sdk.api.network.base.bean.entity.GatewayAndChildVersionResult;
import com.dorbevo.sdk.api.network.base.bean.entity.RecordVisitVideoResult;
import com.dorbevo.sdk.api.network.base.bean.request.PostFeedbackRequest;
import com.dorbevo.sdk.api.network.base.bean.request.RecordFinishVideoRequest;
import com.dorbevo.sdk.api.network.base.bean.request.RecordOperationEventRequest;
import com.dorbevo.sdk.api.network.base.bean.request.RecordVisitVideoRequest;
import com.dorbevo.sdk.api.network.base.bean.request.UpApkDownloadNumRequest;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface SettingModule {

    /**
     * There is no typed payload here, so callers see only the raw BaseResponse fields.
     */
    @GET("feedback/check")
    Observable<BaseResponse> checkFeedback();

    @GET("feedback/product")
    Observable<BaseResponse<List<FeedbackProduct>>> getFeedbackProduct();

    @GET("feedback/type")
    Observable<BaseResponse<List<FeedbackType>>> getFeedbackType();

    /**
     * Both values go into the query string as gateway and child; Retrofit leaves out a query
     * parameter whose value is null.
     */
    @GET("version/gateway-child")
    Observable<BaseResponse<GatewayAndChildVersionResult>> getGatewayAndChildVersion(@Query("gateway") String gateway, @Query("child") String child);

    /**
     * Shares AppVersionResult with getSoftVersion, but this call also sends the model as a query
     * value.
     */
    @GET("version/hard")
    Observable<BaseResponse<AppVersionResult>> getHardVersion(@Query("model") String model);

    @GET("version/soft")
    Observable<BaseResponse<AppVersionResult>> getSoftVersion();

    /**
     * Only the Body part of a PostFeedbackRequest is serialized, not the request wrapper around
     * it.
     */
    @POST("feedback/create")
    Observable<BaseResponse> postFeedback(@Body PostFeedbackRequest.Body body);

    @POST("log/up-time")
    Observable<BaseResponse> recordFinishVideo(@Body RecordFinishVideoRequest.Body body);

    @POST("log/event")
    Observable<BaseResponse> recordOperationEvent(@Body RecordOperationEventRequest.Body body);

    /**
     * This is the only logging call that returns a typed result, RecordVisitVideoResult.
     */
    @POST("log/create")
    Observable<BaseResponse<RecordVisitVideoResult>> recordVisitVideo(@Body RecordVisitVideoRequest.Body body);

    @POST("version/up-num")
    Observable<BaseResponse> upApkDownloadNum(@Body UpApkDownloadNumRequest.Body body);
}
