/*
 * Exposes account operations as RxJava Observables through one shared instance obtained from
 * getService, covering login, registration and verification codes, password resets, profile
 * updates, third-party account binding and two-step authentication. Each public method follows the
 * same path. It fetches an AccountModule through getModule, and if none comes back it returns an
 * Observable emitting one freshly built BaseResponse instead of forwarding anything. Otherwise it
 * passes the body field of a new request object, a plain string or nothing to the corresponding
 * AccountModule method and returns that method's Observable unchanged. The only state kept is the
 * singleton reference, so this class imposes no order on calls.
 */
package com.dorbevo.sdk.api.network.account;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.AccountOfTuyaResult;
import com.dorbevo.sdk.api.network.base.bean.entity.LoginResult;
import com.dorbevo.sdk.api.network.base.bean.entity.OpenBindResult;
import com.dorbevo.sdk.api.network.base.bean.entity.OpenCreateResult;
import com.dorbevo.sdk.api.network.base.bean.entity.RefreshTokenResult;
import com.dorbevo.sdk.api.network.base.bean.entity.RegisterResult;
import com.dorbevo.sdk.api.network.base.bean.entity.TokenTimeResult;
import com.dorbevo.sdk.api.network.base.bean.entity.TwoAuthDevice;
import com.dorbevo.sdk.api.network.base.bean.entity.UidResult;
import com.dorbevo.sdk.api.network.base.bean.entity.UserInfoResult;
import com.dorbevo.sdk.api.network.base.bean.request.AutoLoginRequest;
import com.dorbevo.sdk.api.network.base.bean.request.LoginRequest;
import com.dorbevo.sdk.api.network.base.bean.request.OpenBindRequest;
import com.dorbevo.sdk.api.network.base.bean.request.OpenCreateRequest;
import com.dorbevo.sdk.api.network.base.bean.request.RegisterRequest;
import com.dorbevo.sdk.api.network.base.bean.request.RegisterSendRequest;
import com.dorbevo.sdk.api.network.base.bean.request.RegisterVerifyRequest;
import com.dorbevo.sdk.api.network.base.bean.request.ReportUserRequest;
import com.dorbevo.sdk.api.network.base.bean.request.ResetPsdForTuyaRequest;
import com.dorbevo.sdk.api.network.base.bean.request.ResetPsdRequest;
import com.dorbevo.sdk.api.network.base.bean.request.ThirdAccountBindRequest;
import com.dorbevo.sdk.api.network.base.bean.request.ThirdAccountLoginRequest;
import com.dorbevo.sdk.api.network.base.bean.request.TwoAuthDelRequest;
import com.dorbevo.sdk.api.network.base.bean.request.TwoAuthEmailRequest;
import com.dorbevo.sdk.api.network.base.bean.request.TwoAuthLoginRequest;
import com.dorbevo.sdk.api.network.base.bean.request.TwoAuthOpenRequest;
import com.dorbevo.sdk.api.network.base.bean.request.TwoAuthUpdateRequest;
import com.dorbevo.sdk.api.network.base.bean.request.UnBindRequest;
import com.dorbevo.sdk.api.network.base.bean.request.UpdateNicknameRequest;
import com.dorbevo.sdk.api.network.base.bean.request.UpdatePasswordForTuyaRequest;
import com.dorbevo.sdk.api.network.base.bean.request.UpdatePasswordRequest;
import com.dorbevo.sdk.api.network.base.bean.request.UpdateUserPhotoRequest;
import com.dorbevo.sdk.api.network.base.bean.request.UpdateUserRequest;
import com.dorbevo.sdk.api.network.base.bean.request.UserAddRequest;
import com.dorbevo.sdk.api.network.base.bean.request.UserDelRequest;
import com.dorbevo.sdk.api.network.base.core.DorbevoServiceManager;

import java.util.List;

import rx.Observable;

public class AccountService {
    /**
     * Holds the single shared instance; volatile so that a thread seeing a non-null value in the
     * unsynchronized first check also sees a fully constructed object.
     */
    private static volatile AccountService mService;

