/*
 * Mirrors device configuration records and command-result records from the database services into
 * one shared cache keyed by device id. Each value is a DeviceComplexConfigure holding both records
 * for that device. The constructor registers change listeners with DeviceConfigureService and
 * DeviceCmdResultService. Database updates then flow into addConfigure and addCmdResult, and
 * configuration deletes remove the device entry. Both add paths merge into an existing entry
 * rather than replacing it, and the getters read one half of the pair back out.
 */
package com.dorbevo.sdk.cache;

import android.text.TextUtils;

import com.dorbevo.sdk.bean.DeviceComplexConfigure;
import com.dorbevo.sdk.db.dao.DeviceCmdResultService;
import com.dorbevo.sdk.db.dao.DeviceConfigureService;
import com.dorbevo.sdk.db.entity.DeviceCmdResultEntity;
import com.dorbevo.sdk.db.entity.DeviceConfigureEntity;

import java.util.ArrayList;
import java.util.List;

import util.ListUtils;

public class DeviceConfigureCache extends BaseCache<DeviceComplexConfigure> {

    private static class DeviceConfigureCacheHolder {

        private static final DeviceConfigureCache INSTANCE = new DeviceConfigureCache();
    }

    /**
     * Registers the database listeners when the singleton is first built; passing true skips the
     * unregister step.
     */
    private DeviceConfigureCache() {
        setDbListener(true);
    }

    public static DeviceConfigureCache getInstance() {
        return DeviceConfigureCacheHolder.INSTANCE;
    }

    /**
     * With bInit false, the previously registered listeners are unregistered before the new ones
     * are added.
     */
    private void setDbListener(boolean bInit) {
        if (!bInit) {
            DeviceConfigureService.getInstance().unRegisterChangeListener();
            DeviceCmdResultService.getInstance().unRegisterListener();
        }
        DeviceConfigureService.getInstance().registerChangeListener(new DeviceConfigureService.DeviceConfigureChangeListener() {
            @Override
            public void onUpdateDeviceConfigure(DeviceConfigureEntity deviceConfigureEntity) {
                DeviceConfigureCache.this.addConfigure(deviceConfigureEntity);
            }

            @Override
            public void onDeleteDeviceConfigure(String s, String s1) {
                // Removes the whole device entry, including any command result stored with it, and
                // also drops that id from the device-id list.
                DeviceConfigureCache.this.removeCacheById(s);
            }
        });
        DeviceCmdResultService.getInstance().registerListener(new DeviceCmdResultService.DeviceCmdResultChangeListener() {
            @Override
            public void onUpdateDeviceCmdResult(DeviceCmdResultEntity deviceCmdResultEntity) {
                DeviceConfigureCache.this.addCmdResult(deviceCmdResultEntity);
            }

            // Command-result deletes are ignored, so a cached result stays until its configuration
            // is deleted or the cache is cleared.
            @Override
            public void onDeleteDeviceCmdResult(String s, String s1) {

            }
        });
    }

    public void addConfigure(DeviceConfigureEntity configureEntity) {
        if (!isConfigureValid(configureEntity)) {
            return;
        }
        // An existing entry is reused so its command result survives. Only a new entry takes
        // device id and user from this record; an existing entry keeps its user.
        DeviceComplexConfigure configure = getCacheById(configureEntity.getDeviceId());
        if (configure == null) {
            configure = new DeviceComplexConfigure();
            configure.setDeviceId(configureEntity.getDeviceId());
            configure.setUser(configureEntity.getUser());
        }
        configure.setConfigureEntity(configureEntity);
        // Stored again even when reused, which also recreates the map through initCache if
        // clearCache had set it to null.
        addCache(configureEntity.getDeviceId(), configure);
    }

    public void addConfigures(List<DeviceConfigureEntity> configureEntities) {
        if (ListUtils.isEmpty(configureEntities)) {
            return;
        }
        // Each entity goes through addConfigure, so invalid ones are skipped one at a time without
        // stopping the rest.
        for (DeviceConfigureEntity entity : ListUtils.safeList(configureEntities)) {
            addConfigure(entity);
        }
    }

