/*
 * Holds session values (gap time, several URLs, region, token and uid) in one process-wide
 * instance that callers fill through setters and read through getters. Nothing is validated or
 * synchronized, and every string stays null and the gap time 0 until set.
 */
package com.dorbevo.sdk.api.network.base.core;

public class SharedData {

    /**
     * An int, so it reads 0 until set; this class attaches no unit to it.
     */
    private int mGapTime;
    private String mP2pUrl;
    private String mRegion;
    private String mS3Url;
    private String mSsUrl;
    private String mToken;
    private String mUid;
    private String mWebUrl;

    private SharedData() {

    }

    public static SharedData getInstance() {
        return SharedDataHolder.INSTANCE;
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and the JVM runs that
     * class initialization only once.
     */
    private static class SharedDataHolder {
        private static final SharedData INSTANCE = new SharedData();
    }


    public int getGapTime() {
        return mGapTime;
    }

    public String getP2pUrl() {
        return mP2pUrl;
    }

    public String getRegion() {
        return mRegion;
    }

    public String getS3Url() {
        return mS3Url;
    }

    public String getSsUrl() {
        return mSsUrl;
    }

    public String getToken() {
        return mToken;
    }

    public String getUid() {
        return mUid;
    }

    public String getWebUrl() {
        return mWebUrl;
    }

    public void setGapTime(int mGapTime) {
        this.mGapTime = mGapTime;
    }

    public void setP2pUrl(String mP2pUrl) {
        this.mP2pUrl = mP2pUrl;
    }

    public void setRegion(String mRegion) {
        this.mRegion = mRegion;
    }

    public void setS3Url(String mS3Url) {
        this.mS3Url = mS3Url;
    }

    public void setSsUrl(String mSsUrl) {
        this.mSsUrl = mSsUrl;
    }

    public void setToken(String mToken) {
        this.mToken = mToken;
    }

    public void setUid(String mUid) {
        this.mUid = mUid;
    }

    public void setWebUrl(String mWebUrl) {
        this.mWebUrl = mWebUrl;
    }
}
