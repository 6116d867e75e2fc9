/*
 * Presents the system message list to a view. It pages messages from the message service, turns
 * each raw server message into a display SystemMessage with a localized title and content, and
 * reports results back through a weakly held listener. Network work runs on the io scheduler, and
 * every listener callback is delivered on the Android main thread. Paging state lives in one
 * shared cursor: fetchSystemMessages resets it on a first-page request (limit 0) and moves it to
 * the time of the last message of each non-empty successful page, so page requests must follow one
 * another. Share feedback and deletion report their outcome to the view as simple status
 * callbacks, while mark-all-read reports nothing.
 */
package app.message2;

import android.content.res.Resources;
import android.text.TextUtils;

import com.dj.victure.R;
import com.dj.victure.base.BaseApplication;
import com.dj.victure.base.DorbevoApplication;
import com.dj.victure.message.bean.HandleMessageType;
import com.dj.victure.message.bean.SystemMessage;
import com.dj.victure.message.bean.SystemMessageType;
import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.base.bean.entity.Message;
import com.dorbevo.sdk.api.network.base.bean.entity.MsgActiveInfo;
import com.dorbevo.sdk.api.network.base.bean.entity.MsgBatteryInfo;
import com.dorbevo.sdk.api.network.base.bean.entity.MsgDeviceBoundInfo;
import com.dorbevo.sdk.api.network.base.bean.entity.MsgFeedbackInfo;
import com.dorbevo.sdk.api.network.base.bean.entity.MsgFreeTrialStorageInfo;
import com.dorbevo.sdk.api.network.base.bean.entity.MsgInfo;
import com.dorbevo.sdk.api.network.base.bean.entity.MsgOrderInfo;
import com.dorbevo.sdk.api.network.base.bean.entity.MsgOtherLogin;
import com.dorbevo.sdk.api.network.base.bean.entity.MsgSubscribeInfo;
import com.dorbevo.sdk.api.network.base.bean.entity.MsgSysInfo;
import com.dorbevo.sdk.api.network.device.DeviceService;
import com.dorbevo.sdk.api.network.message.MessageService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.global.GlobalDataAccessor;
import app.message.callback.SystemMessageListener;
import logging.AppLogger;
import app.util2.JoinUtils;
import util.ListUtils;
import app.util2.PreferenceUtils;
import app.feedback.FeedbackTextHelper;
import datetime.DateUtil;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Instances hold the paging cursor, so all pages of one list must be loaded through the same
 * instance.
 */
public class SystemMessagePresenterImpl implements SystemMessagePresenter {
    /**
     * Paging cursor in the server's own time units, not the scaled utcTime stored in
     * SystemMessage. A first-page request sets it to 0. When a page arrives, it is written on the
     * io thread inside fetchSystemMessages.
     */
    private int messageCursor = 0;
    /**
     * Held weakly so that pending requests do not keep the view reachable. Each callback re-reads
     * the reference and skips the call once the view has been collected.
     */
    private WeakReference<SystemMessageListener> viewRef;

    /**
     * Only wraps the view; nothing is requested until one of the presenter methods is called.
     */
    public SystemMessagePresenterImpl(SystemMessageListener view) {
        this.viewRef = new WeakReference<>(view);
    }

