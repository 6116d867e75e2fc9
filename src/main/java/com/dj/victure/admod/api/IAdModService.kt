/*
 * Declares the Retrofit GET call that loads the advert config list, sending the device type as a
 * query parameter.
 */
package com.dj.victure.admod.api

import com.dorbevo.sdk.api.network.base.bean.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

interface IAdModService {

    @GET("advert/config")
    fun getAdModInfo(
        @Query("device_type") deviceType: Int,
    ): Observable<BaseResponse<List<AdModInfoModel>>>
}
