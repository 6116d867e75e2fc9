/*
 * Tests pairing a battery camera through a hub, from the pairing screen and from the add-camera
 * flow. The RxJava computation scheduler is swapped for a TestScheduler, so time-based steps such
 * as the camera check and the two-minute timeout advance only when the test calls advanceTimeBy.
 * pairing() must run first in each pairing test: it signs in, registers and connects hub "hub-1",
 * builds the screen for that hub, presses the action button and confirms the hub is authorising.
 * The hooks are reset after every test.
 */
package com.dj.victure.smart.lpipc.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.dj.victure.R;
import com.dj.victure.smart.mixipc.activity.NameDeviceActivity;
import com.dj.victure.smart.scan.activity.AddACameraActivity;
import com.dj.victure.smart.scan.activity.AddCameraSelectActivity;
import com.dj.victure.smart.scan.activity.DorbevoScanActivity;
import com.dorbevo.sdk.api.network.base.bean.entity.GatewayDevice;
import com.dorbevo.sdk.db.dao.GatewayDeviceService;
import com.dorbevo.sdk.device.DeviceCmdService;
import com.dorbevo.sdk.device.bean.DeviceConnInfo;
import com.dorbevo.sdk.processor.cmd.DeviceCmdApi;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.global.GlobalData;
import cloud.CloudServer;
import cloud.CloudServerRule;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class MatchLpCameraActivityTest {
    @Rule
    public CloudServerRule cloud = new CloudServerRule();
    /**
     * A virtual clock: work scheduled on the computation scheduler runs only when this clock is
     * advanced.
     */
    private final TestScheduler time = new TestScheduler();

    @After
    public void resetRx() {
        // RxJavaHooks is global static state, so without a reset the TestScheduler would stay
        // installed and stall timers in later tests.
        RxJavaHooks.reset();
    }

    private MatchLpCameraActivity pairing() {
        // This must be set before the activity is built, so that its timers are created on the
        // virtual clock.
        RxJavaHooks.setOnComputationScheduler(s -> time);
        CloudServer.Account a = cloud.signIn("a@x.example");
        // Registers the hub to this account on the fake server.
        cloud.server.binds.register(cloud.server, a.uid, "hub-1", "EC810_HUB");
        Bundle account = new Bundle();
        account.putString("account", a.account);
        // Makes the signed-in account the current account that the app reads.
        GlobalData.getInstance().applyAccountBundle(account);
        GatewayDevice hub = new GatewayDevice();
        hub.setUuid("hub-1");
        hub.setType("EC810_HUB");
        // Command parameters and a connection are set up for the hub, so the command service
        // accepts the auth command the action button sends.
        DeviceCmdApi.getInstance().updateGatewayDeviceCmdParams(a.account, Collections.singletonList(hub));
        DeviceConnInfo link = new DeviceConnInfo();
        link.setUuid("hub-1");
        DeviceCmdService.getInstance(null).connecDorbevoDevice(Collections.singletonList(link));
        MatchLpCameraActivity match = Robolectric.buildActivity(MatchLpCameraActivity.class,
                new Intent().putExtra(MatchLpCameraActivity.EXTRA_GATEWAY_ID, "hub-1")).setup().get();
        // Starting the pairing posts work to the main thread, so the looper is idled before the
        // hub's auth flag is read.
        match.findViewById(R.id.btnAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, DeviceCmdService.getInstance(null).state("hub-1").get("auth"));
        // Advancing by zero runs tasks that are already due, such as those scheduled without
        // delay, without moving the clock.
        time.advanceTimeBy(0, TimeUnit.SECONDS);
        return match;
    }

    /**
     * Idles the main looper first so any posted navigation has happened, then returns the class
     * name of the next started activity. It fails with a NullPointerException if nothing was
     * started.
     */
    private static String next(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    // startAuth/stopAuth: a camera that joins the hub while it pairs is named
    @Test
    public void cameraThatJoinsTheHubIsNamed() {
        MatchLpCameraActivity match = pairing();
        // The camera joins the hub on the server only after pairing has begun.
        cloud.server.binds.registerChild(cloud.server, "hub-1", "lp-1", "EC810_CAM");
        // The camera must be found within three virtual seconds for the naming screen to open.
        time.advanceTimeBy(3, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        Intent name = shadowOf(match).getNextStartedActivity();
        assertEquals(NameDeviceActivity.class.getName(), name.getComponent().getClassName());
        assertEquals("lp-1", name.getStringExtra(DorbevoScanActivity.EXTRA_DEVICE_ID));
        // Once the camera is handed to naming, the hub's auth flag is turned off again.
        assertEquals(false, DeviceCmdService.getInstance(null).state("hub-1").get("auth"));
    }

    // No camera in 2 minutes → failure page → light guidance
    @Test
    public void noCameraIn2MinutesShowsTheFailurePage() {
        MatchLpCameraActivity match = pairing();
        // 121 seconds is one second past the two-minute limit.
        time.advanceTimeBy(121, TimeUnit.SECONDS);
        assertEquals(MatchLpCameraFailActivity.class.getName(), next(match));
        // The failure page is built without an intent, because its guide link needs no extras.
        MatchLpCameraFailActivity fail = Robolectric.buildActivity(MatchLpCameraFailActivity.class).setup().get();
        fail.findViewById(R.id.tvGuideTip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LpCameraIncorrectLightActivity.class.getName(), next(fail));
    }

    // Reached as a user does: Add → battery camera → power-on → the account's hub pairs it
    @Test
    public void batteryCameraIsPairedThroughTheHub() {
        // This account starts with no hub at all.
        CloudServer.Account a = cloud.signIn("battery@x.example");
        Bundle account = new Bundle();
        account.putString("account", a.account);
        GlobalData.getInstance().applyAccountBundle(account);
        AddACameraActivity power = Robolectric.buildActivity(AddACameraActivity.class,
                new Intent().putExtra(AddCameraSelectActivity.EXTRA_MODEL, "EC810_CAM")).setup().get();
        power.findViewById(R.id.btnDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without a hub, pressing Done only shows a toast asking for a hub first, and no screen is
        // started.
        assertEquals(power.getString(R.string.add_hub_first), ShadowToast.getTextOfLatestToast());
        GatewayDevice hub = new GatewayDevice();
        hub.setUuid("hub-1");
        hub.setType("EC810_HUB");
        // The hub is added only to the local records, not to the server, and that is enough for
        // Done to find it.
        GatewayDeviceService.getInstance().addDevice(a.account, hub);
        power.findViewById(R.id.btnDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pairing = shadowOf(power).getNextStartedActivity();
        assertEquals(MatchLpCameraActivity.class.getName(), pairing.getComponent().getClassName());
        // The account's hub uuid is passed to the pairing screen as its gateway id.
        assertEquals("hub-1", pairing.getStringExtra(MatchLpCameraActivity.EXTRA_GATEWAY_ID));
    }
}
