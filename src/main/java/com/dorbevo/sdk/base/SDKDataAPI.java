/*
 * Starts and configures the SDK's subsystems as a lazily created singleton, using an
 * SDKConfigOptions object and the app's manifest meta-data. startWithConfigOptions rejects null
 * input, applies the main directory, and initializes key-value storage and the native logging
 * layer. It then calls init, which sets up, in order, the IO thread pool, the database, the
 * receivers, the logging switch, the network and event tracking, the display utilities and the
 * activity lifecycle callbacks. The options object is kept in a static field so later queries such
 * as isHttpLogEnable can read it.
 */
package com.dorbevo.sdk.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import utils.ThreadUtils;

import com.dorbevo.common.utils.graphics.DisplayUtil;
import com.dorbevo.sdk.DorbevoNativeSDK;
import com.dorbevo.sdk.api.network.base.core.NetConfigure;
import com.dorbevo.sdk.api.network.base.core.DorbevoServiceManager;
import com.dorbevo.sdk.asynchronous.monitor.IOMonitorManager;
import com.dorbevo.sdk.asynchronous.monitor.customScheduler.LimitCoreThreadPool;
import com.dorbevo.sdk.base.contract.ISDKDataAPI;
import com.dorbevo.sdk.db.base.core.DbManager;
import com.dorbevo.sdk.device.bean.LogLevel;
import com.dorbevo.sdk.device.bean.LogState;
import com.dorbevo.sdk.log.NLog;
import com.dorbevo.sdk.processor.user.UserApi;
import com.dorbevo.sdk.receiver.ReceiverManager;

import app.global.GlobalData;
import app.global.GlobalDataAccessor;

import app.tracking.EventTracker;
import app.tracking.EventTrackingConfig;

import storage.KvHelper;

import app.util3.PortraitFileUtils;

import logging.AppLogger;

import logging.LogHandler;

import javax.net.ssl.SSLSocketFactory;

public class SDKDataAPI implements ISDKDataAPI {

    private static final String TAG = "SDKDataAPI";

    /**
     * Returns null until initSAConfig has run.
     */
    public SDKConfigOptions getConfigOptions() {
        return mSAConfigOptions;
    }

    static final String VERSION = "1.0.0"; // SDK 版本的定义

    private static final class SDKDataAPIHolder { // 单例模式
        private static final SDKDataAPI INSTANCE = new SDKDataAPI();
    }

    // mSAConfigOptions 会在 SDK 启动时被赋值
    private static SDKConfigOptions mSAConfigOptions;
    /**
     * Stays null until setSSLSocketFactory is called, since start-up does not set it.
     */
    private SSLSocketFactory mSSLSocketFactory;
    private Context mContext; // 上下文

    public Context getContext() {
        return mContext;
    }

    public SSLSocketFactory getSSLSocketFactory() {
        return mSSLSocketFactory;
    }

    private void init(Context context, SDKConfigOptions configOptions) {
        mContext = context;
        final String packageName = context.getApplicationContext().getPackageName();

        // init itself accepts null options, and in that case the database gets an empty name.
        String dbName = "";
        if (configOptions != null) {
            dbName = configOptions.mDbName;
        }
        //RxJava
        initRx();
        //数据库
        initDb(context, dbName);
        //广播
        initReceiver(context);

        initSAConfig(packageName, configOptions);
        initCommon(context);
        // Registered last, so AppStateManager starts counting activities only after every other
        // step of setup.
        registerActivityLifeCycle(context);
    }

    private void initEventTracking(EventTrackingConfig configOptions, String appId, String appSecret) {
        if(configOptions != null){
            // Both the device id and the app id are set to the manifest app id, and the secret
            // becomes the app key; cache size and tag come from global data.
            configOptions.setDeviceId(appId);
            configOptions.setAppIdValue(appId);
            configOptions.setAppKey(appSecret);
            configOptions.setCacheSize(GlobalDataAccessor.getInstance().getCacheSize());
            configOptions.setTag(GlobalDataAccessor.getInstance().getTag());
        }
        // Runs even when no tracking options were given, in which case EventTracker receives null.
        EventTracker.getInstance().init(getContext(), configOptions);
    }

