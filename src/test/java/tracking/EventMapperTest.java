package tracking;

import static org.junit.Assert.assertEquals;
import static util.Await.await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.tracking.EventTracker;
import cloud.CloudServer;

@RunWith(RobolectricTestRunner.class)
public class EventMapperTest {

    // After the app's start, a key joins the manifest's app id, the event's module from eventtracking.json (default 0005) and the id
    @Test
    public void eventKeyUsesTheAppIdAndTheModuleMapping() {
        await(() -> "0101".equals(EventMapper.getModule("00120")));
        assertEquals(CloudServer.APP_ID + "-0101-00120", EventTracker.getInstance().getEventMapping("00120"));
        assertEquals(CloudServer.APP_ID + "-0005-00999", EventTracker.getInstance().getEventMapping("00999"));
    }
}
