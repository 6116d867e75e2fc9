/*
 * Caches gateway devices per user in a local greenDAO table, looked up by the pair of user and
 * device id, and converts between the network GatewayDevice bean and the stored
 * GatewayDeviceEntity. Writes come either from a whole bean (addDevice, or updateDevice, which
 * skips the write when isDeviceSame finds nothing changed) or from a Bundle of KEY_ constants that
 * sets only the fields it carries. Reads go through getDevice and getDevices, and
 * getGatewayDevices also attaches each gateway's child devices from DeviceCacheService. A single
 * instance, reached through getInstance, owns the DAO taken from DbManager at construction.
 */
package com.dorbevo.sdk.db.dao;

import android.os.Bundle;
import android.text.TextUtils;

import com.dorbevo.sdk.api.network.base.bean.entity.GatewayDevice;
import com.dorbevo.sdk.db.base.core.DbManager;
import com.dorbevo.sdk.db.entity.GatewayDeviceEntity;
import com.dorbevo.sdk.db.entity.GatewayDeviceEntityDao;
import com.dorbevo.sdk.helper.DeviceHelper;

import java.util.ArrayList;
import java.util.List;

import util.ListUtils;

import logging.AppLogger;

public class GatewayDeviceService {
    /**
     * Set once in the private constructor and stays null if DbManager throws there. After that,
     * the try-wrapped methods fall into their catch blocks, while deleteAllDevice lets the
     * exception reach its caller.
     */
    private GatewayDeviceEntityDao mDeviceDao;

    /**
     * Bundle keys for updateDevice(String, String, Bundle). Each key that method reads is read
     * with a fixed type, for example KEY_LOCAL_IP with getLong and KEY_ONLINE with getInt. A value
     * put under another type comes back as Bundle's default: 0, or null for strings.
     */
    public static final String KEY_MODEL = "KEY_MODEL";
    public static final String KEY_P_MODEL = "KEY_P_MODEL";
    public static final String KEY_MODEL_TYPE = "KEY_MODEL_TYPE";
    public static final String KEY_VERSION = "KEY_VERSION";
    public static final String KEY_UPGRADE_STATE = "KEY_UPGRADE_STATE";
    public static final String KEY_P_VERSION = "KEY_P_VERSION";
    public static final String KEY_NAME = "KEY_NAME";
    public static final String KEY_NICK_NAME = "KEY_NICK_NAME";
    public static final String KEY_SN = "KEY_SN";
    public static final String KEY_MAC = "KEY_MAC";
    public static final String KEY_PLATFORM = "KEY_PLATFORM";
    public static final String KEY_LOCAL_IP = "KEY_LOCAL_IP";
    public static final String KEY_WAN_IP = "KEY_WAN_IP";
    public static final String KEY_WIFI_LEVEL = "KEY_WIFI_LEVEL";
    public static final String KEY_BATTERY_LEVEL = "KEY_BATTERY_LEVEL";
    public static final String KEY_TYPE = "KEY_TYPE";
    public static final String KEY_ONLINE = "KEY_ONLINE";
    public static final String KEY_TIME = "KEY_TIME";
    public static final String KEY_UID = "KEY_UID";
    public static final String KEY_HB_DOMAIN = "KEY_HB_DOMAIN";
    public static final String KEY_HB_SERVER = "KEY_HB_SERVER";
    public static final String KEY_HB_PORT = "KEY_HB_PORT";
    public static final String KEY_OPEN_STATUS = "KEY_OPEN_STATUS";
    public static final String KEY_ZONE = "KEY_ZONE";
    public static final String KEY_REGION = "KEY_REGION";
    public static final String KEY_BIND_TYPE = "KEY_BIND_TYPE";
    public static final String KEY_BIND_ID = "KEY_BIND_ID";
    public static final String KEY_ALEXA = "KEY_ALEXA";
    public static final String KEY_GOOGLE = "KEY_GOOGLE";
    public static final String KEY_SORT = "KEY_SORT";
    public static final String KEY_IS_THEFT = "KEY_IS_THEFT";
    public static final String KEY_IS_NOTICE = "KEY_IS_NOTICE";
    public static final String KEY_SECRET = "KEY_SECRET";
    public static final String KEY_OPEN_CLOUD = "KEY_OPEN_CLOUD";
    public static final String KEY_MQTT_ONLINE = "KEY_MQTT_ONLINE";
    public static final String KEY_HAS_SD_CARD = "KEY_HAS_SD_CARD";
    public static final String KEY_USER = "KEY_USER";
    public static final String KEY_DEVICE_ID = "KEY_DEVICE_ID";
    public static final String KEY_ACCOUNT = "KEY_ACCOUNT";
    public static final String KEY_PUUID = "KEY_PUUID";

