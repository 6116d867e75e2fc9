/*
 * Declares the account calls as Retrofit methods, each returning an rx Observable of BaseResponse.
 * The request runs when the Observable is subscribed, so the client needs an RxJava 1 call adapter
 * for this return type. Responses that carry data are typed with a result entity; calls that only
 * report status use the raw BaseResponse. Request bodies are the Body classes nested in the
 * request beans and are serialised by the client's converter.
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

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit endpoints of the account API on the web (V1) client. The sign-in paths are the ones
 * NetRouter signs with appid and timestamp only.
 */
public interface AccountModule {

    /**
     * Paths have no leading slash, so they resolve against the base URL's path; for example, a
     * base ending in "/api/" makes this "/api/login/auto".
     */
    @POST("login/auto")
    Observable<BaseResponse> autoLogin(@Body AutoLoginRequest.Body body);

    @POST("open/bind")
    Observable<BaseResponse<OpenBindResult>> bindThirdAccount(@Body OpenBindRequest.Body body);

    /**
     * Shares its body type with the register check; only the path differs between the two.
     */
    @POST("login/verify")
    Observable<BaseResponse> checkForgetVerifyCode(@Body RegisterVerifyRequest.Body body);

    @POST("register/verify")
    Observable<BaseResponse> checkRegisterVerifyCode(@Body RegisterVerifyRequest.Body body);

    @POST("open/create")
    Observable<BaseResponse<OpenCreateResult>> createThirdAccount(@Body OpenCreateRequest.Body body);

    @POST("user/delete")
    Observable<BaseResponse> deleteUser(@Body UserDelRequest.Body body);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null uid sends no uid at
     * all.
     */
    @GET("user/account")
    Observable<BaseResponse<AccountOfTuyaResult>> getAccountByUid(@Query("uid") String uid);

    @GET("user/uid")
    Observable<BaseResponse<UidResult>> getUidByAccount(@Query("account") String account);

    /**
     * No parameters are given here, so the identity of the user must come from elsewhere in the
     * request.
     */
    @GET("user/info")
    Observable<BaseResponse<UserInfoResult>> getUserInfo();

    @POST("login/login")
    Observable<BaseResponse<LoginResult>> login(@Body LoginRequest.Body body);

    /**
     * A POST with no body sends an empty request body.
     */
    @POST("user/logout")
    Observable<BaseResponse> logout();

    @POST("user/report")
    Observable<BaseResponse> reportUserInfo(@Body ReportUserRequest.Body body);

    @GET("user/token-time")
    Observable<BaseResponse<TokenTimeResult>> queryTokenTime();

    /**
     * Overloaded: this form has no parameters and calls user/token, while the next form sends uid
     * and user_token to user/refresh.
     */
    @GET("user/token")
    Observable<BaseResponse<RefreshTokenResult>> refreshToken();

    /**
     * Either query value that is null is omitted from the URL.
     */
    @GET("user/refresh")
    Observable<BaseResponse<RefreshTokenResult>> refreshToken(@Query("uid") String uid, @Query("user_token") String userToken);

    @POST("register/register")
    Observable<BaseResponse<RegisterResult>> register(@Body RegisterRequest.Body body);

    @POST("login/reset")
    Observable<BaseResponse> resetPasswordByCode(@Body ResetPsdRequest.Body body);

    @POST("tuya/reset")
    Observable<BaseResponse> resetPasswordForTuyaByCode(@Body ResetPsdForTuyaRequest.Body body);

    /**
     * Uses the same body type as sendRegisterVerifyCode; the two differ only in path.
     */
    @POST("login/send")
    Observable<BaseResponse> sendForgetVerifyCode(@Body RegisterSendRequest.Body body);

    @POST("register/send")
    Observable<BaseResponse> sendRegisterVerifyCode(@Body RegisterSendRequest.Body body);

    /**
     * The Void type means no data field is expected in the response.
     */
    @GET("user/test-data")
    Observable<BaseResponse<Void>> testData();

    @POST("third-party/bind")
    Observable<BaseResponse> thirdAccountBind(@Body ThirdAccountBindRequest.Body body);

    @POST("third-party/login")
    Observable<BaseResponse<LoginResult>> thirdAccountLogin(@Body ThirdAccountLoginRequest.Body body);

    @POST("third-party/remove")
    Observable<BaseResponse> thirdRemove(@Body UnBindRequest.Body body);

    /**
     * The data is a plain list of integers, with no wrapper entity.
     */
    @GET("third-party/type")
    Observable<BaseResponse<List<Integer>>> thirdBindType();

    /**
     * Like logout, this is a POST with no body.
     */
    @POST("two-auth/close")
    Observable<BaseResponse> twoAuthClose();

    @POST("two-auth/delete")
    Observable<BaseResponse> twoAuthDel(@Body TwoAuthDelRequest.Body body);

    @GET("two-auth/list")
    Observable<BaseResponse<List<TwoAuthDevice>>> twoAuthDeviceList();

    /**
     * Sits under login/two_auth with underscores, unlike the two-auth paths that use hyphens, so
     * the exact path strings matter.
     */
    @POST("login/two_auth/mail")
    Observable<BaseResponse> twoAuthEmial(@Body TwoAuthEmailRequest.Body body);

    /**
     * Returns a LoginResult, like login and thirdAccountLogin.
     */
    @POST("login/two_auth")
    Observable<BaseResponse<LoginResult>> twoAuthLogin(@Body TwoAuthLoginRequest.Body body);

    @POST("two-auth/open")
    Observable<BaseResponse> twoAuthOpen(@Body TwoAuthOpenRequest.Body body);

    @POST("two-auth/update")
    Observable<BaseResponse> twoAuthUpdate(@Body TwoAuthUpdateRequest.Body body);

    @POST("user/up-nickname")
    Observable<BaseResponse> updateNickName(@Body UpdateNicknameRequest.Body body);

    @POST("user/up-password")
    Observable<BaseResponse> updatePassword(@Body UpdatePasswordRequest.Body body);

    @POST("user/tuya")
    Observable<BaseResponse> updatePasswordForTuya(@Body UpdatePasswordForTuyaRequest.Body body);

    /**
     * This covers user info in general; nickname, password and photo each have their own endpoint.
     */
    @POST("user/update")
    Observable<BaseResponse> updateUserInfo(@Body UpdateUserRequest.Body body);

    @POST("user/up-photo")
    Observable<BaseResponse> updateUserPhoto(@Body UpdateUserPhotoRequest.Body body);

    /**
     * Returns a LoginResult rather than a plain status.
     */
    @POST("user/add")
    Observable<BaseResponse<LoginResult>> addUser(@Body UserAddRequest.Body body);
}
