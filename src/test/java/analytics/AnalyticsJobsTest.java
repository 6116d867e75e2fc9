package analytics;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsJobsTest {
    private final FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());

    private String lastEvent() {
        return firebase.eventNames.get(firebase.eventNames.size() - 1);
    }

    // J127: the app start turns analytics on; events without parameters are dropped
    @Test
    public void eventsUserAndPropertiesReachAnalytics() {
        Bundle params = new Bundle();
        params.putString("k", "v");
        AnalyticsTracker.getInstance().logEvent("opened", params);
        assertEquals("opened", lastEvent());
        AnalyticsTracker.getInstance().logEvent("empty", new Bundle());
        assertEquals("opened", lastEvent());
        AnalyticsTracker.getInstance().setUserId("u7");
        AnalyticsTracker.getInstance().setUserProperties(Collections.singletonMap("region", "us"));
        AnalyticsTracker.getInstance().setSessionTimeout(60000L);
        assertEquals("u7", firebase.userId);
        assertEquals("us", firebase.userProperties.get("region"));
        assertEquals(60000L, firebase.sessionTimeoutMillis);
    }

    // J128: the bind result carries the device uuid
    @Test
    public void bindResultIsReported() {
        IpcEventReporter.getInstance().reportBindResult("d1", "\u6210\u529f");
        assertEquals("IPC_\u7ed1\u5b9a\u9875_\u7ed1\u5b9a\u7ed3\u679c", lastEvent());
        Bundle params = firebase.eventParams.get(firebase.eventParams.size() - 1);
        assertEquals("d1", params.getString("\u8bbe\u5907uuid"));
        assertEquals("\u6210\u529f", params.getString("\u7ed3\u679c"));
    }
}
