package com.dorbevo.sdk.api.network.eventtracking;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The data-collect client adds no sign of its own, so the caller's HMAC of the event name goes in
 * the sign header.
 */
public interface EventTrackingModule {

    @POST("event/upload")
    Call<ResponseBody> sendEventTrackingData(@Body RequestBody body, @Query("event_name") String eventName, @Header("sign") String sign);
}
