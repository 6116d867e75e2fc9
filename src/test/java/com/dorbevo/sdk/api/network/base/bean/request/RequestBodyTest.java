package com.dorbevo.sdk.api.network.base.bean.request;

import static org.junit.Assert.*;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestBodyTest {

    // UserApi reads push_token and the phone fields back from the body it is handed.
    @Test
    public void reportUserBodyCarriesPushTokenAndPhone() {
        ReportUserRequest request = new ReportUserRequest(1, 0, "nick", "", "a@b.c", 5.5f, "DE", "EU", "1.0", "android",
                "", "", "", "", "", "fcm-1", "client");
        JsonObject json = new Gson().toJsonTree(request.body).getAsJsonObject();
        assertEquals("fcm-1", json.get("push_token").getAsString());
        assertEquals("DE", json.get("country").getAsString());
        assertEquals(Build.BRAND, request.body.phone_brand);
        assertEquals(Build.MODEL, request.body.phone_model);
    }

    @Test
    public void deleteMsgSendsPushIdOnlyWhenGiven() {
        JsonObject plain = new Gson().toJsonTree(new DeleteMsgRequest("dev", 7).body).getAsJsonObject();
        JsonObject withPush = new Gson().toJsonTree(new DeleteMsgRequest("dev", 7, "p1").body).getAsJsonObject();
        assertFalse(plain.has("push_id"));
        assertEquals(7, plain.get("msg_id").getAsInt());
        assertEquals("p1", withPush.get("push_id").getAsString());
    }
}
