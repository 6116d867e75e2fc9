/*
 * Device-model checks built on Build.MODEL, some also requiring a minimum API level, used to
 * single out hardware that needs special handling, such as MediaCodecUtil's size check.
 */
package com.dorbevo.sdk.util;

import android.os.Build;

public class PhoneUtil {
    private static final String TAG = PhoneUtil.class.getSimpleName();

    public static boolean isOnePlus7Android10() {
        // equalsIgnoreCase needs the whole model string to match, while the later checks only test
        // a prefix.
        return Build.VERSION.SDK_INT >= 29 && deviceModel().equalsIgnoreCase("GM190");
    }

    public static boolean isSMG960Android10() {
        return Build.VERSION.SDK_INT >= 29 && deviceModel().equalsIgnoreCase("SM-G960");
    }

    public static boolean isSMS767Android9() {
        return Build.VERSION.SDK_INT >= 28 && deviceModel().equalsIgnoreCase("SM-S767");
    }

    public static boolean isXM8Android10() {
        return Build.VERSION.SDK_INT >= 29 && deviceModel().equalsIgnoreCase("MI 8");
    }

    public static String deviceModel() {
        // Falls back to an empty string so callers can use equalsIgnoreCase and startsWith without
        // a null check; an empty model matches none of the checks.
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    public static boolean isHuaWeiHonor7X() {
        // The prefix match is case-sensitive, unlike the equalsIgnoreCase checks above.
        return deviceModel().startsWith("BND-AL");
    }

    public static boolean isPixel3XL() {
        return deviceModel().startsWith("Pixel 3 XL");
    }

    public static boolean isRedmi7A() {
        return deviceModel().startsWith("Redmi 7A");
    }

    public static boolean isSamSungSMG9910() {
        return deviceModel().startsWith("SM-G9910");
    }

    public static boolean isSamSungSMJ330() {
        return deviceModel().startsWith("SM-J330");
    }

    public static boolean isSamSungSMS908B() {
        return deviceModel().startsWith("SM-S908B");
    }
}
