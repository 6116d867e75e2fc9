/*
 * Holds one Retrofit, built on first use from NetConfigure's base URL.
 */
package http;

import com.dorbevo.sdk.api.network.base.core.NetConfigure;

import retrofit2.Retrofit;

/**
 * A plain Retrofit (no signing) for calls that carry their own absolute URL.
 */
public class RetrofitClient {

    private Retrofit mRetrofit;

    private RetrofitClient() {
    }

    public static RetrofitClient getInstance() {
        return RetrofitClientHolder.INSTANCE;
    }

    private static class RetrofitClientHolder {
        private static final RetrofitClient INSTANCE = new RetrofitClient();
    }

    public synchronized Retrofit getRetrofit() {
        // Built once under the lock; a base URL changed in NetConfigure later is not picked up by
        // this instance.
        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder().baseUrl(NetConfigure.getInstance().getBaseUrl()).build();
        }
        return mRetrofit;
    }
}
