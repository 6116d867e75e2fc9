/*
 * Each case builds a server Message from a JSON template with Gson and passes it through
 * SystemMessagePresenterImpl.toSystemMessage. It then compares one string joining the title,
 * content and state; dropped messages are expected as null.
 */
package app.message2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dj.victure.message.bean.SystemMessage;
import com.dorbevo.sdk.api.network.base.bean.entity.Message;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The system-message types as the inbox shows them: title, text and state, and the ones it skips. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageTextsTest {

    private static SystemMessage map(int type, String msg) {
        // Gson's default parsing accepts the unquoted keys and single quotes. msg is inserted raw,
        // so it can be an object or the literal null.
        return SystemMessagePresenterImpl.toSystemMessage(new Gson().fromJson("{id:5,uuid:'cam1',type:" + type + ",time:1700000000,msg:" + msg + "}", Message.class));
    }

    private static String shown(int type, String msg) {
        SystemMessage m = map(type, msg);
        // String concatenation prints a missing state as "null", as the expectations show.
        return m.getTitle() + " | " + m.getContent() + " | " + m.getState();
    }

    @Test
    public void eachTypeHasItsText() {
        // One sharing payload for several cases; %s fills share_status, so the same type can be
        // checked with status 2 and with status 3.
        String share = "{account:'c@x.example',device:'Porch',share_status:'%s'}";
        assertEquals("System notification | hello | null", shown(1, "{content:'hello'}"));
        assertEquals("Device sharing | You rejected c@x.example sharing Porch | Rejected", shown(2, String.format(share, 2)));
        // For type 3 the state follows share_status: 3 reads Accepted and 2 reads Rejected.
        assertEquals("Device sharing | c@x.example accepted your share of Porch | Accepted", shown(3, String.format(share, 3)));
        assertEquals("Device sharing | c@x.example rejected your share of Porch | Rejected", shown(3, String.format(share, 2)));
        assertEquals("Device sharing | c@x.example stopped sharing Porch with you | Cancelled", shown(4, String.format(share, 3)));
        assertEquals("Device sharing | c@x.example cancelled the share of Porch | Cancelled", shown(5, String.format(share, 3)));
        // Type 7 with feedback_status 3 shows the msg field; with status 2 it wraps content in a
        // handling notice.
        assertEquals("Feedback reply | Fixed in 2.1 | null", shown(7, "{msg:'Fixed in 2.1',feedback_status:3}"));
        assertEquals("Feedback reply | Your feedback is being handled: no video | null", shown(7, "{content:'no video',feedback_status:2}"));
        assertEquals("Subscription successful | Porch subscribed to cloud storage | null", shown(12, "{device:'Porch'}"));
        assertEquals("Subscription renewed | Cloud storage of Porch renewed | null", shown(13, "{device:'Porch'}"));
        assertEquals("Activity | Sale | null", shown(14, "{content:'Sale'}"));
        assertEquals("System notification | Device cam1 was bound to hub1 | null", shown(17, "{uuid:'cam1',puuid:'hub1'}"));
        // 86400 seconds is one day after the epoch, hence 1970-01-02.
        assertEquals("System notification | Free trial cloud storage expires on 1970-01-02 | null", shown(19, "{expire_date:86400}"));
        // The time field is in seconds: 1700000000 becomes 1700000000000 milliseconds.
        assertEquals(1700000000000L, map(1, "{content:'x'}").getUtcTime());
        // skipped: an unknown type, a type without its payload, another login without a phone brand
        assertNull(map(8, "{content:'x'}"));
        assertNull(map(11, "null"));
        assertNull(map(20, "{account:'a@x.example'}"));
    }
}
