package tracking;

import static org.junit.Assert.assertEquals;

import com.dorbevo.data.entity.EventTrackingConfigure;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventMapperTest {

    // J125: the key joins prefix, the event's module (default 0005) and the id
    @Test
    public void eventKeyUsesTheModuleMapping() {
        EventMapper.load(new Gson().fromJson("{\"idAndModuleMapping\":[{\"eventId\":\"00120\",\"module\":\"0101\"}]}", EventTrackingConfigure.class));
        assertEquals("000-0101-00120", EventMapper.buildEventKey("000", "00120"));
        assertEquals("000-0005-00999", EventMapper.buildEventKey("000", "00999"));
    }
}
