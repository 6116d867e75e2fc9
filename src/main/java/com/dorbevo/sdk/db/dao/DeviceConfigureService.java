/*
 * Keeps one stored configuration row per device and user pair in a greenDAO table, and offers
 * lookups, upserts, removal and a debug dump over it. Writes arrive in two shapes. One is a Bundle
 * carrying any subset of the KEY_* entries, applied field by field. The other is a whole entity
 * whose fields replace those of the stored row. Both shapes end in insertOrReplace for a new pair
 * or update for an existing one. Add, full update, Bundle update and removal notify the single
 * registered DeviceConfigureChangeListener after the write, while updateIgnoreVersion on an
 * existing row writes without notifying. The DAO is fetched once when the singleton is first
 * built, and most methods catch and log their exceptions instead of throwing.
 */
package com.dorbevo.sdk.db.dao;

import android.os.Bundle;
import android.text.TextUtils;

import com.dorbevo.sdk.db.base.core.DbManager;
import com.dorbevo.sdk.db.entity.DeviceConfigureEntity;
import com.dorbevo.sdk.db.entity.DeviceConfigureEntityDao;

import java.util.List;

import util.ListUtils;

import json.JsonParser;

import logging.AppLogger;

public class DeviceConfigureService {

    /**
     * Bundle keys read by updateDeviceConfigure(Bundle), where each value equals its own name.
     * KEY_DEVICE_ID and KEY_USER must both be non-empty for the bundle to be applied. The
     * remaining keys are optional, and each must be stored with the type that its getter in that
     * method expects.
     */
    public static final String KEY_DEVICE_ID = "KEY_DEVICE_ID";
    public static final String KEY_USER = "KEY_USER";

    /**
     * Optional field keys start here; note that KEY_UPDATE_TIME fills the entity's upgrade time,
     * since no field is named update time.
     */
    public static final String KEY_UPDATE_TIME = "KEY_UPDATE_TIME";
    public static final String KEY_IGNORE_VERSION = "KEY_IGNORE_VERSION";
    public static final String KEY_IS_ACTIVE = "KEY_IS_ACTIVE";
    public static final String KEY_PUUID = "KEY_PUUID";
    public static final String KEY_MODEL = "KEY_MODEL";
    public static final String KEY_VERSION = "KEY_VERSION";
    public static final String KEY_SN = "KEY_SN";
    public static final String KEY_MAC = "KEY_MAC";
    public static final String KEY_BIND_TYPE = "KEY_BIND_TYPE";
    public static final String KEY_IS_NOTICE = "KEY_IS_NOTICE";
    public static final String KEY_P_MODEL = "KEY_P_MODEL";
    public static final String KEY_P_VERSION = "KEY_P_VERSION";

    public static final String KEY_MODEL_TYPE = "KEY_MODEL_TYPE";
    public static final String KEY_IS_THEFT = "KEY_IS_THEFT";
    public static final String KEY_START_TIME = "KEY_START_TIME";
    public static final String KEY_END_TIME = "KEY_END_TIME";
    public static final String KEY_FILE_TIME = "KEY_FILE_TIME";
    public static final String KEY_TOTAL_TIME = "KEY_TOTAL_TIME";
    public static final String KEY_STATUS = "KEY_STATUS";
    public static final String KEY_OWNER = "KEY_OWNER";
    public static final String KEY_IS_EVENT = "KEY_IS_EVENT";
    public static final String KEY_IS_FREE = "KEY_IS_FREE";
    public static final String KEY_TOTAL = "KEY_TOTAL";
    public static final String KEY_FREE = "KEY_FREE";
    public static final String KEY_FORMAT_STATUS = "KEY_FORMAT_STATUS";
    public static final String KEY_ROTATE = "KEY_ROTATE";
    public static final String KEY_AUDIO_RECORD = "KEY_AUDIO_RECORD";
    public static final String KEY_LED = "KEY_LED";
    public static final String KEY_LOOP_RECORD = "KEY_LOOP_RECORD";
    public static final String KEY_SLEEP = "KEY_SLEEP";
    public static final String KEY_ICR = "KEY_ICR";
    public static final String KEY_MOTION_TRACKING = "KEY_MOTION_TRACKING";
    public static final String KEY_BATTERY_LEVEL = "KEY_BATTERY_LEVEL";
    public static final String KEY_BATTERY_STATUS = "KEY_BATTERY_STATUS";
    public static final String KEY_AI = "KEY_AI";
    public static final String KEY_IR = "KEY_IR";

