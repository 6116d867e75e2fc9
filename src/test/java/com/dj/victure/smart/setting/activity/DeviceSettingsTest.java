/*
 * Drives the device screens in Robolectric the way a user would, through the DeviceScreens
 * helpers. Each test signs an account in on the CloudServerRule's server, binds a camera, opens
 * the Devices tab and the camera's settings hub, then taps into sub-screens. Assertions check two
 * sides: what the screens show, and what reached the server (its devices, orders, shares and packs
 * collections) or the camera state map that cam returns. Taps run on the main looper while network
 * replies arrive later, so anything that depends on a reply is polled with await instead of being
 * asserted at once.
 */
package com.dj.victure.smart.setting.activity;

import static com.dj.victure.smart.setting.activity.DeviceScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static util.Await.await;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dj.victure.R;
import com.dj.victure.smart.device.activity.DorbevoShareDeviceActivity;
import com.dj.victure.smart.home.activity.HomeActivity;
import com.dj.victure.smart.mixipc.activity.ModifyCameraPasswordActivity;
import com.dj.victure.smart.scan.activity.AddCameraSelectActivity;
import com.dj.victure.smart.scan.activity.QRCodeActivity;
import com.dorbevo.sdk.api.network.device.DeviceService;
import com.dorbevo.sdk.device.DeviceCmdService;
import com.dorbevo.sdk.device.bean.AlarmSoundRequest;
import com.dorbevo.sdk.device.bean.BatteryInfo;
import com.dorbevo.sdk.device.bean.FormatInfo;
import com.dorbevo.sdk.device.bean.WifiSingleInfo;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import cloud.CloudServer;
import cloud.CloudServerRule;

