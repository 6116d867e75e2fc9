package com.dorbevo.sdk.bean;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.base.bean.entity.LoginResult;

/**
 * A login followed by a third-party account bind.
 */
public class LoginAndThirdBindComplexResult {
    private BaseResponse<LoginResult> loginResponse;
    private BaseResponse bindResponse;

    public void setLoginResponse(BaseResponse<LoginResult> loginResponse) {
        this.loginResponse = loginResponse;
    }

    public void setBindResponse(BaseResponse bindResponse) {
        this.bindResponse = bindResponse;
    }

    /**
     * True when the login succeeded with its data and the bind succeeded too.
     */
    public boolean isLoginAndBindSuccess() {
        return loginResponse != null && loginResponse.getCode() == StateCode.SUCCESS.code && loginResponse.getData() != null
                && bindResponse != null && bindResponse.getCode() == StateCode.SUCCESS.code;
    }
}
