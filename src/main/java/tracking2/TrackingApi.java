/*
 * Retrofit endpoint that POSTs a tracking body to data/report, sending the caller's md5 and sign
 * values as headers.
 */
package tracking2;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface TrackingApi {

    @POST("data/report")
    Call<ResponseBody> sendEventTrackingData(@Body RequestBody body, @Header("md5") String md5, @Header("sign") String sign);

}
