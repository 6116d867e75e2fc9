package eventconfig;

import android.content.Context;
import android.text.TextUtils;

import com.dorbevo.sdk.api.network.base.core.NetConfigure;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The Retrofit client of the event report host; the retry interval serves as its timeout.
 */
public class EventConfigManager {
    private int retryInterval;
    private String configUrl;
    private String baseUrl;
    private Retrofit retrofit;

    private EventConfigManager() {
    }

    public static EventConfigManager getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final EventConfigManager INSTANCE = new EventConfigManager();
    }

    public void init(Context context, int uploadCount, int retryInterval, int retryLimit, boolean debugMode, String source) {
        this.retryInterval = retryInterval;
    }

    public synchronized void setBaseUrl(String url) {
        configUrl = url;
    }

    /**
     * Null until the report host is known (it comes with eventtracking.json). The host is swapped
     * for the dorbevo.server setting at each call, so a setting made after the config load counts.
     */
    public synchronized <T> T getService(Class<T> service) {
        String resolved = NetConfigure.atServer(configUrl);
        if (TextUtils.isEmpty(resolved)) {
            return null;
        }
        if (retrofit == null || !resolved.equals(baseUrl)) {
            baseUrl = resolved;
            int timeout = retryInterval > 0 ? retryInterval : 15;
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(timeout, TimeUnit.SECONDS)
                    .readTimeout(timeout, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder().client(client).baseUrl(baseUrl).build();
        }
        return retrofit.create(service);
    }
}
