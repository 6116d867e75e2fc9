/*
 * Drives the add-camera screens end to end under Robolectric against the server of a
 * CloudServerRule, starting each screen from the intent the previous one queued. The helpers share
 * one pattern: tap clicks and drains the main looper, next pops the last screen's started intent,
 * checks its target class and starts it, and rowAt lays a list out so its rows exist. The QR test
 * decodes the Wi-Fi data from the code shown on screen and registers the camera on the server as
 * the device would. Other tests start a later screen directly with the extras waitFor builds, and
 * replace RxJava's computation scheduler with a TestScheduler so that countdowns run on virtual
 * time.
 */
package com.dj.victure.smart.scan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static util.Await.await;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dj.victure.R;
import com.dj.victure.application.activity.WebViewActivity;
import com.dj.victure.smart.home.activity.HomeActivity;
import com.dj.victure.smart.mixipc.activity.NameDeviceActivity;
import com.dorbevo.sdk.device.DeviceCmdService;
import com.dorbevo.sdk.device.bean.APNetCfg;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.dj.victure.widget.InputFrameView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.concurrent.TimeUnit;

import cloud.CloudServer;
import cloud.CloudServerRule;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class AddDeviceFlowTest {
    @Rule
    public CloudServerRule cloud = new CloudServerRule();

    @After
    public void resetRx() {
        // Undoes the computation-scheduler hook that two tests install. Without this, a
        // TestScheduler would carry into a later test, and that test's timers would only fire when
        // time is advanced by hand.
        RxJavaHooks.reset();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start, post-create and resume and makes the window visible, so
        // views are inflated and clickable when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen the activity started, checked for its class, then started itself. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Pops the queue of started intents, so each call uses up one. If the screen started
        // nothing, the intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // Runs everything the click posted to the main looper, so a started activity or a changed
        // list is in place before the test checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row position of the list, laid out as the screen would after a change. */
    static android.view.View rowAt(RecyclerView rv, int position) {
        // Drains pending adapter updates first. Robolectric does no layout pass of its own, so the
        // list is measured and laid out at exactly 1000 by 2000 before the holder is looked up. A
        // position outside the laid-out rows gives a null holder and a NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static void onWifi(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        // The shadow WifiManager returns this info, so any screen that reads the current SSID sees
        // the given name.
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    /** What the camera reads from the QR code on the screen. */
    static JsonObject readQr(ImageView view) throws Exception {
        // The view must hold a BitmapDrawable. Its pixels are copied row by row, with a stride
        // equal to the width, and handed to ZXing, which throws if it finds no QR code. The
        // decoded text must parse as a JSON object.
        Bitmap bmp = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), pixels)))).getText();
        return JsonParser.parseString(text).getAsJsonObject();
    }

    // Product → model → power-on → setup → QR mode → Wi-Fi → QR → bind → name
    @Test
    public void qrCodePathBindsAndNamesTheCamera() throws Exception {
        // This account's uid is checked as the camera's owner at the end.
        CloudServer.Account a = cloud.signIn("a@x.example");
        onWifi("Home");
        AddCameraSelectActivity select = start(AddCameraSelectActivity.class, new Intent());
        RecyclerView list = select.findViewById(R.id.rvProductSelect);
        // Done with no product chosen must leave the same product list on screen.
        tap(select, R.id.btnDone);
        assertTrue(select.findViewById(R.id.rvProductSelect) == list && list.getAdapter() instanceof com.dj.victure.smart.scan.adapter.ProductSelectAdapter);
        // Clicking rows 0 and then 1 must leave only the last pick selected, as checked on the
        // adapter's items.
        rowAt(list, 0).performClick();
        rowAt(list, 1).performClick();
        assertTrue(((com.dj.victure.smart.scan.adapter.ProductSelectAdapter) list.getAdapter()).getProductAt(1).isSelected());
        assertTrue(!((com.dj.victure.smart.scan.adapter.ProductSelectAdapter) list.getAdapter()).getProductAt(0).isSelected());
        // With product 1 chosen, Done moves on. Row 0 of the list is then clicked, and the
        // power-on screen it starts must carry model EC810PRO.
        tap(select, R.id.btnDone);
        rowAt(list, 0).performClick();
        AddACameraActivity power = next(select, AddACameraActivity.class);
        assertEquals("EC810PRO", power.getIntent().getStringExtra(AddCameraSelectActivity.EXTRA_MODEL));
        tap(power, R.id.btnDone);
        DeviceSetupActivity setup = next(power, DeviceSetupActivity.class);
        tap(setup, R.id.btnNavigation);
        ConnectionModeActivity modes = next(setup, ConnectionModeActivity.class);
        RecyclerView modeList = modes.findViewById(R.id.rcvConnectionMode);
        // The mode constant also serves as that mode's row position in the list.
        rowAt(modeList, ConnectionModeActivity.MODE_QR).performClick();
        InputWiFiPsdActivity wifi = next(modes, InputWiFiPsdActivity.class);
        InputFrameView ssid = wifi.findViewById(R.id.ipvSsid);
        // Prefilled from the SSID set by onWifi.
        assertEquals("Home", ssid.getText());
        ((InputFrameView) wifi.findViewById(R.id.ipvPsd)).setText("pw-home");
        tap(wifi, R.id.btnDone);
        WiFiQRCodeActivity qr = next(wifi, WiFiQRCodeActivity.class);
        ImageView code = qr.findViewById(R.id.ivQRCode);
        // The code is drawn after the screen starts, so the test waits for a drawable before
        // decoding it.
        await(() -> code.getDrawable() != null);
        JsonObject seen = readQr(code);
        // Key s holds the SSID, p the password, and u the account uid used for the registration
        // just below.
        assertEquals("Home", seen.get("s").getAsString());
        assertEquals("pw-home", seen.get("p").getAsString());
        // the camera joins the Wi-Fi and registers for the account it read
        cloud.server.binds.register(cloud.server, seen.get("u").getAsString(), "cam-1", "EC810PRO");
        tap(qr, R.id.btnDone);
        // Done leads to the waiting screen. It finishes once it sees the bind registered above,
        // then starts naming with the device id.
        DorbevoScanActivity scan = next(qr, DorbevoScanActivity.class);
        await(scan::isFinishing);
        DorbevoNameDeviceActivity name = next(scan, DorbevoNameDeviceActivity.class);
        assertEquals("cam-1", name.getIntent().getStringExtra(DorbevoScanActivity.EXTRA_DEVICE_ID));
        // The Garage preset is the name the server must store for cam-1 after Done.
        tap(name, R.id.tvGarage);
        tap(name, R.id.btnDone);
        await(name::isFinishing);
        assertEquals("Garage", cloud.server.devices.get("cam-1").name);
        // The bind was made with the uid read from the code, which is the signed-in account's uid.
        assertEquals(a.uid, cloud.server.devices.get("cam-1").uid);
    }

    static Intent waitFor(int mode) {
        // Supplies the extras the earlier screens would pass: model W1, the given connection mode,
        // SSID Home and password pw-home. This lets the scan screen be started on its own.
        return new Intent().putExtra(AddCameraSelectActivity.EXTRA_MODEL, "W1").putExtra(ConnectionModeActivity.EXTRA_MODE, mode)
                .putExtra(InputWiFiPsdActivity.EXTRA_SSID, "Home").putExtra(InputWiFiPsdActivity.EXTRA_PSD, "pw-home");
    }

    // Countdown and timeout
    @Test
    public void noBindIn180SecondsEndsOnTheFailurePage() throws Exception {
        TestScheduler time = new TestScheduler();
        // From here on, timers on the computation scheduler only move when time is advanced by
        // hand.
        RxJavaHooks.setOnComputationScheduler(s -> time);
        cloud.signIn("a@x.example");
        DorbevoScanActivity scan = start(DorbevoScanActivity.class, waitFor(ConnectionModeActivity.MODE_QR));
        TextView progress = scan.findViewById(R.id.tvNum);
        Thread.sleep(300);
        // After 18 virtual seconds the progress text must read 85%. Another 170 seconds, 188 in
        // all, passes the 180-second limit with no bind, so the screen finishes and opens the
        // failure page.
        time.advanceTimeBy(18, TimeUnit.SECONDS);
        await(() -> "85%".equals(progress.getText().toString()));
        time.advanceTimeBy(170, TimeUnit.SECONDS);
        await(scan::isFinishing);
        DeviceScanFailActivity fail = next(scan, DeviceScanFailActivity.class);
        // The failure page names model W1, taken from the intent.
        assertEquals(fail.getString(R.string.scan_fail_model, "W1"), ((TextView) fail.findViewById(R.id.tvDeviceScanFailModel)).getText().toString());
        tap(fail, R.id.btnDeviceScanFailConfirm);
        assertEquals(HomeActivity.class.getName(), shadowOf(fail).getNextStartedActivity().getComponent().getClassName());
    }

    // A camera another account has is reported, and the wait goes on
    @Test
    public void cameraOfAnotherAccountIsReported() throws Exception {
        // Account b owns cam-b before a signs in.
        CloudServer.Account b = cloud.server.addAccount("b@x.example", "x", "US");
        cloud.server.binds.register(cloud.server, b.uid, "cam-b", "W1");
        CloudServer.Account a = cloud.signIn("a@x.example");
        // Account a then registers the same camera, and the server must keep b as the owner, as
        // the last assert checks.
        cloud.server.binds.register(cloud.server, a.uid, "cam-b", "W1");
        ActivityController<DorbevoScanActivity> screen = Robolectric.buildActivity(DorbevoScanActivity.class, waitFor(ConnectionModeActivity.MODE_QR)).setup();
        DorbevoScanActivity scan = screen.get();
        // The scan screen reports the clash in a toast naming b's e-mail, and it keeps waiting
        // instead of finishing.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(scan.getString(R.string.scan_bound_elsewhere, "b@x.example"), ShadowToast.getTextOfLatestToast());
        assertTrue(!scan.isFinishing());
        assertEquals(b.uid, cloud.server.devices.get("cam-b").uid);
        // leaving the screen ends its bind-status poll, which would otherwise reach later tests' servers
        screen.pause().stop().destroy();
    }

    // The Wi-Fi goes to the camera over its hotspot, the camera binds, and is named
    @Test
    public void hotspotPathHandsTheWifiToTheCamera() throws Exception {
        TestScheduler time = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(s -> time);
        CloudServer.Account a = cloud.signIn("a@x.example");
        DorbevoScanActivity scan = start(DorbevoScanActivity.class, waitFor(ConnectionModeActivity.MODE_AP));
        // Advancing by zero runs the tasks already due, which starts the hotspot steps without
        // moving the clock.
        time.advanceTimeBy(0, TimeUnit.SECONDS);
        // The first step is marked once the Wi-Fi has been handed over.
        await(() -> scan.findViewById(R.id.tvConnectionStep_1).isSelected());
        // Reads back what was sent to the camera. Its uid is then used to register, as the camera
        // itself would.
        APNetCfg handed = DeviceCmdService.getInstance(scan).apNetCfg();
        assertEquals("Home", handed.ssid);
        assertEquals("pw-home", handed.password);
        cloud.server.binds.register(cloud.server, handed.uid, "cam-ap", "W1");
        // Each check moves virtual time on by 5 seconds, so the poll fires without the test
        // needing to know its period.
        await(() -> {
            time.advanceTimeBy(5, TimeUnit.SECONDS);
            return scan.isFinishing();
        });
        // The hotspot path names the camera through NameDeviceActivity, not through the naming
        // screen the QR path uses.
        NameDeviceActivity name = next(scan, NameDeviceActivity.class);
        ((InputFrameView) name.findViewById(R.id.ipv_device_name)).setText("Porch");
        tap(name, R.id.btn_done);
        await(name::isFinishing);
        assertEquals("Porch", cloud.server.devices.get("cam-ap").name);
        assertEquals(a.uid, cloud.server.devices.get("cam-ap").uid);
    }

    // The code on the camera, read from a preview frame or typed, goes on with the device id
    @Test
    public void scannedOrTypedIdGoesOnToTheWifiStep() throws Exception {
        ScanCodeActivity scanCode = start(ScanCodeActivity.class, new Intent().putExtra(ConnectionModeActivity.EXTRA_MODE, ConnectionModeActivity.MODE_SCAN));
        // This is Robolectric's shadow camera; the preview size set here is the frame size used
        // below.
        Camera camera = Camera.open();
        Camera.Parameters p = camera.getParameters();
        p.setPreviewSize(200, 200);
        camera.setParameters(p);
        BitMatrix code = new QRCodeWriter().encode("DEV123", BarcodeFormat.QR_CODE, 200, 200);
        // The frame uses the NV21 layout: 200*200 = 40000 luma bytes, followed by 20000 chroma
        // bytes left at zero, 60000 in all. Each luma byte is 0 where the code has a dark module
        // and 255 where it is light.
        byte[] frame = new byte[200 * 200 * 3 / 2];
        for (int y = 0; y < 200; y++) for (int x = 0; x < 200; x++) frame[y * 200 + x] = (byte) (code.get(x, y) ? 0 : 255);
        // An all-zero frame holds no code, so the screen must stay open.
        scanCode.onPreviewFrame(new byte[frame.length], camera);
        assertTrue(!scanCode.isFinishing());
        scanCode.onPreviewFrame(frame, camera);
        assertEquals("DEV123", next(scanCode, InputWiFiPsdActivity.class).getIntent().getStringExtra(DorbevoScanActivity.EXTRA_DEVICE_ID));

        // Second pass, with no mode extra: the link to typing the id opens the input screen
        // instead.
        ScanCodeActivity again = start(ScanCodeActivity.class, new Intent());
        tap(again, R.id.tvGotoEnterDeviceId);
        InputDeviceIdActivity typed = next(again, InputDeviceIdActivity.class);
        ((InputFrameView) typed.findViewById(R.id.ipvDeviceId)).setText("DEV9");
        tap(typed, R.id.btnDone);
        assertEquals("DEV9", next(typed, InputWiFiPsdActivity.class).getIntent().getStringExtra(DorbevoScanActivity.EXTRA_DEVICE_ID));
    }

    // No Wi-Fi, light not right, home
    @Test
    public void troubleshootingPagesLeadOn() {
        // Location is granted but onWifi is not called, so no SSID is set, and the Wi-Fi page
        // starts NoConnectWiFi as soon as it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        InputWiFiPsdActivity wifi = start(InputWiFiPsdActivity.class, new Intent());
        assertEquals(NoConnectWiFi.class.getName(), shadowOf(wifi).getNextStartedActivity().getComponent().getClassName());

        AddACameraActivity power = start(AddACameraActivity.class, new Intent());
        tap(power, R.id.tvLightNoRight);
        next(power, NoRedLightActivity.class);

        NothingHappenActivity nothing = start(NothingHappenActivity.class, new Intent());
        tap(nothing, R.id.btnSmartLink);
        // Smart link reopens the Wi-Fi page in hotspot mode and closes this page. The default of
        // -1 makes a missing mode fail the check.
        assertEquals(ConnectionModeActivity.MODE_AP, next(nothing, InputWiFiPsdActivity.class).getIntent().getIntExtra(ConnectionModeActivity.EXTRA_MODE, -1));
        assertTrue(nothing.isFinishing());

        FailHelpActivity help = start(FailHelpActivity.class, new Intent());
        // Row 1 opens the web view with the URL at index 1 of fail_help_urls, so the rows and the
        // array line up by index.
        rowAt(help.findViewById(R.id.rcvHelp), 1).performClick();
        Intent web = shadowOf(help).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(help.getResources().getStringArray(R.array.fail_help_urls)[1], web.getStringExtra("url"));

        AddCameraSelectActivity select = start(AddCameraSelectActivity.class, new Intent());
        tap(select, R.id.tvGoToHomePage);
        assertEquals(HomeActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
    }
}
