/*
 * Robolectric tests for two screens opened from the Me tab: changing the password and managing
 * two-step sign-in, both backed by the fake cloud server from CloudServerRule. Each test builds a
 * MeTab for a signed-in account and opens a detail screen from it with MeTab.start. It then drives
 * the widgets directly and polls with await until the server-side account or the UI reaches the
 * expected state. Both the type helper and twoAuthShown work only through view ids. Assertions on
 * server state read tab.account, the same account object the fake server updates.
 */
package com.dj.victure.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static util.Await.await;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.victure.R;
import com.dj.victure.smart.home.fragment.MeTab;
import com.dj.victure.widget.InputFrameView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import cloud.CloudServer;
import cloud.CloudServerRule;

@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    /**
     * JUnit makes a new test instance for each method, so each test gets its own CloudServerRule
     * and fake server.
     */
    @Rule
    public CloudServerRule cloud = new CloudServerRule();

    /** The two-step row's value as the Me tab shows it. */
    private static String twoAuthShown(MeTab tab) {
        // The row is a ViewGroup whose child at index 1 holds the shown value.
        return ((TextView) tab.me.getView().<ViewGroup>findViewById(R.id.livPersonTwoAuth).getChildAt(1)).getText().toString();
    }

    private static void type(ChangePasswordActivity screen, String old, String pw, String again) {
        ((InputFrameView) screen.findViewById(R.id.ipvOldPsd)).setText(old);
        ((InputFrameView) screen.findViewById(R.id.ipvNewPsd)).setText(pw);
        ((InputFrameView) screen.findViewById(R.id.ipvConfirmPsd)).setText(again);
        // Runs the tasks the fields posted to the main looper, so their text is settled before the
        // confirm click reads it.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btnConfirm).performClick();
    }

    // A mistyped confirmation asks nothing of the server, a wrong current password is refused
    @Test
    public void passwordChangesOnlyWhenTheNewOneIsConfirmed() {
        MeTab tab = new MeTab(cloud, "Ann", 0);
        ChangePasswordActivity screen = MeTab.start(ChangePasswordActivity.class, tab.tapDetail(R.id.livPersonChangePsd));
        type(screen, "pw1", "pw2", "pw3");
        // A mismatched confirmation must be refused on the device: no recorded server call has a
        // path ending in the password endpoint.
        assertFalse(cloud.server.calls.stream().anyMatch(c -> c.path.endsWith("user/up-password")));
        TextView alert = screen.getWindow().getDecorView().findViewById(R.id.alert_text_view);
        assertEquals("The new passwords do not match", alert.getText().toString());

        // A wrong current password with matching new ones: the server refuses, the alert shows the
        // failure text and the screen stays open.
        type(screen, "pw9", "pw2", "pw2");
        await(() -> "The password was not changed".contentEquals(((TextView) screen.getWindow().getDecorView().findViewById(R.id.alert_text_view)).getText()));
        assertFalse(screen.isFinishing());

        type(screen, "pw1", "pw2", "pw2");
        await(screen::isFinishing);
        // The fake server keeps the MD5 of the password bytes, so success is checked against
        // CloudServer.md5 of pw2, not the plain text.
        assertEquals(CloudServer.md5("pw2".getBytes()), tab.account.password);
    }

    // Trusted phones listed and removed; turning it off shows on the Me tab; on again with the mailed code
    @Test
    public void twoAuthPhonesAndSwitch() {
        MeTab tab = new MeTab(cloud, "Ann", 1);
        for (String phone : new String[]{"Pixel", "Galaxy"}) {
            // Each trusted phone is seeded straight into the server account as a model and a
            // token, before the detail screen loads.
            tab.account.trustedPhones.add(Map.of("phone_model", phone, "fcm_token", "t-" + phone));
        }
        await(() -> twoAuthShown(tab).equals("Enabled"));
        TwoAuthDetailActivity screen = MeTab.start(TwoAuthDetailActivity.class, tab.tapDetail(R.id.livPersonTwoAuth));
        RecyclerView rows = screen.findViewById(R.id.rvTwoAuthDevices);
        await(() -> rows.getAdapter().getItemCount() == 2);
        // Measuring and laying out by hand makes the RecyclerView create its child views; without
        // it getChildAt(0) returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        assertEquals("Pixel", ((TextView) rows.getChildAt(0).findViewById(R.id.tvTwoAuthDeviceName)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.btnTwoAuthDeviceRemove).performClick();
        // Both the list and the server account must drop to one entry, which shows that the
        // removal reached the server.
        await(() -> rows.getAdapter().getItemCount() == 1 && tab.account.trustedPhones.size() == 1);

        SwitchCompat toggle = screen.findViewById(R.id.lswTwoAuth);
        await(toggle::isChecked);
        toggle.performClick();
        await(() -> tab.account.twoAuth == 0 && tab.account.trustedPhones.isEmpty());
        // Pauses and resumes the Me tab so it can pick up the changed setting before its row is
        // checked.
        tab.controller.pause().resume();
        await(() -> twoAuthShown(tab).equals("Disabled"));

        await(() -> rows.getAdapter().getItemCount() == 0 && !toggle.isChecked());
        toggle.performClick();
        // Turning the switch back on mails a code, so the test waits until the server's outbox
        // holds one for this account and then types that code into the dialog.
        await(() -> cloud.server.outbox.get(tab.account.account) != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.etTwoAuthLoginCode)).setText(cloud.server.outbox.get(tab.account.account));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> tab.account.twoAuth == 1);
    }
}
