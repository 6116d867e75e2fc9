/*
 * Drives the gateway settings screen end to end under Robolectric against the fake cloud server
 * from CloudServerRule. A hub and two cameras parented to it are seeded through the MeTab account
 * callback. The test then waits for the home Devices list to load and opens the gateway screen
 * from the Me tab's about row. It checks that the hub's row names both cameras, that the add icon
 * starts camera matching for that hub, and that delete empties both the server and the local
 * gateway records.
 */
package com.dj.victure.smart.lpipc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static util.Await.await;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dj.victure.R;
import com.dj.victure.smart.home.fragment.MeTab;
import com.dorbevo.sdk.db.base.core.DbManager;
import com.dorbevo.sdk.db.dao.GatewayDeviceService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cloud.CloudServerRule;
import cloud.DeviceRoutes;

@RunWith(RobolectricTestRunner.class)
public class GatewaySettingsActivityTest {
    @Rule
    public CloudServerRule cloud = new CloudServerRule();

    @Test
    public void hubWithItsCamerasIsListedAndDeleted() {
        // The local database is process-wide and may already be set up by an earlier test in the
        // same JVM, so it is initialised only when no DAO session exists yet.
        if (DbManager.getInstance().getDaoSession() == null) {
            DbManager.getInstance().init(RuntimeEnvironment.getApplication(), "dorbevo_sdk.db");
        }
        // The callback seeds the server for the signed-in account. Only "gw1" starts with "gw", so
        // it is the sole gateway and has an empty parent, while "cam1" and "cam2" get "gw1" as
        // parent. Names are upper-cased, so "cam1" shows as "CAM1", which the description check
        // below depends on.
        MeTab tab = new MeTab(cloud, "Ann", 0, account -> {
            for (String uuid : new String[]{"gw1", "cam1", "cam2"}) {
                DeviceRoutes.Device d = new DeviceRoutes.Device();
                d.uuid = uuid;
                d.uid = account.uid;
                d.gateway = uuid.startsWith("gw");
                d.puuid = d.gateway ? "" : "gw1";
                d.name = uuid.toUpperCase();
                cloud.server.devices.put(uuid, d);
            }
        });
        // the Devices tab's one load writes the hub to the local records before it lists it, so no
        // load is left to write it back after the delete
        RecyclerView devices = tab.home.findViewById(R.id.rcvDevice);
        // Both conditions are awaited because the tap below needs the Me tab's about row to be
        // showing, not only the device list filled.
        await(() -> devices.getAdapter().getItemCount() > 0 && tab.me.getView().findViewById(R.id.tivPersonAbout).getVisibility() == View.VISIBLE);
        // Exactly one local gateway record is expected, since only "gw1" was flagged as a gateway.
        assertEquals(1, GatewayDeviceService.getInstance().getGatewayDevices(tab.account.account).size());

        GatewaySettingsActivity screen = MeTab.start(GatewaySettingsActivity.class, tab.tap(R.id.tivPersonAbout));
        ViewGroup rows = screen.findViewById(R.id.vGatewayContainer);
        // Rows are added asynchronously, one per gateway.
        await(() -> rows.getChildCount() == 1);
        assertEquals("GW1", ((TextView) rows.getChildAt(0).findViewById(R.id.tvGatewayTitle)).getText().toString());
        String cameras = ((TextView) rows.getChildAt(0).findViewById(R.id.tvGatewayDesc)).getText().toString();
        assertTrue(cameras, cameras.contains("CAM1") && cameras.contains("CAM2"));

        // The add icon must start matching for this row's hub, passing the hub uuid as the gateway
        // id.
        rows.getChildAt(0).findViewById(R.id.ivGatewayAddIcon).performClick();
        Intent match = shadowOf(screen).getNextStartedActivity();
        assertEquals(MatchLpCameraActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("gw1", match.getStringExtra(MatchLpCameraActivity.EXTRA_GATEWAY_ID));

        rows.getChildAt(0).findViewById(R.id.btnDeleteIcon).performClick();
        // Deletion runs asynchronously, so the test waits until the server map is empty and the
        // row is gone before checking local records.
        await(() -> cloud.server.devices.isEmpty() && rows.getChildCount() == 0);
        assertTrue(GatewayDeviceService.getInstance().getGatewayDevices(tab.account.account).isEmpty());
    }
}
