/*
 * Reads the current Wi-Fi name and checks whether a host answers; both give a fallback value
 * instead of throwing.
 */
package app.network;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.InetAddress;

import i3.DetectResult;

public class NetworkUtil {
    /** The connected Wi-Fi's name without its quotes; "" when there is none. */
    public static String getSsid(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager == null ? null : manager.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        // Android reports UNKNOWN_SSID when it cannot give the name; it is treated like no Wi-Fi.
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        // Android wraps names in double quotes, e.g. "Home" becomes Home; the length check keeps a
        // lone quote from being cut to an invalid range.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /** Code 0 when ip answers within timeout ms, else -1. */
    public static DetectResult getRouterInfoByPing(String ip, int timeout) {
        try {
            // Name lookup and isReachable both block, the latter up to timeout ms, so the call
            // belongs off the main thread.
            return new DetectResult(InetAddress.getByName(ip).isReachable(timeout) ? 0 : -1);
        } catch (Exception e) {
            // An unknown host or any other failure counts as unreachable.
            return new DetectResult(-1);
        }
    }
}
