/*
 * Tests the SDK's database services against one shared database: command results, device configure
 * rows with their in-memory cache, gateway rows with their sub-devices, and camera rows. @Before
 * opens the singleton DbManager before each test, and the open session carries over between tests.
 * Each test writes under its own user and device ids, so rows left by one test don't change what
 * another test reads.
 */
package com.dorbevo.sdk.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.api.network.base.bean.entity.GatewayDevice;
import com.dorbevo.sdk.bean.DeviceCmdResultParam;
import com.dorbevo.sdk.bean.cmd.PirPlanResult;
import com.dorbevo.sdk.cache.DeviceConfigureCache;
import com.dorbevo.sdk.db.base.core.DbManager;
import com.dorbevo.sdk.db.entity.DeviceCmdResultEntity;
import com.dorbevo.sdk.db.entity.DeviceConfigureEntity;
import com.dorbevo.sdk.device.bean.MTAreaInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceDbServicesTest {

    @Before
    public void openDb() {
        // Init runs only while no DaoSession exists, so later tests reuse the session opened by
        // the first one.
        if (DbManager.getInstance().getDaoSession() == null) {
            DbManager.getInstance().init(RuntimeEnvironment.getApplication(), "dorbevo_sdk.db");
        }
    }

    /**
     * Command results are looked up by a user and device pair, so every param here carries user
     * "u1" and only the device id varies.
     */
    private static DeviceCmdResultParam param(String deviceId) {
        DeviceCmdResultParam param = new DeviceCmdResultParam();
        param.setUser("u1");
        param.setDeviceId(deviceId);
        return param;
    }

    @Test
    public void cmdResultsMergeAndKeepPirPlanAndMotionArea() {
        DeviceCmdResultParam led = param("cam-67");
        led.setLedOn(true);
        DeviceCmdResultService.getInstance().updateDeviceCmdResult(led);
        DeviceCmdResultParam plan = param("cam-67");
        PirPlanResult pirPlan = new PirPlanResult();
        // One flag per plan slot; slot 1 is true so that reading index 1 back proves the array was
        // stored.
        pirPlan.setList(new boolean[]{false, true});
        plan.setPirPlanResult(pirPlan);
        plan.setMtAreaInfo(new MTAreaInfo());
        DeviceCmdResultService.getInstance().updateDeviceCmdResult(plan);

        DeviceCmdResultEntity result = DeviceCmdResultService.getInstance().getDeviceCmdResult("u1", "cam-67");
        assertTrue(result.getIsLedOn());
        assertTrue(result.getPirPlanResult().getList()[1]);
        // The motion area is still stored when it is an empty MTAreaInfo.
        assertTrue(result.getMtAreaInfo() != null);
    }

    @Test
    public void configureIrIsStoredAsIrAndTheCacheEntryHasItsUser() {
        // The cache singleton is taken before the update, so the asserts check the instance the
        // service fills.
        DeviceConfigureCache cache = DeviceConfigureCache.getInstance();
        Bundle bundle = new Bundle();
        bundle.putString(DeviceConfigureService.KEY_DEVICE_ID, "cam-68");
        bundle.putString(DeviceConfigureService.KEY_USER, "u1");
        bundle.putInt(DeviceConfigureService.KEY_BATTERY_STATUS, 1);
        bundle.putInt(DeviceConfigureService.KEY_IR, 2);
        DeviceConfigureService.getInstance().updateDeviceConfigure(bundle);

        // getDeviceConfigure takes device then user, the reverse of getDeviceCmdResult(user,
        // device).
        DeviceConfigureEntity configure = DeviceConfigureService.getInstance().getDeviceConfigure("cam-68", "u1");
        // The IR value 2 must come back from getIr and must not end up in the battery column,
        // which holds 1.
        assertEquals(2, configure.getIr());
        assertEquals(1, configure.getBatteryStatus());
        // assertSame: the service hands back the very object the cache keeps for "cam-68", not a
        // copy.
        assertSame(configure, cache.getDeviceConfigure("cam-68"));
        assertEquals("u1", cache.getCacheById("cam-68").getUser());
    }

    @Test
    public void gatewayRowsAreFoundUpdatedAndDeletedWithTheirSubDevices() {
        Bundle gateway = new Bundle();
        gateway.putString(GatewayDeviceService.KEY_NAME, "hub");
        // The same user, id and Bundle are written twice with a new name. The test then expects
        // one gateway named "hall hub", so the second write updates the row instead of adding one.
        GatewayDeviceService.getInstance().updateDevice("u2", "gw-1", gateway);
        gateway.putString(GatewayDeviceService.KEY_NAME, "hall hub");
        GatewayDeviceService.getInstance().updateDevice("u2", "gw-1", gateway);
        Bundle child = new Bundle();
        // KEY_PUUID names the parent gateway, linking "cam-9" under "gw-1".
        child.putString(DeviceCacheService.KEY_PUUID, "gw-1");
        child.putString(DeviceCacheService.KEY_NAME, "door cam");
        DeviceCacheService.getInstance().updateDevice("u2", "cam-9", child);

        List<GatewayDevice> gateways = GatewayDeviceService.getInstance().getGatewayDevices("u2");
        assertEquals(1, gateways.size());
        assertEquals("hall hub", GatewayDeviceService.getInstance().getGatewayDevice("u2", "gw-1").getName());
        GatewayDeviceService.getInstance().deleteDevice("u2", "gw-1");
        assertNull(GatewayDeviceService.getInstance().getDevice("u2", "gw-1"));
        // After the gateway is deleted, u2's device list on the gateway service must be empty,
        // which covers cam-9 as its sub-device.
        assertTrue(GatewayDeviceService.getInstance().getDevices("u2").isEmpty());
    }

    // A camera whose name and version stay but which went offline is written again
    @Test
    public void aCameraThatOnlyWentOfflineIsStoredOffline() {
        BindDevice cam = new BindDevice();
        cam.setName("door cam");
        cam.setAccount("u3");
        cam.setOnline(1);
        // Both calls pass the same positional values (1, "1.0", "ipc", false, false, 0, -1), so
        // the online flag on the BindDevice is the only input that changes.
        DeviceCacheService.getInstance().updateDevice("u3", "cam-1", 1, "1.0", "ipc", false, false, 0, -1, cam);
        cam.setOnline(0);
        DeviceCacheService.getInstance().updateDevice("u3", "cam-1", 1, "1.0", "ipc", false, false, 0, -1, cam);
        // The second write, which changed only the online flag, must still reach the row.
        assertEquals(0, DeviceCacheService.getInstance().getDevice("u3", "cam-1").getOnline());
    }
}
