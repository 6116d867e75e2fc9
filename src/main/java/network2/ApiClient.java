/*
 * Builds a streaming download call from the shared RetrofitClient instance, returning null when
 * its Retrofit is unavailable.
 */
package network2;

import http.RetrofitClient;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ApiClient {

    public Call<ResponseBody> download(String downloadUrl) {
        if (createService() == null) {
            return null;
        }
        // createService runs again here and creates a fresh proxy; the returned Call has not been
        // executed yet.
        return createService().download(downloadUrl);
    }

    public DownloadService createService() {
        if (RetrofitClient.getInstance().getRetrofit() == null) {
            return null;
        }
        return RetrofitClient.getInstance().getRetrofit().create(DownloadService.class);
    }

}
