package com.dj.victure.smart.scan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dj.victure.R;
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
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.function.BooleanSupplier;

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
        RxJavaHooks.reset();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen the activity started, checked for its class, then started itself. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row position of the list, laid out as the screen would after a change. */
    static android.view.View rowAt(RecyclerView rv, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static void onWifi(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    /** What the camera reads from the QR code on the screen. */
    static JsonObject readQr(ImageView view) throws Exception {
        Bitmap bmp = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), pixels)))).getText();
        return JsonParser.parseString(text).getAsJsonObject();
    }

    // J71-J76, J78, J82: product → model → power-on → setup → QR mode → Wi-Fi → QR → bind → name
    @Test
    public void qrCodePathBindsAndNamesTheCamera() throws Exception {
        CloudServer.Account a = cloud.signIn("a@x.example");
        onWifi("Home");
        AddCameraSelectActivity select = start(AddCameraSelectActivity.class, new Intent());
        RecyclerView list = select.findViewById(R.id.rvProductSelect);
        tap(select, R.id.btnDone);
        assertTrue(select.findViewById(R.id.rvProductSelect) == list && list.getAdapter() instanceof com.dj.victure.smart.scan.adapter.ProductSelectAdapter);
        rowAt(list, 0).performClick();
        rowAt(list, 1).performClick();
        assertTrue(((com.dj.victure.smart.scan.adapter.ProductSelectAdapter) list.getAdapter()).getProductAt(1).isSelected());
        assertTrue(!((com.dj.victure.smart.scan.adapter.ProductSelectAdapter) list.getAdapter()).getProductAt(0).isSelected());
        tap(select, R.id.btnDone);
        rowAt(list, 0).performClick();
        AddACameraActivity power = next(select, AddACameraActivity.class);
        assertEquals("EC810PRO", power.getIntent().getStringExtra(AddCameraSelectActivity.EXTRA_MODEL));
        tap(power, R.id.btnDone);
        DeviceSetupActivity setup = next(power, DeviceSetupActivity.class);
        tap(setup, R.id.btnNavigation);
        ConnectionModeActivity modes = next(setup, ConnectionModeActivity.class);
        RecyclerView modeList = modes.findViewById(R.id.rcvConnectionMode);
        rowAt(modeList, ConnectionModeActivity.MODE_QR).performClick();
        InputWiFiPsdActivity wifi = next(modes, InputWiFiPsdActivity.class);
        InputFrameView ssid = wifi.findViewById(R.id.ipvSsid);
        assertEquals("Home", ssid.getText());
        ((InputFrameView) wifi.findViewById(R.id.ipvPsd)).setText("pw-home");
        tap(wifi, R.id.btnDone);
        WiFiQRCodeActivity qr = next(wifi, WiFiQRCodeActivity.class);
        ImageView code = qr.findViewById(R.id.ivQRCode);
        await(() -> code.getDrawable() != null);
        JsonObject seen = readQr(code);
        assertEquals("Home", seen.get("s").getAsString());
        assertEquals("pw-home", seen.get("p").getAsString());
        // the camera joins the Wi-Fi and registers for the account it read
        cloud.server.binds.register(cloud.server, seen.get("u").getAsString(), "cam-1", "EC810PRO");
        tap(qr, R.id.btnDone);
        DorbevoScanActivity scan = next(qr, DorbevoScanActivity.class);
        await(scan::isFinishing);
        DorbevoNameDeviceActivity name = next(scan, DorbevoNameDeviceActivity.class);
        assertEquals("cam-1", name.getIntent().getStringExtra(DorbevoScanActivity.EXTRA_DEVICE_ID));
        tap(name, R.id.tvGarage);
        tap(name, R.id.btnDone);
        await(name::isFinishing);
        assertEquals("Garage", cloud.server.devices.get("cam-1").name);
        assertEquals(a.uid, cloud.server.devices.get("cam-1").uid);
    }
}
