package com.dorbevo.common.utils.configure;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PhoneUtil {
    /** An id made once per install and kept in the app's preferences. */
    public static synchronized String getPhoneId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("phone_util", Context.MODE_PRIVATE);
        String id = prefs.getString("phone_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("phone_id", id).apply();
        }
        return id;
    }
}
