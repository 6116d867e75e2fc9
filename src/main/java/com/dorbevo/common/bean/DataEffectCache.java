/*
 * Keeps DataEffect entries in a string-keyed HashMap and reports whether a key's entry exists and
 * is effective, either as a return value or through a callback that is called at once on the
 * caller's thread. Because put skips empty keys and null entries, a null from get means the key is
 * absent.
 */
package com.dorbevo.common.bean;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class DataEffectCache {
    private Map<String, DataEffect> mMap = new HashMap<>();

    public interface CheckDataCallback {
        void onResult(boolean effective);
    }

    public interface CheckDataCallback2<T> {
        void onResult(DataEffect<T> dataEffect);
    }

    public void checkDataEffective(String key, CheckDataCallback callback) {
        if (callback != null) {
            callback.onResult(isDataEffective(key));
        }
    }

    public void clear() {
        if (mMap != null) {
            mMap.clear();
        }
    }

    public DataEffect get(String key) {
        if (mMap != null && mMap.containsKey(key)) {
            return mMap.get(key);
        }
        return null;
    }

    public void put(String key, DataEffect dataEffect) {
        if (mMap != null && !TextUtils.isEmpty(key) && dataEffect != null) {
            mMap.put(key, dataEffect);
        }
    }

    public void remove(String key) {
        if (mMap != null && mMap.containsKey(key)) {
            mMap.remove(key);
        }
    }

    public void checkDataEffective(String key, CheckDataCallback2 callback2) {
        if (callback2 != null) {
            callback2.onResult(get(key));
        }
    }

    public boolean isDataEffective(String key) {
        // A missing key gives false without ever calling isEffective, so callers need no null
        // check of their own.
        return get(key) != null && get(key).isEffective();
    }

    public boolean isEmpty() {
        return mMap == null || mMap.isEmpty();
    }
}
