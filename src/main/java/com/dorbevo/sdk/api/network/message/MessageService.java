/*
 * Exposes the message endpoints as RxJava 1 Observables of BaseResponse, covering doorbell access
 * messages, device and system messages, banners, quick messages, unread counts, and read or delete
 * status. Callers reach one lazily created instance through getService. Every public call first
 * asks getModule for a MessageModule. If that yields null, the call returns an Observable of an
 * empty BaseResponse instead of making a request. Several methods pack their arguments into a
 * request object and forward only its body field. Two methods pick between MessageModule overloads
 * when a type argument is zero.
 */
package com.dorbevo.sdk.api.network.message;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.BannerResult;
import com.dorbevo.sdk.api.network.base.bean.entity.DeviceMessage;
import com.dorbevo.sdk.api.network.base.bean.entity.DoorbellAccessResult;
import com.dorbevo.sdk.api.network.base.bean.entity.Message;
import com.dorbevo.sdk.api.network.base.bean.entity.MsgActiveInfo;
import com.dorbevo.sdk.api.network.base.bean.entity.MsgUnreadResult;
import com.dorbevo.sdk.api.network.base.bean.entity.QuickMessage;
import com.dorbevo.sdk.api.network.base.bean.request.DeleteDeviceRequest;
import com.dorbevo.sdk.api.network.base.bean.request.DeleteMsgRequest;
import com.dorbevo.sdk.api.network.base.bean.request.DoorbellAccessStateRequest;
import com.dorbevo.sdk.api.network.base.bean.request.SetDeviceMsgReadRequest;
import com.dorbevo.sdk.api.network.base.bean.request.UnsubscribePackageRequest;
import com.dorbevo.sdk.api.network.base.core.DorbevoServiceManager;

import java.util.List;

import rx.Observable;

public class MessageService {
    /**
     * Volatile is what makes the double-checked locking in getService correct: without it, another
     * thread could see a non-null reference before the constructor's writes are visible.
     */
    private static volatile MessageService mService;

    /**
     * The outer check skips the lock once the instance exists. The inner check, under the class
     * lock, stops two threads that both saw null from creating two instances.
     */
    public static MessageService getService() {
        if (mService == null) {
            synchronized (MessageService.class) {
                if (mService == null) {
                    mService = new MessageService();
                }
            }
        }
        return mService;
    }

