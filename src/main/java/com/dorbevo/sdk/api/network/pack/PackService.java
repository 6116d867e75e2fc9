/*
 * Exposes the pack and order endpoints of PackModule as Observables through one lazily created
 * instance. Each public call obtains a module from getModule. When that is null, the call returns
 * an Observable emitting an empty BaseResponse in place of a request. dredgeCloudOrder builds a
 * request object and forwards only its body. The two-argument getPackInfo picks one of two
 * endpoints by a source flag.
 */
package com.dorbevo.sdk.api.network.pack;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.DeviceCloudPackResult;
import com.dorbevo.sdk.api.network.base.bean.entity.DeviceOfOrderResult;
import com.dorbevo.sdk.api.network.base.bean.entity.DredgeOrderResult;
import com.dorbevo.sdk.api.network.base.bean.entity.OrdersResult;
import com.dorbevo.sdk.api.network.base.bean.entity.PackInfoResult;
import com.dorbevo.sdk.api.network.base.bean.request.DredgeCloudOrderRequest;
import com.dorbevo.sdk.api.network.base.core.DorbevoServiceManager;

import java.util.List;

import rx.Observable;

public class PackService {
    /**
     * Volatile pairs with the double-checked locking below, so no thread can observe a partly
     * constructed instance.
     */
    private static volatile PackService mService;

    /**
     * The second null check inside the lock stops concurrent first callers from each creating an
     * instance.
     */
    public static PackService getService() {
        if (mService == null) {
            synchronized (PackService.class) {
                if (mService == null) {
                    mService = new PackService();
                }
            }
        }
        return mService;
    }

    public Observable<BaseResponse> cancelOrder(String uuid) {
        PackModule packModule = getModule();
        if (packModule == null) {
            // A null module produces one default BaseResponse instead of an error, so subscribers
            // must handle a response with no data; every public method here follows this rule.
            return Observable.just(new BaseResponse<>());
        }
        return packModule.cancelOrder(uuid);
    }

    public Observable<BaseResponse<DredgeOrderResult>> dredgeCloudOrder(String uuid, int subStatus, int packId) {
        PackModule packModule = getModule();
        if (packModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        // Only the body field of the request reaches the module, carrying uuid, subStatus and
        // packId.
        return packModule.dredgeCloudOrder(new DredgeCloudOrderRequest(uuid, subStatus, packId).body);
    }

    public Observable<BaseResponse<List<PackInfoResult>>> getAllPackInfo() {
        PackModule packModule = getModule();
        if (packModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        return packModule.getAllPackInfo();
    }

    public Observable<BaseResponse<DeviceCloudPackResult>> getDeviceCloudPack(String uuid) {
        PackModule packModule = getModule();
        if (packModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        return packModule.getDeviceCloudPack(uuid);
    }

    public Observable<BaseResponse<List<DeviceOfOrderResult>>> getDeviceOfOrder(String uuid) {
        PackModule packModule = getModule();
        if (packModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        return packModule.getDeviceOfOrder(uuid);
    }

    public Observable<BaseResponse<OrdersResult>> getOrderList(String uuid, int page, int rows) {
        PackModule packModule = getModule();
        if (packModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        return packModule.getOrderList(uuid, page, rows);
    }

    public Observable<BaseResponse<PackInfoResult>> getPackInfo(String uuid) {
        PackModule packModule = getModule();
        if (packModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        return packModule.getPackInfo(uuid);
    }
    /**
     * This forwards to the module's share endpoint under a shorter name, giving the same result as
     * getPackInfo(uuid, source) with any source other than 1.
     */
    public Observable<BaseResponse<PackInfoResult>> getSharePackInfo(String uuid) {
        PackModule packModule = getModule();
        if (packModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        return packModule.getSharePackInfoFo(uuid);
    }

    /**
     * source 1 uses getPackInfo, any other value getSharePackInfoFo
     */
    public Observable<BaseResponse<PackInfoResult>> getPackInfo(String uuid,int source) {
        PackModule packModule = getModule();
        if (packModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        // Only exactly 1 selects the regular endpoint. For example, source 0, 2 or -1 all reach
        // getSharePackInfoFo.
        if (source == 1){
            return packModule.getPackInfo(uuid);
        } else {
            return packModule.getSharePackInfoFo(uuid);
        }
    }

    /**
     * The module is fetched again on every call and not stored, so a null result affects only the
     * call that received it.
     */
    private PackModule getModule() {
        return DorbevoServiceManager.getInstance().createV1(PackModule.class);
    }
}
