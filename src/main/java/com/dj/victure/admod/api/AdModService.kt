/*
 * Fetches the advert config list for a device type through a service that the SDK service manager
 * builds anew on each call.
 */
package com.dj.victure.admod.api

import com.dorbevo.sdk.api.network.base.bean.BaseResponse
import com.dorbevo.sdk.api.network.base.core.DorbevoServiceManager
import rx.Observable

object AdModService {

    private fun createService(): IAdModService? {
        return DorbevoServiceManager.getInstance().createV1(IAdModService::class.java)
    }

    fun getAdModInfo(deviceType: Int): Observable<BaseResponse<List<AdModInfoModel>>> {
        // If the manager gives no service, an empty BaseResponse is emitted instead of an error.
        val iService = createService() ?: return Observable.just(BaseResponse())
        return iService.getAdModInfo(deviceType)
    }
}
