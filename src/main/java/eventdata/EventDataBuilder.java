/*
 * Turns tracking calls into EventDataProperty records and copies them into DbEventData rows. It
 * also packs a batch of properties into one NSEvInfo protobuf message: a header describing the
 * phone, locale and app, then one NSEV per event. Page objects are mapped to class names. Repeated
 * taps are filtered through a static map of tap times that all callers share.
 */
package eventdata;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;

import com.dorbevo.data.entity.DbEventData;
import com.dorbevo.data.entity.EventData;
import com.dorbevo.data.entity.EventDataProperty;
import com.google.protobuf.AbstractMessageLite;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.WeakHashMap;

import app.tracking.EventTracker;

/**
 * Builds tracked events and the NSEvInfo upload message.
 */
public class EventDataBuilder {
    private static final long DOUBLE_CLICK_MS = 500;
    /**
     * Weak keys let a view that is gone drop out of the map without any removal call;
     * isDoubleClick being synchronized guards access.
     */
    private static final Map<View, Long> lastClicks = new WeakHashMap<>();

    /**
     * Passes empty strings for ext3 and uuid, so neither is ever null.
     */
    public static EventDataProperty buildEvent(String eventId, String pageId, int code, String ext1, String ext2) {
        return buildExtendedEvent(eventId, pageId, code, ext1, ext2, "", "");
    }

    /**
     * User and account come from the tracker when the event is built, not when it is uploaded.
     */
    public static EventDataProperty buildExtendedEvent(String eventId, String pageId, int code, String ext1, String ext2, String ext3, String uuid) {
        EventDataProperty property = new EventDataProperty();
        property.setUid(EventTracker.getInstance().getUserName());
        property.setAct(EventTracker.getInstance().getAccountId());
        property.setE_id(eventId);
        property.setE_p_id(pageId);
        property.setE_code(code);
        // Seconds since the epoch: 1700000000123 ms becomes 1700000000.
        property.setE_ts(System.currentTimeMillis() / 1000L);
        property.setExt_1(ext1);
        property.setExt_2(ext2);
        property.setExt_3(ext3);
        property.setUuid(uuid);
        return property;
    }

    /**
     * Copies every field of the property; the row id is left unset.
     */
    public static DbEventData fromProperty(EventDataProperty property) {
        DbEventData data = new DbEventData();
        data.setUid(property.getUid());
        data.setAct(property.getAct());
        data.setUuid(property.getUuid());
        data.setE_id(property.getE_id());
        data.setE_ts(property.getE_ts());
        data.setE_p_id(property.getE_p_id());
        data.setE_code(property.getE_code());
        data.setExt_1(property.getExt_1());
        data.setExt_2(property.getExt_2());
        data.setExt_3(property.getExt_3());
        return data;
    }

    /**
     * The phone and app header with the given events; null when there are none.
     */
    public static AbstractMessageLite build(Context context, List<EventDataProperty> events) {
        // Callers get null rather than an empty message when there is nothing to send.
        if (context == null || events == null || events.isEmpty()) {
            return null;
        }
        EventTracker tracker = EventTracker.getInstance();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Locale locale = Locale.getDefault();
        // Zone is the current offset in hours as a float, so 19800000 ms gives 5.5; string fields
        // go through text() because generated protobuf setters throw NullPointerException on null.
        EventData.NSEVHeader header = EventData.NSEVHeader.newBuilder()
                .setDataVersion("1")
                .setTimestamp(System.currentTimeMillis() / 1000L)
                .setUdid(text(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)))
                .setZone(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000f)
                .setCountry(locale.getCountry())
                .setPhoneBrand(text(Build.BRAND))
                .setPhoneModel(text(Build.MODEL))
                .setPhoneResolution(metrics.widthPixels + "x" + metrics.heightPixels)
                .setPlatform("android")
                .setOsVersion(text(Build.VERSION.RELEASE))
                .setSystemLanguage(locale.getLanguage())
                .setAppId(text(tracker.getProductId()))
                .setAppVersion(text(tracker.getAppVersion()))
                .setChannelId(text(tracker.getChannelId()))
                .build();
        EventData.NSEvInfo.Builder info = EventData.NSEvInfo.newBuilder().setH(header);
        // Null entries are skipped, so a list holding only nulls still yields a message with a
        // header and no events.
        for (EventDataProperty event : events) {
            if (event == null) {
                continue;
            }
            // The session code is read from the tracker at send time, so every event in one batch
            // carries the same value.
            info.addEs(EventData.NSEV.newBuilder()
                    .setStarUpCode(tracker.getSessionId())
                    .setUid(text(event.getUid()))
                    .setAct(text(event.getAct()))
                    .setUuid(text(event.getUuid()))
                    .setEId(text(event.getE_id()))
                    .setETs(event.getE_ts())
                    .setEPId(text(event.getE_p_id()))
                    .setECodeValue(event.getE_code())
                    .setExt1(text(event.getExt_1()))
                    .setExt2(text(event.getExt_2()))
                    .setExt3(text(event.getExt_3())));
        }
        return info.build();
    }

    /**
     * Gives the fully qualified name, while getPageKey gives the simple one: a page of class
     * com.a.LoginActivity yields com.a.LoginActivity and LoginActivity, and null yields an empty
     * string in both.
     */
    public static String getUrl(Object page) {
        return page == null ? "" : page.getClass().getName();
    }

    public static String getPageKey(Object page) {
        return page == null ? "" : page.getClass().getSimpleName();
    }

    /**
     * True when the same view was touched again within half a second.
     */
    public static synchronized boolean isDoubleClick(View view) {
        // Uptime ignores wall-clock changes. put stores the new time before the comparison, so the
        // window runs from the latest tap: taps at 1000, 1400 and 2000 ms give false, true, false
        // (400 < 500, then 600 ≥ 500).
        long now = SystemClock.uptimeMillis();
        Long last = lastClicks.put(view, now);
        return last != null && now - last < DOUBLE_CLICK_MS;
    }

    /**
     * Keeps null out of the protobuf setters.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }
}
