/*
 * Tests the Me tab, PersonFragment, through MeTab, which signs in against the CloudServerRule
 * server and opens Home on that tab. Each test changes server or app state, then taps or posts
 * events. It then checks the fragment's views, the intents started from Home, and the server's
 * tokens, stored objects and account fields, with await polling for background loads. alert looks
 * up the banner in Home's window, and jpeg writes a photo file to feed the portrait paths.
 */
package com.dj.victure.smart.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static util.Await.await;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dj.victure.R;
import com.dj.victure.application.activity.AboutActivity;
import com.dj.victure.account.activity.LoginActivity;
import com.dj.victure.base.BaseApplication;
import com.dj.victure.smart.event.HomeActionEvent;
import com.dj.victure.smart.event.SelectPortraitEvent;
import com.dj.victure.smart.event.TabSwitchEvent;
import com.dj.victure.smart.lpipc.activity.GatewaySettingsActivity;
import com.dj.victure.smart.media.activity.MediaActivity;
import com.dj.victure.smart.setting.activity.AppSettingsActivity;
import com.dj.victure.smart.setting.activity.CustomNameActivity;
import com.dj.victure.widget.InputFrameView;
import com.dorbevo.sdk.device.DeviceCmdService;
import com.dorbevo.sdk.device.bean.DeviceConnInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.permissions.PermissionUtils;
import app.util3.PortraitFileUtils;
import cache.DataCache;
import cloud.CloudServerRule;
import cloud.DeviceRoutes;
import me.yokeyword.eventbusactivityscope.EventBusActivityScope;
import user.UserInfoManager;

@RunWith(RobolectricTestRunner.class)
public class PersonFragmentTest {
    /**
     * Supplies the fake server MeTab signs in to; tests read and change cloud.server directly.
     */
    @Rule
    public CloudServerRule cloud = new CloudServerRule();

    /**
     * Collects TabSwitchEvents on Home's activity-scoped bus; logout posts one with position 0.
     */
    public static class Switches {
        final List<TabSwitchEvent> events = new ArrayList<>();

        @Subscribe
        public void on(TabSwitchEvent e) {
            events.add(e);
        }
    }

    private static TextView alert(Activity activity) {
        // The banner is looked up by id in the window's decor view; null means it is not showing,
        // which tests use for both its appearance and its removal.
        return activity.getWindow().getDecorView().findViewById(R.id.alert_text_view);
    }

