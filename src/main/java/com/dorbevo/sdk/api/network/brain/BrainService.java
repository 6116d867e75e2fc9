/*
 * Lazily created singleton that forwards time and URL lookups to the BrainModule obtained from
 * DorbevoServiceManager.createBrain. Each public method fetches a module through getModule at call
 * time and returns that module's Observable. When getModule yields null, the method emits one
 * BaseResponse built with its no-argument constructor instead of failing. The service keeps no
 * state besides its own instance.
 */
package com.dorbevo.sdk.api.network.brain;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.brain.BrainAllResult;
import com.dorbevo.sdk.api.network.base.bean.entity.brain.BrainTimeResult;
import com.dorbevo.sdk.api.network.base.bean.entity.brain.BrainUrlResult;
import com.dorbevo.sdk.api.network.base.core.DorbevoServiceManager;

import rx.Observable;

public class BrainService {
    /**
     * volatile so that a thread reading a non-null reference outside the lock also sees a fully
     * constructed object.
     */
    private static volatile BrainService mService;

    public static BrainService getService() {
        // The first check skips the lock once the instance exists; the second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (mService == null) {
            synchronized (BrainService.class) {
                if (mService == null) {
                    mService = new BrainService();
                }
            }
        }
        return mService;
    }

    public Observable<BaseResponse<BrainAllResult>> getBrainAllUrl() {
        BrainModule module = getModule();
        if (null == module) {
            // Callers get a response whose fields hold only what the no-argument constructor sets,
            // so they must handle that case rather than expect server data.
            return Observable.just(new BaseResponse());
        }
        return module.getBrainAllUrl();
    }

    public Observable<BaseResponse<BrainTimeResult>> getBrainTime() {
        BrainModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }
        return module.getBrainTime();
    }

    public Observable<BaseResponse<BrainUrlResult>> getBaseUrlByOpenId(String id, int app) {
        BrainModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }
        return module.getBaseUrlByOpenId(id, app);
    }

    public Observable<BaseResponse<BrainUrlResult>> getBrainUrlByThird(String id, int app) {
        BrainModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }
        return module.getBrainUrlByThird(id, app);
    }

    public Observable<BaseResponse<BrainUrlResult>> getBrainUrlByCountry(String country) {
        BrainModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }
        return module.getBrainUrlByCountry(country);
    }

    public Observable<BaseResponse<BrainUrlResult>> getBrainUrlByAccount(String name) {
        BrainModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }
        return module.getBrainUrlByAccount(name);
    }

    /**
     * Both name and country are passed through unchanged; nothing here chooses between them.
     */
    public Observable<BaseResponse<BrainUrlResult>> getBrainUrlByAccountOrCountry(String name, String country) {
        BrainModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }
        return module.getBrainUrlByAccountOrCountry(name, country);
    }

    public Observable<BaseResponse<BrainUrlResult>> getBrainUrlByRegion(String region) {
        BrainModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }
        return module.getBrainUrlByRegion(region);
    }

    /**
     * Follows the same null-module fallback as every other lookup in this class.
     */
    public Observable<BaseResponse<BrainUrlResult>> getBrainUrlByUid(String uid) {
        BrainModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }
        return module.getBrainUrlByUid(uid);
    }

    /**
     * Runs on every request rather than being cached, so each call uses whatever createBrain
     * returns at that moment, including null.
     */
    private BrainModule getModule() {
        return DorbevoServiceManager.getInstance().createBrain(BrainModule.class);
    }
}
