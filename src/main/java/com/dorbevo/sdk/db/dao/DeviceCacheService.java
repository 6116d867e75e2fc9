/*
 * Keeps a per-user local table of bound devices and converts between its rows (DeviceEntity) and
 * the network device objects (BindDevice). Rows are keyed for lookup by user plus device id;
 * getDevice is the lookup that the add, update and delete paths go through before they write
 * through the shared DAO. Writes come in two forms: a full refresh from a BindDevice plus
 * device-level details, which skips the write when nothing it compares has changed, and a partial
 * update from a Bundle, which writes only the keys present. Reads turn rows back into BindDevice
 * lists or return the raw entities, and most errors are caught and logged rather than thrown.
 */
package com.dorbevo.sdk.db.dao;

import android.os.Bundle;
import android.text.TextUtils;

import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.db.base.core.DbManager;
import com.dorbevo.sdk.db.entity.DeviceEntity;
import com.dorbevo.sdk.db.entity.DeviceEntityDao;

import java.util.ArrayList;
import java.util.List;

import util.ListUtils;

import json.JsonParser;

import logging.AppLogger;

public class DeviceCacheService {
    /**
     * Bundle keys read by updateDevice(String, String, Bundle); each key present there sets one
     * entity field, while KEY_USER and KEY_DEVICE_ID are not read by that method because user and
     * device id come from its arguments.
     */
    public static final String KEY_USER = "KEY_USER";
    public static final String KEY_PLATFORM = "KEY_PLATFORM";
    public static final String KEY_VERSION = "KEY_VERSION";
    public static final String KEY_MODEL = "KEY_MODEL";
    public static final String KEY_OPEN_CLOUD = "KEY_OPEN_CLOUD";
    public static final String KEY_HAS_SD_CARD = "KEY_HAS_SD_CARD";
    public static final String KEY_TIME = "KEY_TIME";
    public static final String KEY_NAME = "KEY_NAME";
    public static final String KEY_BIND_TYPE = "KEY_BIND_TYPE";
    public static final String KEY_ACCOUNT = "KEY_ACCOUNT";
    public static final String KEY_UPGRADE_STATE = "KEY_UPGRADE_STATE";
    public static final String KEY_SORT = "KEY_SORT";
    public static final String KEY_GOOGLE = "KEY_GOOGLE";
    public static final String KEY_ALEXA = "KEY_ALEXA";
    public static final String KEY_PUUID = "KEY_PUUID";
    public static final String KEY_WIFI_LEVEL = "KEY_WIFI_LEVEL";
    public static final String KEY_BATTERY_LEVEL = "KEY_BATTERY_LEVEL";
    public static final String KEY_BIND_ID = "KEY_BIND_ID";
    public static final String KEY_NICK_NAME = "KEY_NICK_NAME";
    public static final String KEY_UID = "KEY_UID";
    public static final String KEY_SN = "KEY_SN";
    public static final String KEY_MAC = "KEY_MAC";
    public static final String KEY_DEVICE_ID = "KEY_DEVICE_ID";
    public static final String KEY_LOCAL_IP = "KEY_LOCAL_IP";
    public static final String KEY_WAN_IP = "KEY_WAN_IP";
    public static final String KEY_ONLINE = "KEY_ONLINE";
    public static final String KEY_HB_DOMAIN = "KEY_HB_DOMAIN";
    public static final String KEY_HB_SERVER = "KEY_HB_SERVER";
    public static final String KEY_HB_PORT = "KEY_HB_PORT";
    public static final String KEY_OPEN_STATUS = "KEY_OPEN_STATUS";
    public static final String KEY_ZONE = "KEY_ZONE";
    public static final String KEY_REGION = "KEY_REGION";
    public static final String KEY_P_MODEL = "KEY_P_MODEL";
    public static final String KEY_P_VERSION = "KEY_P_VERSION";
    public static final String KEY_MODEL_TYPE = "KEY_MODEL_TYPE";
    public static final String KEY_SECRET = "KEY_SECRET";
    public static final String KEY_IS_THEFT = "KEY_IS_THEFT";
    public static final String KEY_IS_NOTICE = "KEY_IS_NOTICE";
    public static final String KEY_MQTT_ONLINE = "KEY_MQTT_ONLINE";

