/*
 * Sends a verification code for registration or for a forgotten password. The constructor attaches
 * itself to the AuthView. onCodeSent first looks up the account's servers, passing true as the
 * forget flag only for TYPE_FORGET. It then asks AccountService to send the code that matches the
 * type. The answer code goes to showAuthStatus; no servers, a null response or any error all
 * become FAILED. Only one request is kept at a time.
 */
package com.dj.victure.account.presenter;

import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.account.AccountService;
import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.processor.user.UserApi;

import presenter3.AuthView;
import presenter3.SendCodeView;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Mails a verification code to an account, for a new account or for a forgotten password: finds the
 * account's servers first, then asks them to send. The AuthView gets the server's answer code.
 */
public class SendCodePresenter implements SendCodeView {

    public static final int TYPE_REGISTER = 0;
    public static final int TYPE_FORGET = 1;

    private AuthView view;
    private final int type;
    private final String countryCode;
    private Subscription subscription;

    public SendCodePresenter(AuthView view, int type, String countryCode) {
        this.view = view;
        this.type = type;
        this.countryCode = countryCode;
        view.attachView(this);
    }

    @Override
    public void onCodeSent(String account) {
        // A new request cancels the one still running, so only the latest answer reaches the view.
        destroySubscription();
        subscription = UserApi.getInstance().getBrainUrlObservable(account, countryCode, type == TYPE_FORGET, false)
                .flatMap(brain -> {
                    // Missing servers become an error, which the error handler reports as FAILED.
                    if (brain == null) return Observable.<BaseResponse>error(new Throwable("no servers"));
                    return type == TYPE_REGISTER
                            ? AccountService.getService().sendRegisterVerifyCode(account, countryCode)
                            : AccountService.getService().sendForgetVerifyCode(account, countryCode);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The view may be destroyed before the answer arrives; then nothing is shown.
                    if (view != null) view.showAuthStatus(response == null ? StateCode.FAILED.code : response.getCode());
                }, e -> {
                    if (view != null) view.showAuthStatus(StateCode.FAILED.code);
                });
    }

    @Override
    public void destroy() {
        destroySubscription();
        // After destroy no callback reaches the view, even if cancelling comes too late.
        view = null;
    }

    private void destroySubscription() {
        if (subscription != null) subscription.unsubscribe();
    }
}
