/*
 * A process-wide singleton that reads and writes BLE AP device rows through the greenDAO DAO,
 * keyed by deviceId. Callers send changes as a Bundle whose KEY_* entries name the fields to set.
 * updateDevice looks up the row with getDevice, copies only the keys that are present, then
 * inserts or updates. DAO failures are swallowed: lookups return null, writes do nothing, and the
 * DAO is fetched again on each later call until it is obtained.
 */
package com.dorbevo.sdk.db.dao;

import android.os.Bundle;
import android.text.TextUtils;

import com.dorbevo.sdk.db.base.core.DbManager;
import com.dorbevo.sdk.db.entity.BleApDeviceEntity;
import com.dorbevo.sdk.db.entity.BleApDeviceEntityDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

import util.ListUtils;

import json.JsonParser;

import logging.AppLogger;

public class BleApDeviceService {
    /**
     * These are the Bundle keys that updateDevice reads. Each value must be stored with the type
     * its getter expects there, because getInt, getLong and getFloat return 0, and getString
     * returns null, when the stored type differs.
     */
    public static final String KEY_VERSION = "KEY_VERSION";
    public static final String KEY_MODEL = "KEY_MODEL";
    public static final String KEY_NAME = "KEY_NAME";
    public static final String KEY_ACCOUNT = "KEY_ACCOUNT";
    public static final String KEY_UPGRADE_STATE = "KEY_UPGRADE_STATE";
    public static final String KEY_SORT = "KEY_SORT";
    public static final String KEY_PUUID = "KEY_PUUID";
    public static final String KEY_WIFI_LEVEL = "KEY_WIFI_LEVEL";
    public static final String KEY_BATTERY_LEVEL = "KEY_BATTERY_LEVEL";
    public static final String KEY_UID = "KEY_UID";
    public static final String KEY_SN = "KEY_SN";
    public static final String KEY_MAC = "KEY_MAC";
    public static final String KEY_ONLINE = "KEY_ONLINE";
    public static final String KEY_TIME = "KEY_TIME";
    public static final String KEY_HB_SERVER = "KEY_HB_SERVER";
    public static final String KEY_HB_PORT = "KEY_HB_PORT";
    public static final String KEY_OPEN_STATUS = "KEY_OPEN_STATUS";
    public static final String KEY_ZONE = "KEY_ZONE";
    public static final String KEY_REGION = "KEY_REGION";
    public static final String KEY_SECRET = "KEY_SECRET";
    public static final String KEY_USER = "KEY_USER";
    public static final String KEY_DEVICE_ID = "KEY_DEVICE_ID";
    public static final String KEY_SSID = "KEY_SSID";
    public static final String KEY_PASSWORD = "KEY_PASSWORD";
    public static final String KEY_DEVICE_TYPE = "KEY_DEVICE_TYPE";
    public static final String KEY_BLE_DEVICE_ID = "KEY_BLE_DEVICE_ID";
    public static final String KEY_MODEL_TYPE = "KEY_MODEL_TYPE";
    public static final String KEY_LOCAL_IP = "KEY_LOCAL_IP";
    public static final String KEY_BIND_TYPE = "KEY_BIND_TYPE";
    public static final String KEY_BIND_ID = "KEY_BIND_ID";
    public static final String KEY_NICK_NAME = "KEY_NICK_NAME";
    public static final String KEY_P_VERSION = "KEY_P_VERSION";
    public static final String KEY_P_MODEL = "KEY_P_MODEL";
    public static final String KEY_WAN_IP = "KEY_WAN_IP";
    public static final String KEY_HB_DOMAIN = "KEY_HB_DOMAIN";
    public static final String KEY_OPEN_CLOUD = "KEY_OPEN_CLOUD";
    public static final String KEY_ALEXA = "KEY_ALEXA";
    public static final String KEY_GOOGLE = "KEY_GOOGLE";
    public static final String KEY_HAS_SD_CARD = "KEY_HAS_SD_CARD";
    public static final String KEY_IS_THEFT = "KEY_IS_THEFT";
    public static final String KEY_PLATFORM = "KEY_PLATFORM";

