/*
 * Keeps login records per account in a greenDAO table, where AutoLogin equal to 1 marks the
 * logged-in account. addUserInfo first clears any currently flagged row through restoreAllUser and
 * then inserts the new record, which keeps getLoginUserInfo's single-row query answerable. The
 * update methods only touch a row that getLoginUserInfoByAccount finds and checkUserInfoAvailable
 * accepts. Wherever an argument is empty or not positive, they keep the stored value.
 */
package com.dorbevo.sdk.db.dao;

import android.text.TextUtils;

import com.dorbevo.sdk.db.base.core.DbManager;
import com.dorbevo.sdk.db.entity.UserInfoEntity;
import com.dorbevo.sdk.db.entity.UserInfoEntityDao;

import java.util.List;

import util.ListUtils;

import logging.AppLogger;

public class UserInfoService {
    private UserInfoEntityDao mUserInfoDao;

    /**
     * restoreAllUser runs first, so earlier flagged rows lose their tokens and their flag before
     * this record is written. loginTime is stamped with the current time, which getAllUserInfo
     * sorts on.
     */
    public void addUserInfo(String account, String psd, String uid, String token, int autoLogin, String refreshToken, long expireTime, int loginType, String thirdToken, int userType) {
        restoreAllUser();

        final UserInfoEntity user = new UserInfoEntity();
        user.setAccount(account);
        user.setPsd(psd);
        user.setUid(uid);
        user.setToken(token);
        user.setAutoLogin(autoLogin);
        user.setLoginTime(System.currentTimeMillis());
        user.setRefreshToken(refreshToken);
        user.setExpireTime(expireTime);
        user.setLoginType(loginType);
        user.setThirdPartyOpenId(thirdToken);
        user.setThirdPartyUserType(userType);
        mUserInfoDao.insertOrReplace(user);
    }

    /**
     * A record is usable only when uid and token are non-empty, autoLogin is 1, and the account
     * holds its credential: the third-party open id for loginType 2, or the password for any other
     * type. Example: loginType 1 with account set and psd empty gives false, even with a valid
     * token.
     */
    public boolean checkUserInfoAvailable(UserInfoEntity user) {
        if(user == null) {
            return false;
        }

        boolean isValidAccount = false;
        if (user.getLoginType() == 2) {// third-party account
            isValidAccount = !TextUtils.isEmpty(user.getAccount()) && !TextUtils.isEmpty(user.getThirdPartyOpenId());
        } else {// user name account
            isValidAccount = !TextUtils.isEmpty(user.getAccount()) && !TextUtils.isEmpty(user.getPsd());
        }

        if(TextUtils.isEmpty(user.getUid())) {
            return false;
        }

        if(TextUtils.isEmpty(user.getToken())) {
            return false;
        }

        return isValidAccount && user.getAutoLogin() == 1;
    }

    public void deleteLoginUserInfo(String account) {
        try {
            final UserInfoEntity user = getUserInfoByAccount(account);
            if (user != null) {
                mUserInfoDao.delete(user);
            }
        } catch (Exception e) {
        }
    }

