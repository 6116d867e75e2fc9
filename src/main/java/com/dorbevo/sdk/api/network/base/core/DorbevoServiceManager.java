/*
 * Builds and hands out Retrofit service proxies that share one OkHttp configuration. An init
 * overload must run first. It fills mBuilder with timeouts and interceptors, builds the default
 * Retrofit against NetConfigure's base URL and passes that Retrofit to DownloadManager. create
 * uses the default Retrofit. The per-type create methods go through createByType, which resolves a
 * base URL for each client type and lazily builds and caches one Retrofit per URL from the same
 * builder. The instance is a process-wide singleton, so a later init replaces the builder and the
 * default Retrofit for every caller.
 */
package com.dorbevo.sdk.api.network.base.core;

import android.content.Context;
import android.text.TextUtils;

import app.global.GlobalData;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import download.DownloadManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import logging.AppLogger;

public class DorbevoServiceManager {
    /**
     * Timeouts are in seconds. The one-argument init uses this value for connect, write and read,
     * and the longer overload falls back to these constants when given zero or a negative value.
     */
    private final static int DEFAULT_TIME_OUT = 15;
    private final static int DEFAULT_READ_TIME_OUT = 15;

    /**
     * Selectors passed to createByType; each one maps to its own source of base URL.
     */
    private static final int CLIENT_TYPE_BRAIN = 0;
    private static final int CLIENT_TYPE_V1 = 1;
    private static final int CLIENT_TYPE_RESET_V2 = 2;
    private static final int CLIENT_TYPE_DATA_COLLECT = 3;

    private Retrofit mRetrofit;
    private Context mContext;
    private OkHttpClient.Builder mBuilder;
    /**
     * Cache keyed by resolved base URL. init does not clear it, so a cached Retrofit keeps the
     * OkHttpClient that mBuilder produced when that URL was first requested.
     */
    private Map<String, Retrofit> mRetrofitMap = new HashMap<>();

    private DorbevoServiceManager() {

    }

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and the JVM
     * runs that class initialization only once.
     */
    private static class SingletonHolder {
        private static final DorbevoServiceManager INSTANCE = new DorbevoServiceManager();
    }

    public static DorbevoServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Default setup with 15-second timeouts for all three phases, no logging interceptor and no
     * User-Agent header added by this builder.
     */
    public void init(Context context) {
        this.mContext = context;
        mBuilder = new OkHttpClient.Builder();

        mBuilder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        mBuilder.writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        mBuilder.readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);

        HttpCommonInterceptor commonInterceptor = new HttpCommonInterceptor.Builder()
                .addContext(mContext)
                .build();

        mBuilder.addInterceptor(commonInterceptor);

        mRetrofit = new Retrofit.Builder()
                .client(mBuilder.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(NetConfigure.getInstance().getBaseUrl())
                .build();

        // Hands the freshly built Retrofit to DownloadManager, so downloads use the same client
        // and base URL.
        DownloadManager.getInstance().setRetrofit(mRetrofit);
    }

    public void init(Context context,int platform, int connTimeout, int readTimeout, boolean isLog, String userAgent) {
        this.mContext = context;
        // The platform is set before the base URL is read below, because getBaseUrl resolves
        // against the current platform. Changing the platform after init does not rebuild
        // mRetrofit.
        NetConfigure.getInstance().setPlatform(platform);
        if (connTimeout <= 0) {
            connTimeout = DEFAULT_TIME_OUT;
        }
        if (readTimeout <= 0) {
            readTimeout = DEFAULT_READ_TIME_OUT;
        }
        mBuilder = new OkHttpClient.Builder();

        mBuilder.connectTimeout(connTimeout, TimeUnit.SECONDS);
        // The write timeout follows readTimeout, not connTimeout. For example, (ctx, p, 0, 30,
        // ...) gives connect 15 s and write and read 30 s.
        mBuilder.writeTimeout(readTimeout, TimeUnit.SECONDS);
        mBuilder.readTimeout(readTimeout, TimeUnit.SECONDS);

        // Logs full headers and bodies at network level through HttpLogger, which buffers each
        // exchange into one entry.
        if (isLog) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            mBuilder.addNetworkInterceptor(loggingInterceptor);
        }