    private void initNetwork(int platform, int connectTimeOut, int readAndWriteTime, boolean logEnable, String appId, String appSecret, String userAgent) {
        // The credentials are stored on NetConfigure before the service manager is initialized.
        NetConfigure.getInstance().setAppId(appId);
        NetConfigure.getInstance().setAppSecret(appSecret);
        DorbevoServiceManager.getInstance().init(mContext, platform, connectTimeOut, readAndWriteTime, logEnable, userAgent);
    }

    private void initDorbevoNativeSDK(Context context, SDKConfigOptions configOptions) {
        if(context == null || configOptions == null) {
            throw new NullPointerException("initDorbevoNativeSDK Context、SDKConfigOptions 不可以为 null");
        }

        // Example: a null state with build type 0 becomes LOG_CONSOLE; with any non-zero build
        // type the next check sets LOG_FILE, whatever was chosen before.
        if(configOptions.mLogState == null || (configOptions.mLogState != LogState.LOG_FILE && configOptions.mLogState != LogState.LOG_CONSOLE && configOptions.mLogState != LogState.LOG_CLOSE)) {
            configOptions.mLogState = LogState.LOG_CONSOLE;
        }
        if(GlobalData.getInstance().getBuildType() != 0) {
            configOptions.mLogState = LogState.LOG_FILE;
        }
        // An empty log path falls back to the directory from PortraitFileUtils.getLogDir, and that
        // path is written back into the options.
        if(TextUtils.isEmpty(configOptions.mLogPath)) {
            configOptions.mLogPath = PortraitFileUtils.getLogDir(context);
        }

        DorbevoNativeSDK.getInstance(context).init(configOptions.mLogState, configOptions.mLogPath);
        // The native log level is fixed at verbose, whatever the options say.
        DorbevoNativeSDK.getInstance(context).setLogLevel(LogLevel.LOG_LEVEL_V.getIntValue());
        // Routes each AppLogger level to the matching NLog call, so SDK log lines go through the
        // native logger set up just above.
        AppLogger.setLogHandler(new LogHandler() {
            @Override
            public void d(String tag, String content) {
                NLog.d(tag, content);
            }

            @Override
            public void e(String tag, String content) {
                NLog.e(tag, content);
            }

            @Override
            public void i(String tag, String content) {
                NLog.i(tag, content);
            }

            @Override
            public void v(String tag, String content) {
                NLog.v(tag, content);
            }

            @Override
            public void w(String tag, String content) {
                NLog.w(tag, content);
            }
        });
    }

    private void initRx() {
        // The IO pool size follows the core thread count, while the other pool arguments are
        // fixed.
        int threadCount = ThreadUtils.getCoreThreadCount();
        // Installs the bounded pool as the IO scheduler before the database and the other
        // subsystems are initialized.
        IOMonitorManager.getInstance()
                .setReplaceIOScheduler(true)
                .setIOThreadPool(LimitCoreThreadPool.getInstance().build(threadCount, 50, 15L, 1000, false));
    }

