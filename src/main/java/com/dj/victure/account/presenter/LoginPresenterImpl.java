/*
 * Signs the user in and requests two-factor codes for LoginActivity. The constructor attaches
 * itself to the view. login and sendTwoAuthCode both go through run, which runs the call on an io
 * thread and answers on the main thread. run also keeps each subscription in one
 * CompositeSubscription and skips answers once the view is gone. stop cancels pending calls;
 * destroy also detaches the view, after which no answer reaches it.
 */
package com.dj.victure.account.presenter;

import android.text.TextUtils;

import com.dj.victure.base.BaseApplication;
import com.dorbevo.common.utils.configure.RegionHelper;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.LoginResult;
import com.dorbevo.sdk.api.network.base.bean.request.ReportUserRequest;
import com.dorbevo.sdk.processor.user.UserApi;

import app.global.GlobalData;
import app.permissions.AppInfo;
import presenter3.LoginPresenter;
import presenter3.LoginView;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Signs in over UserApi: with the password, or with the password and the mailed code when the account
 * has two-factor login. Answers go to the LoginView on the main thread.
 */
public class LoginPresenterImpl implements LoginPresenter {

    /** showStatus: the account asks for a mailed code (server code TWO_AUTH_LOGIN). */
    public static final int STATUS_TWO_AUTH = 1;
    /** showStatus: the two-factor code was mailed. */
    public static final int STATUS_CODE_SENT = 2;

    /**
     * Set to null by destroy, and every callback in run checks for null before using it.
     */
    private LoginView view;
    /**
     * clear cancels the calls but leaves the container usable, so login works again after stop.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public LoginPresenterImpl(LoginView view) {
        this.view = view;
        view.attachPresenter(this);
    }

    /** Nothing runs before the first login call. */
    @Override
    public void start() {
    }

    /** Drops the calls still running. */
    @Override
    public void stop() {
        subscriptions.clear();
    }

    @Override
    public void pause() {
    }

    @Override
    public void login(String account, String psw, String authCode, String regionCode) {
        // The report carries the phone model, region, app version, "android" and the push token;
        // every other field is zero or blank.
        ReportUserRequest report = new ReportUserRequest(0, 0, "", "", "", RegionHelper.getPhoneModel(), regionCode, "",
                AppInfo.getVersionName(), "android", "", "", "", "", "", GlobalData.getInstance().getPushToken(), "");
        // An empty code chooses the plain password login; any typed code sends the two-factor
        // login with that code.
        Observable<BaseResponse<LoginResult>> call = TextUtils.isEmpty(authCode)
                ? UserApi.getInstance().login(account, psw, regionCode, report)
                : UserApi.getInstance().twoAuthLogin(account, regionCode, authCode, psw, report);
        run(call, response -> {
            // TWO_AUTH_LOGIN becomes a status, so the screen shows the code row instead of an
            // error toast.
            if (response.getCode() == StateCode.TWO_AUTH_LOGIN.code) {
                view.showStatus(STATUS_TWO_AUTH);
            } else {
                view.showLoginResult(response.getCode(), response);
            }
        });
    }

    @Override
    public void destroy() {
        stop();
        view = null;
    }

    @Override
    public void sendTwoAuthCode(String account, String psw) {
        // The password argument is not sent; the region comes from the application context, not
        // from the caller.
        run(UserApi.getInstance().sendTwoAuthCode(account, RegionHelper.getCountryCode(BaseApplication.mCtx)), response -> {
            if (response.getCode() == StateCode.SUCCESS.code) {
                view.showStatus(STATUS_CODE_SENT);
            } else {
                view.showMessage(response.getCode(), response.getMsg());
            }
        });
    }

    private <T extends BaseResponse> void run(Observable<T> call, Action1<T> onAnswer) {
        Subscription s = call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The view was destroyed after the call started, so the answer is dropped.
                    if (view == null) return;
                    if (response == null) {
                        // A null response is shown as FAILED with no message, which gives
                        // request_failed filled with the code.
                        view.showMessage(StateCode.FAILED.code, null);
                    } else {
                        onAnswer.call(response);
                    }
                }, e -> {
                    if (view != null) view.showMessage(StateCode.FAILED.code, e.getMessage());
                });
        // Tracked so that stop or destroy can cancel the call.
        subscriptions.add(s);
    }
}
