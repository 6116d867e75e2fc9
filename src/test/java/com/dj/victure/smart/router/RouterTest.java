/*
 * Tests the router screens reached from RouterDetalisSetActivity: settings and removal, reboot
 * with the offline retry page, parental-control rules with swipe-to-delete, Wi-Fi QR codes and
 * time settings. Before each test an account signs in and the fake server gets router "r1"
 * (online, version 2.0.1) with two devices parented to it, and ButterKnife's static click flag is
 * switched back on. settings() opens the router's settings and waits until its details load.
 * open() taps a view, checks which screen it started and builds that screen from the same intent,
 * so its extras carry over.
 */
package com.dj.victure.smart.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static util.Await.await;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.victure.R;
import com.dj.victure.smart.setting.activity.RouterDetectionScheduleActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import cloud.CloudServer;
import cloud.CloudServerRule;
import cloud.DeviceRoutes;
import datetime.DateUtil;

/** The router screens, from the router's settings as Dev's router row opens them. */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {
    @Rule
    public CloudServerRule cloud = new CloudServerRule();
    /**
     * The account signed in before each test; device() reads its uid, so router() signs in before
     * seeding.
     */
    private CloudServer.Account a;

    @Before
    public void router() {
        a = cloud.signIn("a@x.example");
        // An empty parent makes "r1" the top-level router; "p1" and "p2" are its children with ids
        // 2 and 3.
        DeviceRoutes.Device r = device("r1", "", "Home Router", 1);
        r.version = "2.0.1";
        r.online = 1;
        device("p1", "r1", "Tablet", 2);
        // "p2" is seeded with an empty name.
        device("p2", "r1", "", 3);
    }

    /** ButterKnife's click debounce is static: a test that ended right after a tap leaves it off. */
    @Before
    public void clicksOn() throws Exception {
        // The flag is private, so it is set through reflection to true.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    private DeviceRoutes.Device device(String uuid, String parent, String name, int id) {
        DeviceRoutes.Device d = new DeviceRoutes.Device();
        d.id = id;
        d.uuid = uuid;
        d.puuid = parent;
        d.uid = a.uid;
        d.name = name;
        cloud.server.devices.put(uuid, d);
        return d;
    }

    private static void tap(View view) {
        view.performClick();
        // Running the main looper after the click lets posted work such as dialogs and navigation
        // happen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RouterDetalisSetActivity settings() throws InterruptedException {
        RouterDetalisSetActivity settings = Robolectric.buildActivity(RouterDetalisSetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RouterDetalisSetActivity.class)
                        .putExtra(RouterDetalisSetActivity.EXTRA_DEVICE_ID, "r1").putExtra(RouterDetalisSetActivity.EXTRA_DEVICE_NAME, "r1")).setup().get();
        // A non-empty version text shows that the router's details have arrived from the server.
        await(() -> settings.fmVersion.getText().length() > 0);
        return settings;
    }

    /** Taps the view and starts the screen it asks for. */
    private static <T extends Activity> T open(Activity from, View view, Class<T> type) {
        tap(view);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Presses the positive button of the most recent dialog.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void settingsShowTheRouterAndRemoveIt() throws Exception {
        RouterDetalisSetActivity settings = settings();
        assertEquals("Home Router", settings.tvTitle.getText().toString());
        assertEquals("Home Router", settings.router_name.getText().toString());
        assertEquals("2.0.1", settings.fmVersion.getText().toString());
        tap(settings.btnRemove);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(cloud.server.devices.containsKey("r1"));
        tap(settings.btnRemove);
        confirm();
        // Removal is asynchronous, and the screen finishes after the server has dropped the
        // router.
        await(settings::isFinishing);
        assertFalse(cloud.server.devices.containsKey("r1"));
    }

    // A reboot takes the router offline; test again waits until it is back
    @Test
    public void offlineRouterIsTestedAgain() throws Exception {
        RouterDetalisSetActivity settings = settings();
        tap(settings.layout_reboot_router);
        confirm();
        await(settings::isFinishing);
        // The reboot marks the router offline on the server.
        assertEquals(0, cloud.server.devices.get("r1").online);

        RouterNotOnlineActivity offline = Robolectric.buildActivity(RouterNotOnlineActivity.class,
                new Intent(settings, RouterNotOnlineActivity.class).putExtra(RouterDetalisSetActivity.EXTRA_DEVICE_ID, "r1")
                        .putExtra(RouterDetalisSetActivity.EXTRA_DEVICE_NAME, "Home Router")).setup().get();
        tap(offline.btn_testagain);
        await(() -> ShadowToast.getLatestToast() != null);
        // While the router is still offline, the retry shows a toast and the page stays open.
        assertEquals("The router is still offline", ShadowToast.getTextOfLatestToast());
        assertFalse(offline.isFinishing());
        open(offline, offline.tvTips4, RouterOfflineHelpActivity.class);

        // Flipping the server flag simulates the router coming back online.
        cloud.server.devices.get("r1").online = 1;
        tap(offline.btn_testagain);
        await(offline::isFinishing);
        // Once online, the retry returns to the router's settings.
        assertEquals(RouterDetalisSetActivity.class.getName(), shadowOf(offline).getNextStartedActivity().getComponent().getClassName());
        // Built without an intent, the skip link simply finishes the page.
        RouterNotOnlineActivity skipped = Robolectric.buildActivity(RouterNotOnlineActivity.class).setup().get();
        tap(skipped.findViewById(R.id.tv_jumpover));
        assertTrue(skipped.isFinishing());
    }

    // The rules are the router's devices; a left swipe shows the delete menu, a right one hides it
    @Test
    public void parentalRuleIsSwipedAway() throws Exception {
        RouterDetalisSetActivity settings = settings();
        RouterParentalControlActivity parental = open(settings, settings.findViewById(R.id.parental_control), RouterParentalControlActivity.class);
        RecyclerView list = parental.swipeMenuRecyclerView;
        // The rules list the router's two child devices.
        await(() -> list.getAdapter().getItemCount() == 2);
        // Without an item animator, the removal shows up at the next layout with no pending
        // animation.
        list.setItemAnimator(null);
        layout(list);
        View first = list.getChildAt(0);
        String kept = name(list.getChildAt(1));
        View menu = first.findViewById(R.id.btnItemScheduleDelete);
        // A 20 px drag (900 to 880) leaves the menu hidden, a 400 px left drag opens it, and a
        // rightward drag hides it again.
        swipe(first, 900, 880);
        assertEquals(View.GONE, menu.getVisibility());
        swipe(first, 900, 500);
        assertEquals(View.VISIBLE, menu.getVisibility());
        swipe(first, 500, 900);
        assertEquals(View.GONE, menu.getVisibility());
        swipe(first, 900, 500);
        menu.performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        layout(list);
        assertEquals(1, list.getChildCount());
        assertEquals(kept, name(list.getChildAt(0)));
        open(parental, parental.ivRight, RouterDetectionScheduleActivity.class);
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static String name(View row) {
        return ((android.widget.TextView) row.findViewById(R.id.tvName)).getText().toString();
    }

    private static void swipe(View row, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        // Only a down and an up event are sent, at the same height, so the row decides from the
        // two X positions alone.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 20, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 20, 0));
    }

    @Test
    public void wifiNamesAreSharedAsQrCodes() throws Exception {
        RouterDetalisSetActivity settings = settings();
        RouterSetWifiManagerActivity wifi = open(settings, settings.layout_router_name, RouterSetWifiManagerActivity.class);
        // Both QR images are generated asynchronously.
        await(() -> wifi.ivQRCode.getDrawable() != null && wifi.ivQRCode5G.getDrawable() != null);
        // The 2.4 GHz code carries the router name, and the 5G code and label add "-5G" to it.
        assertEquals("Home Router", decode(wifi.ivQRCode));
        assertEquals("Home Router-5G", decode(wifi.ivQRCode5G));
        assertEquals("Home Router-5G", wifi.tvQR5G.getText().toString());
        open(wifi, wifi.ivRight, RouterSetWifiManagerHelpActivity.class);
    }

    private static String decode(ImageView code) throws Exception {
        // Reads the bitmap's ARGB pixels and hands them to ZXing: the luminance source and
        // HybridBinarizer make a black-and-white image that MultiFormatReader decodes. If no code
        // is found, it throws.
        Bitmap bmp = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), px)))).getText();
    }

    // The phone's time is copied; the sync choice and the time are kept on save
    @Test
    public void routerTimeIsCopiedAndKept() throws Exception {
        RouterDetalisSetActivity settings = settings();
        RouterTimeZoneActivity time = open(settings, settings.layout_router_info, RouterTimeZoneActivity.class);
        // Before the copy, the time field shows "--".
        assertEquals("--", time.show_time.getText().toString());
        // Only the first 13 characters of the time, read before the tap, are compared, so later
        // differences such as seconds do not matter.
        String before = DateUtil.getCurrentTimeString().substring(0, 13);
        tap(time.copy_time);
        assertTrue(time.show_time.getText().toString().startsWith(before));
        time.sync_time_checkbox.setChecked(true);
        tap(time.btnSave);
        assertTrue(time.isFinishing());
        RouterTimeZoneActivity again = open(settings, settings.layout_router_info, RouterTimeZoneActivity.class);
        // The reopened screen shows the saved sync choice.
        assertTrue(again.sync_time_checkbox.isChecked());
        // No toast is shown at any point in this flow.
        assertNull(ShadowToast.getLatestToast());
    }
}