    /**
     * Builds a fresh entity from the bean and writes it with insertOrReplace, which overwrites any
     * stored row it conflicts with instead of failing. It returns without writing when the bean,
     * its uuid or the user is null or empty.
     */
    public void addDevice(String user, GatewayDevice device) {
        if(null == device || TextUtils.isEmpty(device.getUuid()) || TextUtils.isEmpty(user)) {
            return;
        }

        try {
            // Only the fields set below are written. On this path hbDomain, secret and mqttOnline
            // keep the new entity's defaults; the Bundle overload is the method that sets them.
            GatewayDeviceEntity deviceEntity = new GatewayDeviceEntity();
            deviceEntity.setUser(user);
            deviceEntity.setDeviceId(device.getUuid());
            deviceEntity.setName(device.getName());
            deviceEntity.setHbServer(device.getHb_server());
            deviceEntity.setHbPort(device.getHb_port());
            deviceEntity.setSn(device.getSn());
            deviceEntity.setMac(device.getMac());
            deviceEntity.setVersion(device.getVersion());
            deviceEntity.setLocalIp(device.getLocal_ip());
            deviceEntity.setWanIp(device.getWanip());
            deviceEntity.setType(device.getType());
            deviceEntity.setOpenStatus(device.getOpen_status());
            deviceEntity.setOnline(device.getOnline());
            deviceEntity.setTime(device.getTime());
            deviceEntity.setZone(device.getZone());
            deviceEntity.setRegion(device.getRegion());

            mDeviceDao.insertOrReplace(deviceEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks the row up through getDevice and deletes that entity. A missing row, or a lookup that
     * fails and returns null, leaves the table unchanged.
     */
    public void deleteDevice(String user, String deviceId) {
        if(TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId)) {
            return;
        }

        try {
            final GatewayDeviceEntity deviceEntity = getDevice(user, deviceId);
            if(deviceEntity != null) {
                mDeviceDao.delete(deviceEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches exactly on both user and deviceId. unique() returns null when no row matches and
     * throws when several do, and the empty catch turns that into null as well, so callers cannot
     * tell a missing row from a failed query.
     */
    public GatewayDeviceEntity getDevice(String user, String deviceId) {
        try {
            return mDeviceDao.queryBuilder().where(GatewayDeviceEntityDao.Properties.User.eq(user),
                    GatewayDeviceEntityDao.Properties.DeviceId.eq(deviceId)).build().unique();
        } catch (Exception e) {
        }

        return null;
    }

    /**
     * Returns every row stored for the user, or null if the query throws. forCurrentThread() gives
     * the built query's instance for the calling thread.
     */
    public List<GatewayDeviceEntity> getDevices(String user) {
        try {
            final List<GatewayDeviceEntity> deviceEntityList = mDeviceDao.queryBuilder().where(
                    GatewayDeviceEntityDao.Properties.User.eq(user)).build().forCurrentThread().list();
            return deviceEntityList;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Converts one stored row back into a GatewayDevice, copying hbDomain, secret and mqttOnline
     * along with the fields addDevice writes. It returns null when the row is missing or the
     * conversion throws. Child devices are not attached here, unlike in getGatewayDevices.
     */
    public GatewayDevice getGatewayDevice(String user, String deviceId) {
        try {
            final GatewayDeviceEntity deviceEntity = getDevice(user, deviceId);
            if(deviceEntity == null) {
                return null;
            }

            GatewayDevice device = new GatewayDevice();
            device.setUuid(deviceEntity.getDeviceId());
            device.setName(deviceEntity.getName());
            device.setHb_domain(deviceEntity.getHbDomain());
            device.setHb_server(deviceEntity.getHbServer());
            device.setHb_port(deviceEntity.getHbPort());
            device.setSn(deviceEntity.getSn());
            device.setMac(deviceEntity.getMac());
            device.setVersion(deviceEntity.getVersion());
            device.setLocal_ip(deviceEntity.getLocalIp());
            device.setWanip(deviceEntity.getWanIp());
            device.setType(deviceEntity.getType());
            device.setOpen_status(deviceEntity.getOpenStatus());
            device.setOnline(deviceEntity.getOnline());
            device.setTime(deviceEntity.getTime());
            device.setZone(deviceEntity.getZone());
            device.setRegion(deviceEntity.getRegion());
            device.setSecret(deviceEntity.getSecret());
            device.setMqtt_online(deviceEntity.getMqttOnline());

            return device;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Maps each of the user's rows to a bean and attaches as children the devices
     * DeviceCacheService holds under that gateway id, converted by
     * DeviceHelper.convertBindDevices. The list is created before the try, so a failure part-way
     * returns the gateways converted so far: if the third row's child lookup throws, the first two
     * are returned.
     */
    public List<GatewayDevice> getGatewayDevices(String user) {
        List<GatewayDevice> deviceList = new ArrayList<>();
        try {
            final List<GatewayDeviceEntity> deviceEntityList = getDevices(user);
            for(GatewayDeviceEntity deviceEntity : ListUtils.safeList(deviceEntityList)) {
                GatewayDevice device = new GatewayDevice();
                device.setUuid(deviceEntity.getDeviceId());
                device.setName(deviceEntity.getName());
                device.setHb_server(deviceEntity.getHbServer());
                device.setHb_port(deviceEntity.getHbPort());
                device.setSn(deviceEntity.getSn());
                device.setMac(deviceEntity.getMac());
                device.setVersion(deviceEntity.getVersion());
                device.setLocal_ip(deviceEntity.getLocalIp());
                device.setWanip(deviceEntity.getWanIp());
                device.setType(deviceEntity.getType());
                device.setOpen_status(deviceEntity.getOpenStatus());
                device.setOnline(deviceEntity.getOnline());
                device.setTime(deviceEntity.getTime());
                device.setZone(deviceEntity.getZone());
                device.setRegion(deviceEntity.getRegion());
                device.setSecret(deviceEntity.getSecret());
                device.setMqtt_online(deviceEntity.getMqttOnline());
                device.setChild(DeviceHelper.convertBindDevices(DeviceCacheService.getInstance()
                        .getDevicesByParentId(user, deviceEntity.getDeviceId())));
                deviceList.add(device);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceList;
    }

    /**
     * Decides whether updateDevice can skip its write. The string fields (user, deviceId, name,
     * sn, mac, version, type, region) are compared ignoring case, and a null stored value counts
     * as different even when the bean's value is null too. The remaining fields are compared with
     * !=. Example: stored name "Hall" and bean name "HALL" match, so a change of case alone is not
     * written.
     */
    public boolean isDeviceSame(GatewayDeviceEntity deviceEntity, String user, GatewayDevice device) {
        if(deviceEntity == null || device == null) {
            return false;
        }

        if(deviceEntity.getUser() == null || !deviceEntity.getUser().equalsIgnoreCase(user)) {
            return false;
        }

        if(deviceEntity.getDeviceId() == null || !deviceEntity.getDeviceId().equalsIgnoreCase(device.getUuid())) {
            return false;
        }

        if(deviceEntity.getName() == null || !deviceEntity.getName().equalsIgnoreCase(device.getName())) {
            return false;
        }

        if(deviceEntity.getHbServer() != device.getHb_server()) {
            return false;
        }

        if(deviceEntity.getHbPort() != device.getHb_port()) {
            return false;
        }

        if(deviceEntity.getSn() == null || !deviceEntity.getSn().equalsIgnoreCase(device.getSn())) {
            return false;
        }

        if(deviceEntity.getMac() == null || !deviceEntity.getMac().equalsIgnoreCase(device.getMac())) {
            return false;
        }

        if(deviceEntity.getVersion() == null || !deviceEntity.getVersion().equalsIgnoreCase(device.getVersion())) {
            return false;
        }

        if(deviceEntity.getLocalIp() != device.getLocal_ip()) {
            return false;
        }

        if(deviceEntity.getWanIp() != device.getWanip()) {
            return false;
        }

        if(deviceEntity.getType() == null || !deviceEntity.getType().equalsIgnoreCase(device.getType())) {
            return false;
        }

        if(deviceEntity.getOpenStatus() != device.getOpen_status()) {
            return false;
        }

        if(deviceEntity.getOnline() != device.getOnline()) {
            return false;
        }

        if(deviceEntity.getTime() != device.getTime()) {
            return false;
        }

        if(deviceEntity.getZone() != device.getZone()) {
            return false;
        }

        if(deviceEntity.getRegion() == null || !deviceEntity.getRegion().equalsIgnoreCase(device.getRegion())) {
            return false;
        }

        return true;
    }

    /**
     * Writes one debug line per stored row for the user, giving its user and device id. Errors are
     * ignored.
     */
    public void log(String user) {
        try {
            final List<GatewayDeviceEntity> deviceEntityList = getDevices(user);
            for(GatewayDeviceEntity deviceEntity : ListUtils.safeList(deviceEntityList)) {
                AppLogger.debug("-->> GatewayDeviceService user=" + deviceEntity.getUser() + " deviceId=" + deviceEntity.getDeviceId());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Writes the bean only if it differs from the stored row. A missing row is inserted through
     * addDevice. A changed row gets the same fields addDevice sets copied onto it and is updated
     * in place, keeping its stored hbDomain, secret and mqttOnline. Exceptions are swallowed
     * silently.
     */
    public void updateDevice(String user, GatewayDevice device) {
        if(TextUtils.isEmpty(user) || device == null || TextUtils.isEmpty(device.getUuid())) {
            return;
        }

        try {
            GatewayDeviceEntity deviceEntity = getDevice(user, device.getUuid());
            // isDeviceSame returns false for a null entity, so a missing row always reaches the
            // insert branch below.
            if(isDeviceSame(deviceEntity, user, device)) {
                return;
            }
            if(deviceEntity != null) {
                deviceEntity.setName(device.getName());
                deviceEntity.setHbServer(device.getHb_server());
                deviceEntity.setHbPort(device.getHb_port());
                deviceEntity.setSn(device.getSn());
                deviceEntity.setMac(device.getMac());
                deviceEntity.setVersion(device.getVersion());
                deviceEntity.setLocalIp(device.getLocal_ip());
                deviceEntity.setWanIp(device.getWanip());
                deviceEntity.setType(device.getType());
                deviceEntity.setOpenStatus(device.getOpen_status());
                deviceEntity.setOnline(device.getOnline());
                deviceEntity.setTime(device.getTime());
                deviceEntity.setZone(device.getZone());
                deviceEntity.setRegion(device.getRegion());
                mDeviceDao.update(deviceEntity);
            } else if(deviceEntity == null) {
                addDevice(user, device);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Runs when the holder class below is first initialised. It takes the DAO from DbManager's
     * session and logs any failure without rethrowing it.
     */
    private GatewayDeviceService() {
        try {
            mDeviceDao = DbManager.getInstance().getDaoSession().getGatewayDeviceEntityDao();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Applies a partial update: only keys present in the Bundle change the row. A Bundle holding
     * just KEY_ONLINE=1 updates the online flag and leaves every other column as stored. When no
     * row exists for the user and deviceId, a new entity is created with those two values and
     * inserted; otherwise the loaded entity is updated.
     */
    public void updateDevice(String user, String deviceId, Bundle values) {
        if(TextUtils.isEmpty(user) || TextUtils.isEmpty(deviceId) || values == null) {
            return;
        }
        try {
            GatewayDeviceEntity deviceEntity = getDevice(user, deviceId);
            // Remembered so that the write at the end uses insertOrReplace for a new entity and
            // update for one loaded from the table.
            boolean isNewObj = deviceEntity == null;
            if(isNewObj) {
                deviceEntity = new GatewayDeviceEntity();
                deviceEntity.setUser(user);
                deviceEntity.setDeviceId(deviceId);
            }

            if (values.containsKey(KEY_VERSION)) {
                deviceEntity.setVersion(values.getString(KEY_VERSION));
            }

            if (values.containsKey(KEY_NAME)) {
                deviceEntity.setName(values.getString(KEY_NAME));
            }

            if (values.containsKey(KEY_SN)) {
                deviceEntity.setSn(values.getString(KEY_SN));
            }

            if (values.containsKey(KEY_MAC)) {
                deviceEntity.setMac(values.getString(KEY_MAC));
            }

            if (values.containsKey(KEY_LOCAL_IP)) {
                deviceEntity.setLocalIp(values.getLong(KEY_LOCAL_IP));
            }

            if (values.containsKey(KEY_WAN_IP)) {
                deviceEntity.setWanIp(values.getLong(KEY_WAN_IP));
            }

            if (values.containsKey(KEY_TYPE)) {
                deviceEntity.setType(values.getString(KEY_TYPE));
            }

            if (values.containsKey(KEY_ONLINE)) {
                deviceEntity.setOnline(values.getInt(KEY_ONLINE));
            }

            if (values.containsKey(KEY_TIME)) {
                deviceEntity.setTime(values.getLong(KEY_TIME));
            }

            if (values.containsKey(KEY_HB_DOMAIN)) {
                deviceEntity.setHbDomain(values.getString(KEY_HB_DOMAIN));
            }

            if (values.containsKey(KEY_HB_SERVER)) {
                deviceEntity.setHbServer(values.getLong(KEY_HB_SERVER));
            }

            if (values.containsKey(KEY_HB_PORT)) {
                deviceEntity.setHbPort(values.getInt(KEY_HB_PORT));
            }

            if (values.containsKey(KEY_OPEN_STATUS)) {
                deviceEntity.setOpenStatus(values.getInt(KEY_OPEN_STATUS));
            }

            // Zone is read as a float, so a value put with putInt or putDouble reads back as 0.
            if (values.containsKey(KEY_ZONE)) {
                deviceEntity.setZone(values.getFloat(KEY_ZONE));
            }

            if (values.containsKey(KEY_REGION)) {
                deviceEntity.setRegion(values.getString(KEY_REGION));
            }

            if (values.containsKey(KEY_SECRET)) {
                deviceEntity.setSecret(values.getString(KEY_SECRET));
            }

            if (values.containsKey(KEY_MQTT_ONLINE)) {
                deviceEntity.setMqttOnline(values.getInt(KEY_MQTT_ONLINE));
            }

            if(isNewObj) {
                mDeviceDao.insertOrReplace(deviceEntity);
            } else {
                mDeviceDao.update(deviceEntity);
            }
        } catch (Exception e) {
            // Failures, including a DAO left null by the constructor, are logged through AppLogger
            // rather than rethrown.
            AppLogger.logException(e);
        }
    }

    /**
     * Holder-class idiom: INSTANCE is built when getInstance first touches this class, and JVM
     * class initialisation runs that constructor once.
     */
    private static class SingleTon {
        private static final GatewayDeviceService INSTANCE = new GatewayDeviceService();
    }

    public static GatewayDeviceService getInstance() {
        return GatewayDeviceService.SingleTon.INSTANCE;
    }

    /**
     * Removes the rows of every user, not just one. It has no catch, so a null DAO or a database
     * error propagates to the caller.
     */
    public void deleteAllDevice() {
        mDeviceDao.deleteAll();
    }
}
