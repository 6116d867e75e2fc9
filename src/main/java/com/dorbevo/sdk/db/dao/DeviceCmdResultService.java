/*
 * Keeps one cached row of device command results per user and device in a greenDAO table, reached
 * through a lazily created singleton that fetches its DAO from DbManager once. Callers read a row
 * by user and device, or every row for a user. updateDeviceCmdResult loads the matching row or
 * starts a new one, copies in only the fields whose key the parameter marks valid, then inserts or
 * updates it and tells the single registered listener. Blank input returns null or does nothing,
 * and exceptions are logged rather than passed to the caller.
 */
package com.dorbevo.sdk.db.dao;

import android.text.TextUtils;

import com.dorbevo.sdk.bean.DeviceCmdResultParam;
import com.dorbevo.sdk.db.base.core.DbManager;
import com.dorbevo.sdk.db.entity.DeviceCmdResultEntity;
import com.dorbevo.sdk.db.entity.DeviceCmdResultEntityDao;

import org.greenrobot.greendao.query.Query;

import java.util.List;

import logging.AppLogger;

public class DeviceCmdResultService {
    /**
     * Each key gates one field in updateDeviceCmdResult through isCmdKeyValid. A key has an effect
     * only where that method has a branch for it, so a new key needs a matching branch and entity
     * setter before its data is saved.
     */
    public static final String KEY_SD_CARD_RECORD_LIST = "KEY_SD_CARD_RECORD_LIST";
    public static final String KEY_DEV_ALL_SETTINGS_V2 = "KEY_DEV_ALL_SETTINGS_V2";
    public static final String KEY_RECORD_WITH_AUDIO = "KEY_RECORD_WITH_AUDIO";
    public static final String KEY_LED = "KEY_LED";
    public static final String KEY_ROTATE = "KEY_ROTATE";
    public static final String KEY_LOOP_RECORD = "KEY_LOOP_RECORD";
    public static final String KEY_SLEEP = "KEY_SLEEP";
    public static final String KEY_ICR = "KEY_ICR";
    public static final String KEY_SYNC_TIME = "KEY_SYNC_TIME";
    public static final String KEY_MOTION_TRACK = "KEY_MOTION_TRACK";
    public static final String KEY_MOTION_DETECT_LEVEL = "KEY_MOTION_DETECT_LEVEL";
    public static final String KEY_SOUND_DETECT_LEVEL = "KEY_SOUND_DETECT_LEVEL";
    public static final String KEY_MOTION_DETECT_PLAN = "KEY_MOTION_DETECT_PLAN";
    public static final String KEY_SOUND_DETECT_PLAN = "KEY_SOUND_DETECT_PLAN";
    public static final String KEY_SPEAKER_INFO = "KEY_SPEAKER_INFO";
    public static final String KEY_FORMAT_INFO = "KEY_FORMAT_INFO";
    public static final String KEY_WIFI_SINGLE_INFO = "KEY_WIFI_SINGLE_INFO";
    public static final String KEY_SD_CARD_REC_DAY = "KEY_SD_CARD_REC_DAY";
    public static final String KEY_HUB_INFO = "KEY_HUB_INFO";
    public static final String KEY_RINGTONE_INDEX = "KEY_RINGTONE_INDEX";
    public static final String KEY_RINGTONE_VOLUME = "KEY_RINGTONE_VOLUME";
    public static final String KEY_DOORBELL_HUB_INFO = "KEY_DOORBELL_HUB_INFO";
    public static final String KEY_PIR_PLAN = "KEY_PIR_PLAN";
    public static final String KEY_PIR_MODE = "KEY_PIR_MODE";
    public static final String KEY_PIR_AI = "KEY_PIR_AI";
    public static final String KEY_CAM_INFO = "KEY_CAM_INFO";
    public static final String KEY_DOORBELL_PRESS_AUDIO = "KEY_DOORBELL_PRESS_AUDIO";
    public static final String KEY_DOORBELL_QUICK_REPLY_MSG_LIST = "KEY_DOORBELL_QUICK_REPLY_MSG_LIST";
    public static final String KEY_DOORBELL_INFO = "KEY_DOORBELL_INFO";
    public static final String KEY_PIR_DISTANCE = "KEY_PIR_DISTANCE";
    public static final String KEY_TAMPER = "KEY_TAMPER";
    public static final String KEY_PD_ZONE = "KEY_PD_ZONE";
    public static final String KEY_POWER_FREQ = "KEY_POWER_FREQ";
    public static final String KEY_MT_AREA_INFO = "KEY_MT_AREA_INFO";
    public static final String KEY_BATTERY_INFO = "KEY_BATTERY_INFO";
    public static final String KEY_SD_CARD_IMG_DAY = "KEY_SD_CARD_IMG_DAY";
    public static final String KEY_POWER_ON_AUDIO_PLAY = "KEY_POWER_ON_AUDIO_PLAY";