    public void addCmdResult(DeviceCmdResultEntity deviceCmdResultEntity) {
        if (!isCmdResultValid(deviceCmdResultEntity)) {
            return;
        }
        // Same merge as addConfigure with the roles swapped: an existing configuration is kept and
        // only the command result is replaced.
        DeviceComplexConfigure configure = getCacheById(deviceCmdResultEntity.getDeviceId());
        if (configure == null) {
            configure = new DeviceComplexConfigure();
            configure.setDeviceId(deviceCmdResultEntity.getDeviceId());
            configure.setUser(deviceCmdResultEntity.getUser());
        }
        configure.setCmdResultEntity(deviceCmdResultEntity);
        addCache(deviceCmdResultEntity.getDeviceId(), configure);
    }

    public void addCmdResults(List<DeviceCmdResultEntity> deviceCmdResultEntities) {
        if (ListUtils.isEmpty(deviceCmdResultEntities)) {
            return;
        }
        for (DeviceCmdResultEntity entity : ListUtils.safeList(deviceCmdResultEntities)) {
            addCmdResult(entity);
        }
    }

    public boolean isConfigureValid(DeviceConfigureEntity configureEntity) {
        // A record needs a non-empty device id because that id becomes the cache key.
        return configureEntity != null && !TextUtils.isEmpty(configureEntity.getDeviceId());
    }

    public boolean isCmdResultValid(DeviceCmdResultEntity cmdResultEntity) {
        return cmdResultEntity != null && !TextUtils.isEmpty(cmdResultEntity.getDeviceId());
    }

    public String getCacheId(String deviceId, String userId) {
        // Joins device and user ids with no separator: ("d1","u2") gives "d1u2", and ("d1", empty)
        // gives "d1DEFAULT_USER". The add methods here key entries by device id alone.
        return deviceId + (TextUtils.isEmpty(userId) ? "DEFAULT_USER" : userId);
    }

    public DeviceConfigureEntity getDeviceConfigure(String deviceId) {
        DeviceComplexConfigure configure = getCacheById(deviceId);
        if (configure == null || configure.getConfigureEntity() == null) {
            return null;
        }
        return configure.getConfigureEntity();
    }

    public DeviceCmdResultEntity getDeviceCmdResult(String deviceId) {
        DeviceComplexConfigure configure = getCacheById(deviceId);
        if (configure == null || configure.getCmdResultEntity() == null) {
            return null;
        }
        return configure.getCmdResultEntity();
    }

    public List<DeviceConfigureEntity> getDeviceConfigures() {
        // Returns null when the cache has no entries, but an empty list when entries exist and
        // none holds a configuration, so callers must handle both.
        if (isEmpty()) {
            return null;
        }
        List<DeviceConfigureEntity> entities = new ArrayList<>();
        List<DeviceComplexConfigure> configures = ListUtils.safeList(getAllCache());
        for (DeviceComplexConfigure configure : configures) {
            // Entries that so far carry only a command result are skipped.
            if (configure == null || configure.getConfigureEntity() == null) {
                continue;
            }
            entities.add(configure.getConfigureEntity());
        }
        return entities;
    }

    public List<DeviceCmdResultEntity> getDeviceCmdResults() {
        if (isEmpty()) {
            return null;
        }
        List<DeviceCmdResultEntity> entities = new ArrayList<>();
        List<DeviceComplexConfigure> configures = ListUtils.safeList(getAllCache());
        for (DeviceComplexConfigure configure : configures) {
            // Entries holding only a configuration are skipped, so the list can be shorter than
            // cacheSize().
            if (configure == null || configure.getCmdResultEntity() == null) {
                continue;
            }
            entities.add(configure.getCmdResultEntity());
        }
        return entities;
    }
}