    public Observable<BaseResponse<DoorbellAccessResult>> checkDoorbellAccessMsg(int ringType, String uuid) {
        MessageModule messageModule = getModule();
        // With no module, the caller still gets an Observable that emits one default-constructed
        // BaseResponse and completes rather than an error, so subscribers must cope with a
        // response carrying no data; each public method below repeats this fallback.
        if (messageModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        return messageModule.checkDoorbellAccessMsg(ringType, uuid);
    }

    public Observable<BaseResponse> deleteAllDeviceMsg(String uuid) {
        MessageModule messageModule = getModule();
        if (messageModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        // The request object is built only for its body field, and that body is what the module
        // receives.
        return messageModule.deleteAllDeviceMsg(new DeleteDeviceRequest(uuid).body);
    }

    public Observable<BaseResponse> deleteAllSystemMsg() {
        MessageModule messageModule = getModule();
        if (messageModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        return messageModule.deleteAllSystemMsg();
    }

    /**
     * This overload sends no pushId; the three-argument deleteMsgById further down builds the same
     * request with a pushId added.
     */
    public Observable<BaseResponse> deleteMsgById(String uuid, int msgId) {
        MessageModule messageModule = getModule();
        if (messageModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        return messageModule.deleteMsgById(new DeleteMsgRequest(uuid, msgId).body);
    }

    public Observable<BaseResponse> dispatchDeviceEvent(String uuid, int eventType, int eventValue, String timestamp) {
        MessageModule messageModule = getModule();
        if (messageModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        return messageModule.dispatchDeviceEvent(uuid, eventType, eventValue, timestamp);
    }

    public Observable<BaseResponse<BannerResult>> getBannerList(String pageType, String system, String appVer, String lang) {
        MessageModule messageModule = getModule();
        if (messageModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        return messageModule.getBannerList(pageType,system,appVer,lang);
    }

    public Observable<BaseResponse<List<DeviceMessage>>> getDeviceMsg(String uuid, int msgType, int page, int rows) {
        MessageModule messageModule = getModule();
        if (messageModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        // A msgType of 0 drops the type argument and uses the three-argument module overload. For
        // example, getDeviceMsg("a", 0, 1, 20) calls getDeviceMsg("a", 1, 20). Any other value,
        // negatives included, is passed through unchanged.
        if (msgType == 0){
            return messageModule.getDeviceMsg(uuid, page, rows);
        }
        return messageModule.getDeviceMsg(uuid, msgType, page, rows);
    }

    public Observable<BaseResponse<List<DeviceMessage>>> getDeviceMsgByTime(String uuid, int msgType, int page, int rows,int subType,int time,String timeZone) {
        MessageModule messageModule = getModule();
        if (messageModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        // The same zero rule applies to subType. With subType 0 the module call omits it, so
        // (uuid, 2, 1, 20, 0, t, tz) becomes getDeviceMsgByTime(uuid, 2, 1, 20, t, tz). A nonzero
        // subType is inserted before time.
        if (subType == 0) {
            return messageModule.getDeviceMsgByTime(uuid, msgType, page, rows,time,timeZone);
        } else {
            return messageModule.getDeviceMsgByTime(uuid, msgType, page, rows,subType,time,timeZone);
        }
    }

    public Observable<BaseResponse<MsgActiveInfo>> getLastActiveMsg() {
        MessageModule messageModule = getModule();
        if (messageModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        return messageModule.getLastActiveMsg();
    }

    /**
     * Unlike checkDoorbellAccessMsg, the response here is a raw BaseResponse with no typed
     * payload, so callers must read its contents without a generic type.
     */
    public Observable<BaseResponse> getLastDoorbellAccessMsg() {
        MessageModule messageModule = getModule();
        if (messageModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        return messageModule.getLastDoorbellAccessMsg();
    }

    public Observable<BaseResponse<MsgUnreadResult>> getMsgUnread(int msgType, String uuid) {
        MessageModule messageModule = getModule();
        if (messageModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        return messageModule.getMsgUnread(msgType, uuid);
    }

    public Observable<BaseResponse<List<QuickMessage>>> getQuickMsg(String packageId) {
        MessageModule messageModule = getModule();
        if (messageModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        return messageModule.getQuickMsg(packageId);
    }

    public Observable<BaseResponse<List<Message>>> getSystemMsg(int page, int rows) {
        MessageModule messageModule = getModule();
        if (messageModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        return messageModule.getSystemMsg(page, rows);
    }

    public Observable<BaseResponse> noticeQuickMsg(int quickMsgId, String toUuid, String deviceUuid) {
        MessageModule messageModule = getModule();
        if (messageModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        return messageModule.noticeQuickMsg(quickMsgId, toUuid, deviceUuid);
    }

    public Observable<BaseResponse> setDeviceAllMsgRead(String uuid) {
        MessageModule messageModule = getModule();
        if (messageModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        return messageModule.setDeviceAllMsgRead(new SetDeviceMsgReadRequest(uuid).body);
    }

    public Observable<BaseResponse> setSystemAllMsgRead() {
        MessageModule messageModule = getModule();
        if (messageModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        return messageModule.setSystemAllMsgRead();
    }

    public Observable<BaseResponse> unSubscribePackage(String packageId) {
        MessageModule messageModule = getModule();
        if (messageModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        return messageModule.unSubscribePackage(new UnsubscribePackageRequest(packageId).body);
    }

    public Observable<BaseResponse> updateDoorbellAccessStatus(int status, String uuid, int msgType) {
        MessageModule messageModule = getModule();
        if (messageModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        return messageModule.updateDoorbellAccessStatus(new DoorbellAccessStateRequest(status, uuid, msgType).body);
    }

    public Observable<BaseResponse> updateMsgStatus(String uuid, int msgId) {
        MessageModule messageModule = getModule();
        if (messageModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        // The status update reuses DeleteMsgRequest to build its body, so it sends the same uuid
        // and msgId shape as deleteMsgById.
        return messageModule.updateMsgStatus(new DeleteMsgRequest(uuid, msgId).body);
    }
    public Observable<BaseResponse> deleteMsgById(String uuid, int msgId, String pushId) {
        MessageModule messageModule = getModule();
        if (messageModule == null) {
            return Observable.just(new BaseResponse<>());
        }
        // The pushId is carried only inside the request body; uuid and msgId fill the same fields
        // as in the two-argument overload.
        return messageModule.deleteMsgById(new DeleteMsgRequest(uuid, msgId, pushId).body);
    }

    /**
     * A module is requested again on every call and never cached here, so a null result affects
     * only that one call, and a later call may get a usable module.
     */
    private MessageModule getModule() {
        return DorbevoServiceManager.getInstance().createV1(MessageModule.class);
    }
}