    /**
     * Set once in the constructor and left null if the DbManager lookup throws. In that case the
     * null pointer is caught by the try blocks in the query and update methods, which then return
     * null or do nothing.
     */
    private DeviceCmdResultEntityDao mDeviceCmdResultDao;

    /**
     * Callback for changes to the cache. onUpdateDeviceCmdResult receives the entity after it has
     * been written.
     */
    public interface DeviceCmdResultChangeListener {
        void onUpdateDeviceCmdResult(DeviceCmdResultEntity cmdResult);

        void onDeleteDeviceCmdResult(String user, String deviceId);
    }

    /**
     * The holder class is initialised by the JVM only on the first call, which gives exactly one
     * instance without explicit locking.
     */
    public static DeviceCmdResultService getInstance() {
        return DevCmdServiceHolder.INSTANCE;
    }

    /**
     * Exceptions are caught here because a throw during the holder's static initialisation would
     * make that class unusable for the rest of the process.
     */
    private DeviceCmdResultService() {
        try {
            mDeviceCmdResultDao = DbManager.getInstance().getDaoSession().getDeviceCmdResultEntityDao();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Only one listener is held at a time; updateDeviceCmdResult checks it for null before each
     * call.
     */
    private DeviceCmdResultChangeListener mListener;

    private static class DevCmdServiceHolder {
        private static final DeviceCmdResultService INSTANCE = new DeviceCmdResultService();
    }

    /**
     * Replaces any listener registered earlier rather than adding a second one.
     */
    public void registerListener(DeviceCmdResultChangeListener mListener) {
        this.mListener = mListener;
    }

    /**
     * After this call, updates are still saved but nobody is notified.
     */
    public void unRegisterListener() {
        this.mListener = null;
    }

    /**
     * Removes the rows of every user and device in one call, and no listener is notified.
     */
    public void deleteAllDeviceCmd() {
        mDeviceCmdResultDao.deleteAll();
    }

    /**
     * Returns null when either argument is null or empty, when no row matches, or when the query
     * fails. Because unique() throws if more than one row matches, duplicates are also caught here
     * and returned as null.
     */
    public DeviceCmdResultEntity getDeviceCmdResult(String userName, String deviceId) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(deviceId)) {
            return null;
        }

        try {
            // Both conditions passed to where are joined with AND, so the row must match the
            // device and the user.
            Query<DeviceCmdResultEntity> query = mDeviceCmdResultDao.queryBuilder()
                    .where(
                            DeviceCmdResultEntityDao.Properties.DeviceId.eq(deviceId),
                            DeviceCmdResultEntityDao.Properties.User.eq(userName)
                    )
                    .build();

            return query.unique();
        } catch (Exception e) {
            AppLogger.logException(e);
        }

        return null;
    }

    /**
     * Returns null for a blank name or a failed query, and an empty list when the user simply has
     * no rows. Callers must handle both cases.
     */
    public List<DeviceCmdResultEntity> getDeviceCmdResults(String userName) {
        if (TextUtils.isEmpty(userName)) {
            return null;
        }

        try {
            Query<DeviceCmdResultEntity> query = mDeviceCmdResultDao.queryBuilder()
                    .where(DeviceCmdResultEntityDao.Properties.User.eq(userName))
                    .build();

            return query.list();
        } catch (Exception e) {
            AppLogger.logException(e);
        }

        return null;
    }

