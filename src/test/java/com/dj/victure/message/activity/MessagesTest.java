/*
 * Drives the Messages tab and the system and device inboxes behind it against the fake server from
 * CloudServerRule. Each test seeds that server with accounts, devices, shares and messages before
 * Home is built, then reaches an inbox by taps. The helpers split that path: messagesTab clicks
 * the tab and waits on the adapter count, rows forces a layout so RecyclerView children exist, and
 * open takes the intent a tap started and builds that activity with it. Assertions check both the
 * rows on screen and the server's own lists, with await polling until background loads settle.
 */
package com.dj.victure.message.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static util.Await.await;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dj.victure.R;
import com.dj.victure.smart.home.activity.HomeActivity;
import com.dj.victure.smart.setting.activity.DorbevoStorageActivity;
import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.processor.device.DeviceApi;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.lang.reflect.Field;

import app.global.GlobalData;
import app.message2.SystemMessagePresenterImpl;
import butterknife.internal.DebouncingOnClickListener;
import cloud.CloudServer;
import cloud.CloudServerRule;
import cloud.DeviceRoutes;
import cloud.MessageRoutes;

/** The Messages tab and the two inboxes behind it, reached by taps from Home. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * Provides the fake server that each test seeds and signs in against; tests read cloud.server
     * to see what the app changed there.
     */
    @Rule
    public CloudServerRule cloud = new CloudServerRule();

    /** ButterKnife's click debounce is static: a test that ended right after a tap leaves it off. */
    @Before
    public void clicksOn() throws Exception {
        // The flag is private and static, hence the reflection and the null receiver passed to
        // setBoolean.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** A tap on a bound view; the main looper then runs, which lets the binding take the next tap. */
    private static void tap(View view) {
        view.performClick();
        // Idling runs the debounce's queued re-enable; without it a second tap in the same test
        // would be dropped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's rows, laid out. */
    private static List<View> rows(RecyclerView list) {
        // A RecyclerView has no child views until it is measured and laid out. The fixed 1080 by
        // 20000 size is tall, so the rows these tests check are bound, and child i is the i-th row
        // from the top.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Builds a map from alternating key and value arguments, keeping insertion order;
     * msg("content", "hello") gives {content=hello}. Keys must be Strings, and an odd argument
     * count fails on the last key.
     */
    private static Map<String, Object> msg(Object... kv) {
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Home → Messages tab, its rows once loaded. */
    private static RecyclerView messagesTab(HomeActivity home, int rowCount) throws InterruptedException {
        home.findViewById(R.id.tvTabMessage).performClick();
        RecyclerView list = home.findViewById(R.id.rcvMessage);
        // Waiting on the count is what marks the load as done. In these tests the count is 1 when
        // only system messages exist (devices without events add no row) and 2 once cam1 has
        // events.
        await(() -> list.getAdapter().getItemCount() == rowCount);
        return list;
    }

    /** Taps the row and starts the screen it asks for. */
    private static <T extends Activity> T open(Activity from, View row, Class<T> type) {
        row.performClick();
        // Pops the intent the row click recorded. The class check fails fast if the tap led
        // elsewhere, and the same intent is handed to buildActivity so the new screen gets its
        // extras.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private SystemMessageActivity systemInbox(int rowCount) throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Row 0 of the Messages tab is the system-messages row.
        SystemMessageActivity inbox = open(home, rows(messagesTab(home, rowCount)).get(0), SystemMessageActivity.class);
        // Waits for the inbox's first page load to end, so its rows are in place.
        await(() -> !inbox.swipeToLoadLayout.isRefreshing());
        return inbox;
    }

    @Test
    public void messagesTabCountsUnreadPerInbox() throws Exception {
        CloudServer.Account a = cloud.signIn("a@x.example");
        CloudServer s = cloud.server;
        s.devices.put("cam1", device("cam1", a.uid, "Porch", 1));
        // Three type-8 events on cam1 give the Porch row "3 unread"; the single system message
        // gives "1 unread".
        for (int i = 0; i < 3; i++) MessageRoutes.deviceMessage(s, "cam1", 8);
        MessageRoutes.system(s, a.uid, 1, "", msg("content", "hello"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        List<View> rows = rows(messagesTab(home, 2));
        assertEquals("System messages", text(rows.get(0), R.id.tvName));
        assertEquals("1 unread", text(rows.get(0), R.id.tvUnreadCount));
        assertEquals("Porch", text(rows.get(1), R.id.tvName));
        assertEquals("3 unread", text(rows.get(1), R.id.tvUnreadCount));
        open(home, rows.get(0), SystemMessageActivity.class);
        // Both rows are tapped from the same Home; the device inbox takes the device's name as its
        // title.
        DeviceMessageActivity events = open(home, rows.get(1), DeviceMessageActivity.class);
        assertEquals("Porch", events.tvTitle.getText().toString());
    }

    // Pages of 20, the pinned texts, all read on opening, last-read time kept, a selection deleted
    @Test
    public void systemInboxPagesMarksReadAndDeletesTheSelection() throws Exception {
        CloudServer.Account a = cloud.signIn("a@x.example");
        Bundle signedIn = new Bundle();
        signedIn.putString("account", a.account);
        // Sets the signed-in account in GlobalData; the last-read time is later read from
        // SharedPreferences named after this account.
        GlobalData.getInstance().applyAccountBundle(signedIn);
        CloudServer s = cloud.server;
        // Message i (0-based) gets types[i % 5]. Newest first, row 2 is i = 22, type 11
        // (subscription failed), row 3 is i = 21, type 6, carrying order o21, and row 4 is i = 20,
        // type 2, a share that shows the agree button.
        int[] types = {2, 6, 11, 18, 20};
        for (int i = 0; i < 25; i++) {
            MessageRoutes.system(s, a.uid, types[i % 5], "cam1", msg("account", "c@x.example", "device", "Porch", "share_id", 9,
                    "share_status", "0", "order_id", "o" + i, "pack_name", "30 days", "name", "Porch", "phone_brand", "Pixel"));
        }
        SystemMessageActivity inbox = systemInbox(1);
        List<View> rows = rows(inbox.swipeTarget);
        // The first page holds 20 of the 25 messages.
        assertEquals(20, rows.size());
        // newest first: message 25 is type 20 (other login), 24 type 18 (low battery)
        assertEquals("System notification", text(rows.get(0), R.id.tvTitle));
        assertEquals("Your account signed in on another phone", text(rows.get(0), R.id.tvContent));
        assertEquals("Low battery", text(rows.get(1), R.id.tvTitle));
        assertEquals("Porch battery is low", text(rows.get(1), R.id.tvContent));
        assertEquals("Cloud storage subscription for Porch failed", text(rows.get(2), R.id.tvContent));
        assertEquals("Cloud storage of Porch: order o21 for plan 30 days is complete", text(rows.get(3), R.id.tvContent));
        assertEquals("c@x.example wants to share Porch with you", text(rows.get(4), R.id.tvContent));
        assertEquals(View.VISIBLE, rows.get(4).findViewById(R.id.btnAgree).getVisibility());
        // Opening the inbox set status 1 on every message on the server, including the five not
        // yet shown.
        for (Map<String, Object> m : s.systemMessages) assertEquals(1, m.get("status"));
        Context app = RuntimeEnvironment.getApplication();
        // The server stores time in seconds and the preference holds milliseconds, so index 24,
        // the newest message, is scaled by 1000.
        long newest = 1000L * ((Number) s.systemMessages.get(24).get("time")).longValue();
        assertEquals(newest, app.getSharedPreferences("a@x.example", Context.MODE_PRIVATE).getLong("system_message_last_read_time", 0));

        // Starting load-more fetches the second page: 20 + 5 = 25 rows. The last-read time stays
        // at the newest message's time, so the older page does not lower it.
        inbox.swipeToLoadLayout.setLoadingMore(true);
        await(() -> inbox.swipeTarget.getAdapter().getItemCount() == 25);
        assertEquals(newest, app.getSharedPreferences("a@x.example", Context.MODE_PRIVATE).getLong("system_message_last_read_time", 0));

        // The first tap on ivRight enters selection, so the two row clicks select rows 0 and 1
        // instead of opening them. The second tap deletes them: 25 − 2 = 23 remain on the server,
        // and the list reloads its first page of 20.
        tap(inbox.ivRight);
        rows = rows(inbox.swipeTarget);
        rows.get(0).performClick();
        rows.get(1).performClick();
        tap(inbox.ivRight);
        await(() -> s.systemMessages.size() == 23);
        await(() -> inbox.swipeTarget.getAdapter().getItemCount() == 20);
        // Old row 2 (subscription failed) is now the top row.
        assertEquals("Cloud storage subscription for Porch failed", text(rows(inbox.swipeTarget).get(0), R.id.tvContent));
    }

    // b agrees to a's share, then rejects another; each answer reaches the share and tells a
    @Test
    public void shareRowsAgreeAndReject() throws Exception {
        CloudServer s = cloud.server;
        CloudServer.Account owner = s.addAccount("a@x.example", "x", "US");
        CloudServer.Account b = cloud.signIn("b@x.example");
        s.devices.put("cam1", device("cam1", owner.uid, "Porch", 1));
        s.devices.put("cam2", device("cam2", owner.uid, "Garden", 2));
        s.shares.put(7, msg("uuid", "cam1", "to_uid", b.uid, "state", 0, "type", 0));
        s.shares.put(8, msg("uuid", "cam2", "to_uid", b.uid, "state", 0, "type", 0));
        MessageRoutes.shareSent(s, 7);
        MessageRoutes.shareSent(s, 8);
        SystemMessageActivity inbox = systemInbox(1);
        // Rows are newest first, so row 1 is share 7 and row 0 is share 8. Agreeing sets share 7's
        // type to 3 and the row state to "Accepted".
        rows(inbox.swipeTarget).get(1).findViewById(R.id.btnAgree).performClick();
        await(() -> Integer.valueOf(3).equals(s.shares.get(7).get("type")));
        await(() -> text(rows(inbox.swipeTarget).get(1), R.id.tvState).equals("Accepted"));
        assertEquals("You accepted a@x.example sharing Porch", text(rows(inbox.swipeTarget).get(1), R.id.tvContent));
        rows(inbox.swipeTarget).get(0).findViewById(R.id.btnReject).performClick();
        // Rejecting share 8 sets its type to 2.
        await(() -> Integer.valueOf(2).equals(s.shares.get(8).get("type")));
        List<String> told = new ArrayList<>();
        // Collects the owner's messages as "type share_status". Each answer sends the owner a type
        // 3 message, with status 3 for the accept and 2 for the reject, in answer order.
        for (Map<String, Object> m : s.systemMessages) {
            if (owner.uid.equals(m.get("uid"))) told.add(m.get("type") + " " + ((Map<?, ?>) m.get("msg")).get("share_status"));
        }
        assertEquals(List.of("3 3", "3 2"), told);
        // Asks the server for b's bound devices through the SDK; only cam1, whose share was
        // accepted, is bound.
        List<BindDevice> devices = DeviceApi.getInstance().getBindDevices(b.account, 1, 20).toBlocking().first().getData().getData();
        assertEquals(1, devices.size());
        assertEquals("cam1", devices.get(0).getUuid());
    }

    // slip mended: the share answer goes to the share's relation, not to the message id; an unbound device's share
    @Test
    public void presenterAnswersTheShareOfTheMessage() throws Exception {
        CloudServer s = cloud.server;
        CloudServer.Account owner = s.addAccount("a@x.example", "x", "US");
        CloudServer.Account b = cloud.signIn("b@x.example");
        s.devices.put("cam1", device("cam1", owner.uid, "Porch", 1));
        s.shares.put(7, msg("uuid", "cam1", "to_uid", b.uid, "state", 0, "type", 0));
        MessageRoutes.shareSent(s, 7);
        SystemMessageActivity inbox = systemInbox(1);
        int messageId = ((Number) s.systemMessages.get(0).get("id")).intValue();
        // The presenter gets the message id and the share id as separate arguments; share 7
        // switching to type 3 shows which id the answer was applied to.
        new SystemMessagePresenterImpl(inbox).submitShareFeedback(messageId, 3, 7);
        await(() -> Integer.valueOf(3).equals(s.shares.get(7).get("type")));
        await(() -> text(rows(inbox.swipeTarget).get(0), R.id.tvState).equals("Accepted"));

        // the device was unbound since: the answer fails and its message is deleted (ids joined, system kind)
        s.shares.put(8, msg("uuid", "cam2", "to_uid", b.uid, "state", 0, "type", 0));
        s.devices.put("cam2", device("cam2", owner.uid, "Garden", 2));
        MessageRoutes.shareSent(s, 8);
        // Removing cam2 after its share message was sent makes the answer fail. The app then shows
        // "Failed (1109)" and deletes that message, the last one in the server's list.
        s.devices.remove("cam2");
        int stale = ((Number) s.systemMessages.get(s.systemMessages.size() - 1).get("id")).intValue();
        new SystemMessagePresenterImpl(inbox).submitShareFeedback(stale, 3, 8);
        await(() -> "Failed (1109)".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> s.systemMessages.stream().noneMatch(m -> m.get("id").equals(stale)));
    }

    // 20 events, 10 more, two deleted, the too-many tip closes
    @Test
    public void deviceInboxPagesAndDeletesTheSelection() throws Exception {
        CloudServer.Account a = cloud.signIn("a@x.example");
        CloudServer s = cloud.server;
        s.devices.put("cam1", device("cam1", a.uid, "Porch", 1));
        // Event i gets type 8 + i % 6, cycling through 8 to 13. The newest event, i = 29, has type
        // 13, and it is row 0 below.
        for (int i = 0; i < 30; i++) MessageRoutes.deviceMessage(s, "cam1", 8 + i % 6);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DeviceMessageActivity events = open(home, rows(messagesTab(home, 2)).get(1), DeviceMessageActivity.class);
        await(() -> events.swipeTarget.getAdapter().getItemCount() == 20);
        assertEquals("Crying detected", text(rows(events.swipeTarget).get(0), R.id.tvMsg));
        for (Map<String, Object> m : s.deviceMessages) assertEquals(1, m.get("status"));
        // The too-many tip shows with the first page; tapping close hides it before paging.
        assertEquals(View.VISIBLE, events.tvDeviceMsgToMuchTip.getVisibility());
        tap(events.btnDeviceMsgToMuchClose);
        assertEquals(View.GONE, events.tvDeviceMsgToMuchTip.getVisibility());
        events.swipeToLoadLayout.setLoadingMore(true);
        await(() -> events.swipeTarget.getAdapter().getItemCount() == 30);

        tap(events.ivRight);
        // In edit mode the bottom bar is visible. Two rows are selected and confirmed, leaving 30
        // − 2 = 28 on the server. The bar hides and the list returns to its first page of 20.
        assertEquals(View.VISIBLE, events.clvDeviceMsgBottomContainer.getVisibility());
        List<View> rows = rows(events.swipeTarget);
        rows.get(0).performClick();
        rows.get(1).performClick();
        tap(events.btnDeviceMsgDeleteConfirm);
        await(() -> s.deviceMessages.size() == 28);
        await(() -> events.clvDeviceMsgBottomContainer.getVisibility() == View.GONE && events.swipeTarget.getAdapter().getItemCount() == 20);

        tap(events.ivRight);
        // A tap on tvRight in edit mode selects all rows, so the confirm empties the server's
        // list.
        tap(events.tvRight);
        tap(events.btnDeviceMsgDeleteConfirm);
        await(() -> s.deviceMessages.isEmpty());
        // The subscribe button opens the storage screen with deviceId set to cam1.
        assertEquals("cam1", open(events, events.btnDeviceMsgSubscribe, DorbevoStorageActivity.class).getIntent().getStringExtra("deviceId"));
    }

    /**
     * Builds a device owned by uid with the given id, uuid and name; every other field keeps its
     * default.
     */
    private static DeviceRoutes.Device device(String uuid, String uid, String name, int id) {
        DeviceRoutes.Device d = new DeviceRoutes.Device();
        d.id = id;
        d.uuid = uuid;
        d.uid = uid;
        d.name = name;
        return d;
    }
}