    /**
     * Sends feedback on a share and reports the result. When the server answers with the
     * DEVICE_UNBINED code, the message with messageId is deleted first: its id is joined as a
     * one-element list and passed with type argument 1. The delete response is then discarded and
     * the original response is passed on, so the view still sees that code as an error. A SUCCESS
     * code fires onHandleTypeChanged(TYPE_SYSTEM_SHARED). Any other code goes to
     * onSystemMessageCount("ERROR", code). A null response, or any thrown error including one from
     * the delete, reports StateCode.UNKNOWN.
     */
    @Override
    public void submitShareFeedback(int messageId, int feedbackId, int shareId) {
        DeviceService.getService().feedbackShare(shareId, feedbackId, feedbackId).flatMap(new Func1<BaseResponse, Observable<BaseResponse>>() {
            @Override
            public Observable<BaseResponse> call(final BaseResponse baseResponse) {
                if (baseResponse != null && baseResponse.getCode() == StateCode.DEVICE_UNBINED.code) {
                    List<String> ids = new ArrayList<>();
                    ids.add(String.valueOf(messageId));
                    String strIds = JoinUtils.join(ids);
                    return MessageService.getService().deleteMsgById(strIds, 1).flatMap(new Func1<BaseResponse, Observable<BaseResponse>>() {
                        @Override
                        public Observable<BaseResponse> call(BaseResponse baseResponse1) {
                            // Re-emits the outer feedback response rather than baseResponse1, so
                            // the delete result never reaches the subscriber.
                            return Observable.just(baseResponse);
                        }
                    });
                }
                return Observable.just(baseResponse);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from either request end up here and carry the UNKNOWN code,
                        // because no response code is available.
                        if (viewRef.get() != null) {
                            viewRef.get().onSystemMessageCount("ERROR", StateCode.UNKNOWN.code);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse != null && baseResponse.getCode() == StateCode.SUCCESS.code) {
                            if (viewRef.get() != null) {
                                viewRef.get().onHandleTypeChanged(HandleMessageType.TYPE_SYSTEM_SHARED);
                            }
                        } else if (baseResponse != null) {
                            if (viewRef.get() != null) {
                                viewRef.get().onSystemMessageCount("ERROR", baseResponse.getCode());
                            }
                        } else {
                            if (viewRef.get() != null) {
                                viewRef.get().onSystemMessageCount("ERROR", StateCode.UNKNOWN.code);
                            }
                        }
                    }
                });
    }

    /**
     * Loads one page and, when it is the first page (limit 0) and non-empty, stores its first message time as the last read
     * time before handing the list to the view. Errors are only logged and the view is not
     * notified.
     */
    @Override
    public void loadSystemMessages(final int limit, long deviceId, final int pageSize) {
        // The cursor is read when fetchSystemMessages is called here, not when the request later
        // runs on io. A next-page call made before the previous page's response has moved the
        // cursor therefore requests from the old position.
        Observable<List<SystemMessage>> observable = fetchSystemMessages(limit, deviceId, pageSize);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SystemMessage>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A non-success or empty response never reaches this handler, because
                        // fetchSystemMessages turns it into an empty list; only thrown errors land
                        // here.
                        AppLogger.log("-->> SystemMessagePresenterImpl loadSystemMessage onError");
                    }

