package com.dorbevo.sdk.processor.user;

import android.content.Context;
import android.os.Bundle;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.LoginResult;
import com.dorbevo.sdk.api.network.base.bean.entity.RegisterResult;
import com.dorbevo.sdk.api.network.base.bean.entity.brain.BrainUrlResult;
import com.dorbevo.sdk.api.network.base.bean.request.ReportUserRequest;
import com.dorbevo.sdk.api.network.base.bean.request.ThirdAccountBindRequest;
import com.dorbevo.sdk.bean.LoginAndThirdBindComplexResult;
import com.dorbevo.sdk.bean.ThirdLoginComplexResult;

import rx.Observable;
import rx.Observer;

public interface IUserApi {
    Observable<Boolean> autoLogin(boolean isRetryLogin);

    Observable<BaseResponse> changePassword(String account, String password, String newPsd);

    Observable<BaseResponse<BrainUrlResult>> checkBrainUrlObservable(String account, String countryCode);

    Bundle createGapTime(int gapTime);

    Bundle createPushTokenData(String pushToken);

    String encryptAccount(String account);

    Observable<BaseResponse<BrainUrlResult>> getBrainUrlByOpenIdObservable(String openId, int userType);

    Observable<BaseResponse<BrainUrlResult>> getBrainUrlObservable(String account, String countryCode, boolean isRegistered, boolean isSaveCountryCode);

    Observable<Boolean> getInitGlobalDataObservable(Context context, String encryptKeyAssetPath);

    Observable<BaseResponse<LoginResult>> login(String account, String password, String countryCode, ReportUserRequest reportUserRequest);

    Observable<BaseResponse> logout(boolean isForceLogout);

    void logout(boolean isForceLogout, Observer<BaseResponse> observer);

    Observable<BaseResponse<RegisterResult>> register(String account, String password, String countryCode, String verifyCode, ReportUserRequest reportUserRequest);

    Observable<Boolean> releaseDataObservable();

    Observable<BaseResponse> resetPassword(String account, String password, String code, String countryCode);

    Observable<BaseResponse> sendTwoAuthCode(String account, String countryCode);

    Observable<LoginAndThirdBindComplexResult> thirdPartyBindAfterLogin(String account, String password, ReportUserRequest reportUserRequest, ThirdAccountBindRequest thirdBindRequest);

    Observable<LoginAndThirdBindComplexResult> thirdPartyBindAfterRegister(String account, String password, String countryCode, String verifyCode, ReportUserRequest reportUserRequest, ThirdAccountBindRequest thirdBindRequest);

    Observable<ThirdLoginComplexResult> thirdPartyLogin(String openId, int userType, ReportUserRequest reportUserRequest);

    Observable<BaseResponse<LoginResult>> twoAuthLogin(String account, String countryCode, String code, String password, ReportUserRequest reportUserRequest);
}