    public static final String KEY_IS_NOTICE = "KEY_IS_NOTICE";

    /**
     * Assigned only inside the synchronized getDao; every other method reads it through getDao.
     */
    private BleApDeviceEntityDao mDao;

    /**
     * If the DAO session is unavailable, the failure is swallowed and mDao stays null until
     * getDao succeeds on a later call. Until then the try-wrapped methods return null or change
     * nothing.
     */
    private BleApDeviceService() {
        getDao();
    }

    /**
     * Holder idiom: the instance, and its first DAO lookup, are created on the first getInstance
     * call. JVM class initialization makes that creation happen only once, even across threads.
     */
    public static BleApDeviceService getInstance() {
        return BleApDeviceServiceHolder.INSTANCE;
    }

    /**
     * Synchronized so that concurrent first callers do not race on mDao. When it returns null,
     * callers that dereference the result throw a NullPointerException inside their own try
     * blocks.
     */
    private synchronized BleApDeviceEntityDao getDao() {
        if (null == mDao) {
            try {
                mDao = DbManager.getInstance().getDaoSession().getBleApDeviceEntityDao();
            } catch (Exception ex) {
            }
        }
        return mDao;
    }

    private static class BleApDeviceServiceHolder {
        private static final BleApDeviceService INSTANCE = new BleApDeviceService();
    }

    /**
     * Removes every row. This method is not wrapped in try, so a DAO exception reaches the caller.
     */
    public void deleteAllDevice() {
        BleApDeviceEntityDao dao = getDao();
        if (null != dao) {
            dao.deleteAll();
        }
    }

