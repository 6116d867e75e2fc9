/*
 * Retrofit service with one GET that takes its full URL on each call and streams the response
 * body.
 */
package network2;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {
    @GET
    @Streaming
    Call<ResponseBody> download(@Url String downloadUrl);

}
