/*
 * Holds the server settings for each platform and the current platform choice, plus an app id and
 * secret set by callers. The getters resolve the current platform through getConfigureData. That
 * method rebuilds the six-entry table whenever the requested entry is missing or incomplete. Base
 * URLs pass through atServer, so a system property can redirect them. DorbevoServiceManager reads
 * getBaseUrl and getBaseBrainUrl when it builds its Retrofit instances, so setPlatform must come
 * before those reads to take effect.
 */
package com.dorbevo.sdk.api.network.base.core;

import android.text.TextUtils;

import com.dorbevo.sdk.api.network.base.bean.NetConfigureData;

import java.util.HashMap;
import java.util.Map;

public class NetConfigure {

    /**
     * Keyed by the PLATFORM_ constants and filled by init.
     */
    private Map<Integer, NetConfigureData> mConfigureDataMap;

    /**
     * Starts at PLATFORM_VICTURE; setPlatform stores any value without checking it.
     */
    private int mPlatform = PLATFORM_VICTURE;
    /**
     * Kept apart from the per-platform entries; only the setters below write these two fields.
     */
    private String mAppId;
    private String mSecret;

    public final static int PLATFORM_VICTURE = 1;
    public final static int PLATFORM_DORBEVO = 2;
    public final static int PLATFORM_TECKIN = 3;
    public final static int PLATFORM_VOGER = 4;
    public final static int PLATFORM_OSAIO = 5;
    public final static int PLATFORM_TEST = 6;

    /**
     * Synchronized, so a rebuild and a lookup by callers of this method do not interleave. An
     * unknown platform gets a fresh all-empty entry, so the getters return empty strings. For a
     * known platform, a missing or incomplete entry triggers a full rebuild of the table first.
     */
    private synchronized NetConfigureData getConfigureData(int platform) {
        if (!isPlatformValid(platform)) {
            return new NetConfigureData(0,new String(), new String(), new String(), new String(), new String());
        }

        if (!isConfigureDataValid(platform)) {
            init();
        }

        return mConfigureDataMap.get(platform);
    }

    private void init() {
        // The old map is cleared and then replaced by a new one.
        if (mConfigureDataMap != null) {
            mConfigureDataMap.clear();
        }
        mConfigureDataMap = new HashMap<Integer, NetConfigureData>();
        mConfigureDataMap.put(PLATFORM_VICTURE, new NetConfigureData(PLATFORM_VICTURE, "https://global.vendor-a.example/","https://global.vendor-a.example/v2/","global.vendor-a.example"));
        mConfigureDataMap.put(PLATFORM_DORBEVO, new NetConfigureData(PLATFORM_DORBEVO, "https://brain.vendor-b.example/","https://brain.vendor-b.example/v2/","brain.vendor-b.example"));
        mConfigureDataMap.put(PLATFORM_TECKIN, new NetConfigureData(PLATFORM_TECKIN, "https://global.vendor-c.example/","https://global.vendor-c.example/v2/","global.vendor-c.example"));
        mConfigureDataMap.put(PLATFORM_VOGER, new NetConfigureData(PLATFORM_VOGER, "https://global.vendor-d.example/","https://global.vendor-d.example/v2/","global.vendor-d.example"));
        mConfigureDataMap.put(PLATFORM_OSAIO, new NetConfigureData(PLATFORM_OSAIO, "https://global.vendor-e.example/","https://global.vendor-e.example/v2/","global.vendor-e.example"));
        mConfigureDataMap.put(PLATFORM_TEST, new NetConfigureData(PLATFORM_TEST, "https://global-test.vendor-e.example/","https://global-test.vendor-e.example/v2/","global-test.vendor-e.example"));
    }

    /**
     * True only for a known platform whose entry is present and non-null in the map.
     */
    private boolean isConfigureDataExist(int platform) {
        if (!isPlatformValid(platform)) {
            return false;
        }
    
        return !(mConfigureDataMap == null || !mConfigureDataMap.containsKey(platform) || mConfigureDataMap.get(platform) == null);
    }

    private boolean isConfigureDataValid(int platform) {
        boolean valid = false;
        if (isConfigureDataExist(platform)) {
            NetConfigureData configureData = mConfigureDataMap.get(platform);
            // All five fields must be non-empty; TextUtils.isEmpty treats null as empty.
            if (!TextUtils.isEmpty(configureData.getBaseUrl())
                    && !TextUtils.isEmpty(configureData.getBaseBrainUrl())
                    && !TextUtils.isEmpty(configureData.getBaseHostName())
                    && !TextUtils.isEmpty(configureData.getAppId())
                    && !TextUtils.isEmpty(configureData.getAppSecret())) {
                valid = true;
            }
        }
        return valid;
    }

    private boolean isPlatformValid(int platform) {
        return platform == PLATFORM_VICTURE ||
                platform == PLATFORM_DORBEVO ||
                platform == PLATFORM_TECKIN ||
                platform == PLATFORM_VOGER ||
                platform == PLATFORM_OSAIO ||
                platform == PLATFORM_TEST;
    }

    private NetConfigure() {
        init();
    }

    /**
     * With the system property dorbevo.server set (a base URL ending in "/"), a host the code names
     * is swapped for that server and the path kept.
     */
    public static String atServer(String url) {
        // The property is read on every call, so setting it later affects later lookups.
        String server = System.getProperty("dorbevo.server");
        return TextUtils.isEmpty(server) || TextUtils.isEmpty(url) ? url : url.replaceFirst("^\\w+://[^/]+/", server);
    }

    /**
     * Appends a slash unconditionally, so a URL that already ends in / ends with two.
     */
    public static String convertBaseUrlWithSlash(String baseUrl) {
        return baseUrl + "/";
    }

    public static NetConfigure getInstance() {
        return NetConfigureHolder.INSTANCE;
    }

    private static class NetConfigureHolder {
        private static final NetConfigure INSTANCE = new NetConfigure();
    }

    public String getAppId() {
        return mAppId;
    }

    public String getAppSecret() {
        return mSecret;
    }

    public String getBaseBrainUrl() {
        return getConfigureData(mPlatform) != null ? atServer(getConfigureData(mPlatform).getBaseBrainUrl()) : new String();
    }

    /**
     * Unlike the two URL getters, the host name is not passed through atServer.
     */
    public String getBaseHostName() {
        return getConfigureData(mPlatform) != null ? getConfigureData(mPlatform).getBaseHostName() : new String();
    }

    public String getBaseUrl() {
        return getConfigureData(mPlatform) != null ? atServer(getConfigureData(mPlatform).getBaseUrl()) : new String();
    }

    public int getPlatform() {
        return mPlatform;
    }

    public void setAppId(String appId) {
        this.mAppId = appId;
    }

    public void setAppSecret(String secret) {
        this.mSecret = secret;
    }

    /**
     * No check here; an unknown value makes the getters return empty strings.
     */
    public void setPlatform(int platform) {
        this.mPlatform = platform;
    }
}