    private void initSAConfig(String packageName, SDKConfigOptions configOptions) {
        UserApi.getInstance().initBaseGlobalDataObservable(getContext());
        // The null fallback below means mSAConfigOptions is never null once this method returns.
        mSAConfigOptions = configOptions;
        Bundle appInfo = null;
        try {
            final ApplicationInfo applicationInfo = mContext.getApplicationContext()
                    .getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            appInfo = applicationInfo.metaData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == appInfo) {
            appInfo = new Bundle();
        }

        if (null == mSAConfigOptions) {
            mSAConfigOptions = new SDKConfigOptions();
        }

        // A non-zero build type turns both SDK logging and HTTP logging on. HTTP logging is set
        // before initNetwork reads mHttpLogEnable, so it takes effect there.
        if(GlobalData.getInstance().getBuildType() != 0) {
            enableLog(true);
            configOptions.enableHttpLog(true);
        } else {
            // An explicit enableLog call on the options wins. Otherwise the manifest flag
            // "com.dorbevo.sdk.EnableLog" decides, with false as the default.
            if(mSAConfigOptions.mInvokeLog) {
                enableLog(mSAConfigOptions.mLogEnabled);
            } else {
                final boolean initEnableLog = appInfo.getBoolean("com.dorbevo.sdk.EnableLog", false);
                enableLog(initEnableLog);
            }
        }
        // The app id and secret come from the manifest keys com.dorbevo.sdk.appid and
        // com.dorbevo.sdk.secret.
        initNetwork(mSAConfigOptions.mNetConfigurePlatform, mSAConfigOptions.mConnectTimeOut, mSAConfigOptions.mConnectReadAndWriteTime, mSAConfigOptions.mHttpLogEnable, appInfo.getString("com.dorbevo.sdk.appid"), appInfo.getString("com.dorbevo.sdk.secret"), mSAConfigOptions.mUserAgent);
		initEventTracking(mSAConfigOptions.mEventTrackingOptions, appInfo.getString("com.dorbevo.sdk.appid"), appInfo.getString("com.dorbevo.sdk.secret"));
    }

    private void registerActivityLifeCycle(Context context) {
        // The application context is cast to Application, so the callbacks cover every activity of
        // the app rather than a single one.
        if(context == null) return;
        ((Application)context.getApplicationContext()).registerActivityLifecycleCallbacks(AppStateManager.getInstance());
    }

    @Override
    public void enableLog(boolean enable) {
        // Switches both the app logger and the key-value debug logging; during start-up, initKV
        // runs before any call to this method.
        AppLogger.setEnabled(enable);
        KvHelper.getInstance().setDebugLogging(enable);
    }

    public static SDKDataAPI sharedInstance() { // 获取单例对象
        return SDKDataAPIHolder.INSTANCE;
    }

    @Override
    public boolean isEncryptPrivateData() {
        // Returns false before start-up, or when encryption was not requested.
        return mSAConfigOptions != null && mSAConfigOptions.mIsEncryptPrivateData;
    }

    @Override
    public boolean isHttpLogEnable()  {
        return mSAConfigOptions != null && mSAConfigOptions.mHttpLogEnable;
    }

    @Override
    public void setSSLSocketFactory(SSLSocketFactory factory) {
        mSSLSocketFactory = factory;
    }

    /**
     * Private, so the only instance comes from sharedInstance.
     */
    private SDKDataAPI() {

    }

    private void initCommon(Context context) {
        DisplayUtil.init(context);
    }

    private void initDb(Context context, String dbName) {
        DbManager.getInstance().init(context, dbName);
    }

    private void initKV(Context context) {
        KvHelper.getInstance().init(context);
    }

    private void initReceiver(Context context) {
        ReceiverManager.getInstance().init(context);
    }

    private void unIintReceiver(Context context) {
        ReceiverManager.getInstance().unInit(context);
    }

    @Override
    public void startWithConfigOptions(Context context, SDKConfigOptions configOptions) {
        // Fails fast with a message instead of failing later inside the setup steps.
        if(context == null || configOptions == null) {
            throw new NullPointerException("Context、SDKConfigOptions 不可以为 null");
        }

        // A null or empty main dir keeps the directory PortraitFileUtils already uses.
        if(!TextUtils.isEmpty(configOptions.mMainDir)) {
            PortraitFileUtils.setMainDir(configOptions.mMainDir);
        }
        //KV
        initKV(context);
        //Native SDK
        initDorbevoNativeSDK(context, configOptions);
        //init
        init(context, configOptions);
    }

    @Override
    public void unInit(Context context) {
        // Releases the key-value log handler and then the receivers registered during init.
        KvHelper.getInstance().unregisterLogHandler();
        unIintReceiver(context);
    }

}
