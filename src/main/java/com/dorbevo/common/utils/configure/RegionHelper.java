package com.dorbevo.common.utils.configure;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;
import java.util.TimeZone;

public class RegionHelper {
    /** The device's region: the country of its first locale, such as "US". */
    public static String getRegion(Context context) {
        return LanguageHelper.getLocale(context).getCountry();
    }

    /** The device's time zone offset from UTC in hours, such as "8" or "5.5". */
    public static String getRegion() {
        float hours = getPhoneModel();
        return hours == (int) hours ? String.valueOf((int) hours) : String.valueOf(hours);
    }

    /** The time-zone offset in hours, the float that the login calls send. */
    public static float getPhoneModel() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000f;
    }

    /** The SIM's country, else the locale's, in upper case. */
    public static String getCountryCode(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = manager == null ? null : manager.getSimCountryIso();
        return (TextUtils.isEmpty(iso) ? getRegion(context) : iso).toUpperCase(Locale.US);
    }
}