    /**
     * Optional keys for the PIR settings group, applied like the others: a field changes only when
     * its key is present in the bundle.
     */
    public static final String KEY_PIR_ENABLE = "KEY_PIR_ENABLE";
    public static final String KEY_PIR_DURATION = "KEY_PIR_DURATION";
    public static final String KEY_PIR_SENSITIVITY_LEVEL = "KEY_PIR_SENSITIVITY_LEVEL";
    public static final String KEY_PIR_DELAY = "KEY_PIR_DELAY";
    public static final String KEY_PIR_SIREN = "KEY_PIR_SIREN";

    /**
     * Stays null if fetching it in init fails. The wrapped methods then log the resulting
     * exception, while deleteAllDeviceConfigureService lets it reach the caller.
     */
    private DeviceConfigureEntityDao mDeviceConfigureDao;
    /**
     * Single slot: registering replaces any earlier listener, and unRegisterChangeListener clears
     * it, so at most one listener is notified.
     */
    private DeviceConfigureChangeListener mListener;

    /**
     * Fallback user name for a new entity built from a bundle whose user string is empty.
     */
    public static final String DEFAULT_USER = "DEFAULT_USER";

    /**
     * Private so that the holder class below is the only way to build an instance; the DAO is
     * looked up here once and kept for the singleton's lifetime.
     */
    private DeviceConfigureService() {
        this.init();
    }

    /**
     * Holder idiom: the JVM creates INSTANCE when SingleTon is first touched, which happens in
     * getInstance. Class initialization makes that creation happen once, even under concurrent
     * first calls.
     */
    private static class SingleTon {
        private static final DeviceConfigureService INSTANCE = new DeviceConfigureService();
    }

    public static DeviceConfigureService getInstance() {
        return DeviceConfigureService.SingleTon.INSTANCE;
    }