    public void deleteDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        try {
            // An unknown id and a failed lookup both give null here, so nothing is deleted.
            BleApDeviceEntity entity = getDevice(deviceId);
            if (null != entity) {
                getDao().delete(entity);
            }
        } catch (Exception ex) {
        }
    }

    public BleApDeviceEntity getDevice(String deviceId) {
        BleApDeviceEntity entity = null;
        try {
            // If getDao returns null, the NullPointerException is caught and the method returns
            // null.
            QueryBuilder<BleApDeviceEntity> queryBuilder = getDao().queryBuilder();
            queryBuilder.where(BleApDeviceEntityDao.Properties.DeviceId.eq(deviceId));
            // forCurrentThread gives a query bound to the calling thread, as greenDAO requires.
            // unique throws when more than one row has this deviceId, and that is caught here, so
            // duplicates read as no device.
            entity = queryBuilder.build().forCurrentThread().unique();
        } catch (Exception ex) {
        }
        return entity;
    }

    public List<BleApDeviceEntity> getDevices() {
        List<BleApDeviceEntity> entities = null;
        try {
            QueryBuilder<BleApDeviceEntity> queryBuilder = getDao().queryBuilder();
            // Gives null, not an empty list, when the query fails.
            entities = queryBuilder.build().forCurrentThread().list();
        } catch (Exception ex) {
        }
        return entities;
    }

    public void log() {
        try {
            List<BleApDeviceEntity> entities = getDevices();
            // The builder is cleared for each entity, so each device becomes its own JSON log
            // line.
            StringBuilder sb = new StringBuilder();
            for (BleApDeviceEntity entity : ListUtils.safeList(entities)) {
                sb.setLength(0);
                sb.append("\n");
                sb.append(JsonParser.toJson(entity));
                AppLogger.debug("-->> debug BleApDeviceService log: " + sb.toString());
            }
        } catch (Exception ex) {
        }
    }

    public void updateDevice(String user, String deviceId, Bundle params) {
        if (TextUtils.isEmpty(deviceId) || null == params) {
            return;
        }
        BleApDeviceEntity entity = null;
        try {
            entity = getDevice(deviceId);
        } catch (Exception ex) {
            return;
        }
        // A null entity, whether from an unknown id or a failed lookup, makes this an insert.
        // Example: for an existing row, params holding only KEY_NAME change just the name and call
        // update. For an unknown id, the new row gets only user, deviceId and name.
        boolean isAdd = null == entity;
        try {
            if (isAdd) {
                // user is set only when the row is created; for an existing row the user argument
                // has no effect.
                entity = new BleApDeviceEntity();
                entity.setUser(user);
                entity.setDeviceId(deviceId);
            }
            // An absent key keeps the stored value, while a present key with a null string value
            // sets the field to null.
            if (params.containsKey(KEY_VERSION)) {
                entity.setVersion(params.getString(KEY_VERSION));
            }
            if (params.containsKey(KEY_MODEL)) {
                entity.setModel(params.getString(KEY_MODEL));
            }
            if (params.containsKey(KEY_NAME)) {
                entity.setName(params.getString(KEY_NAME));
            }
            if (params.containsKey(KEY_ACCOUNT)) {
                entity.setAccount(params.getString(KEY_ACCOUNT));
            }
            if (params.containsKey(KEY_UPGRADE_STATE)) {
                entity.setUpgradeState(params.getInt(KEY_UPGRADE_STATE));
            }
            if (params.containsKey(KEY_SORT)) {
                entity.setSort(params.getInt(KEY_SORT));
            }
            if (params.containsKey(KEY_PUUID)) {
                entity.setPuuid(params.getString(KEY_PUUID));
            }
            if (params.containsKey(KEY_WIFI_LEVEL)) {
                entity.setWifiLevel(params.getInt(KEY_WIFI_LEVEL));
            }
            if (params.containsKey(KEY_BATTERY_LEVEL)) {
                entity.setBatteryLevel(params.getInt(KEY_BATTERY_LEVEL));
            }
            if (params.containsKey(KEY_UID)) {
                entity.setUid(params.getString(KEY_UID));
            }
            if (params.containsKey(KEY_SN)) {
                entity.setSn(params.getString(KEY_SN));
            }
            if (params.containsKey(KEY_MAC)) {
                entity.setMac(params.getString(KEY_MAC));
            }
            if (params.containsKey(KEY_ONLINE)) {
                entity.setOnline(params.getInt(KEY_ONLINE));
            }
            if (params.containsKey(KEY_TIME)) {
                // KEY_TIME and KEY_HB_SERVER must be put as long, and KEY_ZONE as float, or the
                // entity receives 0.
                entity.setTime(params.getLong(KEY_TIME));
            }
            if (params.containsKey(KEY_HB_SERVER)) {
                entity.setHbServer(params.getLong(KEY_HB_SERVER));
            }
            if (params.containsKey(KEY_HB_PORT)) {
                entity.setHbPort(params.getInt(KEY_HB_PORT));
            }
            if (params.containsKey(KEY_OPEN_STATUS)) {
                entity.setOpenStatus(params.getInt(KEY_OPEN_STATUS));
            }
            if (params.containsKey(KEY_ZONE)) {
                entity.setZone(params.getFloat(KEY_ZONE));
            }
            if (params.containsKey(KEY_REGION)) {
                entity.setRegion(params.getString(KEY_REGION));
            }
            if (params.containsKey(KEY_SECRET)) {
                entity.setSecret(params.getString(KEY_SECRET));
            }
            if (params.containsKey(KEY_SSID)) {
                entity.setSsid(params.getString(KEY_SSID));
            }
            if (params.containsKey(KEY_PASSWORD)) {
                entity.setPassword(params.getString(KEY_PASSWORD));
            }
            if (params.containsKey(KEY_DEVICE_TYPE)) {
                entity.setDeviceType(params.getInt(KEY_DEVICE_TYPE));
            }
            if (params.containsKey(KEY_BLE_DEVICE_ID)) {
                entity.setBleDeviceId(params.getString(KEY_BLE_DEVICE_ID));
            }
            // New rows go through insertOrReplace, while loaded rows are written back by update
            // using their key. A null DAO throws here, and the catch drops the change silently.
            if (isAdd) {
                getDao().insertOrReplace(entity);
            } else {
                getDao().update(entity);
            }
        } catch (Exception ex) {
        }
    }
}
