/*
 * Fluent builder for SDK start-up settings. Each setter stores one value and returns the same
 * object so calls can chain, and SDKDataAPI.startWithConfigOptions reads the fields when the SDK
 * starts.
 */
package com.dorbevo.sdk.base;

import com.dorbevo.sdk.device.bean.LogState;

import app.tracking.EventTrackingConfig;

public final class SDKConfigOptions extends AbstractSDKConfigOptions {

    public SDKConfigOptions enableHttpLog(boolean enable) {
        this.mHttpLogEnable = enable;
        return this;
    }

    public SDKConfigOptions setConnectReadAndWriteTime(int readAndWriteTime) {
        // Zero or negative input keeps the current value: with the default 15, passing 0 leaves 15
        // and passing 30 stores 30.
        readAndWriteTime = readAndWriteTime <= 0 ? this.mConnectReadAndWriteTime : readAndWriteTime;
        this.mConnectReadAndWriteTime = readAndWriteTime;
        return this;
    }

    public SDKConfigOptions setConnectTimeOut(int connectTimeOut) {
        // Follows the same rule as the read/write timeout: non-positive input is ignored.
        connectTimeOut = connectTimeOut <= 0 ? this.mConnectTimeOut : connectTimeOut;
        this.mConnectTimeOut = connectTimeOut;
        return this;
    }

    // 用于指定数据库文件的名称
    public String mDbName;
    EventTrackingConfig mEventTrackingOptions;
    /**
     * Set by enableLog to mark an explicit choice; SDKDataAPI then uses mLogEnabled instead of the
     * manifest flag.
     */
    boolean mInvokeLog;
    /**
     * At start-up, a null or unrecognized state is replaced with LOG_CONSOLE, and a non-zero build
     * type forces LOG_FILE.
     */
    LogState mLogState;
    /**
     * Applied through PortraitFileUtils.setMainDir only when it is non-empty.
     */
    public String mMainDir;
    // 用于指定日志文件的存储位置
    public String mLogPath;
    public String mUserAgent;
    // 是否加密私人数据: false 不加密 true:加密 默认值false
    public boolean mIsEncryptPrivateData;

    public SDKConfigOptions setDbName(String dbName) {
        this.mDbName = dbName;
        return this;
    }

    public SDKConfigOptions setEventTrackingOptions(EventTrackingConfig eventTrackingOptions) {
        this.mEventTrackingOptions = eventTrackingOptions;
        return this;
    }

    public SDKConfigOptions enableLog(boolean enabled) {
        this.mLogEnabled = enabled;
        this.mInvokeLog = true;
        return this;
    }

    public SDKConfigOptions setIsEncryptPrivateData(boolean isEncryptPrivateData) {
        this.mIsEncryptPrivateData = isEncryptPrivateData;
        return this;
    }

    public SDKConfigOptions setLogPath(String path) {
        this.mLogPath = path;
        return this;
    }

    public SDKConfigOptions setLogState(LogState logState) {
        this.mLogState = logState;
        return this;
    }

    public SDKConfigOptions setMainDir(String mainDir) {
        this.mMainDir = mainDir;
        return this;
    }

    public SDKConfigOptions setNetConfigurePlatform(int platform) {
        this.mNetConfigurePlatform = platform;
        return this;
    }

    public SDKConfigOptions setUserAgent(String userAgent) {
        this.mUserAgent = userAgent;
        return this;
    }
}
