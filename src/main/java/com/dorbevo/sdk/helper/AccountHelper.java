/*
 * Answers whether the current session counts as logged in by checking credential fields held in
 * the shared GlobalData instance.
 */
package com.dorbevo.sdk.helper;

import android.text.TextUtils;

import app.global.GlobalData;

public class AccountHelper {

    /**
     * True only when the account and the credential for the login type are both non-empty; every
     * type other than 2 needs the password.
     */
    public boolean isLogin() {
        int loginType = GlobalData.getInstance().getLoginType();

        // login type 2 is checked against the third-party open id instead of the password
        if (loginType == 2) {
            return !TextUtils.isEmpty(GlobalData.getInstance().getAccount()) && !TextUtils.isEmpty(GlobalData.getInstance().getThirdPartyOpenId());
        } else {
            return !TextUtils.isEmpty(GlobalData.getInstance().getAccount()) && !TextUtils.isEmpty(GlobalData.getInstance().getPassword());
        }
    }

    private AccountHelper() {

    }

    public static AccountHelper getInstance() {
        return AccountHelperHolder.INSTANCE;
    }

    /**
     * The holder class delays creating the single instance until getInstance first runs.
     */
    private static class AccountHelperHolder {
        private static final AccountHelper INSTANCE = new AccountHelper();
    }
}
