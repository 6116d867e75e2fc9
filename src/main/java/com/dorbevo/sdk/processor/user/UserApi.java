/*
 * Runs the SDK's account operations as RxJava 1 chains: password and third-party login,
 * registration, two-factor login, account binding, token refresh, password changes and logout. The
 * login and registration flows first call getGlobalTime to settle the offset between server and
 * device clocks. They then ask BrainService for the account's server URLs and call AccountService.
 * On success they write the session to three places: UserInfoService and ServerNodeService
 * records, and the GlobalData singleton. Every expiry time computed here is device-clock
 * milliseconds shifted by that offset. Several failure paths roll back through
 * deleteServerNodeByAccount, clearSession or clearLoginData.
 */
package com.dorbevo.sdk.processor.user;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import utils.RxUtil;

import app.global.DetectConfig;
import app.global.GlobalData;
import app.permissions.AppInfo;
import app.tracking.EventTracker;

import com.dorbevo.common.utils.configure.PhoneUtil;
import com.dorbevo.common.utils.configure.RegionHelper;
import com.dorbevo.sdk.api.network.account.AccountService;
import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.base.bean.entity.LoginResult;
import com.dorbevo.sdk.api.network.base.bean.entity.RefreshTokenResult;
import com.dorbevo.sdk.api.network.base.bean.entity.RegisterResult;
import com.dorbevo.sdk.api.network.base.bean.entity.UserInfoResult;
import com.dorbevo.sdk.api.network.base.bean.entity.brain.BrainTimeResult;
import com.dorbevo.sdk.api.network.base.bean.entity.brain.BrainUrlResult;
import com.dorbevo.sdk.api.network.base.bean.request.ReportUserRequest;
import com.dorbevo.sdk.api.network.base.bean.request.ThirdAccountBindRequest;
import com.dorbevo.sdk.api.network.brain.BrainService;
import com.dorbevo.sdk.base.SDKDataAPI;
import com.dorbevo.sdk.bean.LoginAndThirdBindComplexResult;
import com.dorbevo.sdk.bean.ThirdLoginComplexResult;
import com.dorbevo.sdk.db.dao.ServerNodeService;
import com.dorbevo.sdk.db.dao.UserInfoService;
import com.dorbevo.sdk.db.dao.UserRegionService;
import com.dorbevo.sdk.db.entity.CountryCodeEntity;
import com.dorbevo.sdk.db.entity.ServerNodeEntity;
import com.dorbevo.sdk.db.entity.UserInfoEntity;
import com.dorbevo.sdk.helper.SDKHelper;
import com.dorbevo.sdk.listener.OnActionResultListener;
import com.dorbevo.sdk.processor.cmd.DeviceCmdApi;

import crypto.Md5Hasher;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import logging.AppLogger;

/**
 * Methods that return an Observable build a chain for the caller to subscribe and schedule. Only
 * initBaseGlobalDataObservable and the observer-taking logout subscribe on their own.
 */
public class UserApi implements IUserApi {
    /**
     * Retry budget for autoLogin and autoLogin1: both methods reset this same field on the shared
     * instance to 2 and decrement it in their retryWhen handlers.
     */
    private int mAutoLoginRetryCount = 2;

    /**
     * Returns the single instance held by UserApiHolder; the JVM creates it once, when the holder
     * class is first initialised on the first call.
     */
    public static UserApi getInstance() {
        return UserApiHolder.INSTANCE;
    }

    /**
     * Holder class for lazy creation: INSTANCE is built only when getInstance first touches this
     * class, not when UserApi itself loads.
     */
    private static class UserApiHolder {
        private static final UserApi INSTANCE = new UserApi();
    }

