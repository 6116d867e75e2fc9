/*
 * Exposes device operations as RxJava 1 Observables by forwarding each call to a DeviceModule
 * obtained from DorbevoServiceManager's createV1 factory. Every public method follows the same
 * path. It fetches the module, and if that is null it emits a single default-constructed
 * BaseResponse instead of failing. Otherwise it either passes the arguments straight through or
 * packs them into a request object and sends that object's body field. The only state is the
 * lazily created shared instance, so calls need no particular order, and the module is requested
 * from the manager again on every call.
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
import com.dorbevo.sdk.api.network.base.core.DorbevoServiceManager;

import java.util.List;

import rx.Observable;

/**
 * Holds no state besides the singleton field, so one instance can serve every caller.
 */
public class DeviceService {
    /**
     * Volatile so that a thread which reads a non-null value in the unlocked check of getService
     * also sees the fully constructed object.
     */
    private static volatile DeviceService mService;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists. The
     * inner test, inside the lock, stops two threads that both passed the outer test from each
     * creating an instance.
     */
    public static DeviceService getService() {
        if (mService == null) {
            synchronized (DeviceService.class) {
                if (mService == null) {
                    mService = new DeviceService();
                }
            }
        }

        return mService;
    }

    /**
     * index and size go to the module unchanged; nothing here checks them, so zero or negative
     * values reach the module exactly as given.
     */
    public Observable<BaseResponse<BindDeviceResult>> getBindDevices(int index, int size) {
        DeviceModule module = getModule();
        if (null == module) {
            // The fallback emits one default-constructed response and then completes. Subscribers
            // therefore take their onNext path rather than onError, and must inspect the response
            // to tell it apart from a real reply. Every method below repeats this pattern.
            return Observable.just(new BaseResponse<BindDeviceResult>());
        }

        return module.getBindDevices(index, size);
    }

