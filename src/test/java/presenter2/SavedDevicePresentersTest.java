/*
 * Robolectric tests for presenters that sign in to a hotspot camera, read the phone's Wi-Fi SSID,
 * and find, rename and delete a saved BLE device, plus checks on the BLE core, GPS and Bluetooth.
 * Every view callback appends to seen, so each assertion depends on the order in which callbacks
 * arrive. Calls that finish on other threads are followed by await, which runs the paused main
 * looper until seen reaches the expected size. JUnit makes a new test instance per method, so seen
 * starts empty in each test.
 */
package presenter2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static util.Await.await;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dorbevo.sdk.db.dao.BleApDeviceService;
import com.dorbevo.sdk.db.entity.BleApDeviceEntity;
import com.dorbevo.sdk.device.DeviceCmdService;
import com.dorbevo.sdk.device.bean.DeviceConnInfo;
import com.dorbevo.sdk.device.bean.DorbevoHotspot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.bluetooth.BluetoothHelper;
import manager.CoreHolder;
import presenter.AccountView;
import presenter.ActionView;
import presenter.BleApListView;
import presenter.BundlePresenter;
import presenter.TextPresenter;
import presenter.TripleTextPresenter;

@RunWith(RobolectricTestRunner.class)
public class SavedDevicePresentersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> seen = new ArrayList<>();

    /** A camera reachable through the device layer, its hotspot password p-old. */
    public static void cameraWithHotspot(Context context, String deviceId) {
        // The device id is used as the connection uuid, and the hotspot is then set for that same
        // id with a null callback.
        DeviceConnInfo info = new DeviceConnInfo();
        info.setUuid(deviceId);
        DeviceCmdService.getInstance(context).connecDorbevoDevice(Collections.singletonList(info));
        DeviceCmdService.getInstance(context).setHotspot(deviceId, new DorbevoHotspot("CAM-AP", "p-old"), null);
    }

    // Sign in to a hotspot camera, read the phone's SSID
    @Test
    public void signInChecksTheHotspotPasswordAndReadsTheSsid() throws Exception {
        cameraWithHotspot(context, "ap-1");
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("Home");
        // The shadowed WifiManager returns this WifiInfo, so loadAppInfo reads "Home" as the SSID.
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        AppInfoPresenter presenter = new AppInfoPresenter(new ActionView() {
            @Override
            public void setPresenter(@NonNull BundlePresenter p) {
            }

            @Override
            public void onLoadAppInfo(String status, String ssid) {
                seen.add(status + " " + ssid);
            }

            @Override
            public void onSignIn(int result, Bundle bundle, String message) {
                seen.add(result);
            }
        });
        Bundle right = new Bundle();
        right.putString("deviceId", "ap-1");
        right.putString("password", "p-old");
        // Both signIn calls report before returning, since seen is checked without await: 1 for
        // the matching password, 2 for the wrong one.
        presenter.signIn(right);
        Bundle wrong = new Bundle(right);
        wrong.putString("password", "nope");
        // The wrong bundle is a copy of right with only the password changed, so the device id is
        // the same in both calls.
        presenter.signIn(wrong);
        assertEquals(List.of(1, 2), seen);
        presenter.loadAppInfo();
        // loadAppInfo reports later, as a third entry of the status and the SSID.
        await(() -> seen.size() == 3);
        assertEquals("SUCCESS Home", seen.get(2));
    }

    // Find a saved device by its BLE id (any case), rename it, delete it by its BLE id
    @Test
    public void savedDeviceIsFoundRenamedAndDeletedByBleId() throws Exception {
        Bundle row = new Bundle();
        row.putString(BleApDeviceService.KEY_BLE_DEVICE_ID, "AA:BB");
        // Saves a row for the account and "dev-1" whose BLE id is "AA:BB".
        BleApDeviceService.getInstance().updateDevice("a@x.example", "dev-1", row);
        BleDevicePresenter ble = new BleDevicePresenter(new BleApListView() {
            @Override
            public void setPresenter(@NonNull TextPresenter p) {
            }

            @Override
            public void onQueryDevice(int result, BleApDeviceEntity record) {
                seen.add(record == null ? null : record.getDeviceId());
            }

            @Override
            public void onDeleteDevice(int result) {
                seen.add(result);
            }
        });
        // The lower-case id still finds the row saved as "AA:BB", so the lookup ignores case.
        ble.queryDevice("aa:bb");
        await(() -> seen.size() == 1);
        assertEquals("dev-1", seen.get(0));

        new DeviceNamePresenter(new AccountView() {
            @Override
            public void setPresenter(@NonNull TripleTextPresenter p) {
            }

            @Override
            public void onUpdateDevice(String result) {
                seen.add(result);
            }
        }).updateDevice2("a@x.example", "dev-1", "Cam");
        await(() -> seen.size() == 2);
        assertEquals("SUCCESS", seen.get(1));
        // Renaming reports "SUCCESS" and also changes the stored name.
        assertEquals("Cam", BleApDeviceService.getInstance().getDevice("dev-1").getName());

        // Deleting by the upper-case BLE id reports 1 and removes the "dev-1" row.
        ble.deleteDevice2("AA:BB");
        await(() -> seen.size() == 3);
        assertEquals(1, seen.get(2));
        assertNull(BleApDeviceService.getInstance().getDevice("dev-1"));
    }

    // The BLE core of the app, the GPS and Bluetooth checks
    @Test
    public void bluetoothCoreAndChecks() {
        // Reference comparison: initCore must return the same object getCore later gives.
        assertTrue(CoreHolder.INSTANCE.initCore(context) == CoreHolder.INSTANCE.getCore());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With the GPS provider turned off in the shadow LocationManager, isGpsEnabled must be
        // false.
        assertFalse(CoreHolder.INSTANCE.isGpsEnabled(context));
        ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().disable();
        // BluetoothHelper needs no context and still sees the adapter disabled through the system
        // service.
        assertFalse(BluetoothHelper.isBluetoothOn());
    }
}