    /**
     * Merges a partial result into the stored row. Fields whose key is not valid in the parameter
     * keep their stored values. For example, if an existing row has the LED off and the rotate
     * flag on, and a parameter marks only KEY_LED valid with the LED on, then only isLedOn changes
     * and update() rewrites the row with the rotate flag still on.
     */
    public void updateDeviceCmdResult(DeviceCmdResultParam deviceCmdResultParam) {
        if (null == deviceCmdResultParam || TextUtils.isEmpty(deviceCmdResultParam.getUser()) || TextUtils.isEmpty(deviceCmdResultParam.getDeviceId())) {
            return;
        }

        try {
            String userName = deviceCmdResultParam.getUser();
            String deviceId = deviceCmdResultParam.getDeviceId();

            // This reuses the lookup above, so a failed or ambiguous lookup also returns null and
            // is handled as if no row existed.
            DeviceCmdResultEntity tmpCmdResult = getDeviceCmdResult(userName, deviceId);
            // The flag must be taken before the branch below fills tmpCmdResult, because
            // afterwards the null test can no longer tell a new row from an existing one.
            boolean isCreateNew = null == tmpCmdResult;

            if (null == tmpCmdResult) {
                // A new entity needs both user and device set, because those are the two columns
                // getDeviceCmdResult later matches on.
                tmpCmdResult = new DeviceCmdResultEntity();
                tmpCmdResult.setUser(userName);
                tmpCmdResult.setDeviceId(deviceId);
            }

            // Every block that follows has the same shape: it copies one value from the parameter
            // only when its key is valid, so an unset value in the parameter never overwrites
            // stored data.
            if (deviceCmdResultParam.isCmdKeyValid(KEY_SD_CARD_RECORD_LIST)) {
                tmpCmdResult.setSdCardRecordResult(deviceCmdResultParam.getSdCardRecordResult());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_DEV_ALL_SETTINGS_V2)) {
                tmpCmdResult.setDevAllSettingsV2(deviceCmdResultParam.getDevAllSettingsV2());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_RECORD_WITH_AUDIO)) {
                tmpCmdResult.setIsRecordAudioOn(deviceCmdResultParam.isRecordAudioOn());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_LED)) {
                tmpCmdResult.setIsLedOn(deviceCmdResultParam.isLedOn());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_ROTATE)) {
                tmpCmdResult.setIsRotate(deviceCmdResultParam.isRotate());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_LOOP_RECORD)) {
                tmpCmdResult.setIsLoopRecordOn(deviceCmdResultParam.isLoopRecordOn());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_SLEEP)) {
                tmpCmdResult.setIsSleep(deviceCmdResultParam.isSleep());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_ICR)) {
                tmpCmdResult.setIcrMode(deviceCmdResultParam.getIcrMode());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_SYNC_TIME)) {
                tmpCmdResult.setSyncTimeResult(deviceCmdResultParam.getSyncTimeResult());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_MOTION_TRACK)) {
                tmpCmdResult.setIsMotionTrack(deviceCmdResultParam.isMotionTrack());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_MOTION_DETECT_LEVEL)) {
                tmpCmdResult.setMotionDetectLevel(deviceCmdResultParam.getMotionDetectLevel());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_SOUND_DETECT_LEVEL)) {
                tmpCmdResult.setSoundDetectLevel(deviceCmdResultParam.getSoundDetectLevel());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_MOTION_DETECT_PLAN)) {
                tmpCmdResult.setMotionDetectPlanResult(deviceCmdResultParam.getMotionDetectPlanResult());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_SOUND_DETECT_PLAN)) {
                tmpCmdResult.setSoundDetectPlanResult(deviceCmdResultParam.getSoundDetectPlanResult());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_SPEAKER_INFO)) {
                tmpCmdResult.setSpeakerInfo(deviceCmdResultParam.getSpeakerInfo());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_FORMAT_INFO)) {
                tmpCmdResult.setFormatInfo(deviceCmdResultParam.getFormatInfo());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_WIFI_SINGLE_INFO)) {
                tmpCmdResult.setWifiSingleInfo(deviceCmdResultParam.getWifiSingleInfo());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_SD_CARD_REC_DAY)) {
                tmpCmdResult.setSdCardRecDayResult(deviceCmdResultParam.getSdCardRecDayResult());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_HUB_INFO)) {
                tmpCmdResult.setHubInfo(deviceCmdResultParam.getHubInfo());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_RINGTONE_INDEX)) {
                tmpCmdResult.setRingtoneIndex(deviceCmdResultParam.getRingtoneIndex());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_RINGTONE_VOLUME)) {
                tmpCmdResult.setRingtoneVolume(deviceCmdResultParam.getRingtoneVolume());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_DOORBELL_HUB_INFO)) {
                tmpCmdResult.setDoorbellHubInfo(deviceCmdResultParam.getDoorbellHubInfo());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_PIR_PLAN)) {
                tmpCmdResult.setPirPlanResult(deviceCmdResultParam.getPirPlanResult());
            }

            // The blocks are not in the order the constants are declared, which has no effect
            // because each block writes a different field.
            if (deviceCmdResultParam.isCmdKeyValid(KEY_MT_AREA_INFO)) {
                tmpCmdResult.setMtAreaInfo(deviceCmdResultParam.getMtAreaInfo());
            }

            // KEY_PIR_MODE fills the pirState field rather than a field named after the mode.
            if (deviceCmdResultParam.isCmdKeyValid(KEY_PIR_MODE)) {
                tmpCmdResult.setPirState(deviceCmdResultParam.getPirState());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_PIR_AI)) {
                tmpCmdResult.setIsPirAiOn(deviceCmdResultParam.isPirAiOn());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_CAM_INFO)) {
                tmpCmdResult.setCameraInfo(deviceCmdResultParam.getCameraInfo());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_DOORBELL_PRESS_AUDIO)) {
                tmpCmdResult.setIsDoorbellPressAudioOn(deviceCmdResultParam.isDoorbellPressAudioOn());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_DOORBELL_QUICK_REPLY_MSG_LIST)) {
                tmpCmdResult.setDoorbellQuickReplyMsgListResult(deviceCmdResultParam.getDoorbellQuickReplyMsgListResult());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_DOORBELL_INFO)) {
                tmpCmdResult.setDoorbellInfo(deviceCmdResultParam.getDoorbellInfo());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_PIR_DISTANCE)) {
                tmpCmdResult.setPirDistance(deviceCmdResultParam.getPirDistance());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_TAMPER)) {
                tmpCmdResult.setIsTamperOn(deviceCmdResultParam.isTamperOn());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_PD_ZONE)) {
                tmpCmdResult.setPdZone(deviceCmdResultParam.getPdZone());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_POWER_FREQ)) {
                tmpCmdResult.setPowerFreq(deviceCmdResultParam.getPowerFreq());
            }

            // Here the parameter's getter carries the "Is" prefix, unlike the boolean getters used
            // above.
            if (deviceCmdResultParam.isCmdKeyValid(KEY_POWER_ON_AUDIO_PLAY)) {
                tmpCmdResult.setIsPowerOnAudioPlayOn(deviceCmdResultParam.getIsPowerOnAudioPlayOn());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_BATTERY_INFO)) {
                tmpCmdResult.setBatteryInfo(deviceCmdResultParam.getBatteryInfo());
            }

            if (deviceCmdResultParam.isCmdKeyValid(KEY_SD_CARD_IMG_DAY)) {
                tmpCmdResult.setSdCardImgDayResult(deviceCmdResultParam.getSdCardImgDayResult());
            }

            // A row built here is written with insertOrReplace, so a row with the same key that
            // the lookup missed is overwritten instead of causing an insert error. A loaded row is
            // written with update, which matches it by the key greenDAO read with it.
            if (isCreateNew) {
                mDeviceCmdResultDao.insertOrReplace(tmpCmdResult);
            } else {
                mDeviceCmdResultDao.update(tmpCmdResult);
            }

            // The listener gets the same object that was just saved, and only after the write
            // succeeds, because a throw from the DAO jumps straight to the catch below.
            if (null != mListener) {
                mListener.onUpdateDeviceCmdResult(tmpCmdResult);
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }
}