    /**
     * Writes a size by size bitmap as a quality-90 JPEG to one fixed cache file, so each call
     * overwrites the last.
     */
    private static File jpeg(int size) throws Exception {
        File photo = new File(BaseApplication.mCtx.getCacheDir(), "big.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    @Test
    public void profileShowsTheServersNicknameTwoAuthAndDefaultPortrait() {
        MeTab tab = new MeTab(cloud, "Ann", 1);
        // The nickname comes from the server account MeTab set up, so the greeting is awaited. A
        // twoAuth of 1 shows "Enabled" in the row's second child.
        await(() -> tab.me.tvPersonName.getText().toString().equals("Hi, Ann"));
        assertEquals("Enabled", ((TextView) tab.me.livPersonTwoAuth.getChildAt(1)).getText().toString());
        assertEquals("ann@x.example", tab.me.tvPersonAccount.getText().toString());
        // With no saved portrait file, the view shows the default portrait resource.
        assertEquals(R.drawable.ic_default_portrait, shadowOf(tab.me.ivPersonPortrait.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void toggleShowsAccountRowsInsteadOfTheList() {
        MeTab tab = new MeTab(cloud, "Ann", 0);
        assertEquals(View.GONE, tab.me.livPersonAccount.getVisibility());
        // tap idles the main looper before and after, so two taps on the same toggle both get past
        // the debounce.
        tab.tap(R.id.btnToggleAccountInfo);
        assertEquals(View.VISIBLE, tab.me.livPersonAccount.getVisibility());
        assertEquals(View.VISIBLE, tab.me.btnLogout.getVisibility());
        assertEquals(View.GONE, tab.me.containerPersonConfig.getVisibility());
        tab.tap(R.id.btnToggleAccountInfo);
        assertEquals(View.GONE, tab.me.livPersonAccount.getVisibility());
        assertEquals(View.VISIBLE, tab.me.containerPersonConfig.getVisibility());
    }

    // The gateway row shows once the account has a gateway, and opens gateway settings
    @Test
    public void gatewayRowShowsWithAGatewayAndOpensItsSettings() {
        DeviceRoutes.Device hub = new DeviceRoutes.Device();
        hub.uuid = "gw1";
        hub.gateway = true;
        MeTab tab = new MeTab(cloud, "Ann", 0);
        // With no gateway the row is INVISIBLE. The hub is added only after Home opened, and
        // pause/resume makes the tab load devices again, which shows the row.
        assertEquals(View.INVISIBLE, tab.me.tivPersonAbout.getVisibility());
        hub.uid = tab.account.uid;
        cloud.server.devices.put(hub.uuid, hub);
        tab.controller.pause().resume();
        await(() -> tab.me.tivPersonAbout.getVisibility() == View.VISIBLE);
        assertEquals(GatewaySettingsActivity.class.getName(), tab.tap(R.id.tivPersonAbout).getComponent().getClassName());
    }

    // The route by taps: Me → settings → About
    @Test
    public void settingsRowLeadsToAbout() {
        MeTab tab = new MeTab(cloud, "Ann", 0);
        AppSettingsActivity settings = MeTab.start(AppSettingsActivity.class, tab.tap(R.id.tivPersonSetting));
        settings.findViewById(R.id.tvSettingAbout).performClick();
        AboutActivity about = MeTab.start(AboutActivity.class, shadowOf(settings).getNextStartedActivity());
        assertEquals("Version 1.0.0", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
    }

    // Up to the tab switch, which the account screens handle
    @Test
    public void logoutEndsTheSessionClosesConnectionsAndClearsCaches() {
        MeTab tab = new MeTab(cloud, "Ann", 0);
        // Waits until the user info and gateway cache are filled, so their absence later is due to
        // logout and not to an unfinished load.
        await(() -> UserInfoManager.getInstance().getUserInfo() != null && DataCache.getInstance().get("gateway_devices") != null);
        DeviceConnInfo cam = new DeviceConnInfo();
        cam.setUuid("cam1");
        // Connects cam1 so that logout's closing of device connections can be checked.
        DeviceCmdService.getInstance(BaseApplication.mCtx).connecDorbevoDevice(Collections.singletonList(cam));
        Switches switches = new Switches();
        EventBusActivityScope.getDefault(tab.home).register(switches);

        // The logout button is among the account rows, so tapDetail opens them first; the dialog's
        // positive button confirms.
        tab.tapDetail(R.id.btnLogout);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> !switches.events.isEmpty());

        // The server must no longer hold any token for this uid.
        assertFalse(cloud.server.tokens.containsValue(tab.account.uid));
        assertFalse(DeviceCmdService.getInstance(BaseApplication.mCtx).isConnected("cam1"));
        assertNull(UserInfoManager.getInstance().getUserInfo());
        assertNull(DataCache.getInstance().get("gateway_devices"));
        assertEquals(0, switches.events.get(0).position);
        assertEquals(View.GONE, tab.me.btnLogout.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // The LoginActivity start is only checked after the main looper has been idled.
        assertEquals(LoginActivity.class.getName(), shadowOf(tab.home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tab.home.isFinishing());
    }

    @Test
    public void nicknameEditedInCustomNameIsSaved() {
        MeTab tab = new MeTab(cloud, "Ann", 0);
        Intent edit = tab.tapDetail(R.id.livPersonName);
        // Type 0 asks CustomNameActivity for the nickname; its result carries the new name under
        // INTENT_KEY_NICK_NAME.
        assertEquals(0, edit.getIntExtra("INTENT_KEY_DATA_TYPE", -1));
        CustomNameActivity name = MeTab.start(CustomNameActivity.class, edit);
        ((InputFrameView) name.findViewById(R.id.ipvCustomName)).setText("Bo");
        name.findViewById(R.id.btnDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(name).getResultCode());
        Intent result = shadowOf(name).getResultIntent();
        assertEquals("Bo", result.getStringExtra("INTENT_KEY_NICK_NAME"));

        // Feeding the result back to Home must update the nickname on the server and the greeting
        // on screen.
        shadowOf(tab.home).receiveResult(edit, Activity.RESULT_OK, result);
        await(() -> "Bo".equals(tab.account.nickname) && tab.me.tvPersonName.getText().toString().equals("Hi, Bo"));
    }

    // Portrait picked in the avatar dialog, compressed, uploaded, shown, with a banner
    @Test
    public void pickedPortraitIsUploadedShownAndAnnounced() throws Exception {
        MeTab tab = new MeTab(cloud, "Ann", 0);
        tab.tap(R.id.ivPersonPortrait);
        // The avatar dialog is a DialogFragment found by its tag "avatar"; it offers both take and
        // select photo.
        DialogFragment dialog = (DialogFragment) tab.home.getSupportFragmentManager().findFragmentByTag("avatar");
        assertNotNull(dialog.requireView().findViewById(R.id.take_photo));
        dialog.requireView().findViewById(R.id.select_photo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(tab.home).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // Returns a 1000 by 1000 JPEG as the picked image; the upload lands under
        // photo/uid/uid.jpg on the server.
        shadowOf(tab.home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg(1000))));
        String key = "photo/" + tab.account.uid + "/" + tab.account.uid + ".jpg";
        await(() -> cloud.server.objects.containsKey(key) && alert(tab.home) != null);

        byte[] stored = cloud.server.objects.get(key);
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Decoding bounds only reads the dimensions. Both must be within 480 by 800, which shows
        // the 1000-pixel image was scaled down before upload.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(stored, 0, stored.length, size);
        assertTrue(size.outWidth <= 480 && size.outHeight <= 800);
        assertTrue(new File(PortraitFileUtils.getPortraitPath(BaseApplication.mCtx, tab.account.account, tab.account.uid)).exists());
        assertEquals("Saved", alert(tab.home).getText().toString());
        // After 1100 ms of looper time the banner has been removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertNull(alert(tab.home));
    }

    // Error path: an upload that fails leaves no portrait and says so
    @Test
    public void failedPortraitUploadIsAnnounced() throws Exception {
        MeTab tab = new MeTab(cloud, "Ann", 0);
        await(() -> UserInfoManager.getInstance().getUserInfo() != null);
        // With the server stopped the upload fails; posting SelectPortraitEvent with a file path
        // skips the picker.
        cloud.server.stop();
        EventBusActivityScope.getDefault(tab.home).post(new SelectPortraitEvent(jpeg(100).getPath()));
        await(() -> alert(tab.home) != null);
        assertEquals("Saving failed", alert(tab.home).getText().toString());
        assertFalse(new File(PortraitFileUtils.getPortraitPath(BaseApplication.mCtx, tab.account.account, tab.account.uid)).exists());
    }

    // Action 2: with the storage permission the album opens
    @Test
    public void storageActionOpensTheAlbumOncePermitted() {
        MeTab tab = new MeTab(cloud, "Ann", 0);
        // Grants the storage permissions up front; HomeActionEvent 2 on the global bus then starts
        // MediaActivity.
        shadowOf(tab.home).grantPermissions(PermissionUtils.getStoragePermissions());
        EventBus.getDefault().post(new HomeActionEvent(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MediaActivity.class.getName(), shadowOf(tab.home).getNextStartedActivity().getComponent().getClassName());
    }
}
