/*
 * Checks AppInfo's version-number parsing and English weekday naming.
 */
package app.permissions;

import static org.junit.Assert.assertEquals;

import com.dj.victure.protocol.bean.Week;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppInfoTest {

    // The version name is read through the About screen's test
    @Test
    public void versionNumberAndWeekdayName() {
        // A three-part version "1.2.3" gives 1203, while the two-part "1.2" is rejected as 0.
        assertEquals(1203, AppInfo.parseVersion("1.2.3"));
        assertEquals(0, AppInfo.parseVersion("1.2"));
        assertEquals("Monday", AppInfo.getWeekName(Week.Mon));
    }
}
