package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static util.Await.await;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dj.victure.R;
import com.dj.victure.account.activity.LoginActivity;
import com.dj.victure.smart.scan.activity.AddACameraActivity;
import com.dj.victure.smart.scan.activity.NoRedLightActivity;
import com.dj.victure.widget.InputFrameView;
import com.dorbevo.data.entity.EventData;
import com.dorbevo.data.entity.EventDataProperty;
import com.dorbevo.db.entity.EventTrackingEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.db.DatabaseManager;
import cloud.CloudServer;
import cloud.CloudServerRule;
import eventconfig.EventSessionManager;
import eventdata.EventDataBuilder;
import tracking.EventMapper;

/** Event tracking as the app's start, screens and taps feed it (the Application's tracking config). */
@RunWith(RobolectricTestRunner.class)
public class EventTrackingJobsTest {
    @Rule
    public CloudServerRule cloud = new CloudServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    static List<EventTrackingEntity> rows() {
        return DatabaseManager.getInstance().getDaoSession().getEventTrackingEntityDao().loadAll();
    }

    static List<String> eventIds() {
        List<String> ids = new ArrayList<>();
        for (EventTrackingEntity row : rows()) ids.add(row.getE_id());
        return ids;
    }

    static EventTrackingEntity row(String eventId) {
        await(() -> eventIds().contains(eventId));
        for (EventTrackingEntity row : rows()) if (row.getE_id().equals(eventId)) return row;
        throw new AssertionError(eventId);
    }

    /** The start has loaded eventtracking.json (page and module mappings, report IV). */
    private static void started() {
        await(() -> EventSessionManager.getInstance().getIv() != null && EventMapper.getPageMapping("LoginActivity") != null);
    }

    /** Signs in on the sign-in screen, as a person does (stored as event 00006); the account's uid. */
    private String signIn(String account) {
        CloudServer.Account a = cloud.server.addAccount(account, CloudServer.md5("pw1".getBytes()), "US");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((InputFrameView) login.findViewById(R.id.ipvAccount)).setText(account);
        ((InputFrameView) login.findViewById(R.id.ipvPsd)).setText("pw1");
        login.findViewById(R.id.btnSignIn).performClick();
        row("00006");
        return a.uid;
    }

    // The app's start (SDKDataAPI) loads the mappings and wires the store; launch and exit follow the activities
    @Test
    public void launchAndExitAreRecorded() {
        await(() -> EventSessionManager.getInstance().getIv() != null);
        assertEquals("0101", EventMapper.getModule("00120"));
        ActivityController<AppCompatActivity> first = Robolectric.buildActivity(AppCompatActivity.class).create();
        ActivityController<AppCompatActivity> second = Robolectric.buildActivity(AppCompatActivity.class).create();
        first.destroy();
        await(() -> rows().size() == 1);
        second.destroy();
        await(() -> rows().size() == 2);
        assertEquals(Arrays.asList("00001", "10000"), eventIds());
    }

    // An event after sign-in is stored with the signed-in user
    @Test
    public void eventIsStoredWithItsUser() {
        started();
        assertEquals(signIn("t@x.example"), row("00006").getUid());
    }

    // A screen's page view takes its page and its in and out events from the mapping
    @Test
    public void pageViewUsesTheMapping() {
        started();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals("0002", row("00005").getE_p_id());
        login.pause();
        assertEquals("0002", row("00007").getE_p_id());
    }

    // A tap on the power-on screen's tracked "light not right" is stored before the screen's own handler runs
    @Test
    public void widgetClickIsTracked() {
        started();
        AddACameraActivity power = Robolectric.buildActivity(AddACameraActivity.class).setup().get();
        power.findViewById(R.id.tvLightNoRight).performClick();
        row("00120");
        assertEquals(NoRedLightActivity.class.getName(), shadowOf(power).getNextStartedActivity().getComponent().getClassName());
    }

    // The upload message survives the wire
    @Test
    public void eventsSerialiseAsNSEvInfo() throws Exception {
        started();
        List<EventDataProperty> events = Arrays.asList(EventDataBuilder.buildEvent("00001", "", 0, "", ""),
                EventDataBuilder.buildExtendedEvent("00130", "p9", 1, "a", "b", "c", "d1"));
        EventData.NSEvInfo built = (EventData.NSEvInfo) EventDataBuilder.build(app, events);
        EventData.NSEvInfo parsed = EventData.NSEvInfo.parseFrom(built.toByteArray());
        assertEquals(built, parsed);
        assertEquals(CloudServer.APP_ID, parsed.getH().getChannelId());
        assertEquals("p9", parsed.getEs(1).getEPId());
        assertEquals("d1", parsed.getEs(1).getUuid());
    }

    // Sign-in, two screens and a tracked tap go up at the next upload run, encrypted and signed; the server reads them back and the rows are deleted
    @Test
    public void storedEventsAreUploaded() {
        started();
        String uid = signIn("t@x.example");
        AddACameraActivity power = Robolectric.buildActivity(AddACameraActivity.class).setup().get();
        power.findViewById(R.id.tvLightNoRight).performClick();
        row("00110");
        row("00120");
        List<String> stored = eventIds();
        // the app's upload interval (30 s) passes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        await(() -> rows().isEmpty());
        List<String> sentIds = new ArrayList<>();
        List<String> sent = new ArrayList<>();
        for (EventData.NSEV event : cloud.server.report.events) {
            sentIds.add(event.getEId());
            sent.add(event.getEId() + "/" + event.getUid());
        }
        assertTrue(sentIds.containsAll(stored));
        assertTrue(sent.containsAll(Arrays.asList("00006/" + uid, "00110/" + uid, "00120/" + uid)));
        assertEquals(CloudServer.APP_ID, cloud.server.report.reports.get(0).getH().getAppId());
    }
}
