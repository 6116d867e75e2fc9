/*
 * Keeps one process-wide map from each DeviceConnInfo's getUuid() to that info. addConnections
 * fills it, isExisted checks a key and removeConnection drops one, while both log methods only
 * write text to AppLogger and change nothing.
 */
package com.dorbevo.sdk.cache;

import com.dorbevo.sdk.device.bean.DeviceConnInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import logging.AppLogger;

/**
 * The device connections whose start has been requested, by device id.
 */
public class DeviceConnectionCache {
    /**
     * ConcurrentHashMap lets threads read and write without outside locking, but it throws on null
     * keys, which is why every method checks for null first.
     */
    private final Map<String, DeviceConnInfo> mConnections = new ConcurrentHashMap<>();

    /**
     * The nested holder class is initialised on the first getInstance call, and JVM class
     * initialisation creates INSTANCE exactly once.
     */
    private static class DeviceConnectionCacheHolder {
        private static final DeviceConnectionCache INSTANCE = new DeviceConnectionCache();
    }

    public static DeviceConnectionCache getInstance() {
        return DeviceConnectionCacheHolder.INSTANCE;
    }

    public boolean isExisted(String deviceId) {
        return deviceId != null && mConnections.containsKey(deviceId);
    }

    public void removeConnection(String deviceId) {
        if (deviceId != null) {
            mConnections.remove(deviceId);
        }
    }

    /**
     * A later info with the same uuid replaces the earlier one; a null list, null entries and
     * entries with a null uuid are skipped.
     */
    public void addConnections(List<DeviceConnInfo> connInfos) {
        if (connInfos == null) {
            return;
        }
        for (DeviceConnInfo info : connInfos) {
            if (info != null && info.getUuid() != null) {
                mConnections.put(info.getUuid(), info);
            }
        }
    }

    /**
     * Logs the uuids of the list passed in, not the cache contents, and writes null for a null
     * entry.
     */
    public void log(String tag, List<DeviceConnInfo> connInfos) {
        StringBuilder builder = new StringBuilder("-->> DeviceConnectionCache ").append(tag).append(" [");
        if (connInfos != null) {
            for (DeviceConnInfo info : connInfos) {
                builder.append(info == null ? null : info.getUuid()).append(' ');
            }
        }
        AppLogger.log(builder.append(']').toString());
    }

    public void log() {
        AppLogger.log("-->> DeviceConnectionCache connections=" + mConnections.keySet());
    }
}