        HttpCommonInterceptor commonInterceptor = new HttpCommonInterceptor.Builder()
                .addContext(mContext)
                .addHeader("User-Agent", userAgent)
                .build();

        mBuilder.addInterceptor(commonInterceptor);

        mRetrofit = new Retrofit.Builder()
                .client(mBuilder.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(NetConfigure.getInstance().getBaseUrl())
                .build();

        DownloadManager.getInstance().setRetrofit(mRetrofit);
    }


    /**
     * Collects the logging interceptor's lines into one message and logs it when the response end
     * marker arrives. The buffer is cleared only at a POST request line. Lines that look like a
     * whole JSON object or array are pretty-printed, and any exception is logged rather than
     * thrown into the network call.
     */
    private class HttpLogger implements HttpLoggingInterceptor.Logger {
        private StringBuilder mMessage = new StringBuilder();
        @Override
        public void log(String message) {
            try {
                if (message.startsWith("--> POST")) {
                    mMessage.setLength(0);
                }
                if ((message.startsWith("{") && message.endsWith("}")) || (message.startsWith("[") && message.endsWith("]"))) {
                    message = JsonUtil.formatJson(message);;
                }
                mMessage.append(message.concat("\n"));
                if (message.startsWith("<-- END HTTP")) {
                    AppLogger.debug(mMessage.toString());
                }
            } catch (Exception e) {
                AppLogger.error(e);
            }
        }
    }

    /**
     * Uses the default Retrofit built by init; before init, mRetrofit is null and this throws a
     * NullPointerException.
     */
    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }

    // Retrofit instances are cached per base url
    private <T> T createByType(int type, Class<T> service) {
        // An unknown type leaves this empty, which makes the method return null below.
        String baseUrl = "";
        switch (type) {
            case CLIENT_TYPE_BRAIN:
                baseUrl = NetConfigure.getInstance().getBaseBrainUrl();
                break;
            case CLIENT_TYPE_V1:
                baseUrl = GlobalData.getInstance().getWebUrl();
                if (!TextUtils.isEmpty(baseUrl)) {
                    baseUrl = NetConfigure.convertBaseUrlWithSlash(baseUrl);
                }
                break;
            case CLIENT_TYPE_RESET_V2:
                baseUrl = GlobalData.getInstance().getS3Url();
                if (!TextUtils.isEmpty(baseUrl)) {
                    baseUrl = NetConfigure.convertBaseUrlWithSlash(baseUrl);
                }
                break;
            case CLIENT_TYPE_DATA_COLLECT:
                // A fixed URL, redirected by NetConfigure.atServer when the dorbevo.server
                // property is set. NetRouter.isDataCollectUrl checks against the same resolved
                // value.
                baseUrl = NetConfigure.atServer("http://datacollect.vendor-b.example/v1/");
                break;
            default:
                break;
        }

        // Callers get null, not an exception, when no base URL is known, for example before
        // GlobalData holds a web or S3 URL.
        if (TextUtils.isEmpty(baseUrl)) {
            return null;
        }

        // Builds lazily; two types that resolve to the same URL share one Retrofit.
        if (!mRetrofitMap.containsKey(baseUrl) || mRetrofitMap.get(baseUrl) == null) {
            mRetrofitMap.put(baseUrl, createRetrofit(baseUrl));
        }

        Retrofit retrofit = mRetrofitMap.get(baseUrl);

        return retrofit != null ? retrofit.create(service) : null;
    }

    /**
     * Calls mBuilder.build() each time, so each cached Retrofit gets its own OkHttpClient with the
     * builder's settings at that moment. init must have run first, or mBuilder is null.
     */
    private Retrofit createRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .client(mBuilder.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    public <T> T createV1(Class<T> service) {
        return createByType(CLIENT_TYPE_V1, service);
    }

    public <T> T createRestV2(Class<T> service) {
        return createByType(CLIENT_TYPE_RESET_V2, service);
    }

    public <T> T createBrain(Class<T> service) {
        return createByType(CLIENT_TYPE_BRAIN, service);
    }

    public <T> T createDataCollect(Class<T> service) {
        return createByType(CLIENT_TYPE_DATA_COLLECT, service);
    }

}