    /**
     * unique() throws when several rows have AutoLogin 1, and the catch then returns null, the
     * same result as when no row has it.
     */
    public UserInfoEntity getLoginUserInfo() {
        try {
            final UserInfoEntity user = mUserInfoDao.queryBuilder().where(
                    UserInfoEntityDao.Properties.AutoLogin.eq(1)).build().unique();
            return user;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public UserInfoEntity getLoginUserInfoByAccount(String account) {
        try {
            final UserInfoEntity user = mUserInfoDao.queryBuilder().where(
                    UserInfoEntityDao.Properties.Account.eq(account),
                    UserInfoEntityDao.Properties.AutoLogin.eq(1)).build().unique();
            return user;
        } catch (Exception e) {
        }

        return null;
    }

    /**
     * Matches on account alone, so rows with autoLogin 0 are found too. deleteLoginUserInfo relies
     * on this, so a cleared row can still be deleted.
     */
    public UserInfoEntity getUserInfoByAccount(String account) {
        try {
            return mUserInfoDao.queryBuilder().where(
                    UserInfoEntityDao.Properties.Account.eq(account)).build().unique();
        } catch (Exception e) {
        }
        return null;
    }

    public void log() {
        try {
            final List<UserInfoEntity> userList = mUserInfoDao.queryBuilder().build().forCurrentThread().list();
            for(UserInfoEntity user : ListUtils.safeList(userList)) {
                AppLogger.debug("-->> UserRegionService getUserRegionByAccount account=" + user.getAccount() + " uid=" + user.getUid());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears every flagged row: credentials become empty strings, expireTime becomes 0, loginType
     * 1 and the flag 0. Account and loginTime stay, so the row is still listed by getAllUserInfo.
     */
    public void restoreAllUser() {
        try {
            final List<UserInfoEntity> userList = mUserInfoDao.queryBuilder().where(UserInfoEntityDao.Properties.AutoLogin.eq(1)).build().forCurrentThread().list();
            for(UserInfoEntity user : ListUtils.safeList(userList)) {
                user.setPsd("");
                user.setUid("");
                user.setToken("");
                user.setAutoLogin(0);
                user.setRefreshToken("");
                user.setExpireTime(0L);
                user.setLoginType(1);
                user.setThirdPartyOpenId("");
                user.setThirdPartyUserType(0);
                mUserInfoDao.update(user);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Nothing is written unless the account's flagged row passes checkUserInfoAvailable. Empty
     * strings keep the stored value, and expireTime is taken only when greater than 0, so passing
     * 0 keeps the old expiry.
     */
    public void updateLoginUserInfo(String account, String psd, String uid, String token, String refreshToken, long expireTime) {
        try {
            UserInfoEntity user = getLoginUserInfoByAccount(account);
            if (checkUserInfoAvailable(user)) {
                user.setPsd(TextUtils.isEmpty(psd) ? user.getPsd() : psd);
                user.setUid(TextUtils.isEmpty(uid) ? user.getUid() : uid);
                user.setToken(TextUtils.isEmpty(token) ? user.getToken() : token);
                user.setRefreshToken(TextUtils.isEmpty(refreshToken) ? user.getRefreshToken() : refreshToken);
                user.setExpireTime(expireTime > 0 ? expireTime : user.getExpireTime());
                mUserInfoDao.update(user);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Uses the same guard as updateLoginUserInfo. An empty psd leaves the value unchanged but
     * still issues an update.
     */
    public void updatePassword(String account, String psd) {
        try {
            UserInfoEntity user = getLoginUserInfoByAccount(account);
            if(checkUserInfoAvailable(user)) {
                user.setPsd(TextUtils.isEmpty(psd) ? user.getPsd() : psd);
                mUserInfoDao.update(user);
            }
        } catch (Exception e) {
        }
    }

    public void updateRefreshToken(String account, String token, String refreshToken, long expireTime) {
        try {
            UserInfoEntity user = getLoginUserInfoByAccount(account);
            if(checkUserInfoAvailable(user)) {
                user.setToken(TextUtils.isEmpty(token) ? user.getToken() : token);
                user.setRefreshToken(TextUtils.isEmpty(refreshToken) ? user.getRefreshToken() : refreshToken);
                user.setExpireTime(expireTime > 0 ? expireTime : user.getExpireTime());
                mUserInfoDao.update(user);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Runs on the first getInstance call. A failed DAO lookup is logged and leaves mUserInfoDao
     * null.
     */
    private UserInfoService() {
        try {
            mUserInfoDao = DbManager.getInstance().getDaoSession().getUserInfoEntityDao();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    private static class SingleTon {
        private static final UserInfoService INSTANCE = new UserInfoService();
    }

    public static UserInfoService getInstance() {
        return UserInfoService.SingleTon.INSTANCE;
    }

    /**
     * Deletes every record, including ones whose flag is already 0, and has no catch.
     */
    public void deleteAllLoginUserInfo() {
        mUserInfoDao.deleteAll();
    }

    /**
     * Lists the most recent login first, and returns null if the query throws.
     */
    public List<UserInfoEntity> getAllUserInfo() {
        try {
            return mUserInfoDao.queryBuilder().orderDesc(UserInfoEntityDao.Properties.LoginTime).build().list();
        } catch (Exception e) {
            return null;
        }
    }
}
