/*
 * Robolectric tests against a fake cloud server from CloudServerRule. They check what reaches
 * FirebaseAnalytics by reading back its recorded event names, parameters, user id, user properties
 * and session timeout.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static util.Await.await;

import android.content.Intent;
import android.os.Bundle;

import com.dj.victure.smart.scan.activity.DorbevoScanActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import cloud.CloudServer;
import cloud.CloudServerRule;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsJobsTest {
    @Rule
    public CloudServerRule cloud = new CloudServerRule();

    private final FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());

    /**
     * Returns the most recent event name; with none recorded, the index is -1 and get throws.
     */
    private String lastEvent() {
        return firebase.eventNames.get(firebase.eventNames.size() - 1);
    }

    // The app start turns analytics on and sign-in names the user; events without parameters are dropped
    @Test
    public void eventsUserAndPropertiesReachAnalytics() {
        Bundle params = new Bundle();
        params.putString("k", "v");
        AnalyticsTracker.getInstance().logEvent("opened", params);
        assertEquals("opened", lastEvent());
        // An event with an empty Bundle must not be recorded, so the last event is still "opened".
        AnalyticsTracker.getInstance().logEvent("empty", new Bundle());
        assertEquals("opened", lastEvent());
        CloudServer.Account a = cloud.login("an@x.example");
        AnalyticsTracker.getInstance().setUserProperties(Collections.singletonMap("region", "us"));
        AnalyticsTracker.getInstance().setSessionTimeout(60000L);
        // The analytics user id must equal the uid the fake server assigned at login.
        assertEquals(a.uid, firebase.userId);
        assertEquals("us", firebase.userProperties.get("region"));
        assertEquals(60000L, firebase.sessionTimeoutMillis);
    }

    // The scan screen reports a camera bound to the account with its uuid
    @Test
    public void bindResultIsReported() {
        CloudServer.Account a = cloud.signIn("an@x.example");
        // The fake server has cam-1 bound to the account before the scan screen opens.
        cloud.server.binds.register(cloud.server, a.uid, "cam-1", "W1");
        DorbevoScanActivity scan = Robolectric.buildActivity(DorbevoScanActivity.class, new Intent()).setup().get();
        // Waits until the screen finishes, after which its bind report should be the latest event.
        await(scan::isFinishing);
        // The event name and parameter keys are compared as exact escaped literals; the key whose
        // value is cam-1 carries the uuid.
        assertEquals("IPC_\u7ed1\u5b9a\u9875_\u7ed1\u5b9a\u7ed3\u679c", lastEvent());
        Bundle params = firebase.eventParams.get(firebase.eventParams.size() - 1);
        assertEquals("cam-1", params.getString("\u8bbe\u5907uuid"));
        assertEquals("\u6210\u529f", params.getString("\u7ed3\u679c"));
    }
}
