package com.dorbevo.sdk.bean;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.LoginResult;

import org.junit.Test;

public class ComplexResultTest {

    private static <T> BaseResponse<T> response(StateCode code, T data) {
        BaseResponse<T> response = new BaseResponse<>();
        response.setCode(code.code);
        response.setData(data);
        return response;
    }

    @Test
    public void loginAndBindNeedBothSuccesses() {
        LoginAndThirdBindComplexResult result = new LoginAndThirdBindComplexResult();
        result.setLoginResponse(response(StateCode.SUCCESS, new LoginResult()));
        assertFalse(result.isLoginAndBindSuccess());
        result.setBindResponse(response(StateCode.UNKNOWN, null));
        assertFalse(result.isLoginAndBindSuccess());
        result.setBindResponse(response(StateCode.SUCCESS, null));
        assertTrue(result.isLoginAndBindSuccess());
    }

    @Test
    public void thirdLoginNeedsRegionLoginAndUser() {
        ThirdLoginComplexResult result = new ThirdLoginComplexResult();
        result.setBrainUrlResponse(response(StateCode.SUCCESS, "url"));
        result.setLoginResponse(response(StateCode.SUCCESS, new LoginResult()));
        assertFalse(result.isLoginSuccess());
        result.setUserResponse(response(StateCode.SUCCESS, "user"));
        assertTrue(result.isLoginSuccess());
        result.setLoginResponse(response(StateCode.SUCCESS, null));
        assertFalse(result.isLoginSuccess());
    }
}
