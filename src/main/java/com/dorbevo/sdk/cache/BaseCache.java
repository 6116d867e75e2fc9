/*
 * Keeps values in memory under string keys in a ConcurrentHashMap, alongside a separate list of
 * device ids. clearCache sets both containers to null, and initCache recreates them. addCache
 * calls initCache first, so writes work again after a clear. Each reader checks for null and
 * returns an empty list, null, zero or false instead.
 */
package com.dorbevo.sdk.cache;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import util.ListUtils;

import logging.AppLogger;

public class BaseCache<T> {

    private static final String TAG = "BaseCache";
    /**
     * Public and reassignable: clearCache sets it to null, so code that reads it directly must
     * handle null.
     */
    public ConcurrentHashMap<String, T> mCacheMap = new ConcurrentHashMap<>();
    /**
     * A plain ArrayList with no locking; addCacheId and removeCacheDeviceId are not synchronized.
     */
    public List<String> mCacheDeviceIds = new ArrayList<>();

    public synchronized void addCache(String key, T data) {
        initCache();
        try {
            // ConcurrentHashMap rejects null keys and values with a NullPointerException; it is
            // caught and logged here, so such a call stores nothing.
            mCacheMap.put(key, data);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public void addCacheId(String deviceId) {
        // Duplicates are skipped by an exact, case-sensitive match; an empty or null id fails this
        // check and is still added.
        if (isContainCacheDeviceId(deviceId)) {
            return;
        }
        // Recreated here because clearCache may have set it to null.
        if (mCacheDeviceIds == null) {
            mCacheDeviceIds = new ArrayList<>();
        }
        try {
            mCacheDeviceIds.add(deviceId);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Unlike clearCacheMap, this sets both containers to null; the next addCache restores both
     * through initCache, but addCacheId restores only the id list.
     */
    public synchronized void clearCache() {
        if (mCacheMap != null) {
            mCacheMap.clear();
            mCacheMap = null;
        }
        if (mCacheDeviceIds != null) {
            mCacheDeviceIds.clear();
            mCacheDeviceIds = null;
        }
    }

    public void clearCacheMap() {
        if (mCacheMap != null) {
            mCacheMap.clear();
        }
    }

    public List<T> getAllCache() {
        List<T> list = new ArrayList<>();
        if (mCacheMap == null) {
            return list;
        }
        try {
            // Result order follows the map's iteration order, not insertion order.
            for (Map.Entry<String, T> entry : mCacheMap.entrySet()) {
                if (entry.getValue() != null) {
                    list.add(entry.getValue());
                }
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        return list;
    }

    public T getCacheById(String id) {
        try {
            // An empty id or a cleared map gives null, the same as a missing key.
            return TextUtils.isEmpty(id) || mCacheMap == null ? null : mCacheMap.get(id);
        } catch (Exception e) {
            AppLogger.logException(e);
            return null;
        }
    }

    public List<T> getCachesByIds(List<String> cacheIds) {
        List<T> list = new ArrayList<>();
        if (mCacheMap == null) {
            return list;
        }
        try {
            // Results keep the order of cacheIds; ids with no entry are skipped, so the list can
            // be shorter than the input.
            for (String id : ListUtils.safeList(cacheIds)) {
                T object = mCacheMap.get(id);
                if (object != null) {
                    list.add(object);
                }
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        return list;
    }

    public synchronized void initCache() {
        if (mCacheMap == null) {
            mCacheMap = new ConcurrentHashMap<>();
        }
        if (mCacheDeviceIds == null) {
            mCacheDeviceIds = new ArrayList<>();
        }
    }

    public void removeCacheById(String id) {
        try {
            // The id is removed from both the map and the device-id list, so one string serves as
            // the key in both.
            if (mCacheMap != null && mCacheMap.containsKey(id)) {
                mCacheMap.remove(id);
            }
            if (mCacheDeviceIds != null && mCacheDeviceIds.contains(id)) {
                mCacheDeviceIds.remove(id);
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public void removeCacheDeviceId(String deviceId) {
        try {
            // The early exit uses an exact, case-sensitive contains, but the loop removes every
            // entry equal ignoring case. For example, list ["AB","ab"] with "ab" loses both
            // entries, while list ["AB"] with "ab" loses nothing.
            if (TextUtils.isEmpty(deviceId) || ListUtils.isEmpty(mCacheDeviceIds) || !mCacheDeviceIds.contains(deviceId)) {
                return;
            }
            // Iterator.remove drops entries during the walk without a
            // ConcurrentModificationException.
            final Iterator<String> iter = mCacheDeviceIds.iterator();
            while (iter.hasNext()) {
                String deviceId_ = iter.next();
                if (deviceId.equalsIgnoreCase(deviceId_)) {
                    iter.remove();
                }
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public int cacheSize() {
        return mCacheMap != null ? mCacheMap.size() : 0;
    }

    public boolean checkNotNull() {
        return mCacheMap != null;
    }

    public boolean isContainCacheDeviceId(String deviceId) {
        return !TextUtils.isEmpty(deviceId) && ListUtils.isNotEmpty(mCacheDeviceIds) && mCacheDeviceIds.contains(deviceId);
    }

    public boolean isEmpty() {
        return mCacheMap == null || mCacheMap.isEmpty();
    }

    public boolean isExisted(String id) {
        // checkNotNull comes first, so containsKey is never called on a cleared map.
        return checkNotNull() && !TextUtils.isEmpty(id) && mCacheMap.containsKey(id);
    }
}