    /**
     * Fetched once in the constructor and shared by every read and write; it is never reassigned.
     */
    private DeviceEntityDao mDeviceDao;

    /**
     * Builds a fresh entity from the arguments and the BindDevice, then writes it with
     * insertOrReplace. Fields that only the Bundle update sets (PModel, PVersion, ModelType,
     * Secret, IsTheft, IsNotice) are not set here and keep DeviceEntity's defaults. An empty user
     * or uuid, or a null bindDevice, returns without writing.
     */
    public void addDevice(String user, String uuid, int platform, String version, String model, boolean isOpenCloud, boolean hasSdCard, long cloudTime, int upgradeState, BindDevice bindDevice) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(uuid) || bindDevice == null) return;

        try {
            DeviceEntity deviceEntity = new DeviceEntity();
            deviceEntity.setUser(user);
            deviceEntity.setDeviceId(uuid);
            deviceEntity.setPlatform(platform);
            deviceEntity.setVersion(version);
            deviceEntity.setModel(model);
            deviceEntity.setOpenCloud(isOpenCloud);
            deviceEntity.setHasSdCard(hasSdCard);
            deviceEntity.setCloudTime(cloudTime);
            deviceEntity.setName(bindDevice.getName());
            deviceEntity.setBindType(bindDevice.getBind_type());
            deviceEntity.setAccount(bindDevice.getAccount());
            deviceEntity.setUpgradeState(upgradeState);
            deviceEntity.setSort(bindDevice.getSort());
            deviceEntity.setIs_google(bindDevice.getIs_google());
            deviceEntity.setIs_alexa(bindDevice.getIs_alexa());
            deviceEntity.setPuuid(bindDevice.getPuuid());
            deviceEntity.setWifi_level(bindDevice.getWifi_level());
            deviceEntity.setBattery_level(bindDevice.getBattery_level());
            deviceEntity.setBindId(bindDevice.getId());
            deviceEntity.setNickname(bindDevice.getNickname());
            deviceEntity.setUid(bindDevice.getUid());
            deviceEntity.setSn(bindDevice.getSn());
            deviceEntity.setMac(bindDevice.getMac());
            deviceEntity.setLocalIp(bindDevice.getLocal_ip());
            deviceEntity.setWanIp(bindDevice.getWanip());
            deviceEntity.setOnline(bindDevice.getOnline());
            deviceEntity.setTime(bindDevice.getTime());
            deviceEntity.setHbDomain(bindDevice.getHb_domain());
            deviceEntity.setHbServer(bindDevice.getHb_server());
            deviceEntity.setHbPort(bindDevice.getHb_port());
            deviceEntity.setOpenStatus(bindDevice.getOpen_status());
            deviceEntity.setZone(bindDevice.getZone());
            deviceEntity.setRegion(bindDevice.getRegion());
            deviceEntity.setMqttOnline(bindDevice.getMqtt_online());
            // insertOrReplace rather than insert, so a call for a row that already exists
            // overwrites it instead of failing.
            mDeviceDao.insertOrReplace(deviceEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the stored row for user and uuid from the BindDevice, or creates it through
     * addDevice when none exists. Unlike addDevice, several incoming strings (version, model,
     * name, account, nickname, uid, sn, mac, region) fall back to the stored value when empty, and
     * an upgradeState of -1 keeps the stored state.
     */
    public void updateDevice(String user, String uuid, int platform, String version, String model, boolean isOpenCloud, boolean hasSdCard, long cloudTime, int upgradeState, BindDevice bindDevice) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(uuid) || bindDevice == null) return;
        try {
            // May be null when no row exists or the lookup threw; isDeviceSame returns false for
            // null, so the && chain below stops before deviceEntity's getters are called.
            DeviceEntity deviceEntity = getDevice(user, uuid);
            // The write is skipped only when the fields compared in isDeviceSame and the device's
            // status (online, signal, battery, addresses, open status) are all unchanged.
            boolean isSame = isDeviceSame(deviceEntity, platform, version, model, isOpenCloud, hasSdCard,
                    cloudTime, bindDevice.getName(), bindDevice.getBind_type(), bindDevice.getAccount(), upgradeState)
                    && deviceEntity.getOnline() == bindDevice.getOnline() && deviceEntity.getMqttOnline() == bindDevice.getMqtt_online()
                    && deviceEntity.getWifi_level() == bindDevice.getWifi_level() && deviceEntity.getBattery_level() == bindDevice.getBattery_level()
                    && deviceEntity.getLocalIp() == bindDevice.getLocal_ip() && deviceEntity.getWanIp() == bindDevice.getWanip()
                    && deviceEntity.getOpenStatus() == bindDevice.getOpen_status();
            if (isSame) return;

            if (deviceEntity != null) {
                deviceEntity.setPlatform(platform);
                deviceEntity.setVersion(TextUtils.isEmpty(version) ? deviceEntity.getVersion() : version);
                deviceEntity.setModel(TextUtils.isEmpty(model) ? deviceEntity.getModel() : model);
                deviceEntity.setOpenCloud(isOpenCloud);
                deviceEntity.setHasSdCard(hasSdCard);
                deviceEntity.setCloudTime(cloudTime);
                deviceEntity.setName(!TextUtils.isEmpty(bindDevice.getName()) ? bindDevice.getName() : deviceEntity.getName());
                deviceEntity.setBindType(bindDevice.getBind_type());
                deviceEntity.setAccount(TextUtils.isEmpty(bindDevice.getAccount()) ? deviceEntity.getAccount() : bindDevice.getAccount());
                // With -1 the stored state survives; with 3 it becomes 3.
                deviceEntity.setUpgradeState(upgradeState == -1 ? deviceEntity.getUpgradeState() : upgradeState);
                deviceEntity.setSort(bindDevice.getSort());
                deviceEntity.setIs_google(bindDevice.getIs_google());
                deviceEntity.setIs_alexa(bindDevice.getIs_alexa());
                deviceEntity.setPuuid(bindDevice.getPuuid());
                deviceEntity.setWifi_level(bindDevice.getWifi_level());
                deviceEntity.setBattery_level(bindDevice.getBattery_level());
                deviceEntity.setBindId(bindDevice.getId());
                deviceEntity.setNickname(TextUtils.isEmpty(bindDevice.getNickname()) ? deviceEntity.getNickname() : bindDevice.getNickname());
                deviceEntity.setUid(TextUtils.isEmpty(bindDevice.getUid()) ? deviceEntity.getUid() : bindDevice.getUid());
                deviceEntity.setSn(TextUtils.isEmpty(bindDevice.getSn()) ? deviceEntity.getSn() : bindDevice.getSn());
                deviceEntity.setMac(TextUtils.isEmpty(bindDevice.getMac()) ? deviceEntity.getMac() : bindDevice.getMac());
                deviceEntity.setLocalIp(bindDevice.getLocal_ip());
                deviceEntity.setWanIp(bindDevice.getWanip());
                deviceEntity.setOnline(bindDevice.getOnline());
                deviceEntity.setTime(bindDevice.getTime());
                deviceEntity.setHbDomain(bindDevice.getHb_domain());
                deviceEntity.setHbServer(bindDevice.getHb_server());
                deviceEntity.setHbPort(bindDevice.getHb_port());
                deviceEntity.setOpenStatus(bindDevice.getOpen_status());
                // The zone is written back from the entity itself, so the incoming BindDevice's
                // zone does not reach an existing row here.
                deviceEntity.setZone(deviceEntity.getZone());
                deviceEntity.setRegion(TextUtils.isEmpty(bindDevice.getRegion()) ? deviceEntity.getRegion() : bindDevice.getRegion());
                deviceEntity.setMqttOnline(bindDevice.getMqtt_online());
                // update rather than insertOrReplace because the entity came from the table and
                // already has its row.
                mDeviceDao.update(deviceEntity);
            } else {
                if (deviceEntity == null) {
                    // A new row cannot inherit a stored upgrade state, so -1 becomes 0 before
                    // addDevice.
                    addDevice(user, uuid, platform, version, model, isOpenCloud, hasSdCard, cloudTime, upgradeState == -1 ? 0 : upgradeState, bindDevice);
                }
            }
        } catch (Exception e) {
            AppLogger.error(e);
        }
    }

    // An upgradeState of -1 means the stored upgrade state is not compared.
    public boolean isDeviceSame(DeviceEntity deviceEntity, int platform, String version, String model, boolean isOpenCloud, boolean hasSdCard, long cloudTime, String name, int bindType, String account, int upgradeState) {
        // Strings are compared case-insensitively and a null stored version, model, name or
        // account counts as different, which forces a write. Example: stored model "ABC" and
        // incoming "abc" match; stored account null and incoming "x" do not. Status fields such as
        // online or battery are not compared here; updateDevice checks those itself.
        return (deviceEntity != null
                && deviceEntity.getPlatform() == platform
                && deviceEntity.getVersion() != null  && deviceEntity.getVersion().equalsIgnoreCase(version)
                && deviceEntity.getModel() != null  && deviceEntity.getModel().equalsIgnoreCase(model)
                && deviceEntity.isOpenCloud() == isOpenCloud
                && deviceEntity.isHasSdCard() == hasSdCard
                && deviceEntity.getCloudTime() == cloudTime
                && deviceEntity.getName() != null && deviceEntity.getName().equalsIgnoreCase(name)
                && deviceEntity.getBindType() == bindType
                && deviceEntity.getAccount() != null && deviceEntity.getAccount().equalsIgnoreCase(account)
                && (upgradeState == -1 || deviceEntity.getUpgradeState() == upgradeState));
    }

    /**
     * Applies only the fields whose keys are present in params, so absent keys leave stored values
     * untouched. A missing row is created with user and uuid set, then inserted; an existing row
     * is updated. On Android, a key holding the wrong type reads as the getter's default, so
     * KEY_LOCAL_IP stored as an int is read by getLong as 0 and written as 0.
     */
    public void updateDevice(String user, String uuid, Bundle params) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(uuid) || params == null) return;
        try {
            DeviceEntity deviceEntity = getDevice(user, uuid);
            boolean isNew = deviceEntity == null;
            // isNew is kept separately because deviceEntity is replaced here and no longer shows
            // whether the row existed.
            deviceEntity = isNew ? new DeviceEntity() : deviceEntity;
            if (isNew) {
                deviceEntity.setUser(user);
                deviceEntity.setDeviceId(uuid);
            }
            if (params.containsKey(KEY_PLATFORM)) deviceEntity.setPlatform(params.getInt(KEY_PLATFORM));
            if (params.containsKey(KEY_VERSION)) deviceEntity.setVersion(params.getString(KEY_VERSION));
            if (params.containsKey(KEY_MODEL)) deviceEntity.setModel(params.getString(KEY_MODEL));
            if (params.containsKey(KEY_OPEN_CLOUD)) deviceEntity.setOpenCloud(params.getBoolean(KEY_OPEN_CLOUD));
            if (params.containsKey(KEY_HAS_SD_CARD)) deviceEntity.setHasSdCard(params.getBoolean(KEY_HAS_SD_CARD));
            if (params.containsKey(KEY_NAME)) deviceEntity.setName(params.getString(KEY_NAME));
            if (params.containsKey(KEY_BIND_TYPE)) deviceEntity.setBindType(params.getInt(KEY_BIND_TYPE));
            if (params.containsKey(KEY_ACCOUNT)) deviceEntity.setAccount(params.getString(KEY_ACCOUNT));
            if (params.containsKey(KEY_UPGRADE_STATE)) deviceEntity.setUpgradeState(params.getInt(KEY_UPGRADE_STATE));
            if (params.containsKey(KEY_SORT)) deviceEntity.setSort(params.getInt(KEY_SORT));
            if (params.containsKey(KEY_GOOGLE)) deviceEntity.setIs_google(params.getInt(KEY_GOOGLE));
            if (params.containsKey(KEY_ALEXA)) deviceEntity.setIs_alexa(params.getInt(KEY_ALEXA));
            if (params.containsKey(KEY_PUUID)) deviceEntity.setPuuid(params.getString(KEY_PUUID));
            if (params.containsKey(KEY_WIFI_LEVEL)) deviceEntity.setWifi_level(params.getInt(KEY_WIFI_LEVEL));
            if (params.containsKey(KEY_BATTERY_LEVEL)) deviceEntity.setBattery_level(params.getInt(KEY_BATTERY_LEVEL));
            if (params.containsKey(KEY_BIND_ID)) deviceEntity.setBindId(params.getInt(KEY_BIND_ID));
            if (params.containsKey(KEY_NICK_NAME)) deviceEntity.setNickname(params.getString(KEY_NICK_NAME));
            if (params.containsKey(KEY_UID)) deviceEntity.setUid(params.getString(KEY_UID));
            if (params.containsKey(KEY_SN)) deviceEntity.setSn(params.getString(KEY_SN));
            if (params.containsKey(KEY_MAC)) deviceEntity.setMac(params.getString(KEY_MAC));
            // Local IP, WAN IP, time and HB server are read as longs and zone as a float; the
            // Bundle must use these types for the values to arrive.
            if (params.containsKey(KEY_LOCAL_IP)) deviceEntity.setLocalIp(params.getLong(KEY_LOCAL_IP));
            if (params.containsKey(KEY_WAN_IP)) deviceEntity.setWanIp(params.getLong(KEY_WAN_IP));
            if (params.containsKey(KEY_ONLINE)) deviceEntity.setOnline(params.getInt(KEY_ONLINE));
            if (params.containsKey(KEY_TIME)) deviceEntity.setTime(params.getLong(KEY_TIME));
            if (params.containsKey(KEY_HB_DOMAIN)) deviceEntity.setHbDomain(params.getString(KEY_HB_DOMAIN));
            if (params.containsKey(KEY_HB_SERVER)) deviceEntity.setHbServer(params.getLong(KEY_HB_SERVER));
            if (params.containsKey(KEY_HB_PORT)) deviceEntity.setHbPort(params.getInt(KEY_HB_PORT));
            if (params.containsKey(KEY_OPEN_STATUS)) deviceEntity.setOpenStatus(params.getInt(KEY_OPEN_STATUS));
            if (params.containsKey(KEY_ZONE)) deviceEntity.setZone(params.getFloat(KEY_ZONE));
            if (params.containsKey(KEY_REGION)) deviceEntity.setRegion(params.getString(KEY_REGION));
            if (params.containsKey(KEY_P_MODEL)) deviceEntity.setPModel(params.getString(KEY_P_MODEL));
            if (params.containsKey(KEY_P_VERSION)) deviceEntity.setPVersion(params.getString(KEY_P_VERSION));
            if (params.containsKey(KEY_MODEL_TYPE)) deviceEntity.setModelType(params.getInt(KEY_MODEL_TYPE));
            if (params.containsKey(KEY_SECRET)) deviceEntity.setSecret(params.getString(KEY_SECRET));
            if (params.containsKey(KEY_IS_THEFT)) deviceEntity.setIsTheft(params.getInt(KEY_IS_THEFT));
            if (params.containsKey(KEY_IS_NOTICE)) deviceEntity.setIsNotice(params.getInt(KEY_IS_NOTICE));
            if (params.containsKey(KEY_MQTT_ONLINE)) deviceEntity.setMqttOnline(params.getInt(KEY_MQTT_ONLINE));
            // The branch picks insertOrReplace for a fresh entity and update for a loaded one,
            // matching where the entity came from.
            if (isNew) {
                mDeviceDao.insertOrReplace(deviceEntity);
            } else {
                mDeviceDao.update(deviceEntity);
            }
        } catch (Exception e) {
            AppLogger.error(e);
        }
    }

    /**
     * Sets only the open status on an existing row; nothing is created when the row is missing.
     * Only uuid is checked for emptiness, so an empty user reaches the lookup.
     */
    private void updateOpenStatus(String user, String uuid, int openStatus) {
        if (TextUtils.isEmpty(uuid)) return;
        try {
            DeviceEntity deviceEntity = getDevice(user, uuid);
            if (deviceEntity != null) {
                deviceEntity.setOpenStatus(openStatus);
                mDeviceDao.update(deviceEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the upgrade state only when a row exists and its stored platform equals the given
     * platform; a platform mismatch leaves the row unchanged. An upgradeState of -1 writes the row
     * with its state unchanged.
     */
    private void updateUpgradeState(String user, String uuid, int platform, int upgradeState) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(uuid)) return;
        try {
            DeviceEntity deviceEntity = getDevice(user, uuid);
            boolean isEqual = deviceEntity != null && deviceEntity.getPlatform() == platform;
            if (isEqual) {
                deviceEntity.setUpgradeState(upgradeState == -1 ? deviceEntity.getUpgradeState() : upgradeState);
                mDeviceDao.update(deviceEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks the row up first so that nothing is deleted when user and uuid match no row.
     */
    public void deleteDevice(String user, String uuid) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(uuid)) return;
        try {
            DeviceEntity deviceEntity = getDevice(user, uuid);
            if (deviceEntity != null) {
                mDeviceDao.delete(deviceEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes every row of this user whose Puuid equals pUuid, one delete per row. No match or a
     * failed query deletes nothing.
     */
    public void deleteDevicesByPDeviceId(String user, String pUuid) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(pUuid)) return;
        try {
            List<DeviceEntity> deviceEntities = getDevicesByParentId(user, pUuid);
            // getDevicesByParentId returns null when its query throws, so the result is wrapped in
            // ListUtils.safeList before looping.
            for (DeviceEntity deviceEntity : ListUtils.safeList(deviceEntities)) {
                if (deviceEntity != null) {
                    mDeviceDao.delete(deviceEntity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the whole table for every user, with no user filter and no try/catch, so a database
     * error propagates to the caller.
     */
    public void deleteAllDevice() {
        mDeviceDao.deleteAll();
    }

    /**
     * Converts each of the user's rows back into a BindDevice. The result is never null: a failed
     * query gives an empty list, and an exception mid-loop returns the devices converted so far.
     * Platform, open-cloud, SD card, cloud time and upgrade state are not carried over.
     */
    public List<BindDevice> getBindDevices(String user) {
        List<BindDevice> bindDevices = new ArrayList<>();
        try {
            List<DeviceEntity> deviceEntityList = getDevices(user);
            for (DeviceEntity deviceEntity : ListUtils.safeList(deviceEntityList)) {
                if (deviceEntity != null) {
                    BindDevice bindDevice = new BindDevice();
                    bindDevice.setId(deviceEntity.getBindId());
                    bindDevice.setBind_type(deviceEntity.getBindType());
                    bindDevice.setAccount(deviceEntity.getAccount());
                    bindDevice.setNickname(deviceEntity.getNickname());
                    bindDevice.setUid(deviceEntity.getUid());
                    bindDevice.setName(deviceEntity.getName());
                    // The row's device id is returned as the BindDevice uuid, the same value
                    // addDevice stored from its uuid argument.
                    bindDevice.setUuid(deviceEntity.getDeviceId());
                    bindDevice.setSn(deviceEntity.getSn());
                    bindDevice.setMac(deviceEntity.getMac());
                    bindDevice.setVersion(deviceEntity.getVersion());
                    bindDevice.setLocal_ip(deviceEntity.getLocalIp());
                    bindDevice.setWanip(deviceEntity.getWanIp());
                    // The stored model fills both type and model on the BindDevice.
                    bindDevice.setType(deviceEntity.getModel());
                    bindDevice.setOnline(deviceEntity.getOnline());
                    bindDevice.setTime(deviceEntity.getTime());
                    bindDevice.setHb_domain(deviceEntity.getHbDomain());
                    bindDevice.setHb_server(deviceEntity.getHbServer());
                    bindDevice.setHb_port(deviceEntity.getHbPort());
                    bindDevice.setOpen_status(deviceEntity.getOpenStatus());
                    bindDevice.setZone(deviceEntity.getZone());
                    bindDevice.setModel(deviceEntity.getModel());
                    bindDevice.setRegion(deviceEntity.getRegion());
                    bindDevice.setSort(deviceEntity.getSort());
                    bindDevice.setIs_google(deviceEntity.getIs_google());
                    bindDevice.setIs_alexa(deviceEntity.getIs_alexa());
                    bindDevice.setPuuid(deviceEntity.getPuuid());
                    bindDevice.setWifi_level(deviceEntity.getWifi_level());
                    bindDevice.setBattery_level(deviceEntity.getBattery_level());
                    bindDevice.setP_model(deviceEntity.getPModel());
                    bindDevice.setP_version(deviceEntity.getPVersion());
                    bindDevice.setModel_type(deviceEntity.getModelType());
                    bindDevice.setSecret(deviceEntity.getSecret());
                    bindDevice.setIs_theft(deviceEntity.getIsTheft());
                    bindDevice.setIs_notice(deviceEntity.getIsNotice());
                    bindDevice.setMqtt_online(deviceEntity.getMqttOnline());
                    bindDevices.add(bindDevice);
                }
            }
        } catch (Exception e) {
            AppLogger.error(e);
        }
        return bindDevices;
    }

    /**
     * Returns all rows whose user equals the argument, or null if the query throws; an empty list
     * means the user has no rows.
     */
    public List<DeviceEntity> getDevices(String user) {
        try {
            return mDeviceDao.queryBuilder()
                    .where(DeviceEntityDao.Properties.User.eq(user))
                    .build()
                    .forCurrentThread()
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Matches on both user and Puuid, so child rows under the same parent for another user are
     * excluded. Returns null if the query throws.
     */
    public List<DeviceEntity> getDevicesByParentId(String user, String puuid) {
        try {
            return mDeviceDao.queryBuilder()
                    .where(DeviceEntityDao.Properties.User.eq(user),
                            DeviceEntityDao.Properties.Puuid.eq(puuid))
                    .build()
                    .forCurrentThread()
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the single row for user and device id, or null. Any exception is swallowed with null
     * returned, so callers cannot tell a missing row from a failed lookup; every update and delete
     * here relies on this null to decide between insert, update or skip.
     */
    public DeviceEntity getDevice(String user, String uuid) {
        try {
            return mDeviceDao.queryBuilder()
                    .where(DeviceEntityDao.Properties.User.eq(user),
                            DeviceEntityDao.Properties.DeviceId.eq(uuid))
                    .build()
                    .unique();
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Filters on user and DeviceId exactly as getDevice does, so the uuid argument is compared
     * with the stored device id.
     */
    public DeviceEntity getDeviceByBindId(String user, String uuid) {
        try {
            return mDeviceDao.queryBuilder()
                    .where(DeviceEntityDao.Properties.User.eq(user),
                            DeviceEntityDao.Properties.DeviceId.eq(uuid))
                    .build()
                    .unique();
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Writes one debug line per row of the user, each holding the entity as JSON. The builder is
     * reset for each row so lines do not accumulate; any exception ends the loop silently.
     */
    public void log(String user) {
        try {
            StringBuilder sb = new StringBuilder();
            List<DeviceEntity> deviceEntityList = getDevices(user);
            for (DeviceEntity deviceEntity : ListUtils.safeList(deviceEntityList)) {
                sb.setLength(0);
                sb.append("\n");
                sb.append("user: ").append(JsonParser.toJson(deviceEntity));
                AppLogger.debug("-->> debug DeviceCacheService log: " + sb.toString());
            }
        } catch (Exception e) {

        }
    }

    /**
     * Sets the sort value on an existing row found by user and device id; a missing row is left
     * alone and nothing is created.
     */
    private void updateSort(String user, String uuid, int sort) {
        if(TextUtils.isEmpty(user) || TextUtils.isEmpty(uuid)) return;

        try {
            DeviceEntity deviceEntity = getDeviceByBindId(user, uuid);
            if (deviceEntity != null) {
                deviceEntity.setSort(sort);
                mDeviceDao.update(deviceEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holder-class singleton: the instance is created the first time SingleTon is loaded, which
     * happens on the first getInstance call, and JVM class initialisation runs that creation only
     * once even with concurrent callers.
     */
    public static DeviceCacheService getInstance() {
        return DeviceCacheService.SingleTon.INSTANCE;
    }

    private static class SingleTon {
        private static final DeviceCacheService INSTANCE = new DeviceCacheService();
    }

    /**
     * Takes the DAO from DbManager's session at construction, so DbManager must be ready before
     * the first getInstance call; later session changes are not picked up.
     */
    private DeviceCacheService() {
        mDeviceDao = DbManager.getInstance().getDaoSession().getDeviceEntityDao();
    }
}
