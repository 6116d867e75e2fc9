/*
 * Thin wrapper over one MMKV instance opened by id, in multi-process mode unless told otherwise.
 * If opening throws, the error is logged and mmkv stays null. In that case every encode returns
 * false and every decode returns the caller's default instead of failing.
 */
package storage;

import com.tencent.mmkv.MMKV;

import logging.AppLogger;

public class KvStore {

    /**
     * Stays null until open succeeds; each encode and decode checks it first.
     */
    private MMKV mmkv = null;

    public KvStore(String id) {
        this(id, true);
    }

    public KvStore(String id, boolean multiProcessMode) {
        open(id, multiProcessMode);
    }

    public boolean encodeBool(String key, boolean value) {
        if (null == getMmkv()) return false;
        return getMmkv().encode(key, value);
    }

    public boolean encodeInt(String key, int value) {
        if (null == getMmkv()) return false;
        return getMmkv().encode(key, value);
    }

    public boolean encodeString(String key, String value) {
        if (null == getMmkv()) return false;
        return getMmkv().encode(key, value);
    }

    public boolean decodeBool2(String key, boolean defaultValue) {
        if (null == getMmkv()) return defaultValue;
        return getMmkv().decodeBool(key, defaultValue);
    }

    public int decodeInt2(String key, int defaultValue) {
        if (null == getMmkv()) return defaultValue;
        return getMmkv().decodeInt(key, defaultValue);
    }

    public String decodeString2(String key, String defaultValue) {
        if (null == getMmkv()) return defaultValue;
        return getMmkv().decodeString(key, defaultValue);
    }

    /**
     * Can be called again to replace the current instance with one for another id or mode.
     */
    public void open(String id, boolean multiProcessMode) {
        try {
            if (multiProcessMode) {
                mmkv = MMKV.mmkvWithID(id, MMKV.MULTI_PROCESS_MODE);
            } else {
                mmkv = MMKV.mmkvWithID(id);
            }
        } catch (Exception e) {
            AppLogger.error(e);
        }
    }

    public MMKV getMmkv() {
        return mmkv;
    }

}
