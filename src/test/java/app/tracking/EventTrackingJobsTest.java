package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dj.victure.R;
import com.dorbevo.data.entity.EventData;
import com.dorbevo.data.entity.EventDataProperty;
import com.dorbevo.data.entity.EventTrackingConfigure;
import com.dorbevo.db.entity.EventTrackingEntity;
import com.dorbevo.widget.NEventTextView;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.db.DatabaseManager;
import cloud.CloudServer;
import eventconfig.EventSessionManager;
import eventdata.EventDataBuilder;
import tracking.EventMapper;

@RunWith(RobolectricTestRunner.class)
public class EventTrackingJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The tracker as SDKDataAPI starts it: app id and secret, tracking on, upload off. */
    private void start() {
        EventTracker.getInstance().init(app, new EventTrackingConfig().setDeviceId(CloudServer.APP_ID)
                .setAppKey(CloudServer.APP_SECRET).setTrackingEnabled(true).setUserId("u1"));
        settle(() -> EventSessionManager.getInstance().getIv() != null);
    }

    static List<EventTrackingEntity> rows() {
        return DatabaseManager.getInstance().getDaoSession().getEventTrackingEntityDao().loadAll();
    }

    static List<String> eventIds() {
        List<String> ids = new ArrayList<>();
        for (EventTrackingEntity row : rows()) ids.add(row.getE_id());
        return ids;
    }

    /** Runs the main looper until the background work has come back. */
    static void settle(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    // J118, J122: the app's start (SDKDataAPI) loads the mappings and wires the store; launch and exit follow the activities
    @Test
    public void launchAndExitAreRecorded() {
        settle(() -> EventSessionManager.getInstance().getIv() != null);
        assertEquals("0101", EventMapper.getModule("00120"));
        ActivityController<AppCompatActivity> first = Robolectric.buildActivity(AppCompatActivity.class).create();
        ActivityController<AppCompatActivity> second = Robolectric.buildActivity(AppCompatActivity.class).create();
        first.destroy();
        settle(() -> rows().size() == 1);
        second.destroy();
        settle(() -> rows().size() == 2);
        assertEquals(Arrays.asList("00001", "10000"), eventIds());
    }

    // J119: an event after sign-in is stored with the user
    @Test
    public void eventIsStoredWithItsUser() {
        start();
        EventTracker.getInstance().trackEventFull("00018", "", 1, "", "");
        settle(() -> rows().size() == 1);
        EventTrackingEntity row = rows().get(0);
        assertEquals("00018", row.getE_id());
        assertEquals(1, row.getE_code());
        assertEquals("u1", row.getUid());
    }

    // J121: a page view takes its page and event id from the mapping
    @Test
    public void pageViewUsesTheMapping() {
        start();
        EventTracker.getInstance().setEventConfigure(new Gson().fromJson("{\"pageMapping\":[{\"pageKey\":\"AppCompatActivity\","
                + "\"pageId\":\"p9\",\"inEventId\":\"00130\",\"outEventId\":\"00131\",\"trackType\":3}]}", EventTrackingConfigure.class));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        EventTracker.getInstance().trackActivityEvent(activity, 1L, 2);
        settle(() -> rows().size() == 1);
        assertEquals("00131", rows().get(0).getE_id());
        assertEquals("p9", rows().get(0).getE_p_id());
    }

    // J124: a click on a widget with app:eventId is tracked before the caller's listener runs
    @Test
    public void widgetClickIsTracked() {
        start();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        NEventTextView view = new NEventTextView(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.eventId, "00120").build());
        List<String> clicks = new ArrayList<>();
        view.setOnClickListener(v -> clicks.add("clicked"));
        view.setExternal("cam1");
        view.performClick();
        settle(() -> rows().size() == 1);
        assertEquals("00120", rows().get(0).getE_id());
        assertEquals("cam1", rows().get(0).getExt_1());
        assertEquals(1, clicks.size());
    }

    // J120: the upload message survives the wire
    @Test
    public void eventsSerialiseAsNSEvInfo() throws Exception {
        start();
        List<EventDataProperty> events = Arrays.asList(EventDataBuilder.buildEvent("00001", "", 0, "", ""),
                EventDataBuilder.buildExtendedEvent("00130", "p9", 1, "a", "b", "c", "d1"));
        EventData.NSEvInfo built = (EventData.NSEvInfo) EventDataBuilder.build(app, events);
        EventData.NSEvInfo parsed = EventData.NSEvInfo.parseFrom(built.toByteArray());
        assertEquals(built, parsed);
        assertEquals(CloudServer.APP_ID, parsed.getH().getChannelId());
        assertEquals("p9", parsed.getEs(1).getEPId());
        assertEquals("d1", parsed.getEs(1).getUuid());
    }

    // J123: stored events go up encrypted and signed; the server reads them back and the rows are deleted
    @Test
    public void storedEventsAreUploaded() throws Exception {
        CloudServer server = new CloudServer().start();
        System.setProperty("dorbevo.server", server.url());
        try {
            start();
            for (String id : new String[]{"00002", "00006", "00018"}) EventTracker.getInstance().trackEvent(id);
            settle(() -> rows().size() == 3);
            EventTracker.getInstance().reportTrackConfig();
            settle(() -> rows().isEmpty());
            List<String> sent = new ArrayList<>();
            for (EventData.NSEV event : server.report.events) sent.add(event.getEId() + "/" + event.getUid());
            Collections.sort(sent);
            assertEquals(Arrays.asList("00002/u1", "00006/u1", "00018/u1"), sent);
        } finally {
            server.stop();
            System.clearProperty("dorbevo.server");
        }
    }
}
