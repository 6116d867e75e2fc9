package com.dj.victure.smart.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static util.Await.await;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.victure.R;
import com.dj.victure.smart.home.activity.HomeActivity;
import com.dorbevo.sdk.api.network.device.DeviceService;
import com.dorbevo.sdk.device.DeviceCmdService;
import com.suke.widget.SwitchButton;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import app.global.GlobalData;
import cloud.CloudServer;
import cloud.CloudServerRule;
import cloud.DeviceRoutes;

/** The way into the device screens, as a user goes: signed in, Devices tab, a camera row, then taps. */
public final class DeviceScreens {
    private DeviceScreens() {
    }

    /** Signs a@x.example in and binds camera {@code uuid} (online or not, at 10.0.0.23) to it on the cloud stand-in. */
    public static CloudServer.Account signInWithCamera(CloudServerRule cloud, String uuid, boolean online) {
        CloudServer.Account a = signIn(cloud, "a@x.example");
        addCamera(cloud, a, uuid, online);
        return a;
    }

    /** Signs the account in, as the app keeps it (token, uid, account). */
    public static CloudServer.Account signIn(CloudServerRule cloud, String account) {
        CloudServer.Account a = cloud.signIn(account);
        Bundle b = new Bundle();
        b.putString("account", a.account);
        GlobalData.getInstance().applyAccountBundle(b);
        return a;
    }

    public static DeviceRoutes.Device addCamera(CloudServerRule cloud, CloudServer.Account a, String uuid, boolean online) {
        DeviceService.getService().bindUser(a.uid, uuid, "sn-" + uuid, "00:11:22:33:44:55", "1.0", "", "0", 10 << 24 | 23).toBlocking().first();
        DeviceRoutes.Device d = cloud.server.devices.get(uuid);
        d.name = "Cam " + uuid;
        d.type = "C1";
        d.version = "1.0";
        d.online = online ? 1 : 0;
        return d;
    }

    /** Home with its Devices tab loaded until {@code rows} rows show. */
    public static HomeActivity home(int rows) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rcvDevice);
        await(() -> list.getAdapter().getItemCount() == rows);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return home;
    }

    /** Devices tab → the camera's row → the settings hub. */
    public static DorbevoDeviceSettingActivity openHub(String uuid) {
        HomeActivity home = home(1);
        RecyclerView list = home.findViewById(R.id.rcvDevice);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tvDeviceName)).getText().toString().equals("Cam " + uuid)) row.performClick();
        }
        return next(home, DorbevoDeviceSettingActivity.class);
    }

    /** Taps view {@code id} of {@code from} and opens the screen it starts. */
    public static <T extends Activity> T tap(Activity from, int id, Class<T> screen) {
        click(from.findViewById(id));
        return next(from, screen);
    }

    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A user's tap: the bindings' debounced listeners take one tap per main-loop turn. */
    public static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Flips a switch as a user's tap does (the change listener runs). */
    public static void flip(SwitchButton sw) {
        sw.toggle(false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Flips the switch of a switch row. */
    public static void flip(android.view.ViewGroup row) {
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof SwitchButton) flip((SwitchButton) row.getChildAt(i));
        }
    }

    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The camera stand-in's settings of a device. */
    public static Map<String, Object> cam(String uuid) {
        return DeviceCmdService.getInstance(null).state(uuid);
    }
}