    /**
     * Refreshes the access token only when fewer than 24 hours remain, stores any new token, and
     * emits true or false. With isRetryLogin set, a false result becomes a RetryLoginException and
     * is retried. Emitting true also records tracking event "00002".
     */
    @Override
    public Observable<Boolean> autoLogin(final boolean isRetryLogin) {
        AppLogger.log("-->> UserApi autoLogin 1001 isRetryLogin=" + isRetryLogin);
        // The counter is reset when autoLogin is called, not when the chain is subscribed, so each
        // call starts with two retries.
        mAutoLoginRetryCount = 2;
        // Starting from just(1) puts the validity check and the refresh request inside the chain,
        // so the resubscription done by retryWhen repeats them with a fresh current time.
        return Observable.just(1)
                .flatMap(new Func1<Integer, Observable<BaseResponse<RefreshTokenResult>>>() {
                    @Override
                    public Observable<BaseResponse<RefreshTokenResult>> call(Integer integer) {
                        // Worked example: with gap time 5 s and a stored expireTime 48 hours past
                        // now + 5000 ms, the difference is 172800 s, above 86400, so no refresh.
                        // With 20 hours left it is 72000 s and the refresh runs.
                        long now = System.currentTimeMillis();
                        // the token is still valid for more than a day, no refresh needed
                        final boolean isLoginValid = (GlobalData.getInstance().getExpireTime() - (now + GlobalData.getInstance().getGapTime() * 1000L)) / 1000L > 60 * 60 * 24;
                        AppLogger.log("-->> UserApi autoLogin 1002 gapTime=" + GlobalData.getInstance().getGapTime() + " isLoginValid=" + isLoginValid);
                        if (isLoginValid) {
                            // Emits a null item rather than completing empty, so the next step
                            // still runs and, seeing null, reports success without touching stored
                            // tokens.
                            return Observable.just(null);
                        }
                        // onErrorReturn turns a failed refresh request into a null item, so a
                        // network error takes the same path downstream as a skipped refresh.
                        return AccountService.getService().refreshUserToken(GlobalData.getInstance().getUid(), GlobalData.getInstance().getRefreshToken())
                                        .onErrorReturn(new Func1<Throwable, BaseResponse<RefreshTokenResult>>() {
                                            @Override
                                            public BaseResponse<RefreshTokenResult> call(Throwable throwable) {
                                                return null;
                                            }
                                        });
                    }
                })
                .flatMap(new Func1<BaseResponse<RefreshTokenResult>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(BaseResponse<RefreshTokenResult> refreshTokenResultBaseResponse) {
                        // A token is replaced only when the response is present, has the success
                        // code, carries data and a non-empty api_token. Otherwise the stored
                        // session stays as it is.
                        if (refreshTokenResultBaseResponse != null &&
                                refreshTokenResultBaseResponse.getCode() == StateCode.SUCCESS.code &&
                                refreshTokenResultBaseResponse.getData() != null &&
                                !TextUtils.isEmpty(refreshTokenResultBaseResponse.getData().getApi_token())) {
                            AppLogger.log("-->> UserApi autoLogin 1003");
                            // Example: expire_time 604800 s and gap 5 s give now + 5000 +
                            // 604800000 ms. The check above subtracts the same gap, so the gap
                            // cancels out there.
                            long expireTime = System.currentTimeMillis() + GlobalData.getInstance().getGapTime() * 1000L + refreshTokenResultBaseResponse.getData().getExpire_time() * 1000L;
                            // The database record is updated before GlobalData, using the account
                            // currently held in GlobalData as the key.
                            UserInfoService.getInstance().updateRefreshToken(GlobalData.getInstance().getAccount(), refreshTokenResultBaseResponse.getData().getApi_token(),
                                    refreshTokenResultBaseResponse.getData().getRefresh_token(), expireTime);
                            GlobalData.getInstance().applyTokenBundle(createRefreshTokenData(refreshTokenResultBaseResponse.getData().getApi_token(),
                                    refreshTokenResultBaseResponse.getData().getRefresh_token(), expireTime));
                        } else if (refreshTokenResultBaseResponse != null &&
                                refreshTokenResultBaseResponse.getCode() != StateCode.SUCCESS.code) {
                            AppLogger.log("-->> UserApi autoLogin 1004");
                            return Observable.just(false);
                        }
                        return Observable.just(true);
                    }
                })
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Boolean isAutoLoginSuccess) {
                        AppLogger.log("-->> UserApi autoLogin 1005");
                        // Without isRetryLogin the boolean is passed on as is, so the retryWhen
                        // below never sees a RetryLoginException from this chain.
                        if (!isRetryLogin) {
                            return Observable.just(isAutoLoginSuccess);
                        }
                        if (isAutoLoginSuccess) {
                            AppLogger.log("-->> UserApi autoLogin 1006");
                            return Observable.just(isAutoLoginSuccess);
                        }
                        AppLogger.log("-->> UserApi autoLogin 1007");
                        // Turning the false result into an error is what lets retryWhen
                        // resubscribe the whole chain from just(1).
                        return Observable.<Boolean>error(new RetryLoginException(RetryLoginException.TYPE_AUTO_LOGIN_ERROR));
                    }
                })
                .retryWhen(new Func1<Observable<? extends Throwable>, Observable<?>>() {
                    @Override
                    public Observable<?> call(Observable<? extends Throwable> observable) {
                        AppLogger.log("-->> UserApi autoLogin 1008");
                        // Delaying the error notifications spaces the attempts about one second
                        // apart, because the retry signal is emitted only after the delay.
                        return observable.delay(1, TimeUnit.SECONDS)
                                .flatMap(new Func1<Throwable, Observable<?>>() {
                                    @Override
                                    public Observable<?> call(Throwable throwable) {
                                        AppLogger.log("-->> UserApi autoLogin 1009 mAutoLoginRetryCount=" + mAutoLoginRetryCount);
                                        if (mAutoLoginRetryCount > 0 && throwable != null && throwable instanceof RetryLoginException) {
                                            AppLogger.log("-->> UserApi autoLogin 1010");
                                            mAutoLoginRetryCount--;
                                            // Emitting any item from the notification observable
                                            // is what triggers the resubscription; the empty
                                            // string's value is not used.
                                            return Observable.just("");
                                        }
                                        // Errors of other types, or any error once the counter
                                        // reaches zero, end the retry observable with that error,
                                        // and retryWhen passes it to the subscriber.
                                        return Observable.error(throwable);
                                    }
                                });
                    }
                })
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Boolean aBoolean) {
                        if (aBoolean) {
                            EventTracker.getInstance().trackEvent("00002");
                        }
                        return Observable.just(aBoolean);
                    }
                });
    }

    /**
     * Same as autoLogin except the chain starts with getGlobalTime. The clock offset is therefore
     * refreshed or reused before the expiry check, and a failure there reaches retryWhen as a
     * non-retry error.
     */
    public Observable<Boolean> autoLogin1(final boolean isRetryLogin) {
        AppLogger.log("-->> UserApi autoLogin 1001 isRetryLogin=" + isRetryLogin);
        mAutoLoginRetryCount = 2;
        // The emitted time response is not read. Only the side effect of getGlobalTime on
        // GlobalData's gap time matters here.
        return getGlobalTime()
                .flatMap(new Func1<BaseResponse<BrainTimeResult>, Observable<BaseResponse<RefreshTokenResult>>>() {
                    @Override
                    public Observable<BaseResponse<RefreshTokenResult>> call(BaseResponse<BrainTimeResult> brainUrlResultBaseResponse) {
                        long now = System.currentTimeMillis();
                        // the token is still valid for more than a day, no refresh needed
                        final boolean isLoginValid = (GlobalData.getInstance().getExpireTime() - (now + GlobalData.getInstance().getGapTime() * 1000L)) / 1000L > 60 * 60 * 24;
                        AppLogger.log("-->> UserApi autoLogin 1002 gapTime=" + GlobalData.getInstance().getGapTime() + " isLoginValid=" + isLoginValid);
                        if (isLoginValid) {
                            return Observable.just(null);
                        }
                        return AccountService.getService().refreshUserToken(GlobalData.getInstance().getUid(), GlobalData.getInstance().getRefreshToken())
                                .onErrorReturn(new Func1<Throwable, BaseResponse<RefreshTokenResult>>() {
                                    @Override
                                    public BaseResponse<RefreshTokenResult> call(Throwable throwable) {
                                        return null;
                                    }
                                });
                    }
                })
                .flatMap(new Func1<BaseResponse<RefreshTokenResult>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(BaseResponse<RefreshTokenResult> refreshTokenResultBaseResponse) {
                        if (refreshTokenResultBaseResponse != null &&
                                refreshTokenResultBaseResponse.getCode() == StateCode.SUCCESS.code &&
                                refreshTokenResultBaseResponse.getData() != null &&
                                !TextUtils.isEmpty(refreshTokenResultBaseResponse.getData().getApi_token())) {
                            // auto login succeeded
                            AppLogger.log("-->> UserApi autoLogin 1003");
                            long expireTime = System.currentTimeMillis() + GlobalData.getInstance().getGapTime() * 1000L + refreshTokenResultBaseResponse.getData().getExpire_time() * 1000L;
                            UserInfoService.getInstance().updateRefreshToken(GlobalData.getInstance().getAccount(), refreshTokenResultBaseResponse.getData().getApi_token(),
                                    refreshTokenResultBaseResponse.getData().getRefresh_token(), expireTime);
                            GlobalData.getInstance().applyTokenBundle(createRefreshTokenData(refreshTokenResultBaseResponse.getData().getApi_token(),
                                    refreshTokenResultBaseResponse.getData().getRefresh_token(), expireTime));
                        } else if (refreshTokenResultBaseResponse != null &&
                                refreshTokenResultBaseResponse.getCode() != StateCode.SUCCESS.code) {
                            AppLogger.log("-->> UserApi autoLogin 1004");
                            return Observable.just(false);
                        }
                        return Observable.just(true);
                    }
                })
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Boolean isAutoLoginSuccess) {
                        AppLogger.log("-->> UserApi autoLogin 1005");
                        if (!isRetryLogin) {
                            return Observable.just(isAutoLoginSuccess);
                        }
                        if (isAutoLoginSuccess) {
                            AppLogger.log("-->> UserApi autoLogin 1006");
                            return Observable.just(isAutoLoginSuccess);
                        }
                        AppLogger.log("-->> UserApi autoLogin 1007");
                        return Observable.<Boolean>error(new RetryLoginException(RetryLoginException.TYPE_AUTO_LOGIN_ERROR));
                    }
                })
                .retryWhen(new Func1<Observable<? extends Throwable>, Observable<?>>() {
                    @Override
                    public Observable<?> call(Observable<? extends Throwable> observable) {
                        AppLogger.log("-->> UserApi autoLogin 1008");
                        // Resubscription restarts from getGlobalTime, so each retry can also
                        // re-query server time when GlobalData reports the gap as not valid.
                        return observable.delay(1, TimeUnit.SECONDS)
                                .flatMap(new Func1<Throwable, Observable<?>>() {
                                    @Override
                                    public Observable<?> call(Throwable throwable) {
                                        AppLogger.log("-->> UserApi autoLogin 1009 mAutoLoginRetryCount=" + mAutoLoginRetryCount);
                                        if (mAutoLoginRetryCount > 0 && throwable != null && throwable instanceof RetryLoginException) {
                                            AppLogger.log("-->> UserApi autoLogin 1010");
                                            mAutoLoginRetryCount--;
                                            return Observable.just("");
                                        }
                                        return Observable.error(throwable);
                                    }
                                });
                    }
                })
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Boolean aBoolean) {
                        if (aBoolean) {
                            EventTracker.getInstance().trackEvent("00002");
                        }
                        return Observable.just(aBoolean);
                    }
                });
    }

    /**
     * Sends both passwords MD5-hashed, and on success stores newPsd as passed in, not hashed, in
     * GlobalData and in the UserInfoService record for account.
     */
    @Override
    public Observable<BaseResponse> changePassword(final String account, final String password, final String newPsd) {
        return AccountService.getService().updatePassword(Md5Hasher.md5(password), Md5Hasher.md5(newPsd))
                .flatMap(new Func1<BaseResponse, Observable<BaseResponse>>() {
                    @Override
                    public Observable<BaseResponse> call(BaseResponse response) {
                        // A null response or a failure code leaves the local password unchanged;
                        // the response is passed on either way.
                        if (response != null && response.getCode() == StateCode.SUCCESS.code) {
                            GlobalData.getInstance().setPasswordAndApply(newPsd);
                            UserInfoService.getInstance().updatePassword(account, newPsd);
                        }
                        return Observable.just(response);
                    }
                });
    }

    /**
     * Looks up the server URLs for an account without storing anything: the BrainService response
     * is returned untouched.
     */
    @Override
    public Observable<BaseResponse<BrainUrlResult>> checkBrainUrlObservable(final String account, final String countryCode) {
        AppLogger.log("-->> UserApi checkBrainUrlObservable 1001 account=" + account + " countryCode=" + countryCode);
        return getGlobalTime()
                .flatMap(new Func1<BaseResponse<BrainTimeResult>, Observable<BaseResponse<BrainUrlResult>>>() {
                    @Override
                    public Observable<BaseResponse<BrainUrlResult>> call(BaseResponse<BrainTimeResult> brainTimeResultBaseResponse) {
                        // An empty or null countryCode is replaced by the device's region from
                        // RegionHelper, read through the SDK context.
                        String country = !TextUtils.isEmpty(countryCode) ? countryCode : RegionHelper.getCountryCode(SDKDataAPI.sharedInstance().getContext());
                        AppLogger.log("-->> UserApi checkBrainUrlObservable 1002 gapTime=" + GlobalData.getInstance().getGapTime() + " country=" + country);
                        // The account goes through encryptAccount, so the lookup key depends on
                        // whether private-data encryption is switched on.
                        return BrainService.getService().getBrainUrlByAccountOrCountry(encryptAccount(account), country);
                    }
                });
    }

    /**
     * Wraps the gap time in seconds under "gap_time"; getGlobalTime passes it to
     * applyGapTimeBundle.
     */
    @Override
    public Bundle createGapTime(int gapTime) {
        Bundle bundle = new Bundle();
        bundle.putInt("gap_time", gapTime);
        return bundle;
    }

    /**
     * Wraps the validity flag under "gap_time_valid"; getGlobalTime sets it to true after each
     * server time sync.
     */
    public Bundle createGapTimeValid(boolean isGapTimeValid) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("gap_time_valid", isGapTimeValid);
        return bundle;
    }

    /**
     * Wraps a push token under "push_token"; the reportUserInfoObservale overloads store it after
     * a successful profile upload.
     */
    @Override
    public Bundle createPushTokenData(String pushToken) {
        Bundle bundle = new Bundle();
        bundle.putString("push_token", pushToken);
        return bundle;
    }

    /**
     * Returns the account unchanged when private-data encryption is off or when RSA encryption
     * gives an empty string. Otherwise it returns the account's MD5 hash, "***" and the RSA output
     * joined together.
     */
    @Override
    public String encryptAccount(String account) {
        if (!SDKDataAPI.sharedInstance().isEncryptPrivateData()) return account;
        String encrpytedAccount = DeviceCmdApi.getInstance().securityRsaEncrypt(account);
        // Falling back to the plain account keeps lookups working when DeviceCmdApi cannot produce
        // ciphertext.
        if (TextUtils.isEmpty(encrpytedAccount)) return account;
        return Md5Hasher.md5(account) + "***" + encrpytedAccount;
    }

    /**
     * Syncs server time, then asks BrainService for the URLs tied to a third-party openId and
     * userType. A complete result is applied to GlobalData, and the response is emitted in every
     * case.
     */
    @Override
    public Observable<BaseResponse<BrainUrlResult>> getBrainUrlByOpenIdObservable(final String openId, final int userType) {
        AppLogger.log("-->> UserApi getBrainUrlByOpenIdObservable 1001 openId=" + openId + " userType=" + userType);
        return getGlobalTime()
                .flatMap(new Func1<BaseResponse<BrainTimeResult>, Observable<BaseResponse<BrainUrlResult>>>() {
                    @Override
                    public Observable<BaseResponse<BrainUrlResult>> call(BaseResponse<BrainTimeResult> brainTimeResultBaseResponse) {
                        AppLogger.log("-->> UserApi getBrainUrlObservable 1002 gapTime=" + GlobalData.getInstance().getGapTime());
                        return BrainService.getService().getBaseUrlByOpenId(openId, userType);
                    }
                })
                .flatMap(new Func1<BaseResponse<BrainUrlResult>, Observable<BaseResponse<BrainUrlResult>>>() {
                    @Override
                    public Observable<BaseResponse<BrainUrlResult>> call(BaseResponse<BrainUrlResult> response) {
                        // A result is complete when web, s3 and p2p are all non-empty; ss and
                        // region may be empty and are copied as they are.
                        boolean isObtainBrainSuccess = response != null &&
                                response.getCode() == StateCode.SUCCESS.code &&
                                response.getData() != null &&
                                !TextUtils.isEmpty(response.getData().getWeb()) &&
                                !TextUtils.isEmpty(response.getData().getS3()) &&
                                !TextUtils.isEmpty(response.getData().getP2p());
                        AppLogger.log("-->> UserApi getBrainUrlObservable 1003 isObtainBrainSuccess=" + isObtainBrainSuccess);
                        // Unlike getBrainUrlObservable, a failed lookup passes the original
                        // response on (which may be null), so thirdAccountLogin can inspect it.
                        if (!isObtainBrainSuccess) return Observable.just(response);
                        // The URLs go only into GlobalData here. Nothing is written to
                        // ServerNodeService because the account name is not known yet;
                        // thirdPartyLogin persists the node after login.
                        Bundle bundle = new Bundle();
                        bundle.putString("web_url", response.getData().getWeb());
                        bundle.putString("p2p_url", response.getData().getP2p());
                        bundle.putString("s3_url", response.getData().getS3());
                        bundle.putString("ss_url", response.getData().getSs());
                        bundle.putString("region", response.getData().getRegion());
                        GlobalData.getInstance().applyUrlBundle(bundle);
                        return Observable.just(response);
                    }
                });
    }

    /**
     * Syncs server time and fetches the account's server URLs. On success it saves them as a
     * server node keyed by account and applies them to GlobalData. On failure it emits null, which
     * resetPassword and sendTwoAuthCode turn into an error.
     */
    @Override
    public Observable<BaseResponse<BrainUrlResult>> getBrainUrlObservable(final String account, final String countryCode, final boolean isRegistered, final boolean isSaveCountryCode) {
        AppLogger.log("-->> UserApi getBrainUrlObservable 1001 account=" + account + " countryCode=" + countryCode + " isRegistered=" + isRegistered + " isSaveCountryCode=" + isSaveCountryCode);
        return getGlobalTime()
                .flatMap(new Func1<BaseResponse<BrainTimeResult>, Observable<BaseResponse<BrainUrlResult>>>() {
                    @Override
                    public Observable<BaseResponse<BrainUrlResult>> call(BaseResponse<BrainTimeResult> brainTimeResultBaseResponse) {
                        // Chooses the country and may save it, depending on the two flags; see
                        // convertCountryCode.
                        String country = convertCountryCode(account, countryCode, isRegistered, isSaveCountryCode);
                        AppLogger.log("-->> UserApi getBrainUrlObservable 1002 gapTime=" + GlobalData.getInstance().getGapTime() + " country=" + country);
                        return BrainService.getService().getBrainUrlByAccountOrCountry(encryptAccount(account), country);
                    }
                })
                .flatMap(new Func1<BaseResponse<BrainUrlResult>, Observable<BaseResponse<BrainUrlResult>>>() {
                    @Override
                    public Observable<BaseResponse<BrainUrlResult>> call(BaseResponse<BrainUrlResult> response) {
                        boolean isObtainBrainSuccess = response != null &&
                                response.getCode() == StateCode.SUCCESS.code &&
                                response.getData() != null &&
                                !TextUtils.isEmpty(response.getData().getWeb()) &&
                                !TextUtils.isEmpty(response.getData().getS3()) &&
                                !TextUtils.isEmpty(response.getData().getP2p());
                        AppLogger.log("-->> UserApi getBrainUrlObservable 1003 isObtainBrainSuccess=" + isObtainBrainSuccess);
                        // A null item is emitted instead of the failed response, so callers test
                        // only for null.
                        if (!isObtainBrainSuccess) return Observable.just(null);
                        // The node is saved under the plain account, while the lookup above used
                        // the encrypted form.
                        ServerNodeService.getInstance().addServerNode(account, response.getData().getWeb(), response.getData().getP2p(), response.getData().getS3(), response.getData().getRegion(), response.getData().getSs());
                        Bundle bundle = new Bundle();
                        bundle.putString("web_url", response.getData().getWeb());
                        bundle.putString("p2p_url", response.getData().getP2p());
                        bundle.putString("s3_url", response.getData().getS3());
                        bundle.putString("ss_url", response.getData().getSs());
                        bundle.putString("region", response.getData().getRegion());
                        GlobalData.getInstance().applyUrlBundle(bundle);
                        return Observable.just(response);
                    }
                });
    }

    /**
     * Emits a time response and keeps GlobalData's gap (server seconds minus device seconds) up to
     * date. When the gap is already marked valid, it answers locally without a network call.
     */
    public Observable<BaseResponse<BrainTimeResult>> getGlobalTime() {
        AppLogger.log("-->> debug UserApi getGlobalTime: 1001");
        return Observable.just(1)
                .flatMap(new Func1<Integer, Observable<BaseResponse<BrainTimeResult>>>() {
                    @Override
                    public Observable<BaseResponse<BrainTimeResult>> call(Integer integer) {
                        AppLogger.log("-->> debug UserApi getGlobalTime: 1002 gGapTimeValid=" + GlobalData.getInstance().isGapTimeValid());
                        // Cached path: server time is rebuilt from the stored gap, so repeated
                        // flows do not query BrainService again.
                        if (GlobalData.getInstance().isGapTimeValid()) {
                            BrainTimeResult brainTimeResult = new BrainTimeResult();
                            // Example: gap 30 and device time 1000000 s give a reported server
                            // time of 1000030.
                            brainTimeResult.setTime(GlobalData.getInstance().getGapTime() + (int) (System.currentTimeMillis() / 1000));
                            BaseResponse<BrainTimeResult> localResponse = new BaseResponse<>();
                            localResponse.setCode(StateCode.SUCCESS.code);
                            localResponse.setData(brainTimeResult);
                            // This message marks the response as local, so the next step does not
                            // recompute the gap from its own output.
                            localResponse.setMsg("BASE_RESPONSE_MSG_IGNORE");
                            return Observable.just(localResponse);
                        }
                        // Errors from this request are not caught here; they end the caller's
                        // chain.
                        return BrainService.getService().getBrainTime();
                    }
                })
                .flatMap(new Func1<BaseResponse<BrainTimeResult>, Observable<BaseResponse<BrainTimeResult>>>() {
                    @Override
                    public Observable<BaseResponse<BrainTimeResult>> call(BaseResponse<BrainTimeResult> brainTimeResultBaseResponse) {
                        AppLogger.log("-->> debug UserApi getGlobalTime: 1003");
                        // The gap is recomputed only from a genuine server response with the
                        // success code and data. The local marker is compared without regard to
                        // case.
                        if (brainTimeResultBaseResponse != null &&
                                brainTimeResultBaseResponse.getCode() == StateCode.SUCCESS.code &&
                                brainTimeResultBaseResponse.getData() != null &&
                                !"BASE_RESPONSE_MSG_IGNORE".equalsIgnoreCase(brainTimeResultBaseResponse.getMsg())) {
                            AppLogger.log("-->> debug UserApi getGlobalTime: 1004");
                            // Example: server time 1000100 with device time 1000000 gives gap 100,
                            // which later expiry calculations add as 100000 ms.
                            int gapTime = brainTimeResultBaseResponse.getData().getTime() - (int) (System.currentTimeMillis() / 1000);
                            // The gap is applied before the valid flag, so the cached path above
                            // never reads a stale gap under a true flag.
                            GlobalData.getInstance().applyGapTimeBundle(createGapTime(gapTime));
                            GlobalData.getInstance().applyGapTimeValidBundle(createGapTimeValid(true));
                        }
                        return Observable.just(brainTimeResultBaseResponse);
                    }
                });
    }

    /**
     * Rebuilds in-memory session state from storage when the SDK starts. It emits true only when a
     * logged-in user and a usable server node for that user were both found and applied.
     */
    @Override
    public Observable<Boolean> getInitGlobalDataObservable(final Context context, final String encryptKeyAssetPath) {
        return Observable.just("")
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(String trigger) {
                        // GlobalData is restored first so the phone-id check and later bundles
                        // work on its saved state rather than overwriting it blindly.
                        GlobalData.getInstance().restore();
                        // Copies the encryption key from the given asset path before anything in
                        // the chain could need DeviceCmdApi encryption.
                        DeviceCmdApi.getInstance().copyEncryptKeyToStorage(encryptKeyAssetPath);
                        // A phone id is generated and stored only if none was restored, so an
                        // existing id is kept between launches.
                        if (TextUtils.isEmpty(GlobalData.getInstance().getPhoneId())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("phone_id", PhoneUtil.getPhoneId(context));
                            GlobalData.getInstance().applyPhoneIdBundle(bundle);
                        }
                        boolean brainDataReady = false;
                        final UserInfoEntity userInfo = UserInfoService.getInstance().getLoginUserInfo();
                        // Account, third-party and token data are applied only when
                        // UserInfoService accepts the record; otherwise GlobalData keeps what
                        // restore() loaded.
                        if (UserInfoService.getInstance().checkUserInfoAvailable(userInfo)) {
                            GlobalData.getInstance().applyAccountBundle(createAccountData(userInfo.getAccount(), userInfo.getPsd()));
                            GlobalData.getInstance().applyThirdPartyBundle(createLoginInfo(userInfo.getLoginType(), userInfo.getThirdPartyOpenId(), userInfo.getThirdPartyUserType()));
                            GlobalData.getInstance().applyUserTokenBundle(createTokenData(userInfo.getUid(), userInfo.getToken(), userInfo.getRefreshToken(), userInfo.getExpireTime()));
                            // Server URLs are looked up by the restored account, so a user whose
                            // node was deleted at logout or after a failed login ends with
                            // brainDataReady false.
                            ServerNodeEntity serverNode = ServerNodeService.getInstance().getServerNodeByAccount(userInfo.getAccount());
                            if (ServerNodeService.getInstance().checkServerNodeAvailable(serverNode)) {
                                GlobalData.getInstance().applyUrlBundle(createBrainUrlData(serverNode.getWeb(), serverNode.getP2p(), serverNode.getS3(), serverNode.getSs(), serverNode.getRegion()));
                                brainDataReady = true;
                            }
                        }
                        GlobalData.getInstance().logState("UserApi getInitGlobalDataObservable");
                        return Observable.just(brainDataReady);
                    }
                });
    }

    /**
     * Fire-and-forget variant that only restores GlobalData and ensures a phone id. It runs on the
     * io scheduler and discards both the result and any error.
     */
    public void initBaseGlobalDataObservable(final Context context) {
        Observable.just("")
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(String trigger) {
                        GlobalData.getInstance().restore();
                        if (TextUtils.isEmpty(GlobalData.getInstance().getPhoneId())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("phone_id", PhoneUtil.getPhoneId(context));
                            GlobalData.getInstance().applyPhoneIdBundle(bundle);
                        }
                        return Observable.just(true);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }
                });
    }

    /**
     * Password login: syncs time, resolves and saves the account's server URLs, logs in, stores
     * the session, and on success uploads the user report. Emits the login response, or fails with
     * an empty-message Throwable when no complete URL set is returned.
     */
    @Override
    public Observable<BaseResponse<LoginResult>> login(final String account, final String password, final String countryCode, final ReportUserRequest reportUserRequest) {
        AppLogger.log("-->> UserApi login 1001 account=" + account + " countryCode=" + countryCode);
        return getGlobalTime()
                .flatMap(new Func1<BaseResponse<BrainTimeResult>, Observable<BaseResponse<BrainUrlResult>>>() {
                    @Override
                    public Observable<BaseResponse<BrainUrlResult>> call(BaseResponse<BrainTimeResult> response) {
                        // A region stored for this account takes precedence over the caller's
                        // countryCode; the given code is used only when none is stored.
                        CountryCodeEntity countryCodeEntity = UserRegionService.getInstance().getUserRegionByAccount(account);
                        String country = countryCodeEntity != null && !TextUtils.isEmpty(countryCodeEntity.getCountryCode()) ? countryCodeEntity.getCountryCode() : countryCode;
                        AppLogger.log("-->> UserApi login 1002 gapTime=" + GlobalData.getInstance().getGapTime() + " country=" + country);
                        return BrainService.getService().getBrainUrlByAccountOrCountry(encryptAccount(account), country);
                    }
                })
                .flatMap(new Func1<BaseResponse<BrainUrlResult>, Observable<BaseResponse<LoginResult>>>() {
                    @Override
                    public Observable<BaseResponse<LoginResult>> call(BaseResponse<BrainUrlResult> response) {
                        boolean isObtainBrainSuccess = response != null &&
                                response.getCode() == StateCode.SUCCESS.code &&
                                response.getData() != null &&
                                !TextUtils.isEmpty(response.getData().getWeb()) &&
                                !TextUtils.isEmpty(response.getData().getS3()) &&
                                !TextUtils.isEmpty(response.getData().getP2p());
                        AppLogger.log("-->> UserApi login 1003 isObtainBrainSuccess=" + isObtainBrainSuccess);
                        // The error skips every later step, so nothing else is written and no
                        // server node needs removing.
                        if (!isObtainBrainSuccess) return Observable.error(new Throwable(""));
                        // URLs are saved and applied before the login call, so the following
                        // AccountService request runs after GlobalData holds this account's URLs.
                        ServerNodeService.getInstance().addServerNode(account, response.getData().getWeb(), response.getData().getP2p(), response.getData().getS3(), response.getData().getRegion(), response.getData().getSs());
                        Bundle bundle = new Bundle();
                        bundle.putString("web_url", response.getData().getWeb());
                        bundle.putString("p2p_url", response.getData().getP2p());
                        bundle.putString("s3_url", response.getData().getS3());
                        bundle.putString("ss_url", response.getData().getSs());
                        bundle.putString("region", response.getData().getRegion());
                        GlobalData.getInstance().applyUrlBundle(bundle);
                        // The region is read again rather than reused from the first step, because
                        // each flatMap callback has its own scope.
                        CountryCodeEntity countryCodeEntity = UserRegionService.getInstance().getUserRegionByAccount(account);
                        String country = countryCodeEntity != null && !TextUtils.isEmpty(countryCodeEntity.getCountryCode()) ? countryCodeEntity.getCountryCode() : countryCode;
                        String phoneBrand = reportUserRequest != null && reportUserRequest.body != null ? reportUserRequest.body.phone_brand : "";
                        // The password is sent MD5-hashed; the phone id comes from getPhoneId,
                        // which falls back to the device id.
                        return AccountService.getService().login(account, Md5Hasher.md5(password), country, AppInfo.getVersionName(), RegionHelper.getPhoneModel(), getPhoneId());
                    }
                })
                .flatMap(new Func1<BaseResponse<LoginResult>, Observable<BaseResponse<LoginResult>>>() {
                    @Override
                    public Observable<BaseResponse<LoginResult>> call(BaseResponse<LoginResult> response) {
                        // Success needs the success code and non-null data; then the same session
                        // is written to the database and to three GlobalData bundles.
                        if (response != null &&
                                response.getCode() == StateCode.SUCCESS.code &&
                                response.getData() != null) {
                            AppLogger.log("-->> UserApi login 1004");
                            // Expiry in shifted device milliseconds: now + gap * 1000 +
                            // expire_time * 1000, as in the refresh path.
                            long expireTime = System.currentTimeMillis() + GlobalData.getInstance().getGapTime() * 1000L + response.getData().getExpire_time() * 1000L;
                            // The 1 in the eighth argument and the empty openId with user type 0
                            // match createLoginInfo(1, "", 0) applied below; thirdPartyLogin
                            // passes 2 with the real openId.
                            UserInfoService.getInstance().addUserInfo(account, password, response.getData().getUid(), response.getData().getApi_token(),
                                    1, response.getData().getRefresh_token(), expireTime, 1, new String(), 0);
                            Bundle bundle = new Bundle();
                            bundle.putString("account", account);
                            bundle.putString("password", password);
                            GlobalData.getInstance().applyAccountBundle(bundle);
                            GlobalData.getInstance().applyThirdPartyBundle(createLoginInfo(1, new String(), 0));
                            Bundle tokenBundle = new Bundle();
                            tokenBundle.putString("uid", response.getData().getUid());
                            tokenBundle.putString("token", response.getData().getApi_token());
                            tokenBundle.putString("refresh_token", response.getData().getRefresh_token());
                            tokenBundle.putLong("expire_time", expireTime);
                            GlobalData.getInstance().applyUserTokenBundle(tokenBundle);
                        } else {
                            AppLogger.log("-->> UserApi login 1005");
                            // A failed login removes the server node saved just before the call,
                            // leaving no URLs stored for an account that is not logged in.
                            ServerNodeService.getInstance().deleteServerNodeByAccount(account);
                        }
                        return Observable.just(response);
                    }
                })
                .flatMap(new Func1<BaseResponse<LoginResult>, Observable<BaseResponse<LoginResult>>>() {
                    @Override
                    public Observable<BaseResponse<LoginResult>> call(final BaseResponse<LoginResult> response) {
                        AppLogger.log("-->> UserApi login 1006");
                        // Only a successful login reports user info. Its result replaces nothing:
                        // reportUserInfoObservale emits the same login response.
                        if (response != null && response.getCode() == StateCode.SUCCESS.code) {
                            EventTracker.getInstance().trackEvent("00006");
                            return reportUserInfoObservale(account, countryCode, reportUserRequest, response);
                        } else {
                            return Observable.just(response);
                        }
                    }
                });
    }

    /**
     * Calls the server logout and clears local login data when forced or when the server reports
     * success. The server response is emitted in both cases.
     */
    @Override
    public Observable<BaseResponse> logout(final boolean isForceLogout) {
        AppLogger.log("-->> UserApi logout 1001 isForceLogout=" + isForceLogout);
        return AccountService.getService().logout()
                .flatMap(new Func1<BaseResponse, Observable<BaseResponse>>() {
                    @Override
                    public Observable<BaseResponse> call(BaseResponse response) {
                        AppLogger.log("-->> UserApi logout 1002");
                        // && binds tighter than ||, so this reads isForceLogout || (response
                        // present and successful); a forced logout clears data even on a null
                        // response.
                        boolean isClearLoginData = isForceLogout || response != null && response.getCode() == StateCode.SUCCESS.code;
                        AppLogger.log("-->> UserApi logout 1003 isClearLoginData=" + isClearLoginData);
                        if (isClearLoginData) {
                            // The node is deleted using GlobalData's account, so this must run
                            // before clearSession empties the session.
                            UserInfoService.getInstance().restoreAllUser();
                            ServerNodeService.getInstance().deleteServerNodeByAccount(GlobalData.getInstance().getAccount());
                            GlobalData.getInstance().clearSession();
                        }
                        return Observable.just(response);
                    }
                });
    }

    /**
     * Registers a new account: syncs time, resolves and saves server URLs, registers, stores the
     * session and region, then reports user info on success. Tracking event "00018" records
     * outcome 1 or 2.
     */
    @Override
    public Observable<BaseResponse<RegisterResult>> register(final String account, final String password, final String countryCode, final String verifyCode, final ReportUserRequest reportUserRequest) {
        AppLogger.log("-->> UserApi register 1001 account=" + account + " countryCode=" + countryCode);
        return getGlobalTime()
                .flatMap(new Func1<BaseResponse<BrainTimeResult>, Observable<BaseResponse<BrainUrlResult>>>() {
                    @Override
                    public Observable<BaseResponse<BrainUrlResult>> call(BaseResponse<BrainTimeResult> baseResponse) {
                        AppLogger.log("-->> UserApi register 1002");
                        // The caller's countryCode is used directly, with no lookup of a stored
                        // region.
                        return BrainService.getService().getBrainUrlByAccountOrCountry(account, countryCode);
                    }
                })
                .flatMap(new Func1<BaseResponse<BrainUrlResult>, Observable<BaseResponse<RegisterResult>>>() {
                    @Override
                    public Observable<BaseResponse<RegisterResult>> call(BaseResponse<BrainUrlResult> response) {
                        boolean isObtainBrainSuccess = response != null &&
                                response.getCode() == StateCode.SUCCESS.code &&
                                response.getData() != null &&
                                !TextUtils.isEmpty(response.getData().getWeb()) &&
                                !TextUtils.isEmpty(response.getData().getS3()) &&
                                !TextUtils.isEmpty(response.getData().getP2p());
                        AppLogger.log("-->> UserApi register 1003");
                        // No complete URL set ends the chain with an empty-message Throwable
                        // before any registration request.
                        if (!isObtainBrainSuccess) return Observable.error(new Throwable(""));
                        ServerNodeService.getInstance().addServerNode(account, response.getData().getWeb(), response.getData().getP2p(), response.getData().getS3(), response.getData().getRegion(), response.getData().getSs());
                        Bundle bundle = new Bundle();
                        bundle.putString("web_url", response.getData().getWeb());
                        bundle.putString("p2p_url", response.getData().getP2p());
                        bundle.putString("s3_url", response.getData().getS3());
                        bundle.putString("ss_url", response.getData().getSs());
                        bundle.putString("region", response.getData().getRegion());
                        GlobalData.getInstance().applyUrlBundle(bundle);
                        // The password is hashed for the server here; the database and GlobalData
                        // later store it as passed in.
                        return AccountService.getService().register(account, verifyCode, Md5Hasher.md5(password), countryCode);
                    }
                })
                .flatMap(new Func1<BaseResponse<RegisterResult>, Observable<BaseResponse<RegisterResult>>>() {
                    @Override
                    public Observable<BaseResponse<RegisterResult>> call(BaseResponse<RegisterResult> response) {
                        AppLogger.log("-->> UserApi register 1005");
                        if (response != null &&
                                response.getCode() == StateCode.SUCCESS.code &&
                                response.getData() != null) {
                            AppLogger.log("-->> UserApi register 1006");
                            // The region is saved with the account, so later logins and reports
                            // for it prefer this countryCode.
                            UserRegionService.getInstance().addUserRegion(account, countryCode);
                            // Same expiry formula as login: device now plus gap plus the server's
                            // expire_time, in milliseconds.
                            long expireTime = System.currentTimeMillis() + GlobalData.getInstance().getGapTime() * 1000L + response.getData().getExpire_time() * 1000L;
                            UserInfoService.getInstance().addUserInfo(account, password, response.getData().getUid(), response.getData().getApi_token(),
                                    1, response.getData().getRefresh_token(), expireTime, 1, new String(), 0);
                            Bundle bundle = new Bundle();
                            bundle.putString("account", account);
                            bundle.putString("password", password);
                            GlobalData.getInstance().applyAccountBundle(bundle);
                            GlobalData.getInstance().applyThirdPartyBundle(createLoginInfo(1, new String(), 0));
                            Bundle tokenBundle = new Bundle();
                            tokenBundle.putString("uid", response.getData().getUid());
                            tokenBundle.putString("token", response.getData().getApi_token());
                            tokenBundle.putString("refresh_token", response.getData().getRefresh_token());
                            tokenBundle.putLong("expire_time", expireTime);
                            GlobalData.getInstance().applyUserTokenBundle(tokenBundle);
                        }
                        return Observable.just(response);
                    }
                })
                .flatMap(new Func1<BaseResponse<RegisterResult>, Observable<BaseResponse<RegisterResult>>>() {
                    @Override
                    public Observable<BaseResponse<RegisterResult>> call(BaseResponse<RegisterResult> response) {
                        AppLogger.log("-->> UserApi register 1007");
                        // The tracking value is 1 on a successful registration and 2 otherwise,
                        // including a null response.
                        if (response != null && response.getCode() == StateCode.SUCCESS.code) {
                            EventTracker.getInstance().trackEventFull("00018", "", 1, "", "");
                            return reportUserInfoObservale(account, countryCode, reportUserRequest, response);
                        } else {
                            EventTracker.getInstance().trackEventFull("00018", "", 2, "", "");
                            return Observable.just(response);
                        }
                    }
                });
    }

    /**
     * Clears local login data without any server call and always emits true, unless one of the
     * clearing calls throws.
     */
    @Override
    public Observable<Boolean> releaseDataObservable() {
        return Observable.just("")
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(String trigger) {
                        AppLogger.log("-->> UserApi releaseDataObservable account=" + GlobalData.getInstance().getAccount());
                        // Same three steps, in the same order, as clearLoginData; the account must
                        // still be in GlobalData when the node is deleted.
                        UserInfoService.getInstance().restoreAllUser();
                        ServerNodeService.getInstance().deleteServerNodeByAccount(GlobalData.getInstance().getAccount());
                        GlobalData.getInstance().clearSession();
                        return Observable.just(true);
                    }
                });
    }

    /**
     * Resets a password with a verification code after resolving the account's server URLs with
     * the stored region preferred and not saved. Fails with an empty-message Throwable when the
     * lookup emits null.
     */
    @Override
    public Observable<BaseResponse> resetPassword(final String account, final String password, final String code, final String countryCode) {
        return getBrainUrlObservable(account, countryCode, true, false)
                .flatMap(new Func1<BaseResponse<BrainUrlResult>, Observable<BaseResponse>>() {
                    @Override
                    public Observable<BaseResponse> call(BaseResponse<BrainUrlResult> response) {
                        // getBrainUrlObservable emits null for any failed lookup, so a non-null
                        // response here always has usable URLs.
                        if (response != null) {
                            return AccountService.getService().resetPasswordByCode(account, code, Md5Hasher.md5(password));
                        } else {
                            return Observable.error(new Throwable(""));
                        }
                    }
                });
    }

    /**
     * Requests a two-factor email code after the same URL lookup as resetPassword; the second
     * argument to twoAuthEmial is null.
     */
    @Override
    public Observable<BaseResponse> sendTwoAuthCode(final String account, final String countryCode) {
        return getBrainUrlObservable(account, countryCode, true, false)
                .flatMap(new Func1<BaseResponse<BrainUrlResult>, Observable<BaseResponse>>() {
                    @Override
                    public Observable<BaseResponse> call(BaseResponse<BrainUrlResult> response) {
                        if (response != null) {
                            return AccountService.getService().twoAuthEmial(account, null);
                        } else {
                            return Observable.error(new Throwable(""));
                        }
                    }
                });
    }

    /**
     * Logs in with a password and then binds a third-party identity to the account. Any failure,
     * including a thrown error, clears local login data, and the thrown-error path emits null.
     */
    @Override
    public Observable<LoginAndThirdBindComplexResult> thirdPartyBindAfterLogin(final String account, final String password, final ReportUserRequest reportUserRequest, final ThirdAccountBindRequest thirdBindRequest) {
        AppLogger.log("-->> UserApi login 1001 account=" + account);
        return getGlobalTime()
                .flatMap(new Func1<BaseResponse<BrainTimeResult>, Observable<BaseResponse<BrainUrlResult>>>() {
                    @Override
                    public Observable<BaseResponse<BrainUrlResult>> call(BaseResponse<BrainTimeResult> response) {
                        // Country order: region stored for the account, then the report body's
                        // country, then an empty string.
                        CountryCodeEntity countryCodeEntity = UserRegionService.getInstance().getUserRegionByAccount(account);
                        String countryCode = countryCodeEntity != null && !TextUtils.isEmpty(countryCodeEntity.getCountryCode()) ? countryCodeEntity.getCountryCode() : new String();
                        if (TextUtils.isEmpty(countryCode) && reportUserRequest != null && reportUserRequest.body != null) countryCode = reportUserRequest.body.country;
                        AppLogger.log("-->> UserApi login 1002 gapTime=" + GlobalData.getInstance().getGapTime() + " country=" + countryCode);
                        return BrainService.getService().getBrainUrlByAccountOrCountry(encryptAccount(account), countryCode);
                    }
                })
                .flatMap(new Func1<BaseResponse<BrainUrlResult>, Observable<BaseResponse<LoginResult>>>() {
                    @Override
                    public Observable<BaseResponse<LoginResult>> call(BaseResponse<BrainUrlResult> response) {
                        // SDKHelper.isBrainUrlValid decides here, rather than the inline
                        // web/s3/p2p test used in login.
                        boolean isObtainBrainSuccess = response != null &&
                                response.getCode() == StateCode.SUCCESS.code &&
                                SDKHelper.isBrainUrlValid(response.getData());
                        AppLogger.log("-->> UserApi login 1003 isObtainBrainSuccess=" + isObtainBrainSuccess);
                        // A null item flows on: the next step takes its failure branch, deleting
                        // the node, and bindThirdPartyAccount wraps null without binding.
                        if (!isObtainBrainSuccess) return Observable.just(null);
                        // When SDKHelper says the account does not exist, a synthetic response
                        // with the ACCOUNT_NOT_EXIST code and no data replaces the login call. The
                        // next step treats it as a failed login.
                        if (!SDKHelper.checkIsAccountExistByBrain(response.getData())) {
                            BaseResponse<LoginResult> accountNotExistResponse = new BaseResponse<>();
                            accountNotExistResponse.setCode(StateCode.ACCOUNT_NOT_EXIST.code);
                            return Observable.just(accountNotExistResponse);
                        }
                        ServerNodeService.getInstance().addServerNode(account, response.getData().getWeb(), response.getData().getP2p(), response.getData().getS3(), response.getData().getRegion(), response.getData().getSs());
                        Bundle bundle = new Bundle();
                        bundle.putString("web_url", response.getData().getWeb());
                        bundle.putString("p2p_url", response.getData().getP2p());
                        bundle.putString("s3_url", response.getData().getS3());
                        bundle.putString("ss_url", response.getData().getSs());
                        bundle.putString("region", response.getData().getRegion());
                        GlobalData.getInstance().applyUrlBundle(bundle);
                        CountryCodeEntity countryCodeEntity = UserRegionService.getInstance().getUserRegionByAccount(account);
                        String countryCode = countryCodeEntity != null && !TextUtils.isEmpty(countryCodeEntity.getCountryCode()) ? countryCodeEntity.getCountryCode() : new String();
                        if (TextUtils.isEmpty(countryCode) && reportUserRequest != null && reportUserRequest.body != null) countryCode = reportUserRequest.body.country;
                        String phoneBrand = reportUserRequest != null && reportUserRequest.body != null ? reportUserRequest.body.phone_brand : "";
                        // Same login request as login(), with the country chosen by the fallback
                        // order above.
                        return AccountService.getService().login(account, Md5Hasher.md5(password), countryCode, AppInfo.getVersionName(), RegionHelper.getPhoneModel(), getPhoneId());
                    }
                })
                .flatMap(new Func1<BaseResponse<LoginResult>, Observable<LoginAndThirdBindComplexResult>>() {
                    @Override
                    public Observable<LoginAndThirdBindComplexResult> call(BaseResponse<LoginResult> response) {
                        if (response != null &&
                                response.getCode() == StateCode.SUCCESS.code &&
                                response.getData() != null) {
                            AppLogger.log("-->> UserApi login 1004");
                            // On success the session is stored exactly as in login(); on failure
                            // the node is removed for the account.
                            long expireTime = System.currentTimeMillis() + GlobalData.getInstance().getGapTime() * 1000L + response.getData().getExpire_time() * 1000L;
                            UserInfoService.getInstance().addUserInfo(account, password, response.getData().getUid(), response.getData().getApi_token(),
                                    1, response.getData().getRefresh_token(), expireTime, 1, new String(), 0);
                            Bundle bundle = new Bundle();
                            bundle.putString("account", account);
                            bundle.putString("password", password);
                            GlobalData.getInstance().applyAccountBundle(bundle);
                            GlobalData.getInstance().applyThirdPartyBundle(createLoginInfo(1, new String(), 0));
                            Bundle tokenBundle = new Bundle();
                            tokenBundle.putString("uid", response.getData().getUid());
                            tokenBundle.putString("token", response.getData().getApi_token());
                            tokenBundle.putString("refresh_token", response.getData().getRefresh_token());
                            tokenBundle.putLong("expire_time", expireTime);
                            GlobalData.getInstance().applyUserTokenBundle(tokenBundle);
                        } else {
                            AppLogger.log("-->> UserApi login 1005");
                            ServerNodeService.getInstance().deleteServerNodeByAccount(account);
                        }
                        // Called on both branches; bindThirdPartyAccount itself skips the bind
                        // when the login did not succeed.
                        return bindThirdPartyAccount(thirdBindRequest, response);
                    }
                })
                .flatMap(new Func1<LoginAndThirdBindComplexResult, Observable<LoginAndThirdBindComplexResult>>() {
                    @Override
                    public Observable<LoginAndThirdBindComplexResult> call(LoginAndThirdBindComplexResult result) {
                        AppLogger.log("-->> UserApi login 1006");
                        // Only a combined success reports user info. Every other result clears the
                        // database, node and session data written above.
                        if (result != null && result.isLoginAndBindSuccess()) {
                            EventTracker.getInstance().trackEvent("00006");
                            return reportUserInfoObservale(account, reportUserRequest, result);
                        } else {
                            clearLoginData();
                            return Observable.just(result);
                        }
                    }
                })
                .onErrorReturn(new Func1<Throwable, LoginAndThirdBindComplexResult>() {
                    @Override
                    public LoginAndThirdBindComplexResult call(Throwable throwable) {
                        clearLoginData();
                        return null;
                    }
                });
    }

    /**
     * Registers an account and then binds a third-party identity, reusing the login bind path by
     * converting the register response. Clears local data on any failure, and emits null after
     * errors.
     */
    @Override
    public Observable<LoginAndThirdBindComplexResult> thirdPartyBindAfterRegister(final String account, final String password, final String countryCode, final String verifyCode, final ReportUserRequest reportUserRequest, final ThirdAccountBindRequest thirdBindRequest) {
        AppLogger.log("-->> UserApi register 1001 account=" + account + " countryCode=" + countryCode);
        return getGlobalTime()
                .flatMap(new Func1<BaseResponse<BrainTimeResult>, Observable<BaseResponse<BrainUrlResult>>>() {
                    @Override
                    public Observable<BaseResponse<BrainUrlResult>> call(BaseResponse<BrainTimeResult> baseResponse) {
                        AppLogger.log("-->> UserApi register 1002");
                        return BrainService.getService().getBrainUrlByAccountOrCountry(account, countryCode);
                    }
                })
                .flatMap(new Func1<BaseResponse<BrainUrlResult>, Observable<BaseResponse<RegisterResult>>>() {
                    @Override
                    public Observable<BaseResponse<RegisterResult>> call(BaseResponse<BrainUrlResult> response) {
                        boolean isObtainBrainSuccess = response != null &&
                                response.getCode() == StateCode.SUCCESS.code &&
                                SDKHelper.isBrainUrlValid(response.getData());
                        AppLogger.log("-->> UserApi register 1003");
                        // Invalid URLs emit null, which the next step treats as a failed
                        // registration and passes to convertRegisterResponse as null.
                        if (!isObtainBrainSuccess) return Observable.just(null);
                        ServerNodeService.getInstance().addServerNode(account, response.getData().getWeb(), response.getData().getP2p(), response.getData().getS3(), response.getData().getRegion(), response.getData().getSs());
                        Bundle bundle = new Bundle();
                        bundle.putString("web_url", response.getData().getWeb());
                        bundle.putString("p2p_url", response.getData().getP2p());
                        bundle.putString("s3_url", response.getData().getS3());
                        bundle.putString("ss_url", response.getData().getSs());
                        bundle.putString("region", response.getData().getRegion());
                        GlobalData.getInstance().applyUrlBundle(bundle);
                        return AccountService.getService().register(account, verifyCode, Md5Hasher.md5(password), countryCode);
                    }
                })
                .flatMap(new Func1<BaseResponse<RegisterResult>, Observable<LoginAndThirdBindComplexResult>>() {
                    @Override
                    public Observable<LoginAndThirdBindComplexResult> call(BaseResponse<RegisterResult> response) {
                        AppLogger.log("-->> UserApi register 1005");
                        if (response != null &&
                                response.getCode() == StateCode.SUCCESS.code &&
                                response.getData() != null) {
                            AppLogger.log("-->> UserApi register 1006");
                            // Region, user record and session are stored only on success, as in
                            // register.
                            UserRegionService.getInstance().addUserRegion(account, countryCode);
                            long expireTime = System.currentTimeMillis() + GlobalData.getInstance().getGapTime() * 1000L + response.getData().getExpire_time() * 1000L;
                            UserInfoService.getInstance().addUserInfo(account, password, response.getData().getUid(), response.getData().getApi_token(),
                                    1, response.getData().getRefresh_token(), expireTime, 1, new String(), 0);
                            Bundle bundle = new Bundle();
                            bundle.putString("account", account);
                            bundle.putString("password", password);
                            GlobalData.getInstance().applyAccountBundle(bundle);
                            GlobalData.getInstance().applyThirdPartyBundle(createLoginInfo(1, new String(), 0));
                            Bundle tokenBundle = new Bundle();
                            tokenBundle.putString("uid", response.getData().getUid());
                            tokenBundle.putString("token", response.getData().getApi_token());
                            tokenBundle.putString("refresh_token", response.getData().getRefresh_token());
                            tokenBundle.putLong("expire_time", expireTime);
                            GlobalData.getInstance().applyUserTokenBundle(tokenBundle);
                        }
                        // convertRegisterResponse copies code, message and token fields into a
                        // login-shaped response, so bindThirdPartyAccount serves both flows.
                        return bindThirdPartyAccount(thirdBindRequest, convertRegisterResponse(response));
                    }
                })
                .flatMap(new Func1<LoginAndThirdBindComplexResult, Observable<LoginAndThirdBindComplexResult>>() {
                    @Override
                    public Observable<LoginAndThirdBindComplexResult> call(LoginAndThirdBindComplexResult result) {
                        AppLogger.log("-->> UserApi register 1007");
                        // Tracking value 1 for a combined success, 2 otherwise; the failure branch
                        // also clears local login data.
                        if (result != null && result.isLoginAndBindSuccess()) {
                            EventTracker.getInstance().trackEventFull("00018", "", 1, "", "");
                            return reportUserInfoObservale(account, reportUserRequest, result);
                        } else {
                            EventTracker.getInstance().trackEventFull("00018", "", 2, "", "");
                            clearLoginData();
                            return Observable.just(result);
                        }
                    }
                })
                .onErrorReturn(new Func1<Throwable, LoginAndThirdBindComplexResult>() {
                    @Override
                    public LoginAndThirdBindComplexResult call(Throwable throwable) {
                        clearLoginData();
                        return null;
                    }
                });
    }

    /**
     * Logs in with a third-party openId. The URLs come from the openId lookup, the account name
     * from the user-info call. On success the session is stored with login type 2, and on failure
     * GlobalData's session is cleared.
     */
    @Override
    public Observable<ThirdLoginComplexResult> thirdPartyLogin(final String openId, final int userType, final ReportUserRequest reportUserRequest) {
        return getBrainUrlByOpenIdObservable(openId, userType)
                .flatMap(new Func1<BaseResponse<BrainUrlResult>, Observable<ThirdLoginComplexResult>>() {
                    @Override
                    public Observable<ThirdLoginComplexResult> call(BaseResponse<BrainUrlResult> response) {
                        // thirdAccountLogin always emits a result object, carrying as many of the
                        // URL, login and user-info responses as were obtained.
                        return thirdAccountLogin(openId, userType, response);
                    }
                })
                .flatMap(new Func1<ThirdLoginComplexResult, Observable<ThirdLoginComplexResult>>() {
                    @Override
                    public Observable<ThirdLoginComplexResult> call(ThirdLoginComplexResult thirdLoginComplexResult) {
                        // Failure clears only the GlobalData session, including the token and URLs
                        // that thirdAccountLogin and the openId lookup applied; no database record
                        // was written yet.
                        if (!(thirdLoginComplexResult != null && thirdLoginComplexResult.isLoginSuccess())) {
                            GlobalData.getInstance().clearSession();
                            return Observable.just(thirdLoginComplexResult);
                        }
                        // The account name is taken from the user-info response, because the
                        // openId lookup does not supply one.
                        String account = ((UserInfoResult) thirdLoginComplexResult.getUserResponse().getData()).getAccount();
                        BrainUrlResult brainUrl = (BrainUrlResult) thirdLoginComplexResult.getBrainUrlResponse().getData();
                        LoginResult loginData = (LoginResult) thirdLoginComplexResult.getLoginResponse().getData();
                        // The server node is stored only now, once the account name is known.
                        ServerNodeService.getInstance().addServerNode(account, brainUrl.getWeb(),
                                brainUrl.getP2p(), brainUrl.getS3(),
                                brainUrl.getRegion(), brainUrl.getSs());
                        Bundle bundle = new Bundle();
                        bundle.putString("web_url", brainUrl.getWeb());
                        bundle.putString("p2p_url", brainUrl.getP2p());
                        bundle.putString("s3_url", brainUrl.getS3());
                        bundle.putString("ss_url", brainUrl.getSs());
                        bundle.putString("region", brainUrl.getRegion());
                        GlobalData.getInstance().applyUrlBundle(bundle);
                        long expireTime = System.currentTimeMillis() + GlobalData.getInstance().getGapTime() * 1000L + loginData.getExpire_time() * 1000L;
                        // The password is stored empty; 2 with the openId and userType marks the
                        // record as a third-party login, matching createLoginInfo below.
                        UserInfoService.getInstance().addUserInfo(account, new String(), loginData.getUid(), loginData.getApi_token(),
                                1, loginData.getRefresh_token(), expireTime, 2, openId, userType);
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("account", account);
                        bundle1.putString("password", new String());
                        GlobalData.getInstance().applyAccountBundle(bundle1);
                        GlobalData.getInstance().applyThirdPartyBundle(createLoginInfo(2, openId, userType));
                        Bundle tokenBundle = new Bundle();
                        tokenBundle.putString("uid", loginData.getUid());
                        tokenBundle.putString("token", loginData.getApi_token());
                        tokenBundle.putString("refresh_token", loginData.getRefresh_token());
                        tokenBundle.putLong("expire_time", expireTime);
                        GlobalData.getInstance().applyUserTokenBundle(tokenBundle);
                        return Observable.just(thirdLoginComplexResult);
                    }
                })
                .flatMap(new Func1<ThirdLoginComplexResult, Observable<ThirdLoginComplexResult>>() {
                    @Override
                    public Observable<ThirdLoginComplexResult> call(ThirdLoginComplexResult result) {
                        // User info is reported only for a successful login, using the account
                        // from the user-info response.
                        if (result != null && result.isLoginSuccess()) {
                            EventTracker.getInstance().trackEvent("00006");
                            String account = ((UserInfoResult) result.getUserResponse().getData()).getAccount();
                            return reportUserInfoObservale(account, reportUserRequest, result);
                        } else {
                            return Observable.just(result);
                        }
                    }
                });
    }

    /**
     * Password login with a two-factor code; it mirrors login() but sends the code, the report
     * body's push token and GlobalData's push token to AccountService.twoAuthLogin.
     */
    @Override
    public Observable<BaseResponse<LoginResult>> twoAuthLogin(final String account, final String countryCode, final String code, final String password, final ReportUserRequest reportUserRequest) {
        AppLogger.log("-->> UserApi twoAuthLogin 1001 account=" + account + " countryCode=" + countryCode);
        return getGlobalTime()
                .flatMap(new Func1<BaseResponse<BrainTimeResult>, Observable<BaseResponse<BrainUrlResult>>>() {
                    @Override
                    public Observable<BaseResponse<BrainUrlResult>> call(BaseResponse<BrainTimeResult> response) {
                        CountryCodeEntity countryCodeEntity = UserRegionService.getInstance().getUserRegionByAccount(account);
                        String country = countryCodeEntity != null && !TextUtils.isEmpty(countryCodeEntity.getCountryCode()) ? countryCodeEntity.getCountryCode() : countryCode;
                        AppLogger.log("-->> UserApi twoAuthLogin 1002 gapTime=" + GlobalData.getInstance().getGapTime() + " country=" + country);
                        return BrainService.getService().getBrainUrlByAccountOrCountry(encryptAccount(account), country);
                    }
                })
                .flatMap(new Func1<BaseResponse<BrainUrlResult>, Observable<BaseResponse<LoginResult>>>() {
                    @Override
                    public Observable<BaseResponse<LoginResult>> call(BaseResponse<BrainUrlResult> response) {
                        boolean isObtainBrainSuccess = response != null &&
                                response.getCode() == StateCode.SUCCESS.code &&
                                response.getData() != null &&
                                !TextUtils.isEmpty(response.getData().getWeb()) &&
                                !TextUtils.isEmpty(response.getData().getS3()) &&
                                !TextUtils.isEmpty(response.getData().getP2p());
                        AppLogger.log("-->> UserApi twoAuthLogin 1003 isObtainBrainSuccess=" + isObtainBrainSuccess);
                        // Without a complete URL set the chain fails with an empty-message
                        // Throwable before any request.
                        if (!isObtainBrainSuccess) return Observable.error(new Throwable(""));
                        ServerNodeService.getInstance().addServerNode(account, response.getData().getWeb(), response.getData().getP2p(), response.getData().getS3(), response.getData().getRegion(), response.getData().getSs());
                        Bundle bundle = new Bundle();
                        bundle.putString("web_url", response.getData().getWeb());
                        bundle.putString("p2p_url", response.getData().getP2p());
                        bundle.putString("s3_url", response.getData().getS3());
                        bundle.putString("ss_url", response.getData().getSs());
                        bundle.putString("region", response.getData().getRegion());
                        GlobalData.getInstance().applyUrlBundle(bundle);
                        CountryCodeEntity countryCodeEntity = UserRegionService.getInstance().getUserRegionByAccount(account);
                        String country = countryCodeEntity != null && !TextUtils.isEmpty(countryCodeEntity.getCountryCode()) ? countryCodeEntity.getCountryCode() : countryCode;
                        String phoneBrand = reportUserRequest != null && reportUserRequest.body != null ? reportUserRequest.body.phone_brand : "";
                        String phoneModel = reportUserRequest != null && reportUserRequest.body != null ? reportUserRequest.body.phone_model : "";
                        String phoneName = reportUserRequest != null && reportUserRequest.body != null ? reportUserRequest.body.phone_name : "";
                        String pushToken = reportUserRequest != null && reportUserRequest.body != null ? reportUserRequest.body.push_token : "";
                        // The push token is read from the report body, or "" when the request or
                        // body is missing.
                        return AccountService.getService().twoAuthLogin(account, Md5Hasher.md5(password), RegionHelper.getPhoneModel(), getPhoneId(), code, pushToken, GlobalData.getInstance().getPushToken(), country);
                    }
                })
                .flatMap(new Func1<BaseResponse<LoginResult>, Observable<BaseResponse<LoginResult>>>() {
                    @Override
                    public Observable<BaseResponse<LoginResult>> call(BaseResponse<LoginResult> response) {
                        if (response != null &&
                                response.getCode() == StateCode.SUCCESS.code &&
                                response.getData() != null) {
                            AppLogger.log("-->> UserApi twoAuthLogin 1004");
                            long expireTime = System.currentTimeMillis() + GlobalData.getInstance().getGapTime() * 1000L + response.getData().getExpire_time() * 1000L;
                            UserInfoService.getInstance().addUserInfo(account, password, response.getData().getUid(), response.getData().getApi_token(),
                                    1, response.getData().getRefresh_token(), expireTime, 1, new String(), 0);
                            Bundle bundle = new Bundle();
                            bundle.putString("account", account);
                            bundle.putString("password", password);
                            GlobalData.getInstance().applyAccountBundle(bundle);
                            GlobalData.getInstance().applyThirdPartyBundle(createLoginInfo(1, new String(), 0));
                            Bundle tokenBundle = new Bundle();
                            tokenBundle.putString("uid", response.getData().getUid());
                            tokenBundle.putString("token", response.getData().getApi_token());
                            tokenBundle.putString("refresh_token", response.getData().getRefresh_token());
                            tokenBundle.putLong("expire_time", expireTime);
                            GlobalData.getInstance().applyUserTokenBundle(tokenBundle);
                        } else {
                            AppLogger.log("-->> UserApi twoAuthLogin 1005");
                            // A failed two-factor login removes the server node saved above, as in
                            // login().
                            ServerNodeService.getInstance().deleteServerNodeByAccount(account);
                        }
                        return Observable.just(response);
                    }
                })
                .flatMap(new Func1<BaseResponse<LoginResult>, Observable<BaseResponse<LoginResult>>>() {
                    @Override
                    public Observable<BaseResponse<LoginResult>> call(final BaseResponse<LoginResult> response) {
                        AppLogger.log("-->> UserApi twoAuthLogin 1006");
                        // Success records tracking event "00006" and uploads the user report, then
                        // emits the login response.
                        if (response != null && response.getCode() == StateCode.SUCCESS.code) {
                            EventTracker.getInstance().trackEvent("00006");
                            return reportUserInfoObservale(account, countryCode, reportUserRequest, response);
                        } else {
                            return Observable.just(response);
                        }
                    }
                });
    }

    /**
     * Saves a region for a non-empty account and emits true; an empty or null account is ignored
     * without error.
     */
    public Observable<Boolean> updateCountryCode(final String account, final String countryCode) {
        return Observable.just(1)
                .flatMap(new Func1<Integer, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Integer integer) {
                        if (!TextUtils.isEmpty(account)) {
                            UserRegionService.getInstance().addUserRegion(account, countryCode);
                        }
                        return Observable.just(true);
                    }
                });
    }

    /**
     * Tears down device connections, then runs the server logout with the given observer. A forced
     * logout proceeds whatever code DeviceCmdApi reports; otherwise logout proceeds only on code
     * 0.
     */
    @Override
    public void logout(final boolean isForceLogout, final Observer<BaseResponse> observer) {
        AppLogger.log("-->> debug UserApi logout after destroy device 1001 isForceLogout=" + isForceLogout);
        DeviceCmdApi.getInstance().destroyConnect(new OnActionResultListener() {
            @Override
            public void onResult(int code) {
                AppLogger.log("-->> debug UserApi logout after destroy device 1002 code=" + code + " isForceLogout=" + isForceLogout);
                if (isForceLogout) {
                    // Uses the Observable logout overload, so the server call and clearing happen
                    // only after destroyConnect reports back.
                    RxUtil.subscribeWithObserver("", UserApi.this.logout(isForceLogout), observer);
                } else {
                    if (code == 0) {
                        RxUtil.subscribeWithObserver("", UserApi.this.logout(isForceLogout), observer);
                    } else {
                        // A non-forced logout with a non-zero code skips the server call and keeps
                        // local data; the observer, if any, gets a "Logout fail" error.
                        if (observer != null) observer.onError(new Throwable("Logout fail"));
                    }
                }
            }
        });
    }

    /**
     * Account bundle with the keys also used inline in login and register.
     */
    private Bundle createAccountData(String account, String password) {
        Bundle bundle = new Bundle();
        bundle.putString("account", account);
        bundle.putString("password", password);
        return bundle;
    }

    /**
     * Full token bundle, with uid, for applyUserTokenBundle; getInitGlobalDataObservable uses it
     * to restore a saved session.
     */
    private Bundle createTokenData(String uid, String token, String refreshToken, long expireTime) {
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        bundle.putString("token", token);
        bundle.putString("refresh_token", refreshToken);
        bundle.putLong("expire_time", expireTime);
        return bundle;
    }

    /**
     * URL bundle with the same five keys built inline after each successful URL lookup.
     */
    private Bundle createBrainUrlData(String web, String p2p, String s3, String ss, String region) {
        Bundle bundle = new Bundle();
        bundle.putString("web_url", web);
        bundle.putString("p2p_url", p2p);
        bundle.putString("s3_url", s3);
        bundle.putString("ss_url", ss);
        bundle.putString("region", region);
        return bundle;
    }

    /**
     * Leaves out uid, because a refresh keeps the same user; passed to applyTokenBundle rather
     * than applyUserTokenBundle.
     */
    private Bundle createRefreshTokenData(String token, String refreshToken, long expireTime) {
        Bundle bundle = new Bundle();
        bundle.putString("token", token);
        bundle.putString("refresh_token", refreshToken);
        bundle.putLong("expire_time", expireTime);
        return bundle;
    }

    /**
     * Login type 1 with empty openId and user type 0 is what password flows pass; 2 with a real
     * openId is what thirdPartyLogin passes.
     */
    private Bundle createLoginInfo(int loginType, String openId, int userType) {
        Bundle bundle = new Bundle();
        bundle.putInt("login_type", loginType);
        bundle.putString("third_party_open_id", openId);
        bundle.putInt("third_party_user_type", userType);
        return bundle;
    }

    /**
     * Uploads the report body and then emits returnResponse unchanged. A missing request or body
     * skips the upload. A successful upload with a usable push token also stores that token in
     * GlobalData.
     */
    private <T> Observable<BaseResponse<T>> reportUserInfoObservale(final String account, final String countryCode, ReportUserRequest reportUserRequest, final BaseResponse<T> returnResponse) {
        AppLogger.log("-->> UserApi reportUserInfoObservale 1001 account=" + account + " countryCode=" + countryCode);
        if (reportUserRequest == null || reportUserRequest.body == null) {
            AppLogger.log("-->> UserApi reportUserInfoObservale 1005");
            return Observable.just(returnResponse);
        }
        final String pushToken = reportUserRequest.body.push_token;
        CountryCodeEntity countryCodeEntity = UserRegionService.getInstance().getUserRegionByAccount(account);
        // Overwrites the caller's body.country with the stored region or, failing that, the
        // countryCode argument, even when that argument is null.
        reportUserRequest.body.country = countryCodeEntity != null && !TextUtils.isEmpty(countryCodeEntity.getCountryCode()) ? countryCodeEntity.getCountryCode() : countryCode;
        AppLogger.log("-->> UserApi reportUserInfoObservale 1002 pushToken=" + pushToken);
        // Upload errors are not caught, so they end the caller's chain instead of emitting
        // returnResponse.
        return AccountService.getService().putUserInfo(reportUserRequest.body)
                .flatMap(new Func1<BaseResponse, Observable<BaseResponse<T>>>() {
                    @Override
                    public Observable<BaseResponse<T>> call(BaseResponse baseResponse) {
                        AppLogger.log("-->> UserApi reportUserInfoObservale 1003");
                        // The push token is applied only when the upload succeeded and
                        // isPushTokenValid accepts it.
                        if (baseResponse != null && baseResponse.getCode() == StateCode.SUCCESS.code && isPushTokenValid(pushToken)) {
                            AppLogger.log("-->> UserApi reportUserInfoObservale 1004");
                            GlobalData.getInstance().applyPushTokenBundle(createPushTokenData(pushToken));
                        }
                        return Observable.just(returnResponse);
                    }
                });
    }

    /**
     * Same upload as the overload above, but for any result type. body.country is changed only
     * when a region is stored for the account; otherwise the body keeps its own country.
     */
    private <T> Observable<T> reportUserInfoObservale(final String account, ReportUserRequest reportUserRequest, final T returnResponse) {
        AppLogger.log("-->> UserApi reportUserInfoObservale 1001 account=" + account);
        if (reportUserRequest == null || reportUserRequest.body == null) {
            AppLogger.log("-->> UserApi reportUserInfoObservale 1005");
            return Observable.just(returnResponse);
        }
        final String pushToken = reportUserRequest.body.push_token;
        CountryCodeEntity countryCodeEntity = UserRegionService.getInstance().getUserRegionByAccount(account);
        if (countryCodeEntity != null && !TextUtils.isEmpty(countryCodeEntity.getCountryCode())) reportUserRequest.body.country = countryCodeEntity.getCountryCode();
        AppLogger.log("-->> UserApi reportUserInfoObservale 1002 pushToken=" + pushToken);
        return AccountService.getService().putUserInfo(reportUserRequest.body)
                .flatMap(new Func1<BaseResponse, Observable<T>>() {
                    @Override
                    public Observable<T> call(BaseResponse baseResponse) {
                        AppLogger.log("-->> UserApi reportUserInfoObservale 1003");
                        if (baseResponse != null && baseResponse.getCode() == StateCode.SUCCESS.code && isPushTokenValid(pushToken)) {
                            AppLogger.log("-->> UserApi reportUserInfoObservale 1004");
                            GlobalData.getInstance().applyPushTokenBundle(createPushTokenData(pushToken));
                        }
                        return Observable.just(returnResponse);
                    }
                });
    }

    /**
     * Binds a third-party identity after a successful login and wraps both responses. When login
     * failed or there is no bind body, it returns a result holding only the login response and
     * makes no request.
     */
    private Observable<LoginAndThirdBindComplexResult> bindThirdPartyAccount(final ThirdAccountBindRequest thirdBindRequest, BaseResponse<LoginResult> response) {
        if (response == null || response.getCode() != StateCode.SUCCESS.code || response.getData() == null || thirdBindRequest == null || thirdBindRequest.body == null) {
            LoginAndThirdBindComplexResult result = new LoginAndThirdBindComplexResult();
            result.setLoginResponse(response);
            return Observable.just(result);
        }
        final BaseResponse<LoginResult> loginResponse = response;
        return AccountService.getService().thirdAccountBind(thirdBindRequest.body.user_type, thirdBindRequest.body.open_id, thirdBindRequest.body.type,
                thirdBindRequest.body.nickname, thirdBindRequest.body.avatar)
                .flatMap(new Func1<BaseResponse, Observable<LoginAndThirdBindComplexResult>>() {
                    @Override
                    public Observable<LoginAndThirdBindComplexResult> call(BaseResponse response) {
                        LoginAndThirdBindComplexResult result = new LoginAndThirdBindComplexResult();
                        result.setLoginResponse(loginResponse);
                        result.setBindResponse(response);
                        // Both branches emit the same result, so judging the bind is left to the
                        // result's caller, which reads the stored bind response.
                        return response != null && response.getCode() == StateCode.SUCCESS.code ? Observable.just(result) : Observable.just(result);
                    }
                });
    }

    /**
     * Logs in with a third-party identity. On success it applies the new token and fetches user
     * info, collecting the URL, login and user-info responses into one result. Invalid URLs, or
     * any error, give a result holding only the URL response.
     */
    private Observable<ThirdLoginComplexResult> thirdAccountLogin(final String openId, final int userType, final BaseResponse<BrainUrlResult> brainUrlResponse) {
        if (brainUrlResponse == null || brainUrlResponse.getCode() != StateCode.SUCCESS.code || !SDKHelper.isBrainUrlValid(brainUrlResponse.getData())) {
            ThirdLoginComplexResult result = new ThirdLoginComplexResult();
            result.setBrainUrlResponse(brainUrlResponse);
            return Observable.just(result);
        }
        return AccountService.getService().thirdAccountLogin(openId, userType)
                .flatMap(new Func1<BaseResponse<LoginResult>, Observable<ThirdLoginComplexResult>>() {
                    @Override
                    public Observable<ThirdLoginComplexResult> call(BaseResponse<LoginResult> loginResultBaseResponse) {
                        final ThirdLoginComplexResult result = new ThirdLoginComplexResult();
                        result.setBrainUrlResponse(brainUrlResponse);
                        result.setLoginResponse(loginResultBaseResponse);
                        // Only the code is checked before reading the login data.
                        if (loginResultBaseResponse != null && loginResultBaseResponse.getCode() == StateCode.SUCCESS.code) {
                            LoginResult loginData = (LoginResult) result.getLoginResponse().getData();
                            long expireTime = System.currentTimeMillis() + GlobalData.getInstance().getGapTime() * 1000L + loginData.getExpire_time() * 1000L;
                            Bundle bundle = new Bundle();
                            bundle.putString("uid", loginData.getUid());
                            bundle.putString("token", loginData.getApi_token());
                            bundle.putString("refresh_token", loginData.getRefresh_token());
                            bundle.putLong("expire_time", expireTime);
                            // The token is applied to GlobalData before the user-info request is
                            // made, so the new session is in place for that request.
                            GlobalData.getInstance().applyUserTokenBundle(bundle);
                            return AccountService.getService().getUserInfo()
                                    .flatMap(new Func1<BaseResponse<UserInfoResult>, Observable<ThirdLoginComplexResult>>() {
                                        @Override
                                        public Observable<ThirdLoginComplexResult> call(BaseResponse<UserInfoResult> response) {
                                            // The user-info response is stored whether or not it
                                            // succeeded; thirdPartyLogin's isLoginSuccess check
                                            // decides what follows.
                                            if (result != null) result.setUserResponse(response);
                                            return Observable.just(result);
                                        }
                                    });
                        }
                        return Observable.just(result);
                    }
                })
                .onErrorReturn(new Func1<Throwable, ThirdLoginComplexResult>() {
                    @Override
                    public ThirdLoginComplexResult call(Throwable throwable) {
                        ThirdLoginComplexResult result = new ThirdLoginComplexResult();
                        result.setBrainUrlResponse(brainUrlResponse);
                        return result;
                    }
                });
    }

    /**
     * Copies code, message, uid, token, refresh token and expiry from a register response into a
     * login-shaped response. Returns null for null input and leaves data null when the register
     * data is missing.
     */
    private BaseResponse<LoginResult> convertRegisterResponse(BaseResponse<RegisterResult> response) {
        if (response == null) return null;
        BaseResponse<LoginResult> loginResult = new BaseResponse<>();
        loginResult.setCode(response.getCode());
        loginResult.setMsg(response.getMsg());
        if (response.getData() != null) {
            LoginResult data = new LoginResult();
            data.setUid(response.getData().getUid());
            data.setApi_token(response.getData().getApi_token());
            data.setExpire_time(response.getData().getExpire_time());
            data.setRefresh_token(response.getData().getRefresh_token());
            loginResult.setData(data);
        }
        return loginResult;
    }

    /**
     * Example: isRegistered true, stored region "A", given "B" gives "A". With nothing stored it
     * gives "B". With isRegistered false the given code is used without a lookup.
     * isSaveCountryCode then saves the chosen value for the account.
     */
    private String convertCountryCode(String account, String familiarCountryCode, boolean isRegistered, boolean isSaveCountryCode) {
        String countryCode = familiarCountryCode;
        if (isRegistered) {
            CountryCodeEntity countryCodeEntity = UserRegionService.getInstance().getUserRegionByAccount(account);
            if (countryCodeEntity != null && !TextUtils.isEmpty(countryCodeEntity.getCountryCode())) countryCode = countryCodeEntity.getCountryCode();
        }
        if (isSaveCountryCode) {
            UserRegionService.getInstance().addUserRegion(account, countryCode);
        }
        return countryCode;
    }

    /**
     * Prefers GlobalData's phone id, set by the init methods, and falls back to DetectConfig's
     * device id when it is empty.
     */
    private String getPhoneId() {
        return !TextUtils.isEmpty(GlobalData.getInstance().getPhoneId()) ? GlobalData.getInstance().getPhoneId() : DetectConfig.getInstance().getDeviceId();
    }

    /**
     * A token is usable when non-empty and not equal to "-1", ignoring case.
     */
    private boolean isPushTokenValid(String token) {
        return !TextUtils.isEmpty(token) && !token.equalsIgnoreCase("-1");
    }

    /**
     * Order matters: the node delete reads the account from GlobalData, so clearSession must come
     * last.
     */
    private void clearLoginData() {
        UserInfoService.getInstance().restoreAllUser();
        ServerNodeService.getInstance().deleteServerNodeByAccount(GlobalData.getInstance().getAccount());
        GlobalData.getInstance().clearSession();
    }

    /**
     * Thrown inside autoLogin chains to ask retryWhen for another attempt; the retry handler
     * checks only its type, never the stored exception type.
     */
    class RetryLoginException extends Exception {
        public static final int TYPE_AUTO_LOGIN_ERROR = 1;
        public static final int TYPE_LOGIN_ERROR = 0;
        private int mExceptionType;

        public RetryLoginException(int exceptionType) {
            mExceptionType = exceptionType;
        }

        public int getExceptionType() {
            return mExceptionType;
        }
    }
}
