/*
 * Stores records keyed by the pair of model and version code, each also carrying type, key, log
 * and MD5 strings, in a greenDAO table. addDeviceHardVersion takes a Bundle of KEY_* entries and
 * either fills the existing record for that pair or creates a new one, writing only the fields
 * whose keys are present. The pair lookup serves both that upsert and single-record deletion,
 * while the model-only lookups return one record or a list. The DAO is obtained once, in the
 * singleton's constructor.
 */
package com.dorbevo.sdk.db.dao;

import android.os.Bundle;
import android.text.TextUtils;

import com.dorbevo.sdk.db.base.core.DbManager;
import com.dorbevo.sdk.db.entity.DeviceHardVersionEntity;
import com.dorbevo.sdk.db.entity.DeviceHardVersionEntityDao;

import java.util.List;

import logging.AppLogger;

public class DeviceHardVersionService {

    /**
     * Bundle keys for addDeviceHardVersion, all read as strings; KEY_MODEL and KEY_VERSION_CODE
     * are required and the rest are optional.
     */
    public static final String KEY_TYPE = "KEY_TYPE";
    public static final String KEY_MODEL = "KEY_MODEL";
    public static final String KEY_VERSION_CODE = "KEY_VERSION_CODE";
    public static final String KEY_KEY = "KEY_KEY";
    public static final String KEY_LOG = "KEY_LOG";
    public static final String KEY_MD5 = "KEY_MD5";

    /**
     * Null if the constructor's lookup failed. Later wrapped calls then return null or log, while
     * deleteAllDeviceHardVersion throws.
     */
    private DeviceHardVersionEntityDao mDao;

    private DeviceHardVersionService() {
        try {
            mDao = DbManager.getInstance().getDaoSession().getDeviceHardVersionEntityDao();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    private static class SingleTon {
        private static final DeviceHardVersionService INSTANCE = new DeviceHardVersionService();
    }

    public static DeviceHardVersionService getInstance() {
        return DeviceHardVersionService.SingleTon.INSTANCE;
    }

    /**
     * Upsert by model and version code. Example: a bundle with model "m1", version code "2" and
     * KEY_MD5 "abc" updates only md5 on an existing m1/2 record, or otherwise inserts a new record
     * with those three fields. A null bundle or an empty model or version code returns without
     * writing.
     */
    public void addDeviceHardVersion(Bundle data) {
        try {
            if (data == null || TextUtils.isEmpty(data.getString(DeviceHardVersionService.KEY_MODEL))
                    || TextUtils.isEmpty(data.getString(DeviceHardVersionService.KEY_VERSION_CODE))) {
                return;
            }

            DeviceHardVersionEntity entity = getDeviceHardVersion(data.getString(DeviceHardVersionService.KEY_MODEL), data.getString(DeviceHardVersionService.KEY_VERSION_CODE));
            boolean isNewEntity = entity == null;
            if (isNewEntity) {
                entity = new DeviceHardVersionEntity();
            }
            if (data.containsKey(DeviceHardVersionService.KEY_TYPE)) {
                entity.setType(data.getString(DeviceHardVersionService.KEY_TYPE));
            }
            // For an existing record these two keys rewrite the same values the lookup matched on;
            // for a new record they are the only place model and version code get set.
            if (data.containsKey(DeviceHardVersionService.KEY_MODEL)) {
                entity.setModel(data.getString(DeviceHardVersionService.KEY_MODEL));
            }
            if (data.containsKey(DeviceHardVersionService.KEY_VERSION_CODE)) {
                entity.setVersionCode(data.getString(DeviceHardVersionService.KEY_VERSION_CODE));
            }
            if (data.containsKey(DeviceHardVersionService.KEY_KEY)) {
                entity.setKey(data.getString(DeviceHardVersionService.KEY_KEY));
            }
            if (data.containsKey(DeviceHardVersionService.KEY_LOG)) {
                entity.setLog(data.getString(DeviceHardVersionService.KEY_LOG));
            }
            if (data.containsKey(DeviceHardVersionService.KEY_MD5)) {
                entity.setMd5(data.getString(DeviceHardVersionService.KEY_MD5));
            }
            if (isNewEntity) {
                mDao.insertOrReplace(entity);
            } else {
                mDao.update(entity);
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public void deleteDeviceHardVersion(String model, String versionCode) {
        try {
            DeviceHardVersionEntity targetDeviceHardVersion = this.getDeviceHardVersion(model, versionCode);
            if (null != targetDeviceHardVersion) {
                mDao.delete(targetDeviceHardVersion);
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Not wrapped in try/catch, so database errors reach the caller.
     */
    public void deleteAllDeviceHardVersion() {
        mDao.deleteAll();
    }

    /**
     * Returns null for empty arguments, for no match, or for any exception, including unique()
     * finding several rows; unlike the list lookup, it does not log the exception.
     */
    public DeviceHardVersionEntity getDeviceHardVersion(String model, String versionCode) {
        try {
            if (TextUtils.isEmpty(model) || TextUtils.isEmpty(versionCode)) {
                return null;
            }
            return mDao.queryBuilder().where(DeviceHardVersionEntityDao.Properties.Model.eq(model), DeviceHardVersionEntityDao.Properties.VersionCode.eq(versionCode)).build().unique();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Matches on model only. Once a model has more than one version code stored, unique() throws
     * and this returns null, whereas getDeviceHardVersions returns all of them.
     */
    public DeviceHardVersionEntity getDeviceHardVersion(String model) {
        try {
            if (TextUtils.isEmpty(model)) {
                return null;
            }
            return mDao.queryBuilder().where(DeviceHardVersionEntityDao.Properties.Model.eq(model)).build().unique();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null for an empty model or a failed query, and otherwise a possibly empty list.
     */
    public List<DeviceHardVersionEntity> getDeviceHardVersions(String model) {
        try {
            if (TextUtils.isEmpty(model)) {
                return null;
            }
            return mDao.queryBuilder().where(DeviceHardVersionEntityDao.Properties.Model.eq(model)).build().list();
        } catch (Exception e) {
            AppLogger.logException(e);
            return null;
        }
    }
}
