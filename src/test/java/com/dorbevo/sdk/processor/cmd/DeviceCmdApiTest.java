/*
 * Reads a camera's SD card contents through DeviceCmdApi. DeviceScreens signs in with camera "c1"
 * and opens the home screen. The test then seeds the camera's "records" and "images" lists. It
 * reads back the recording days, each day's recordings and one day's images.
 */
package com.dorbevo.sdk.processor.cmd;

import static com.dj.victure.smart.setting.activity.DeviceScreens.cam;
import static com.dj.victure.smart.setting.activity.DeviceScreens.home;
import static com.dj.victure.smart.setting.activity.DeviceScreens.signInWithCamera;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static util.Await.await;

import com.dorbevo.sdk.device.bean.ImgItem;
import com.dorbevo.sdk.device.bean.RecordFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import cloud.CloudServerRule;

@RunWith(RobolectricTestRunner.class)
public class DeviceCmdApiTest {
    @Rule
    public CloudServerRule cloud = new CloudServerRule();

    /** Seconds at the hour of a day of May 2026, the camera's local time. */
    private static long at(int day, int hour) {
        // GregorianCalendar counts months from 0, so 4 is May. The value uses the default time
        // zone and is cut from milliseconds to seconds; e.g. at(1, 8) is 08:00 on May 1.
        return new GregorianCalendar(2026, 4, day, hour, 0).getTimeInMillis() / 1000;
    }

    private static RecordFragment record(long start, int length) {
        RecordFragment r = new RecordFragment();
        r.start = start;
        r.length = length;
        return r;
    }

    private static ImgItem image(String name, long time) {
        ImgItem i = new ImgItem();
        i.name = name;
        i.time = time;
        return i;
    }

    // The camera's recording days; each day gives its own recordings; a day's images arrive
    @Test
    public void sdCardRecordingsAndImagesByDay() {
        signInWithCamera(cloud, "c1", true);
        home(1);
        // Day 1 holds 08:00 for 60 and 09:00 for 30; day 2 holds 08:00 for 45 and 22:00 for 20.
        cam("c1").put("records", Arrays.asList(record(at(1, 8), 60), record(at(1, 9), 30), record(at(2, 8), 45), record(at(2, 22), 20)));
        cam("c1").put("images", Arrays.asList(image("a.jpg", at(1, 8)), image("b.jpg", at(2, 8)), image("c.jpg", at(2, 9))));
        DeviceCmdApi api = DeviceCmdApi.getInstance();
        int[][] dates = new int[1][];
        // Only a reply with rc 0 fills dates, so a failed reply leaves the await running.
        api.getSDCardRecDay("c1", (rc, list, today) -> {
            if (rc == 0) dates[0] = list;
        });
        await(() -> dates[0] != null);
        // Days come as yyyymmdd ints, one per day that has recordings.
        assertArrayEquals(new int[]{20260501, 20260502}, dates[0]);
        List<RecordFragment[]> days = new ArrayList<>();
        // No wait follows these calls, so the asserts rely on both callbacks having run before the
        // calls return.
        api.getSDCardRecordList("c1", 20260501, (rc, records) -> days.add(records));
        api.getSDCardRecordList("c1", 20260502, (rc, records) -> days.add(records));
        assertEquals(2, days.get(0).length);
        // Index 1 of day 1 is the 09:00 record, so recordings keep the order they were seeded in.
        assertEquals(at(1, 9), days.get(0)[1].start);
        assertEquals(2, days.get(1).length);
        assertEquals(45, days.get(1)[0].length);
        List<String> names = new ArrayList<>();
        // Here the month is 5 for May, counted from 1 unlike the calendar above. Day 2 matches
        // b.jpg at 08:00 and c.jpg at 09:00.
        api.getImgLists("c1", 2026, 5, 2, (rc, images) -> images.forEach(i -> names.add(i.name)));
        assertEquals(Arrays.asList("b.jpg", "c.jpg"), names);
    }
}