    /**
     * Any exception from DbManager or the session is logged and swallowed, so construction never
     * fails. Because init is only called from the constructor, a database not ready at that moment
     * leaves the DAO null for every later call.
     */
    private void init() {
        try {
            this.mDeviceConfigureDao = DbManager.getInstance().getDaoSession().getDeviceConfigureEntityDao();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Clears every configuration row for all users without notifying the listener. It is not
     * wrapped in try/catch, so database errors propagate to the caller.
     */
    public void deleteAllDeviceConfigureService() {
        this.mDeviceConfigureDao.deleteAll();
    }

    public void registerChangeListener(DeviceConfigureChangeListener listener) {
        this.mListener = listener;
    }

    public void unRegisterChangeListener() {
        this.mListener = null;
    }

    /**
     * Writes the entity as given, replacing any row with the same primary key, then hands that
     * same object to the listener. On an exception the listener is not called and the error is
     * only logged.
     */
    public void addDeviceConfigure(DeviceConfigureEntity deviceConfigureEntity) {
        try {
            mDeviceConfigureDao.insertOrReplace(deviceConfigureEntity);
            if (mListener != null) {
                mListener.onUpdateDeviceConfigure(deviceConfigureEntity);
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Partial upsert driven by a Bundle: the pair of device id and user selects the row, and each
     * optional key present overwrites only its own field. Example: a bundle with KEY_DEVICE_ID
     * "d1", KEY_USER "u1" and KEY_SLEEP true finds the d1/u1 row and changes only sleep. If no
     * such row exists, a new entity with just device id, user and sleep set is inserted.
     */
    public void updateDeviceConfigure(Bundle bundle) {
        // A null or empty bundle, or a missing or empty id or user string, makes the call a silent
        // no-op: no row is created and the listener is not called.
        if (null == bundle || bundle.isEmpty()
                || TextUtils.isEmpty(bundle.getString(DeviceConfigureService.KEY_DEVICE_ID))
                || TextUtils.isEmpty(bundle.getString(DeviceConfigureService.KEY_USER))) {
            return;
        }
        try {
            // A lookup that throws also yields null here, which routes the call into the
            // new-entity branch.
            DeviceConfigureEntity targetDeviceConfigure = this.getDeviceConfigure(bundle.getString(DeviceConfigureService.KEY_DEVICE_ID), bundle.getString(DeviceConfigureService.KEY_USER));
            boolean isNewDeviceConfigure = (targetDeviceConfigure == null);
            if (isNewDeviceConfigure) {
                targetDeviceConfigure = new DeviceConfigureEntity();
                targetDeviceConfigure.setDeviceId(bundle.getString(DeviceConfigureService.KEY_DEVICE_ID));
                targetDeviceConfigure.setUser(!TextUtils.isEmpty(bundle.getString(DeviceConfigureService.KEY_USER)) ? bundle.getString(DeviceConfigureService.KEY_USER) : DeviceConfigureService.DEFAULT_USER);
            }

            // containsKey rather than a null check lets a caller deliberately store a null string
            // or a zero value, while an absent key leaves the field as it was.
            if (bundle.containsKey(DeviceConfigureService.KEY_UPDATE_TIME)) {
                targetDeviceConfigure.setUpgradeTime(bundle.getLong(DeviceConfigureService.KEY_UPDATE_TIME));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_IGNORE_VERSION)) {
                targetDeviceConfigure.setIgnoreVersion(bundle.getString(DeviceConfigureService.KEY_IGNORE_VERSION));
            }

            // Bundle getters return the type default (false, 0, 0L or null) when the stored value
            // has a different type. A value put with the wrong put method therefore silently
            // becomes that default.
            if (bundle.containsKey(DeviceConfigureService.KEY_IS_ACTIVE)) {
                targetDeviceConfigure.setActive(bundle.getBoolean(DeviceConfigureService.KEY_IS_ACTIVE));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_PUUID)) {
                targetDeviceConfigure.setPuuid(bundle.getString(DeviceConfigureService.KEY_PUUID));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_MODEL)) {
                targetDeviceConfigure.setModel(bundle.getString(DeviceConfigureService.KEY_MODEL));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_VERSION)) {
                targetDeviceConfigure.setVersion(bundle.getString(DeviceConfigureService.KEY_VERSION));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_SN)) {
                targetDeviceConfigure.setSn(bundle.getString(DeviceConfigureService.KEY_SN));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_MAC)) {
                targetDeviceConfigure.setMac(bundle.getString(DeviceConfigureService.KEY_MAC));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_BIND_TYPE)) {
                targetDeviceConfigure.setBindType(bundle.getInt(DeviceConfigureService.KEY_BIND_TYPE));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_IS_NOTICE)) {
                targetDeviceConfigure.setIsNotice(bundle.getInt(DeviceConfigureService.KEY_IS_NOTICE));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_P_MODEL)) {
                targetDeviceConfigure.setPModel(bundle.getString(DeviceConfigureService.KEY_P_MODEL));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_P_VERSION)) {
                targetDeviceConfigure.setPVersion(bundle.getString(DeviceConfigureService.KEY_P_VERSION));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_MODEL_TYPE)) {
                targetDeviceConfigure.setModelType(bundle.getInt(DeviceConfigureService.KEY_MODEL_TYPE));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_IS_THEFT)) {
                targetDeviceConfigure.setIsTheft(bundle.getInt(DeviceConfigureService.KEY_IS_THEFT));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_START_TIME)) {
                targetDeviceConfigure.setStartTime(bundle.getLong(DeviceConfigureService.KEY_START_TIME));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_END_TIME)) {
                targetDeviceConfigure.setEndTime(bundle.getLong(DeviceConfigureService.KEY_END_TIME));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_FILE_TIME)) {
                // KEY_FILE_TIME is read as an int, while the start, end and total times are read
                // as longs, so the caller must put it with putInt.
                targetDeviceConfigure.setFileTime(bundle.getInt(DeviceConfigureService.KEY_FILE_TIME));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_TOTAL_TIME)) {
                targetDeviceConfigure.setTotalTime(bundle.getLong(DeviceConfigureService.KEY_TOTAL_TIME));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_STATUS)) {
                targetDeviceConfigure.setStatus(bundle.getInt(DeviceConfigureService.KEY_STATUS));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_OWNER)) {
                targetDeviceConfigure.setOwner(bundle.getString(DeviceConfigureService.KEY_OWNER));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_IS_EVENT)) {
                targetDeviceConfigure.setIsEvent(bundle.getInt(DeviceConfigureService.KEY_IS_EVENT));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_IS_FREE)) {
                targetDeviceConfigure.setIsFree(bundle.getInt(DeviceConfigureService.KEY_IS_FREE));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_TOTAL)) {
                targetDeviceConfigure.setTotal(bundle.getInt(DeviceConfigureService.KEY_TOTAL));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_FREE)) {
                targetDeviceConfigure.setFree(bundle.getInt(DeviceConfigureService.KEY_FREE));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_FORMAT_STATUS)) {
                targetDeviceConfigure.setFormatStatus(bundle.getInt(DeviceConfigureService.KEY_FORMAT_STATUS));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_ROTATE)) {
                targetDeviceConfigure.setRotate(bundle.getBoolean(DeviceConfigureService.KEY_ROTATE));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_AUDIO_RECORD)) {
                targetDeviceConfigure.setAudioRecord(bundle.getBoolean(DeviceConfigureService.KEY_AUDIO_RECORD));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_LED)) {
                targetDeviceConfigure.setLed(bundle.getBoolean(DeviceConfigureService.KEY_LED));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_LOOP_RECORD)) {
                targetDeviceConfigure.setLoopRecord(bundle.getBoolean(DeviceConfigureService.KEY_LOOP_RECORD));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_SLEEP)) {
                targetDeviceConfigure.setSleep(bundle.getBoolean(DeviceConfigureService.KEY_SLEEP));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_ICR)) {
                targetDeviceConfigure.setIcr(bundle.getInt(DeviceConfigureService.KEY_ICR));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_MOTION_TRACKING)) {
                targetDeviceConfigure.setMotionTracking(bundle.getBoolean(DeviceConfigureService.KEY_MOTION_TRACKING));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_BATTERY_LEVEL)) {
                targetDeviceConfigure.setBatteryLevel(bundle.getInt(DeviceConfigureService.KEY_BATTERY_LEVEL));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_BATTERY_STATUS)) {
                targetDeviceConfigure.setBatteryStatus(bundle.getInt(DeviceConfigureService.KEY_BATTERY_STATUS));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_AI)) {
                targetDeviceConfigure.setAi(bundle.getBoolean(DeviceConfigureService.KEY_AI));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_IR)) {
                targetDeviceConfigure.setIr(bundle.getInt(DeviceConfigureService.KEY_IR));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_PIR_ENABLE)) {
                targetDeviceConfigure.setPirEnable(bundle.getBoolean(DeviceConfigureService.KEY_PIR_ENABLE));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_PIR_DURATION)) {
                targetDeviceConfigure.setPirDuration(bundle.getInt(DeviceConfigureService.KEY_PIR_DURATION));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_PIR_SENSITIVITY_LEVEL)) {
                targetDeviceConfigure.setPirSensitivityLevel(bundle.getInt(DeviceConfigureService.KEY_PIR_SENSITIVITY_LEVEL));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_PIR_DELAY)) {
                targetDeviceConfigure.setPirDelay(bundle.getInt(DeviceConfigureService.KEY_PIR_DELAY));
            }

            if (bundle.containsKey(DeviceConfigureService.KEY_PIR_SIREN)) {
                targetDeviceConfigure.setPirSiren(bundle.getBoolean(DeviceConfigureService.KEY_PIR_SIREN));
            }

            // New entities are inserted with insertOrReplace, and existing ones go through update,
            // which writes by the primary key of the row fetched above.
            if (isNewDeviceConfigure) {
                this.mDeviceConfigureDao.insertOrReplace(targetDeviceConfigure);
            } else {
                this.mDeviceConfigureDao.update(targetDeviceConfigure);
            }

            // Notification comes only after the write succeeded; an exception in any step above
            // skips it and is only logged.
            if (mListener != null) {
                mListener.onUpdateDeviceConfigure(targetDeviceConfigure);
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Full overwrite keyed by the incoming entity's device id and user. When a stored row exists,
     * every field copied below comes from the argument, including nulls and zeros, so callers must
     * pass a fully filled entity. When no row exists, the argument itself is inserted through
     * addDeviceConfigure.
     */
    public void updateDeviceConfigure(DeviceConfigureEntity deviceConfigureEntity) {
        if (null == deviceConfigureEntity) {
            return;
        }
        try {
            // Values are copied onto the fetched instance rather than saving the argument, so the
            // stored row keeps its own primary key even if the argument has none.
            DeviceConfigureEntity targetDeviceConfigure = this.getDeviceConfigure(deviceConfigureEntity.getDeviceId(), deviceConfigureEntity.getUser());
            if (null != targetDeviceConfigure) {
                targetDeviceConfigure.setUpgradeTime(deviceConfigureEntity.getUpgradeTime());
                targetDeviceConfigure.setIgnoreVersion(deviceConfigureEntity.getIgnoreVersion());
                targetDeviceConfigure.setPuuid(deviceConfigureEntity.getPuuid());
                targetDeviceConfigure.setModel(deviceConfigureEntity.getModel());
                targetDeviceConfigure.setVersion(deviceConfigureEntity.getVersion());
                targetDeviceConfigure.setMac(deviceConfigureEntity.getMac());
                targetDeviceConfigure.setSn(deviceConfigureEntity.getSn());
                targetDeviceConfigure.setBindType(deviceConfigureEntity.getBindType());
                targetDeviceConfigure.setIsNotice(deviceConfigureEntity.getIsNotice());
                targetDeviceConfigure.setPModel(deviceConfigureEntity.getPModel());
                targetDeviceConfigure.setPVersion(deviceConfigureEntity.getPVersion());
                targetDeviceConfigure.setModelType(deviceConfigureEntity.getModelType());
                targetDeviceConfigure.setIsTheft(deviceConfigureEntity.getIsTheft());
                targetDeviceConfigure.setStartTime(deviceConfigureEntity.getStartTime());
                targetDeviceConfigure.setEndTime(deviceConfigureEntity.getEndTime());
                targetDeviceConfigure.setFileTime(deviceConfigureEntity.getFileTime());
                targetDeviceConfigure.setTotalTime(deviceConfigureEntity.getTotalTime());
                targetDeviceConfigure.setStatus(deviceConfigureEntity.getStatus());
                targetDeviceConfigure.setOwner(deviceConfigureEntity.getOwner());
                targetDeviceConfigure.setIsEvent(deviceConfigureEntity.getIsEvent());
                targetDeviceConfigure.setIsFree(deviceConfigureEntity.getIsFree());
                targetDeviceConfigure.setTotal(deviceConfigureEntity.getTotal());
                targetDeviceConfigure.setFree(deviceConfigureEntity.getFree());
                targetDeviceConfigure.setFormatStatus(deviceConfigureEntity.getFormatStatus());
                targetDeviceConfigure.setRotate(deviceConfigureEntity.getRotate());
                targetDeviceConfigure.setAudioRecord(deviceConfigureEntity.getAudioRecord());
                targetDeviceConfigure.setLed(deviceConfigureEntity.getLed());
                targetDeviceConfigure.setLoopRecord(deviceConfigureEntity.getLoopRecord());
                targetDeviceConfigure.setSleep(deviceConfigureEntity.getSleep());
                targetDeviceConfigure.setIcr(deviceConfigureEntity.getIcr());
                targetDeviceConfigure.setMotionTracking(deviceConfigureEntity.getMotionTracking());
                targetDeviceConfigure.setBatteryLevel(deviceConfigureEntity.getBatteryLevel());
                targetDeviceConfigure.setBatteryStatus(deviceConfigureEntity.getBatteryStatus());
                targetDeviceConfigure.setAi(deviceConfigureEntity.getAi());
                targetDeviceConfigure.setIr(deviceConfigureEntity.getIr());
                targetDeviceConfigure.setPirEnable(deviceConfigureEntity.getPirEnable());
                targetDeviceConfigure.setPirDuration(deviceConfigureEntity.getPirDuration());
                targetDeviceConfigure.setPirSensitivityLevel(deviceConfigureEntity.getPirSensitivityLevel());
                targetDeviceConfigure.setPirDelay(deviceConfigureEntity.getPirDelay());
                targetDeviceConfigure.setPirSiren(deviceConfigureEntity.getPirSiren());

                // The listener receives the stored instance, not the argument that was passed in.
                mDeviceConfigureDao.update(targetDeviceConfigure);
                if (mListener != null) {
                    mListener.onUpdateDeviceConfigure(targetDeviceConfigure);
                }
            } else {
                // addDeviceConfigure performs both the insert and the listener call for this
                // branch.
                addDeviceConfigure(deviceConfigureEntity);
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Deletes the row for the pair if one exists; when none is found, nothing is written and the
     * listener is not called.
     */
    public void removeDeviceConfigure(String deviceId, String user) {
        try {
            DeviceConfigureEntity targetDeviceConfigure = this.getDeviceConfigure(deviceId, user);
            if (null != targetDeviceConfigure) {
                mDeviceConfigureDao.delete(targetDeviceConfigure);
                if (mListener != null) {
                    // The listener gets the ids that were passed in rather than the deleted
                    // entity.
                    mListener.onDeleteDeviceConfigure(deviceId, user);
                }
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Changes only the ignore version of an existing row, and in that branch writes without
     * notifying the listener.
     */
    public void updateIgnoreVersion(String deviceId, String user, String ignoreVersion) {
        try {
            DeviceConfigureEntity targetDeviceConfigure = this.getDeviceConfigure(deviceId, user);
            if (null != targetDeviceConfigure) {
                targetDeviceConfigure.setIgnoreVersion(ignoreVersion);
                mDeviceConfigureDao.update(targetDeviceConfigure);
            } else {
                // No row yet: a skeleton entity carrying only device id, user and ignore version
                // goes through updateDeviceConfigure(entity). Its lookup misses again and so
                // reaches addDeviceConfigure, which inserts the entity and notifies the listener.
                targetDeviceConfigure = new DeviceConfigureEntity();
                targetDeviceConfigure.setDeviceId(deviceId);
                targetDeviceConfigure.setUser(user);
                targetDeviceConfigure.setIgnoreVersion(ignoreVersion);
                this.updateDeviceConfigure(targetDeviceConfigure);
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Routes through the Bundle path, so only the upgrade time changes. An empty device id or user
     * makes the call a no-op there, and a missing row is created with only that time set.
     */
    public void updateUpgreadeTime(String deviceId, String user, long updateTime) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(DeviceConfigureService.KEY_DEVICE_ID, deviceId);
            bundle.putString(DeviceConfigureService.KEY_USER, user);
            bundle.putLong(DeviceConfigureService.KEY_UPDATE_TIME, updateTime);
            this.updateDeviceConfigure(bundle);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Both device id and user must match. greenDAO's unique() returns null for no match and throws
     * when several rows match. That exception is logged and also becomes null, so callers cannot
     * tell an absent row from an ambiguous one.
     */
    public DeviceConfigureEntity getDeviceConfigure(String deviceId, String user) {
        try {
            return this.mDeviceConfigureDao.queryBuilder()
                                           .where(DeviceConfigureEntityDao.Properties.DeviceId.eq(deviceId), DeviceConfigureEntityDao.Properties.User.eq(user))
                                           .build()
                                           .unique();
        } catch (Exception e) {
            AppLogger.logException(e);
            return null;
        }
    }

    /**
     * Returns all rows whose user equals the argument: an empty list when none match, and null
     * only when the query throws.
     */
    public List<DeviceConfigureEntity> getDeviceConfigures(String user) {
        try {
            return this.mDeviceConfigureDao.queryBuilder()
                                           .where(DeviceConfigureEntityDao.Properties.User.eq(user))
                                           .build()
                                           .list();
        } catch (Exception e) {
            AppLogger.logException(e);
            return null;
        }
    }

    /**
     * Dumps every stored configuration, regardless of user, into one app log message.
     */
    public void log() {
        try {
            StringBuilder log = new StringBuilder();
            List<DeviceConfigureEntity> configureEntities = mDeviceConfigureDao.queryBuilder().build().forCurrentThread().list();
            configureEntities = ListUtils.safeList(configureEntities);
            for (DeviceConfigureEntity entity :
                    configureEntities) {
                // Example entry for device d1: "configure deviceId: d1", a newline, the JSON form
                // of the entity, and another newline.
                log.append("configure").append(" deviceId: ")
                        .append(entity.getDeviceId())
                        .append("\n")
                   .append(JsonParser.toJson(entity))
                        .append("\n");
            }
            AppLogger.log("-->> DeviceConfigureService log device configure " + "\n" + log.toString());
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Callback for changes made through this service; it runs synchronously on the thread that
     * called the service method.
     */
    public interface DeviceConfigureChangeListener {
        /**
         * Receives the entity as written, after an add, a full update or a Bundle update.
         */
        void onUpdateDeviceConfigure(DeviceConfigureEntity deviceConfigureEntity);

        /**
         * Receives only the identifying pair, since the row is already deleted when this runs.
         */
        void onDeleteDeviceConfigure(String deviceId, String user);
    }

}
