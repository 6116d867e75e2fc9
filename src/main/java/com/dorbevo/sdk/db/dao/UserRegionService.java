/*
 * Stores one CountryCodeEntity per account through greenDAO. addUserRegion looks the account up
 * with getUserRegionByAccount and then inserts or updates, so that lookup is what keeps one row
 * per account. Both methods catch every exception and only log it.
 */
package com.dorbevo.sdk.db.dao;

import android.text.TextUtils;

import com.dorbevo.sdk.db.base.core.DbManager;
import com.dorbevo.sdk.db.entity.CountryCodeEntity;
import com.dorbevo.sdk.db.entity.CountryCodeEntityDao;

import logging.AppLogger;

/**
 * Remembers the country code chosen for each account.
 */
public class UserRegionService {
    /**
     * Fetched once when the singleton is built; if the DAO session is unavailable then, this stays
     * null, and every later call fails inside its try block and is only logged.
     */
    private CountryCodeEntityDao mCountryCodeDao;

    public void addUserRegion(String account, String countryCode) {
        if (TextUtils.isEmpty(account)) {
            return;
        }
        try {
            CountryCodeEntity entity = getUserRegionByAccount(account);
            if (entity == null) {
                entity = new CountryCodeEntity();
                entity.setAccount(account);
                entity.setCountryCode(countryCode);
                mCountryCodeDao.insert(entity);
            } else {
                entity.setCountryCode(countryCode);
                mCountryCodeDao.update(entity);
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public CountryCodeEntity getUserRegionByAccount(String account) {
        try {
            // unique() returns null when no row matches and throws when several rows share the
            // account; that exception is caught below, so the method returns null.
            return mCountryCodeDao.queryBuilder().where(
                    CountryCodeEntityDao.Properties.Account.eq(account)).build().unique();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        return null;
    }

    private UserRegionService() {
        try {
            mCountryCodeDao = DbManager.getInstance().getDaoSession().getCountryCodeEntityDao();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    private static class SingleTon {
        private static final UserRegionService INSTANCE = new UserRegionService();
    }

    public static UserRegionService getInstance() {
        return UserRegionService.SingleTon.INSTANCE;
    }
}
