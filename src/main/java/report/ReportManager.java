package report;

import android.text.TextUtils;

import app.tracking.EventTracker;
import logging.AppLogger;

import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;

import java.util.ArrayList;
import java.util.List;

/** Add-device analytics: events through the app's event tracker. */
public class ReportManager {

    public static void reportEvent(String eventId) {
        EventTracker.getInstance().trackEvent(eventId);
    }

    /** The event with its value in the source slot. */
    public static void reportEventWithValue(String eventId, String value) {
        EventTracker.getInstance().trackEventWithExternal(eventId, value);
    }

    /** The hotspot pair state as the event value: the APPairStatus number, "0" before any answer. */
    public static String getApQueryStateValue(int queryState) {
        return String.valueOf(queryState);
    }

    /** Logs which of the account's devices were seen online on the given Wi-Fi. */
    public static void recordOnlineDevices(String ssid, List<BindDevice> devices, boolean afterBind) {
        StringBuilder ids = new StringBuilder();
        for (BindDevice d : devices) ids.append(d.getUuid()).append(' ');
        AppLogger.log("-->> ReportManager online on " + ssid + (afterBind ? " after bind: " : ": ") + ids);
    }

    /** The devices the device table can take: those with an id. */
    public static List<BindDevice> convertDevices(List<BindDevice> devices) {
        List<BindDevice> out = new ArrayList<>();
        for (BindDevice d : devices) if (!TextUtils.isEmpty(d.getUuid())) out.add(d);
        return out;
    }
}