    public Observable<BaseResponse> checkDeviceExist(String deviceId) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }

        return module.checkDeviceExist(deviceId);
    }

    public Observable<BaseResponse<UserBindResult>> bindUser(String email, String name, String extra, String language, String location, String token, String companyCode, int platform) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse<UserBindResult>());
        }

        return module.bindUser(name, email, name, extra, language, location, token, companyCode, platform);
    }

    public Observable<BaseResponse> addDanaDevice(String account, String channelId, String nickName, String model, String companyCode, int companyId, int deviceType) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }

        // Methods that build a request object send only its body field, so the module receives
        // whatever shape that class puts in body, not the request object itself.
        return module.addDanaDevice(new DanaDeviceAddRequest(account, channelId, nickName, model, companyCode, companyId, deviceType).body);
    }

    public Observable<BaseResponse<CloudInfo>> verifyCloud(String thingId, String thingKey, String region, int platform) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse<CloudInfo>());
        }

        return module.verifyCloud(thingId, thingKey, region, platform);
    }

    public Observable<BaseResponse<BindTyDeviceResult>> getTuyaModel(String deviceId) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse<BindTyDeviceResult>());
        }

        return module.getTuyaModel(deviceId);
    }

    public Observable<BaseResponse<BindDevice>> getDeviceInfo(String deviceId) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse<BindDevice>());
        }

        return module.getDeviceInfo(deviceId);
    }

    public Observable<BaseResponse<DeviceStatusResult>> getDeviceStatus(String deviceId) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse<DeviceStatusResult>());
        }

        return module.getDeviceStatus(deviceId);
    }

    public Observable<BaseResponse<DeviceUpdateStatusResult>> getDeviceUpdateStatus(String deviceId) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse<DeviceUpdateStatusResult>());
        }

        return module.getDeviceUpdateStatus(deviceId);
    }

    /**
     * open is sent as a plain int inside UpdateDeviceOpenRequest. The reply uses the same
     * DeviceStatusResult type that getDeviceStatus returns.
     */
    public Observable<BaseResponse<DeviceStatusResult>> updateDeviceOpen(String deviceId, int open) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse<DeviceStatusResult>());
        }

        return module.updateDeviceOpen(new UpdateDeviceOpenRequest(deviceId, open).body);
    }

    public Observable<BaseResponse<DeviceOnlineResult>> updateDeviceOnline(String deviceId, int status) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse<DeviceOnlineResult>());
        }

        return module.updateDeviceOnline(new UpdateDeviceOnlineRequest(deviceId, status).body);
    }

    public Observable<BaseResponse<DeviceOnlineResult>> getDeviceOnline(String thingId) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse<DeviceOnlineResult>());
        }

        return module.getDeviceOnline(thingId);
    }

    public Observable<BaseResponse<List<BindDevice>>> getRecentBindDevices() {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse<List<BindDevice>>());
        }

        return module.getRecentBindDevices();
    }

    public Observable<BaseResponse<List<BindDevice>>> getSubDevices(String parentId) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse<List<BindDevice>>());
        }

        return module.getSubDevices(parentId);
    }

    public Observable<BaseResponse<ShareDeviceResult>> shareDevice(String deviceId, String account) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }

        return module.shareDevice(new ShareDeviceRequest(deviceId, account).body);
    }

    public Observable<BaseResponse> deleteDevice(String deviceId) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }

        return module.deleteDevice(new DeleteDeviceRequest(deviceId).body);
    }

    /**
     * deviceSort travels as one string inside DeviceSortRequest; any ordering format has to be
     * built by the caller before this call.
     */
    public Observable<BaseResponse> updateDeviceSort(String deviceSort) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }

        return module.updateDeviceSort(new DeviceSortRequest(deviceSort).body);
    }

    /**
     * Unlike feedbackShare, relationId is handed to the module as a direct parameter rather than
     * being wrapped in a request body.
     */
    public Observable<BaseResponse> deleteDeviceRelation(int relationId) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }

        return module.deleteDeviceRelation(relationId);
    }

    public Observable<BaseResponse<DeviceRelationResult>> getDeviceRelationList(String deviceId, int index, int size) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse<DeviceRelationResult>());
        }

        return module.getDeviceRelationList(deviceId, index, size);
    }

    public Observable<BaseResponse> feedbackShare(int relationId, int state, int type) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }

        return module.feedbackShare(new FeedbackShareRequest(relationId, state, type).body);
    }

    public Observable<BaseResponse<PrinterCommandResult>> printerCommand(String productKey, String command) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse<PrinterCommandResult>());
        }

        // The request carries the fixed value 70 as its third argument alongside the caller's
        // productKey and command; callers cannot change that value through this method.
        return module.printerCommand(new PrinterRequest(productKey, command, 70).body);
    }

    public Observable<BaseResponse<List<GatewayDevice>>> getGatewayDevices() {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse<List<GatewayDevice>>());
        }

        // This overload takes no gateway id and delegates with an empty string in its place, so
        // both overloads reach the same module method.
        return module.getGatewayDevices("");
    }

    public Observable<BaseResponse<List<GatewayDevice>>> getGatewayDevices(String gatewayId) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse<List<GatewayDevice>>());
        }

        return module.getGatewayDevices(gatewayId);
    }

    public Observable<BaseResponse> bindGatewayDevice(String deviceId) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }

        return module.bindGatewayDevice(new BindGatewayRequest(deviceId).body);
    }

    public Observable<BaseResponse> deleteGatewayDevice(String deviceId) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }

        // Reuses the same DeleteDeviceRequest type as deleteDevice but sends it to a different
        // module method, deleteGatewayDevice.
        return module.deleteGatewayDevice(new DeleteDeviceRequest(deviceId).body);
    }

    public Observable<BaseResponse> wakeDevice(int platform, String receptionist, String email) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }

        return module.wakeDevice(receptionist);
    }

    public Observable<BaseResponse> updateDeviceName(String deviceId, String deviceName) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }

        return module.updateDeviceName(new UpdateDeviceNameRequest(deviceId, deviceName).body);
    }

    public Observable<BaseResponse> updateTimingConfig(String nodeId, String config) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }

        return module.updateTimingConfig(new UpdateTimingConfigRequest(nodeId, config).body);
    }

    public Observable<BaseResponse> updateDeviceNotice(String thingId, int isReceiveSms) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }

        return module.updateDeviceNotice(new UpdateDeviceNoticeRequest(thingId, isReceiveSms).body);
    }

    public Observable<BaseResponse<DeviceBindStatusResult>> getDeviceBindStatus() {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse<DeviceBindStatusResult>());
        }

        return module.getDeviceBindStatus();
    }

    /**
     * This method neither computes sign nor alters jsonStr or the key strings; it passes all six
     * values to the module exactly as given.
     */
    public Observable<BaseResponse<CloudInfoResult>> getCloudInfo(String thingId, String accessToken, String ak, String sk, String jsonStr, String sign) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse<CloudInfoResult>());
        }

        return module.getCloudInfo(thingId, accessToken, ak, sk, jsonStr, sign);
    }

    public Observable<BaseResponse<UpdateVersionResult>> getDanaDeviceUpdateVersionInfo(String userId) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse<UpdateVersionResult>());
        }

        return module.getDanaDeviceUpdateVersionInfo(userId);
    }

    public Observable<BaseResponse<UpdateVersionResult>> checkDanaDeviceUpdatePackage(String productCode, String appCode) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse<UpdateVersionResult>());
        }

        return module.checkDanaDeviceUpdatePackage(productCode, appCode);
    }

    /**
     * uid and status are passed as direct module parameters rather than a request body, like the
     * other update-package calls just above.
     */
    public Observable<BaseResponse> changeDanaDeviceUpdateState(String uid, int status) {
        DeviceModule module = getModule();
        if (null == module) {
            return Observable.just(new BaseResponse());
        }

        return module.changeDanaDeviceUpdateState(uid, status);
    }

    /**
     * Asks the manager's createV1 factory for the module each time it is called, with no caching
     * here. A null return is what sends every public method into its fallback branch.
     */
    private DeviceModule getModule() {
        return DorbevoServiceManager.getInstance().createV1(DeviceModule.class);
    }
}
