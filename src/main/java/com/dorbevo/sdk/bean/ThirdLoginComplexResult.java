package com.dorbevo.sdk.bean;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.net.bean.StateCode;

/**
 * A third-party sign-in: the region lookup, the login and the user info that follows it.
 */
public class ThirdLoginComplexResult {
    private BaseResponse brainUrlResponse;
    private BaseResponse loginResponse;
    private BaseResponse userResponse;

    public BaseResponse getBrainUrlResponse() {
        return brainUrlResponse;
    }

    public void setBrainUrlResponse(BaseResponse brainUrlResponse) {
        this.brainUrlResponse = brainUrlResponse;
    }

    public BaseResponse getLoginResponse() {
        return loginResponse;
    }

    public void setLoginResponse(BaseResponse loginResponse) {
        this.loginResponse = loginResponse;
    }

    public BaseResponse getUserResponse() {
        return userResponse;
    }

    public void setUserResponse(BaseResponse userResponse) {
        this.userResponse = userResponse;
    }

    /**
     * True when all three steps succeeded and each carries its data.
     */
    public boolean isLoginSuccess() {
        return isSuccess(brainUrlResponse) && isSuccess(loginResponse) && isSuccess(userResponse);
    }

    private static boolean isSuccess(BaseResponse response) {
        return response != null && response.getCode() == StateCode.SUCCESS.code && response.getData() != null;
    }
}