    /**
     * Lazily creates the instance with double-checked locking. The outer null test skips the lock
     * once the instance exists. The inner test, made while holding the lock, stops two threads
     * that both passed the outer test from each constructing one.
     */
    public static AccountService getService() {
        if (mService == null) {
            synchronized (AccountService.class) {
                if (mService == null) {
                    mService = new AccountService();
                }
            }
        }
        return mService;
    }

    /**
     * Every method below follows this fallback. When getModule yields null, the caller still
     * receives an Observable that emits one BaseResponse from its no-argument constructor and then
     * completes, rather than signalling an error. Subscribers therefore have to judge success from
     * the response's contents, not from onError.
     */
    public Observable<BaseResponse> autoLogin(String account, String token) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        // The request object is built only after the null check, so nothing is constructed when no
        // module is available; only its body field is passed on.
        return accountModule.autoLogin(new AutoLoginRequest(account, token).body);
    }

    public Observable<BaseResponse<OpenBindResult>> bindThirdAccount(String account, String openType, int isBind) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            // The raw BaseResponse type lets this same fallback fit every return type, including
            // parameterised ones such as BaseResponse<OpenBindResult>, through an unchecked
            // conversion.
            return Observable.just(new BaseResponse());
        }
        return accountModule.bindThirdAccount(new OpenBindRequest(account, openType, isBind).body);
    }

    /**
     * checkForgetVerifyCode and checkRegisterVerifyCode build the identical RegisterVerifyRequest
     * from account and code; they differ only in which AccountModule method receives the body.
     */
    public Observable<BaseResponse> checkForgetVerifyCode(String account, String verifyCode) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.checkForgetVerifyCode(new RegisterVerifyRequest(account, verifyCode).body);
    }

    public Observable<BaseResponse> checkRegisterVerifyCode(String account, String verifyCode) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.checkRegisterVerifyCode(new RegisterVerifyRequest(account, verifyCode).body);
    }

    /**
     * Forwards fifteen values positionally into OpenCreateRequest. Since most are Strings, two
     * swapped arguments still compile, so the order here must match the constructor's parameter
     * order exactly.
     */
    public Observable<BaseResponse<OpenCreateResult>> createThirdAccount(String userUid, int openType, String openId, String nickname, String photo, String email,
                                                                         String birthday, String phone, String appVersion, int gender, int language, String phoneType, String systemVersionName, String region, String countryCode) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.createThirdAccount(new OpenCreateRequest(userUid, openType, openId, nickname, photo, email, birthday, phone, appVersion, gender, language, phoneType, systemVersionName, region, countryCode).body);
    }

    /**
     * Wraps the uid in UserDelRequest, whereas getAccountByUid below hands its uid to the module
     * unwrapped.
     */
    public Observable<BaseResponse> deleteUser(String uid) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.deleteUser(new UserDelRequest(uid).body);
    }

    /**
     * The uid is passed to the module as a plain value with no request wrapper; getUidByAccount
     * does the same with an account string and gets a UidResult back.
     */
    public Observable<BaseResponse<AccountOfTuyaResult>> getAccountByUid(String uid) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.getAccountByUid(uid);
    }

    public Observable<BaseResponse<UidResult>> getUidByAccount(String account) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.getUidByAccount(account);
    }

    /**
     * This class supplies no user identity for this call, nor for logout, queryTokenTime or
     * refreshToken; all four forward with no arguments.
     */
    public Observable<BaseResponse<UserInfoResult>> getUserInfo() {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.getUserInfo();
    }

    /**
     * Time zone travels as a float, so a fractional offset such as 5.5 reaches LoginRequest
     * intact. All six values go into LoginRequest in the order received.
     */
    public Observable<BaseResponse<LoginResult>> login(String account, String password, String countryCode, String appVersion, float timeZone, String client_id) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.login(new LoginRequest(account, password, countryCode, appVersion, timeZone, client_id).body);
    }

    public Observable<BaseResponse> logout() {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.logout();
    }

    /**
     * Seventeen positional values go into ReportUserRequest and are sent through reportUserInfo;
     * the overload further down accepts a ready-built body instead.
     */
    public Observable<BaseResponse> putUserInfo(int language, int gender, String nickname, String photo, String  email, float timeZone, String  country, String  region, String  version, String  ostype, String  birthday,
                                                    String  height, String  weight, String  phone, String  sign, String  fcm_token, String client_id) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.reportUserInfo(new ReportUserRequest(language, gender, nickname, photo, email, timeZone, country, region, version, ostype, birthday, height, weight, phone, sign, fcm_token, client_id).body);
    }

    public Observable<BaseResponse<TokenTimeResult>> queryTokenTime() {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.queryTokenTime();
    }

    public Observable<BaseResponse<RefreshTokenResult>> refreshToken() {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.refreshToken();
    }

    /**
     * There are two refresh paths. refreshToken calls the module's no-argument refreshToken, while
     * this method calls its overload with an explicit uid and user token; both yield
     * RefreshTokenResult.
     */
    public Observable<BaseResponse<RefreshTokenResult>> refreshUserToken(String uid, String userToken) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.refreshToken(uid, userToken);
    }

    public Observable<BaseResponse<RegisterResult>> register(String account, String verifyCode, String password, String countryCode) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.register(new RegisterRequest(account, verifyCode, password, countryCode).body);
    }

    public Observable<BaseResponse> resetPasswordByCode(String account, String verifyCode, String password) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.resetPasswordByCode(new ResetPsdRequest(account, verifyCode, password).body);
    }

    /**
     * Differs from resetPasswordByCode by also carrying countryCode and by using its own request
     * type and module method.
     */
    public Observable<BaseResponse> resetPasswordForTuyaByCode(String account, String verifyCode, String password, String countryCode) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.resetPasswordForTuyaByCode(new ResetPsdForTuyaRequest(account, verifyCode, password, countryCode).body);
    }

    /**
     * sendForgetVerifyCode and sendRegisterVerifyCode build the same RegisterSendRequest from
     * account and countryCode; only the module method they call differs.
     */
    public Observable<BaseResponse> sendForgetVerifyCode(String account, String countryCode) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.sendForgetVerifyCode(new RegisterSendRequest(account, countryCode).body);
    }

    public Observable<BaseResponse> sendRegisterVerifyCode(String account, String countryCode) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.sendRegisterVerifyCode(new RegisterSendRequest(account, countryCode).body);
    }

    /**
     * The payload type is Void, so only the response envelope's own fields carry information.
     */
    public Observable<BaseResponse<Void>> testData() {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.testData();
    }

    /**
     * Builds the request before asking for the module, then makes the same null check as the
     * other methods.
     */
    public Observable<BaseResponse> thirdAccountBind(int type, String open_type, String open_id, String uid, String verify) {
        ThirdAccountBindRequest request = new ThirdAccountBindRequest(type, open_type, open_id, uid, verify);
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.thirdAccountBind(request.body);
    }

    public Observable<BaseResponse<LoginResult>> thirdAccountLogin(String openId, int openType) {
        // ThirdAccountLoginRequest takes openType first and openId second, the reverse of this
        // method's parameter order.
        ThirdAccountLoginRequest request = new ThirdAccountLoginRequest(openType, openId);
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.thirdAccountLogin(request.body);
    }

    public Observable<BaseResponse> thirdRemove(int openType) {
        // Removal needs only the open type; no account or uid is passed.
        UnBindRequest request = new UnBindRequest(openType);
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.thirdRemove(request.body);
    }

    public Observable<BaseResponse<List<Integer>>> thirdBindType() {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.thirdBindType();
    }

    public Observable<BaseResponse> twoAuthClose() {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.twoAuthClose();
    }

    /**
     * The FCM token is the only value sent to delete a two-step authentication entry.
     */
    public Observable<BaseResponse> twoAuthDel(String fcmToken) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.twoAuthDel(new TwoAuthDelRequest(fcmToken).body);
    }

    public Observable<BaseResponse<List<TwoAuthDevice>>> twoAuthDeviceList() {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.twoAuthDeviceList();
    }

    public Observable<BaseResponse> twoAuthEmial(String email, String verifyCode) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.twoAuthEmial(new TwoAuthEmailRequest(email, verifyCode).body);
    }

    /**
     * Sends eight values positionally into TwoAuthLoginRequest, including both the current and the
     * previous FCM token, formhash and the verification code. It returns the same LoginResult type
     * as login.
     */
    public Observable<BaseResponse<LoginResult>> twoAuthLogin(String account, String password, float timeZone, String formhash, String verifyCode, String fcmToken, String fcmTokenOld, String countryCode) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.twoAuthLogin(new TwoAuthLoginRequest(account, password, timeZone, formhash, verifyCode, fcmToken, fcmTokenOld, countryCode).body);
    }

    /**
     * Opening two-step authentication also sends account and password, while twoAuthUpdate below
     * sends only the verification code and email.
     */
    public Observable<BaseResponse> twoAuthOpen(String account, String password, String verifyCode, String email) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.twoAuthOpen(new TwoAuthOpenRequest(account, password, verifyCode, email).body);
    }

    public Observable<BaseResponse> twoAuthUpdate(String verifyCode, String email) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.twoAuthUpdate(new TwoAuthUpdateRequest(verifyCode, email).body);
    }

    /**
     * The module method it calls is spelled updateNickName, with a capital N.
     */
    public Observable<BaseResponse> updateNickname(String nickName) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.updateNickName(new UpdateNicknameRequest(nickName).body);
    }

    public Observable<BaseResponse> updatePassword(String oldPassword, String newPassword) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.updatePassword(new UpdatePasswordRequest(oldPassword, newPassword).body);
    }

    /**
     * Parallel to updatePassword, but built on UpdatePasswordForTuyaRequest and sent to a separate
     * module method.
     */
    public Observable<BaseResponse> updatePasswordForTuya(String oldPassword, String newPassword) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.updatePasswordForTuya(new UpdatePasswordForTuyaRequest(oldPassword, newPassword).body);
    }

    /**
     * Five values go positionally into UpdateUserRequest; the four after uuid are all Strings, so
     * their order must match the constructor's.
     */
    public Observable<BaseResponse> updateUserInfo(String uuid, String nickname, String email, String uphoto, String fcm_token) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.updateUserInfo(new UpdateUserRequest(uuid, nickname, email, uphoto, fcm_token).body);
    }

    /**
     * Sends only the photo value, unlike updateUserInfo, which carries it together with four other
     * fields.
     */
    public Observable<BaseResponse> updateUserPhoto(String uphoto) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.updateUserPhoto(new UpdateUserPhotoRequest(uphoto).body);
    }

    /**
     * Also falls back when body is null, so a missing body never reaches reportUserInfo. Any
     * non-null body is passed on as given, with no copy made here.
     */
    public Observable<BaseResponse> putUserInfo(ReportUserRequest.Body body) {
        AccountModule accountModule = getModule();
        if (accountModule == null || body == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.reportUserInfo(body);
    }

    /**
     * Eleven values go positionally into UserAddRequest, and the result is a LoginResult, the same
     * type login returns.
     */
    public Observable<BaseResponse<LoginResult>> addUser(String account, String password, float timeZone, String countryCode, int gender, String  nickname,
                                                         String  photo, String  email, int  language, String  appVersion, String client_id) {
        AccountModule accountModule = getModule();
        if (accountModule == null) {
            return Observable.just(new BaseResponse());
        }
        return accountModule.addUser(new UserAddRequest(account, password, timeZone, countryCode, gender, nickname, photo, email,
                language, appVersion, client_id).body);
    }

    /**
     * Nothing is cached here. Each public call asks the DorbevoServiceManager instance's createV1
     * for an AccountModule anew, and a null result is what triggers the fallback responses above.
     */
    private AccountModule getModule() {
        return DorbevoServiceManager.getInstance().createV1(AccountModule.class);
    }
}
