/*
 * Declares GET calls that look up server base URLs and server time, each answering a BaseResponse
 * wrapped in an rx Observable; the request goes out only when the Observable is subscribed.
 */
package com.dorbevo.sdk.api.network.brain;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.brain.BrainAllResult;
import com.dorbevo.sdk.api.network.base.bean.entity.brain.BrainTimeResult;
import com.dorbevo.sdk.api.network.base.bean.entity.brain.BrainUrlResult;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit endpoints of the brain (region lookup) client; all of them are NetRouter's short-signed
 * paths, since they run before a login.
 */
public interface BrainModule {

    /**
     * Returns every region's entries in one BrainAllResult list.
     */
    @GET("server/baseurls")
    Observable<BaseResponse<BrainAllResult>> getBrainAllUrl();

    /**
     * Takes no parameters; the answer's time is an int in BrainTimeResult.
     */
    @GET("global/time")
    Observable<BaseResponse<BrainTimeResult>> getBrainTime();

    /**
     * Shares its path and queries with getBrainUrlByThird, so both send identical requests.
     */
    @GET("open/base")
    Observable<BaseResponse<BrainUrlResult>> getBaseUrlByOpenId(@Query("open_id") String id, @Query("app") int app);

    @GET("open/base")
    Observable<BaseResponse<BrainUrlResult>> getBrainUrlByThird(@Query("open_id") String id, @Query("app") int app);

    @GET("account/country")
    Observable<BaseResponse<BrainUrlResult>> getBrainUrlByCountry(@Query("country") String country);

    @GET("account/baseurl")
    Observable<BaseResponse<BrainUrlResult>> getBrainUrlByAccount(@Query("account") String name);

    /**
     * Sends both account and country; Retrofit drops a query whose value is null, so a null one is
     * simply left out of the URL.
     */
    @GET("account/get-baseurl")
    Observable<BaseResponse<BrainUrlResult>> getBrainUrlByAccountOrCountry(@Query("account") String name, @Query("country") String country);

    @GET("server/region")
    Observable<BaseResponse<BrainUrlResult>> getBrainUrlByRegion(@Query("region") String region);

    @GET("account/uid-baseurl")
    Observable<BaseResponse<BrainUrlResult>> getBrainUrlByUid(@Query("uid") String uid);
}
