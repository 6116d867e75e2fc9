/*
 * Tests changing the password of a camera's hotspot. open() builds the screen with the device id,
 * the SSID and the password the user gives as current, fills both new-password fields, presses
 * confirm and runs the main looper. hotspot() reads the hotspot state that the command service
 * keeps for "ap-2". The test checks a confirmation mismatch, a wrong current password and a
 * correct change, in that order.
 */
package com.dj.victure.smart.mixipc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dj.victure.R;
import com.dj.victure.widget.InputFrameView;
import com.dorbevo.sdk.device.DeviceCmdService;
import com.dorbevo.sdk.device.bean.DorbevoHotspot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import presenter2.SavedDevicePresentersTest;

@RunWith(RobolectricTestRunner.class)
public class ModifyCameraPasswordActivityTest {

    /**
     * known is the password passed as the current one; pwd and again fill the new and confirm
     * fields.
     */
    private static ModifyCameraPasswordActivity open(String known, String pwd, String again) {
        ModifyCameraPasswordActivity a = Robolectric.buildActivity(ModifyCameraPasswordActivity.class, new Intent()
                .putExtra(ModifyCameraPasswordActivity.EXTRA_DEVICE_ID, "ap-2").putExtra(ModifyCameraPasswordActivity.EXTRA_SSID, "CAM-AP")
                .putExtra(ModifyCameraPasswordActivity.EXTRA_PASSWORD, known)).setup().get();
        ((InputFrameView) a.findViewById(R.id.ipvModifyCameraPasswordNewPw)).setText(pwd);
        ((InputFrameView) a.findViewById(R.id.ipvModifyCameraPasswordConfirmPw)).setText(again);
        a.findViewById(R.id.btnModifyCameraPasswordConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static DorbevoHotspot hotspot(ModifyCameraPasswordActivity a) {
        return (DorbevoHotspot) DeviceCmdService.getInstance(a).state("ap-2").get("hotspot");
    }

    // The camera's hotspot takes the new password only when the known one is its current one
    @Test
    public void newPasswordReplacesTheCurrentOne() {
        ModifyCameraPasswordActivity mismatch = open("p-old", "p-new-123", "p-new-999");
        // The mismatch toast comes from the first open, before the camera exists, so that check
        // needs no device. The later checks expect the hotspot's current password to be "p-old".
        SavedDevicePresentersTest.cameraWithHotspot(mismatch, "ap-2");
        assertEquals(mismatch.getString(R.string.hotspot_password_mismatch), ShadowToast.getTextOfLatestToast());

        ModifyCameraPasswordActivity wrong = open("p-guess", "p-new-123", "p-new-123");
        // A wrong current password is rejected: the hotspot keeps "p-old" and the screen stays
        // open.
        assertEquals(wrong.getString(R.string.hotspot_password_old_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals("p-old", hotspot(wrong).psd);
        assertFalse(wrong.isFinishing());

        ModifyCameraPasswordActivity right = open("p-old", "p-new-123", "p-new-123");
        // The correct current password changes the hotspot's password, keeps the SSID from the
        // extra, and finishes the screen.
        assertEquals("p-new-123", hotspot(right).psd);
        assertEquals("CAM-AP", hotspot(right).ssid);
        assertTrue(right.isFinishing());
    }
}