@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsTest {
    /**
     * JUnit applies this rule around every test, and tests seed and read its server field
     * directly.
     */
    @Rule
    public CloudServerRule cloud = new CloudServerRule();

    // Cameras and hubs from the cloud, the type strip, then the same rows from the database offline
    @Test
    public void devicesTabListsCamerasAndHubs() {
        // This signs in without binding a camera, so that this test can bind several devices of
        // its own.
        CloudServer.Account a = signIn(cloud, "list@x.example");
        addCamera(cloud, a, "l1", true);
        addCamera(cloud, a, "l2", false);
        // Two cameras plus this hub make the three rows that home(3) waits for.
        DeviceService.getService().addDanaDevice(a.account, "gw1", "Hub", "H1", "c", 1, 2).toBlocking().first();
        HomeActivity home = home(3);
        RecyclerView rows = home.findViewById(R.id.rcvDevice);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // The row at index 2 starts an activity whose class name begins with the Router prefix, so
        // only that prefix is checked.
        click(rows.getChildAt(2));
        assertTrue(shadowOf(home).getNextStartedActivity().getComponent().getClassName().startsWith("com.dj.victure.smart.router.Router"));
        click(home.findViewById(R.id.ivRight));
        assertEquals(AddCameraSelectActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The type strip has to be measured and laid out before getChildAt returns any rows to
        // tap.
        RecyclerView strip = home.findViewById(R.id.rcvDeviceType);
        strip.measure(0, 0);
        strip.layout(0, 0, 1000, 100);
        strip.getChildAt(1).performClick();
        RecyclerView list = home.findViewById(R.id.rcvDevice);
        // After the second type in the strip is tapped, the device list shrinks from three rows to
        // two.
        assertEquals(2, list.getAdapter().getItemCount());

        // With the server stopped, home(3) can only reach three rows from what the app stored
        // while it was still running.
        cloud.server.stop();
        home(3);
    }

    // The hub mirrors the camera's status light, changes it, and opens its pages
    @Test
    public void hubMirrorsAndSetsTheStatusLight() {
        signInWithCamera(cloud, "h1", true);
        // Loading home once first lets cam("h1") return a map to put into, whereas the offline
        // test shows that cam can return null.
        home(1);
        cam("h1").put("led", true);
        DorbevoDeviceSettingActivity hub = openHub("h1");
        // The hub reads the light from the camera asynchronously, so the switch is polled until it
        // turns checked.
        await(() -> hub.switchStatusLight.isChecked());
        assertEquals("Cam h1", hub.tvTitle.getText().toString());
        // Flipping the switch sends the new value, and the camera's "led" entry changes from true
        // to false.
        flip(hub.switchStatusLight);
        assertEquals(false, cam("h1").get("led"));
        tap(hub, R.id.containerVideoAndAudio, DeviceAudioAndVideoActivity.class);
    }

    // error path: an offline camera answers -1; its light switch is disabled and a time sync is refused
    @Test
    public void offlineCameraRefusesAndTheHubSaysSo() {
        signInWithCamera(cloud, "h2", false);
        DorbevoDeviceSettingActivity hub = openHub("h2");
        // Once the offline camera answers, the hub disables the light switch.
        await(() -> !hub.switchStatusLight.isEnabled());
        click(hub.btnSyncTime);
        // The failure toast is formatted with the camera's answer, so -1 appears in the text.
        assertEquals(hub.getString(R.string.hub_failed, -1), ShadowToast.getTextOfLatestToast());
        // Nothing reached the offline camera, so it has no state map at all.
        assertNull(cam("h2"));
    }

    // Time sync sends the phone's zone
    @Test
    public void syncTimeSendsThePhoneZone() {
        // The default zone is changed for the whole JVM, so the old one is saved here and put back
        // in finally, which keeps other tests on it.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        try {
            signInWithCamera(cloud, "h3", true);
            DorbevoDeviceSettingActivity hub = openHub("h3");
            click(hub.btnSyncTime);
            // At GMT+08:00 the hub sends 8.0, the zone's offset in hours, as a float.
            assertEquals(8.0f, (float) cam("h3").get("timeZone"), 0.001);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    // Siren on the camera, detection notification on the cloud
    @Test
    public void quickSwitchesReachCameraAndCloud() {
        signInWithCamera(cloud, "h4", true);
        DorbevoDeviceSettingActivity hub = openHub("h4");
        // The detection-notification row starts out checked for a newly bound camera.
        assertTrue(hub.livDetectionNotification.isChecked());
        flip(hub.livSiren);
        // The siren reaches the camera as an AlarmSoundRequest with open set to 1.
        assertEquals(1, ((AlarmSoundRequest) cam("h4").get("alarmSound")).open);
        flip(hub.livDetectionNotification);
        // The notification setting lives on the cloud, and its reply comes back asynchronously, so
        // is_notice is polled until it reads 0.
        await(() -> cloud.server.devices.get("h4").is_notice == 0);
    }

    // Remove (an offline camera: on the server only) after confirming; the Devices tab no longer lists it
    @Test
    public void removeCameraUnbindsAndDeletes() {
        signInWithCamera(cloud, "h5", false);
        DorbevoDeviceSettingActivity hub = openHub("h5");
        click(hub.btnRemoveCamera);
        confirm();
        // Removal counts as done only when the server has dropped h5 and the hub is finishing, and
        // both are awaited together.
        await(() -> !cloud.server.devices.containsKey("h5") && hub.isFinishing());
        // home(0) waits for an empty Devices list.
        home(0);
    }

    // Factory reset after confirming
    @Test
    public void resetAfterConfirming() {
        signInWithCamera(cloud, "h6", true);
        DorbevoDeviceSettingActivity hub = openHub("h6");
        click(hub.tvCamReset);
        confirm();
        // One confirmed reset raises the camera's "resets" count to 1.
        assertEquals(1, cam("h6").get("resets"));
    }

    // Device info (with what the camera tells: battery, Wi-Fi), id copy, rename
    @Test
    public void infoShowsCopiesAndRenames() {
        signInWithCamera(cloud, "h7", true);
        DorbevoDeviceSettingActivity hub = openHub("h7");
        // Battery and Wi-Fi are put into the camera state before the info screen opens, so that
        // the screen's first query finds them.
        BatteryInfo battery = new BatteryInfo();
        battery.level = 80;
        WifiSingleInfo wifi = new WifiSingleInfo();
        wifi.ssid = "Home";
        cam("h7").put("battery", battery);
        cam("h7").put("wifiSignal", wifi);
        DorbevoDeviceInfoActivity info = tap(hub, R.id.containerInfo, DorbevoDeviceInfoActivity.class);
        // The model text is the type that addCamera sets, "C1".
        assertEquals("C1", info.tvModel.getText().toString());
        // The IP text comes from the int that addCamera binds, 10 << 24 | 23, whose bytes read
        // from high to low as 10.0.0.23.
        assertEquals("10.0.0.23", info.tvIp.getText().toString());
        // Both rows show their value as child 1, and they fill in from separate camera replies, so
        // both are polled in one await.
        await(() -> "80%".contentEquals(((TextView) info.livDeviceBattery.getChildAt(1)).getText()) && "Home".contentEquals(((TextView) info.livDeviceSsid.getChildAt(1)).getText()));
        assertEquals("a@x.example", info.tvOwner.getText().toString());
        click(info.findViewById(R.id.tvDeviceIdCopy));
        ClipboardManager clipboard = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the device uuid on the clipboard.
        assertEquals("h7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(info.findViewById(R.id.livDeviceHotSpotPw));
        assertEquals(ModifyCameraPasswordActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        CustomNameActivity rename = tap(info, R.id.containerName, CustomNameActivity.class);
        rename.ipvCustomName.setText("Porch");
        click(rename.findViewById(R.id.btnDone));
        // A result is not carried between two separately built activities, so the rename screen's
        // result code and intent are handed to the info screen here.
        shadowOf(info).receiveResult(rename.getIntent(), shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
        await(() -> "Porch".equals(info.tvCameraAlias.getText().toString()));
        // The new name reaches the server's device record as well as the info screen.
        assertEquals("Porch", cloud.server.devices.get("h7").name);
    }

    // A newer firmware on the server is offered and sent to the camera
    @Test
    public void firmwareUpdateReachesTheCamera() {
        signInWithCamera(cloud, "h8", true);
        // The server offers 2.0 for type C1, which is newer than the 1.0 the camera was bound
        // with.
        cloud.server.hardVersions.put("C1", "2.0");
        DorbevoDeviceInfoActivity info = tap(openHub("h8"), R.id.containerInfo, DorbevoDeviceInfoActivity.class);
        await(() -> info.getString(R.string.info_update).equals(info.tvUpdateState.getText().toString()));
        click(info.tvUpdateState);
        // The upgrade command stored on the camera ends with the target version.
        assertTrue(((String) cam("h8").get("upgrade")).endsWith(" 2.0"));
        // After the camera accepts the upgrade, the retry view stays hidden.
        assertEquals(View.GONE, info.tvUpdaterRetry.getVisibility());
        tap(info, R.id.containerFirmware, OtaUpdateTipActivity.class);
    }

    // Error path: the camera refuses the upgrade and the server does not see it updating: retry is offered
    @Test
    public void refusedUpgradeOffersRetry() {
        // The camera is offline, so it refuses the upgrade.
        signInWithCamera(cloud, "hu", false);
        cloud.server.hardVersions.put("C1", "2.0");
        DorbevoDeviceInfoActivity info = tap(openHub("hu"), R.id.containerInfo, DorbevoDeviceInfoActivity.class);
        await(() -> info.getString(R.string.info_update).equals(info.tvUpdateState.getText().toString()));
        click(info.tvUpdateState);
        await(() -> info.tvUpdaterRetry.getVisibility() == View.VISIBLE);
        // Retry is offered only after the app has asked the server's upgrade-status route.
        assertTrue(cloud.server.calls.stream().anyMatch(c -> c.path.endsWith("device/upgrade-status")));
    }

    // The device id as a QR code that decodes back to it
    @Test
    public void qrCodeDecodesToTheDeviceId() throws Exception {
        signInWithCamera(cloud, "h9", true);
        DorbevoDeviceInfoActivity info = tap(openHub("h9"), R.id.containerInfo, DorbevoDeviceInfoActivity.class);
        QRCodeActivity qr = tap(info, R.id.containerDeviceId, QRCodeActivity.class);
        // The QR image is set asynchronously, so the test waits until the view holds a
        // BitmapDrawable.
        await(() -> ((android.widget.ImageView) qr.findViewById(R.id.ivQRCode)).getDrawable() instanceof BitmapDrawable);
        Bitmap bmp = ((BitmapDrawable) ((android.widget.ImageView) qr.findViewById(R.id.ivQRCode)).getDrawable()).getBitmap();
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        // ZXing decodes the bitmap's ARGB pixels back into text, which has to equal the uuid.
        String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), px)))).getText();
        assertEquals("h9", text);
    }

    // Rotate and night vision
    @Test
    public void audioAndVideoSwitchesReachTheCamera() {
        signInWithCamera(cloud, "ha", true);
        DeviceAudioAndVideoActivity av = tap(openHub("ha"), R.id.containerVideoAndAudio, DeviceAudioAndVideoActivity.class);
        flip(av.switchRotateImg);
        // Flipping the rotate switch stores true under the camera's "rotate" key.
        assertEquals(true, cam("ha").get("rotate"));
        click(av.tvNightVisionAuto);
        // Night vision auto sends icr 1, and off sends icr 0.
        assertEquals(1, cam("ha").get("icr"));
        click(av.tvNightVisionOff);
        assertEquals(0, cam("ha").get("icr"));
    }

    // Away puts the camera to sleep (home/away maps to setSleep)
    @Test
    public void awayPutsTheCameraToSleep() {
        signInWithCamera(cloud, "hb", true);
        HomeAwayActivity away = tap(openHub("hb"), R.id.containerHomeAway, HomeAwayActivity.class);
        flip(away.sbHomeAwaySwitch);
        // Away maps to sleep mode: the camera's "sleep" becomes true, and the tip switches to the
        // away text.
        assertEquals(true, cam("hb").get("sleep"));
        assertEquals(away.getString(R.string.away_tip_away), away.tvHomeAwayTip.getText().toString());
        // the camera is gone: going home is refused and the switch stays at away
        DeviceCmdService.getInstance(null).apRemoveConn("hb");
        flip(away.sbHomeAwaySwitch);
        // With the command refused, the switch is put back to away, so it still reads checked.
        assertTrue(away.sbHomeAwaySwitch.isChecked());
    }

    // SD capacity and format; a subscription stays unpaid; a paid plan (set by the test) can be cancelled
    @Test
    public void storageShowsCardAndCloudPlan() {
        signInWithCamera(cloud, "hc", true);
        DorbevoDeviceSettingActivity hub = openHub("hc");
        // With 32768 total and 10240 free, dividing each by 1024 gives the 10 and 32 that
        // storage_capacity is formatted with.
        cam("hc").put("format", new Gson().fromJson("{total:32768,free:10240}", FormatInfo.class));
        DorbevoStorageActivity storage = tap(hub, R.id.containerStorage, DorbevoStorageActivity.class);
        await(() -> storage.getString(R.string.storage_capacity, 10f, 32f).equals(storage.tvCapacity.getText().toString()));
        click(storage.btnFormatSDCard);
        confirm();
        // One confirmed format raises the camera's "formats" count to 1.
        assertEquals(1, cam("hc").get("formats"));

        click(storage.ivBuyCloud);
        // Buying creates one order on the server, and that order stays unpaid.
        await(() -> cloud.server.orders.size() == 1);
        assertEquals(false, cloud.server.orders.get(0).get("paid"));
        // The unpaid toast names the order as NO1.
        await(() -> storage.getString(R.string.storage_order_unpaid, "NO1").equals(ShadowToast.getTextOfLatestToast()));
        await(() -> storage.getString(R.string.storage_cloud_inactive).equals(storage.tvCloudStatus.getText().toString()));

        Map<String, Object> paid = new HashMap<>();
        paid.put("status", 1);
        paid.put("end_time", 1900000000L);
        // The test sets a paid plan directly in the server's packs under the device uuid.
        cloud.server.packs.put("hc", paid);
        // A new storage screen is opened so that it loads the plan the test just set.
        DorbevoStorageActivity again = tap(hub, R.id.containerStorage, DorbevoStorageActivity.class);
        await(() -> again.getString(R.string.storage_cloud_active).equals(again.tvCloudStatus.getText().toString()));
        click(again.tvCloudUnsubscribe);
        // Cancelling changes status to 0 in the very map the test put into packs, so the test
        // polls its own reference.
        await(() -> Integer.valueOf(0).equals(paid.get("status")));
        // After the cancel, the server's orders list is empty.
        assertTrue(cloud.server.orders.isEmpty());
    }

    // Share with an account, then it is listed; an unknown account is refused
    @Test
    public void shareWithAnAccountAndListIt() {
        signInWithCamera(cloud, "hd", true);
        // The second account is added with the MD5 of its password, so that shares have a real
        // target account.
        CloudServer.Account b = cloud.server.addAccount("b@x.example", CloudServer.md5("pw2".getBytes()), "US");
        DorbevoShareDeviceActivity share = tap(openHub("hd"), R.id.containerShare, DorbevoShareDeviceActivity.class);
        ((com.dj.victure.widget.InputFrameView) share.findViewById(R.id.ipvShareDeviceAccount)).setText("nobody@x.example");
        // For an unknown account the server refuses the share: a toast appears and no share is
        // stored.
        click(share.findViewById(R.id.btnDone));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(cloud.server.shares.isEmpty());

        ((com.dj.victure.widget.InputFrameView) share.findViewById(R.id.ipvShareDeviceAccount)).setText("b@x.example");
        click(share.findViewById(R.id.btnDone));
        // After a share succeeds, the list at swipe_target reloads with one entry.
        await(() -> ((RecyclerView) share.findViewById(R.id.swipe_target)).getAdapter().getItemCount() == 1);
        Map<String, Object> relation = cloud.server.shares.values().iterator().next();
        assertEquals(b.uid, relation.get("to_uid"));
        // The stored relation points to account b's uid and has state 0.
        assertEquals(0, relation.get("state"));
        // Once the list has loaded, the pull-to-refresh layout has stopped refreshing.
        assertFalse(((com.aspsine.swipetoloadlayout.SwipeToLoadLayout) share.findViewById(R.id.swipeToLoadLayout)).isRefreshing());
    }
}
