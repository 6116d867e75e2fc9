/*
 * Wraps each SettingModule endpoint in a method of a lazily created singleton, giving callers one
 * shared entry point. Every call first asks DorbevoServiceManager for a module through createV1.
 * When that returns null, the call emits a single new BaseResponse instead of making a request.
 * The POST methods build their request object from plain arguments and pass only its body field to
 * the module.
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
import com.dorbevo.sdk.api.network.base.core.DorbevoServiceManager;

import java.util.List;

import rx.Observable;

public class SettingService {
    /**
     * Being volatile makes the instance written inside the lock visible to threads that read it in
     * the unsynchronized first check.
     */
    private static volatile SettingService mService;

    public static SettingService getService() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (mService == null) {
            synchronized (SettingService.class) {
                if (mService == null) {
                    mService = new SettingService();
                }
            }
        }
        return mService;
    }

    public Observable<BaseResponse> checkFeedback() {
        SettingModule module = getModule();
        if (module == null) {
            // Without a module the caller still gets one item and no error. Every method below
            // uses the same fallback. Its fields are whatever the no-argument BaseResponse
            // constructor leaves.
            return Observable.just(new BaseResponse());
        }

        return module.checkFeedback();
    }

    public Observable<BaseResponse<List<FeedbackProduct>>> getFeedbackProduct() {
        SettingModule module = getModule();
        if (module == null) {
            // The declared payload is a list, but the fallback is a raw BaseResponse passed
            // through an unchecked conversion. A subscriber reading its data must handle whatever
            // a default BaseResponse holds.
            return Observable.just(new BaseResponse());
        }

        return module.getFeedbackProduct();
    }

    public Observable<BaseResponse<List<FeedbackType>>> getFeedbackType() {
        SettingModule module = getModule();
        if (module == null) {
            return Observable.just(new BaseResponse());
        }

        return module.getFeedbackType();
    }

    public Observable<BaseResponse<GatewayAndChildVersionResult>> getGatewayChildVersion(String gateway, String child) {
        SettingModule module = getModule();
        if (module == null) {
            return Observable.just(new BaseResponse());
        }

        return module.getGatewayAndChildVersion(gateway, child);
    }

    public Observable<BaseResponse<AppVersionResult>> getHardVersion(String model) {
        SettingModule module = getModule();
        if (module == null) {
            return Observable.just(new BaseResponse());
        }

        return module.getHardVersion(model);
    }

    public Observable<BaseResponse<AppVersionResult>> getSoftVersion() {
        SettingModule module = getModule();
        if (module == null) {
            return Observable.just(new BaseResponse());
        }

        return module.getSoftVersion();
    }

    /**
     * For example, postFeedback(1, 2, "text", contact, images) builds a PostFeedbackRequest with
     * those five values in that order and sends its body to feedback/create.
     */
    public Observable<BaseResponse> postFeedback(int type, int product, String content, String contactInfo, String images) {
        SettingModule module = getModule();
        if (module == null) {
            return Observable.just(new BaseResponse());
        }

        return module.postFeedback(new PostFeedbackRequest(type, product, content, contactInfo, images).body);
    }

    /**
     * The name differs from the module method: this sends only the device id through
     * recordFinishVideo to log/up-time.
     */
    public Observable<BaseResponse> recordFinishVisitVideo(int deviceId) {
        SettingModule module = getModule();
        if (module == null) {
            return Observable.just(new BaseResponse());
        }

        return module.recordFinishVideo(new RecordFinishVideoRequest(deviceId).body);
    }

    public Observable<BaseResponse> recordOperationEvent(String energy, String width, String height) {
        SettingModule module = getModule();
        if (module == null) {
            return Observable.just(new BaseResponse());
        }

        return module.recordOperationEvent(new RecordOperationEventRequest(energy, width, height).body);
    }

    /**
     * The arguments go into RecordVisitVideoRequest in the order deviceId, uuid, netType, des. The
     * typed result comes back from log/create.
     */
    public Observable<BaseResponse<RecordVisitVideoResult>> recordVisitVideo(int deviceId, String uuid, String netType, String des) {
        SettingModule module = getModule();
        if (module == null) {
            return Observable.just(new BaseResponse());
        }

        return module.recordVisitVideo(new RecordVisitVideoRequest(deviceId, uuid, netType, des).body);
    }

    /**
     * Sends the version string inside UpApkDownloadNumRequest's body to version/up-num.
     */
    public Observable<BaseResponse> updateApkDownloadNum(String version) {
        SettingModule module = getModule();
        if (module == null) {
            return Observable.just(new BaseResponse());
        }

        return module.upApkDownloadNum(new UpApkDownloadNumRequest(version).body);
    }

    /**
     * Each public method calls this anew, so module availability is checked on every call. A null
     * from createV1 is what triggers the fallback responses above.
     */
    private SettingModule getModule() {
        return DorbevoServiceManager.getInstance().createV1(SettingModule.class);
    }
}
