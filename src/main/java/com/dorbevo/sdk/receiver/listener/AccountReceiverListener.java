/*
 * Routes a broadcast Intent by its action string to one of three empty hook methods that a
 * subclass can override. The force-logout and token-expire actions only act while AccountHelper
 * reports a logged-in session. The account-move action first hands an updateCountryCode request,
 * built from the intent's extras, to RxUtil.
 */
package com.dorbevo.sdk.receiver.listener;

import android.content.Intent;

import utils.RxUtil;

import com.dorbevo.sdk.helper.AccountHelper;
import com.dorbevo.sdk.processor.user.UserApi;

import logging.AppLogger;

public class AccountReceiverListener {

    public AccountReceiverListener() {

    }

    public void onReceive(Intent intent) {
        AppLogger.debug("-->> debug AccountReceiverListener onReceive: 1001");
        // A null intent is ignored before any action check, so no hook runs.
        if(intent == null) {
            return;
        }
        AppLogger.debug("-->> debug AccountReceiverListener onReceive: 1002 action=" + intent.getAction());
        // Actions compare case-insensitively, and an action that matches none of the three strings
        // has no effect.
        if("com.danale.video.force_logout".equalsIgnoreCase(intent.getAction())
                && AccountHelper.getInstance().isLogin()) {
            onForceLogout();
        } else if("com.dorbevo.token_expire".equalsIgnoreCase(intent.getAction())
               && AccountHelper.getInstance().isLogin()) {
            onLoginExpire();
        } else if("com.dorbevo.account_move".equalsIgnoreCase(intent.getAction())) {
            String account = intent.getStringExtra("account");
            String countryCode = intent.getStringExtra("country_code");
            RxUtil.subscribeWithObserver("-->> debug AccountReceiverListener onReceive: 1003", UserApi.getInstance().updateCountryCode(account, countryCode), null);
            // Called right after the country-code request is handed to RxUtil, which gets a null
            // third argument; this method never checks that request's outcome.
            onAccountMove();
        }
    }

    /**
     * Empty here, so unless a subclass overrides it the account-move action does nothing beyond
     * the country-code request.
     */
    public void onAccountMove() {

    }

    public void onLoginExpire() {

    }

    public void onForceLogout() {

    }
}