                    @Override
                    public void onNext(List<SystemMessage> systemMessages) {
                        AppLogger.log("-->> SystemMessagePresenterImpl loadSystemMessage onNext msg");
                        // Only the first page updates the stored time, and it uses that page's
                        // first element. For example, a first message with server time 1200 stores
                        // a utcTime of 1200000. Later pages leave the stored value alone.
                        if (limit == 0 && systemMessages != null && systemMessages.size() > 0) {
                            SystemMessagePresenterImpl.this.saveLastReadTime(systemMessages.get(0).getUtcTime());
                        }
                        // An empty list is still delivered, so a failed response and an exhausted
                        // list both reach the view the same way.
                        if (viewRef != null && viewRef.get() != null) {
                            viewRef.get().onSystemMessagesLoaded(systemMessages);
                        }
                    }
                });
    }

    /**
     * Deletes every system message (removeAll) or the listed ones. The view gets "SUCCESS" only for a SUCCESS code and an empty
     * string for any other code, a null response or an error.
     */
    @Override
    public void deleteSystemMessages(boolean removeAll, List<String> systemMessageIdList) {
        (removeAll ? MessageService.getService().deleteAllSystemMsg() : MessageService.getService().deleteMsgById(JoinUtils.join(systemMessageIdList), 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (viewRef.get() != null) {
                            viewRef.get().onSystemMessageDeleted("");
                        }
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse != null && baseResponse.getCode() == StateCode.SUCCESS.code) {
                            if (viewRef.get() != null) {
                                viewRef.get().onSystemMessageDeleted("SUCCESS");
                            }
                        } else if (viewRef.get() != null) {
                            viewRef.get().onSystemMessageDeleted("");
                        }
                    }
                });
    }

    /**
     * Asks the server to mark every system message read. The outcome is ignored: onNext and
     * onError are both empty, so a failure goes unnoticed, the view gets no callback, and the
     * stored last read time is not changed.
     */
    @Override
    public void markAllRead() {
        MessageService.getService().setSystemAllMsgRead().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors stop here and are neither logged nor passed to the view.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }
                });
    }

    /**
     * The current account from GlobalDataAccessor is passed to PreferenceUtils along with the key
     * "system_message_last_read_time". The stored value is the scaled utcTime produced by
     * toSystemMessage.
     */
    private void saveLastReadTime(long utcTime) {
        String account = GlobalDataAccessor.getInstance().getAccount();
        PreferenceUtils.putLong(BaseApplication.mCtx, account, "system_message_last_read_time", utcTime);
    }

    /**
     * Returns an observable for one page mapped to display messages. Only whether limit is 0
     * matters: 0 resets the cursor to the first page, and any other value continues from the
     * current cursor. A null or non-SUCCESS response and an empty page all yield an empty list
     * rather than an error, and all three leave the cursor where it was.
     */
    public Observable<List<SystemMessage>> fetchSystemMessages(int limit, long deviceId, int pageSize) {
        if (limit == 0) {
            messageCursor = 0;
        }
        return MessageService.getService().getSystemMsg(messageCursor, pageSize).flatMap(new Func1<BaseResponse<List<Message>>, Observable<List<SystemMessage>>>() {
            @Override
            public Observable<List<SystemMessage>> call(BaseResponse<List<Message>> listBaseResponse) {
                List<SystemMessage> systemMessages = new ArrayList<>();
                if (listBaseResponse == null || listBaseResponse.getCode() != StateCode.SUCCESS.code) {
                    return Observable.just(systemMessages);
                }
                if (listBaseResponse.getData() == null || listBaseResponse.getData().size() == 0) {
                    return Observable.just(systemMessages);
                }
                // the time of the last message is the cursor for the next page
                messageCursor = listBaseResponse.getData().get(listBaseResponse.getData().size() - 1).getTime();
                // Null entries and messages that toSystemMessage cannot convert (an unhandled type
                // or a missing payload) are dropped. A page can therefore hold fewer than pageSize
                // items, or even none, while the cursor has still advanced.
                for (Message message : ListUtils.safeList(listBaseResponse.getData())) {
                    if (message == null) {
                        continue;
                    }
                    SystemMessage systemMessage = toSystemMessage(message);
                    if (systemMessage == null) {
                        continue;
                    }
                    systemMessages.add(toSystemMessage(message));
                }
                return Observable.just(systemMessages);
            }
        });
    }

    /**
     * Converts one server message for display. It returns null when the type is not handled or the
     * type's payload is missing, either because getMsg() is null or because the obtain call
     * returns null. Every returned message carries platform 1, the id as a string, the device uuid
     * and the scaled time. The method is static and reads strings through the application's
     * resources, so it needs no presenter instance.
     */
    public static SystemMessage toSystemMessage(Message message) {
        Resources resources = DorbevoApplication.getInstance().getResources();
        SystemMessage systemMessage = new SystemMessage();
        systemMessage.setDevicePlatform(1);
        systemMessage.setId(String.valueOf(message.getId()));
        // Multiplying by a long scales the server time by 1000 without int overflow; for example,
        // 1200 becomes 1200000.
        systemMessage.setUtcTime(1000L * (long) message.getTime());
        systemMessage.setDeviceId(message.getUuid());
        // Each handled case fills the title and content and returns. A case reaches break, and so
        // the null return, only when its payload is absent.
        switch (message.getType()) {
            case 2:
                systemMessage.setMessageType(SystemMessageType.OTHER_SHARE_DEVICE_TO_ME);
                systemMessage.setTitle(resources.getString(R.string.sys_msg_share_title));
                MsgInfo msgInfo = message.getMsg() != null ? message.getMsg().obtainMsgInfo() : null;
                if (msgInfo != null) {
                    // Only this case copies the share id onto the display message.
                    systemMessage.setShareId(msgInfo.getShare_id());
                    String account = msgInfo.getAccount();
                    String deviceName = msgInfo.getDevice();
                    String content = "";
                    // share_status is a string, so it is compared against "0", "2" and "3" built
                    // from ints. Only status 0 sets showAgreeReject to true. Any other status
                    // keeps the type and title but leaves the content empty and no state set, and
                    // the message is still returned.
                    if (String.valueOf(0).equalsIgnoreCase(msgInfo.getShare_status())) {
                        content = account + " " + resources.getString(R.string.sys_msg_share_wants) + " " + deviceName + " " + resources.getString(R.string.sys_msg_share_with_you);
                        systemMessage.setShowAgreeReject(true);
                    } else if (String.valueOf(2).equalsIgnoreCase(msgInfo.getShare_status())) {
                        content = resources.getString(R.string.sys_msg_you_rejected) + " " + account + " " + resources.getString(R.string.sys_msg_share_of) + " " + deviceName;
                        systemMessage.setShowAgreeReject(false);
                        systemMessage.setState(resources.getString(R.string.sys_msg_state_rejected));
                    } else if (String.valueOf(3).equalsIgnoreCase(msgInfo.getShare_status())) {
                        content = resources.getString(R.string.sys_msg_you_accepted) + " " + account + " " + resources.getString(R.string.sys_msg_share_of) + " " + deviceName;
                        systemMessage.setShowAgreeReject(false);
                        systemMessage.setState(resources.getString(R.string.sys_msg_state_accepted));
                    }
                    systemMessage.setContent(content);
                    return systemMessage;
                }
                break;
            case 3:
                systemMessage.setTitle(resources.getString(R.string.sys_msg_share_title));
                MsgInfo beMsgInfo = message.getMsg() != null ? message.getMsg().obtainMsgInfo() : null;
                if (beMsgInfo != null) {
                    String account = beMsgInfo.getAccount();
                    String deviceName = beMsgInfo.getDevice();
                    String content = "";
                    // For status 0, and for any status other than 2 and 3, no message type or
                    // state is set here, so both keep the SystemMessage defaults.
                    if (String.valueOf(0).equalsIgnoreCase(beMsgInfo.getShare_status())) {
                        // a pending share keeps an empty content
                    } else if (String.valueOf(3).equalsIgnoreCase(beMsgInfo.getShare_status())) {
                        systemMessage.setMessageType(SystemMessageType.OTHER_ACCEPT_MY_SHARE);
                        content = account + " " + resources.getString(R.string.sys_msg_accepted_your_share) + " " + deviceName;
                        systemMessage.setShowAgreeReject(false);
                        systemMessage.setState(resources.getString(R.string.sys_msg_state_accepted));
                    } else if (String.valueOf(2).equalsIgnoreCase(beMsgInfo.getShare_status())) {
                        systemMessage.setMessageType(SystemMessageType.OTHER_REJECT_MY_SHARE);
                        content = account + " " + resources.getString(R.string.sys_msg_rejected_your_share) + " " + deviceName;
                        systemMessage.setShowAgreeReject(false);
                        systemMessage.setState(resources.getString(R.string.sys_msg_state_rejected));
                    }
                    systemMessage.setContent(content);
                    return systemMessage;
                }
                break;
            // Cases 4 and 5 do not read share_status. Any payload yields the cancelled state, and
            // they differ only in message type and wording.
            case 4:
                systemMessage.setTitle(resources.getString(R.string.sys_msg_share_title));
                systemMessage.setMessageType(SystemMessageType.OTHER_CANCEL_SHARE_TO_ME);
                MsgInfo msgInfo6 = message.getMsg() != null ? message.getMsg().obtainMsgInfo() : null;
                if (msgInfo6 != null) {
                    String account = msgInfo6.getAccount();
                    String deviceName = msgInfo6.getDevice();
                    String content = "";
                    content = account + " " + resources.getString(R.string.sys_msg_cancelled_sharing) + " " + deviceName + " " + resources.getString(R.string.sys_msg_share_with_you);
                    systemMessage.setShowAgreeReject(false);
                    systemMessage.setState(resources.getString(R.string.sys_msg_state_cancelled));
                    systemMessage.setContent(content);
                    return systemMessage;
                }
                break;
            case 5:
                systemMessage.setTitle(resources.getString(R.string.sys_msg_share_title));
                systemMessage.setMessageType(SystemMessageType.OTHER_ACCEPT_THEN_CANCEL);
                MsgInfo msgInfo7 = message.getMsg() != null ? message.getMsg().obtainMsgInfo() : null;
                if (msgInfo7 != null) {
                    String account = msgInfo7.getAccount();
                    String deviceName = msgInfo7.getDevice();
                    String content = "";
                    content = account + " " + resources.getString(R.string.sys_msg_cancelled_after_accept) + " " + deviceName;
                    systemMessage.setShowAgreeReject(false);
                    systemMessage.setState(resources.getString(R.string.sys_msg_state_cancelled));
                    systemMessage.setContent(content);
                    return systemMessage;
                }
                break;
            case 1:
                // A system notice shows the server's content text unchanged.
                MsgSysInfo msgSysInfo = message.getMsg() != null ? message.getMsg().obtainMsgSysInfo() : null;
                if (msgSysInfo != null) {
                    systemMessage.setTitle(resources.getString(R.string.sys_msg_system_title));
                    systemMessage.setContent(msgSysInfo.getContent());
                    return systemMessage;
                }
                break;
            case 7:
                MsgFeedbackInfo msgFeedbackInfo = message.getMsg() != null ? message.getMsg().obtainMsgFeedbackInfo() : null;
                if (msgFeedbackInfo != null) {
                    String feedbackType = msgFeedbackInfo.getFeed_type_name();
                    int feedbackStatus = msgFeedbackInfo.getFeedback_status();
                    String content = "";
                    // A non-empty server message wins. Otherwise FeedbackTextHelper builds the
                    // text from the feedback status and the feedback content.
                    if (!TextUtils.isEmpty(msgFeedbackInfo.getMsg())) {
                        content = msgFeedbackInfo.getMsg();
                    } else {
                        content = FeedbackTextHelper.getFeedbackContent(BaseApplication.mCtx, feedbackStatus, msgFeedbackInfo.getContent());
                    }
                    systemMessage.setTitle(resources.getString(R.string.sys_msg_feedback_title));
                    systemMessage.setContent(content);
                    return systemMessage;
                }
                break;
            case 6:
                // The title and the cleared state are set before the payload check, but a message
                // without a payload is still dropped by the null return.
                systemMessage.setTitle(resources.getString(R.string.sys_msg_order_title));
                systemMessage.setShowAgreeReject(false);
                systemMessage.setState(null);
                MsgOrderInfo msgOrderInfo = message.getMsg() != null ? message.getMsg().obtainMsgOrderInfo() : null;
                if (msgOrderInfo != null) {
                    String deviceName = msgOrderInfo.getDevice();
                    String orderNo = msgOrderInfo.getOrder_id();
                    String planName = msgOrderInfo.getPack_name();
                    // The placeholders of sys_msg_order_content are filled in this order: device
                    // name, order id, package name.
                    String content = String.format(resources.getString(R.string.sys_msg_order_content), deviceName, orderNo, planName);
                    systemMessage.setContent(content);
                    return systemMessage;
                }
                break;
            case 14:
                MsgActiveInfo msgActiveInfo = message.getMsg() != null ? message.getMsg().obtainMsgActiveInfo() : null;
                if (msgActiveInfo != null) {
                    systemMessage.setTitle(resources.getString(R.string.sys_msg_activity_title));
                    systemMessage.setContent(msgActiveInfo.getMsg());
                    // The raw Message is attached to the display item here and in cases 17, 18, 19
                    // and 20.
                    systemMessage.setMessage(message);
                    return systemMessage;
                }
                break;
            case 11:
                // Cases 11, 12 and 13 read the same subscribe payload. They differ only in their
                // title and content strings, each formatted with the device.
                MsgSubscribeInfo failedMsgSubscribeInfo = message.getMsg() != null ? message.getMsg().obtainMsgSubscribeInfo() : null;
                if (failedMsgSubscribeInfo != null) {
                    systemMessage.setTitle(resources.getString(R.string.sys_msg_subscribe_failed_title));
                    systemMessage.setContent(String.format(resources.getString(R.string.sys_msg_subscribe_failed_content), failedMsgSubscribeInfo.getDevice()));
                    return systemMessage;
                }
                break;
            case 12:
                MsgSubscribeInfo successMsgSubscribeInfo = message.getMsg() != null ? message.getMsg().obtainMsgSubscribeInfo() : null;
                if (successMsgSubscribeInfo != null) {
                    systemMessage.setTitle(resources.getString(R.string.sys_msg_subscribe_success_title));
                    systemMessage.setContent(String.format(resources.getString(R.string.sys_msg_subscribe_success_content), successMsgSubscribeInfo.getDevice()));
                    return systemMessage;
                }
                break;
            case 13:
                MsgSubscribeInfo renewMsgSubscribeInfo = message.getMsg() != null ? message.getMsg().obtainMsgSubscribeInfo() : null;
                if (renewMsgSubscribeInfo != null) {
                    systemMessage.setTitle(resources.getString(R.string.sys_msg_renew_title));
                    systemMessage.setContent(String.format(resources.getString(R.string.sys_msg_renew_content), renewMsgSubscribeInfo.getDevice()));
                    return systemMessage;
                }
                break;
            case 17:
                MsgDeviceBoundInfo msgDeviceBoundInfo = message.getMsg() != null ? message.getMsg().obtainMsgDeviceBoundInfo() : null;
                if (msgDeviceBoundInfo != null) {
                    String deviceId = msgDeviceBoundInfo.getUuid();
                    String account = msgDeviceBoundInfo.getPuuid();
                    // The format receives the device uuid first and the puuid second.
                    String content = String.format(resources.getString(R.string.sys_msg_device_bound_content), deviceId, account);
                    systemMessage.setTitle(resources.getString(R.string.sys_msg_system_title));
                    systemMessage.setContent(content);
                    systemMessage.setMessage(message);
                    return systemMessage;
                }
                break;
            case 18:
                MsgBatteryInfo msgBatteryInfo = message.getMsg() != null ? message.getMsg().obtainMsgBatteryInfo() : null;
                if (msgBatteryInfo != null) {
                    String deviceName = msgBatteryInfo.getName();
                    String content = String.format(resources.getString(R.string.sys_msg_low_battery_content), deviceName);
                    systemMessage.setTitle(resources.getString(R.string.sys_msg_low_battery_title));
                    systemMessage.setContent(content);
                    systemMessage.setMessage(message);
                    return systemMessage;
                }
                break;
            case 19:
                MsgFreeTrialStorageInfo msgFreeTrialStorageInfo = message.getMsg() != null ? message.getMsg().obtainMsgFreeTrialStorageInfo() : null;
                if (msgFreeTrialStorageInfo != null) {
                    // expire_date is scaled by 1000 like the message time and formatted as
                    // year-month-day through DateUtil.formatUtcDate.
                    String expireDate = DateUtil.formatUtcDate(1000L * msgFreeTrialStorageInfo.getExpire_date(), "yyyy-MM-dd");
                    String content = String.format(resources.getString(R.string.sys_msg_free_trial_content), expireDate);
                    systemMessage.setTitle(resources.getString(R.string.sys_msg_system_title));
                    systemMessage.setContent(content);
                    systemMessage.setMessage(message);
                    return systemMessage;
                }
                break;
            case 20:
                MsgOtherLogin msgOtherLogin = message.getMsg() != null ? message.getMsg().obtainMsgOtherLogin() : null;
                // A payload without a phone brand is dropped, even though the content is a fixed
                // string that does not use the brand.
                if (msgOtherLogin != null && !TextUtils.isEmpty(msgOtherLogin.getPhone_brand())) {
                    String content = resources.getString(R.string.sys_msg_other_login_content);
                    systemMessage.setTitle(resources.getString(R.string.sys_msg_system_title));
                    systemMessage.setContent(content);
                    systemMessage.setMessage(message);
                    return systemMessage;
                }
                break;
            default:
                break;
        }
        // Reached by the default branch and by every case whose payload check failed;
        // fetchSystemMessages skips this null.
        return null;
    }
}
