/*
 * Tests DeviceApi with the cloud server running and with it stopped. Devices and gateways are
 * written to the database so that later reads can fall back to it. Command results are stored per
 * user and device. Opening the Devices tab writes device and configure rows. The share presenter
 * records upgrade progress. Each test uses its own account or ids because the database is shared
 * across tests.
 */
package com.dorbevo.sdk.processor.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static util.Await.await;

import android.os.Bundle;

import com.dj.victure.smart.setting.activity.DeviceScreens;
import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.cache.DeviceConfigureCache;
import com.dorbevo.sdk.db.base.core.DbManager;
import com.dorbevo.sdk.db.dao.DeviceCacheService;
import com.dorbevo.sdk.db.dao.DeviceConfigureService;
import com.dorbevo.sdk.db.entity.DeviceConfigureEntity;
import com.dorbevo.sdk.device.DeviceCmdService;
import com.dorbevo.sdk.device.bean.hub.CameraInfo;
import com.dorbevo.sdk.device.bean.hub.IRMode;
import com.dorbevo.sdk.device.bean.hub.PirState;

import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.BindDeviceResult;
import com.dorbevo.sdk.api.network.base.bean.entity.GatewayDevice;
import com.dorbevo.sdk.api.network.device.DeviceService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.List;

import app.global.GlobalData;
import cloud.CloudServer;
import cloud.CloudServerRule;
import device.share.DeviceSharePresenter;

@RunWith(RobolectricTestRunner.class)
public class DeviceApiTest {
    @Rule
    public CloudServerRule cloud = new CloudServerRule();

    @Before
    public void openDb() {
        // The session is opened only once per process and then reused.
        if (DbManager.getInstance().getDaoSession() == null) {
            DbManager.getInstance().init(RuntimeEnvironment.getApplication(), "dorbevo_sdk.db");
        }
    }

    // At API level: cameras and hubs from the cloud, then from the database when it is gone
    @Test
    public void devicesAndGatewaysFallBackToTheDatabase() {
        // the device database outlives a test: an account of its own
        CloudServer.Account a = cloud.signIn("fallback@x.example");
        // Two cameras are bound and one gateway is added for this account.
        DeviceService.getService().bindUser(a.uid, "cam1", "sn1", "mac1", "v1", "cam", "0", 0).toBlocking().first();
        DeviceService.getService().bindUser(a.uid, "cam2", "sn2", "mac2", "v1", "cam", "0", 0).toBlocking().first();
        DeviceService.getService().addDanaDevice(a.account, "gw1", "Hub", "H1", "c", 1, 2).toBlocking().first();
        // Page 1 with 20 rows per page holds both cameras.
        BaseResponse<BindDeviceResult> devices = DeviceApi.getInstance().getBindDevices(a.account, 1, 20).toBlocking().first();
        BaseResponse<List<GatewayDevice>> gateways = DeviceApi.getInstance().getGatewayDevices(a.account).toBlocking().first();
        assertEquals(2, devices.getData().getData().size());
        assertEquals("gw1", gateways.getData().get(0).getUuid());
        // Each cloud result is written to the database, which gives the later reads a source once
        // the server is down.
        for (BindDevice d : devices.getData().getData()) DeviceApi.getInstance().updateDevice(false, a.account, d.getUuid(), 0, d);
        DeviceApi.getInstance().updateGatewayDevices(false, a.account, gateways.getData());

        // With the server stopped, calls fail and DeviceApi answers with the stored rows marked
        // DATA_CACHE.
        cloud.server.stop();
        devices = DeviceApi.getInstance().getBindDevices(a.account, 1, 20).toBlocking().first();
        gateways = DeviceApi.getInstance().getGatewayDevices(a.account).toBlocking().first();
        assertEquals(StateCode.DATA_CACHE.code, devices.getCode());
        assertEquals(2, devices.getData().getData().size());
        assertEquals(StateCode.DATA_CACHE.code, gateways.getCode());
        assertEquals(1, gateways.getData().size());
    }

    @Test
    public void commandResultsAreCachedPerUserAndDevice() {
        DeviceApi.getInstance().updateCmdLedState(false, "u1", "cam-a", true);
        // Only the call with true as its first argument is awaited here, and it must emit true.
        assertTrue(DeviceApi.getInstance().updateCmdLoopRecordState(true, "u1", "cam-a", true).toBlocking().first());
        // The LED state written by the first call, with false as its first argument, is readable
        // for the same user and device.
        assertTrue(DeviceApi.getInstance().getDeviceCmdResult("u1", "cam-a").toBlocking().first().getIsLedOn());
        // An empty user makes the update emit false.
        assertEquals(false, DeviceApi.getInstance().updateCmdLedState(true, "", "cam-a", true).toBlocking().first());
    }

    // The Devices tab hands the brain's p2p address to the device layer and connects the camera; its device and configure rows are written and mirrored in memory
    @Test
    public void devicesTabConnectsAndWritesDeviceAndConfigureRows() {
        CloudServer.Account a = cloud.login("rows@x.example");
        DeviceScreens.addCamera(cloud, a, "cam-b", true);
        DeviceScreens.home(1);
        DeviceCmdService cam = DeviceCmdService.getInstance(null);
        assertEquals(a.uid, cam.p2p.get("uid"));
        assertEquals("127.0.0.1:" + URI.create(cloud.server.url()).getPort(), cam.p2p.get("ip") + ":" + cam.p2p.get("port"));
        assertTrue(cam.isConnected("cam-b"));
        assertEquals("Cam cam-b", DeviceCacheService.getInstance().getDevice(a.account, "cam-b").getName());
        DeviceConfigureCache cache = DeviceConfigureCache.getInstance();
        // Configure rows reach the cache asynchronously, so the test waits before reading them.
        await(() -> cache.getDeviceConfigure("cam-b") != null);
        assertEquals(a.account, cache.getCacheById("cam-b").getUser());
        assertEquals("C1", cache.getDeviceConfigure("cam-b").getModel());
        CameraInfo info = new CameraInfo();
        info.ir = IRMode.IR_MODE_OFF;
        info.pir = new PirState();
        info.pir.sensitivityLevel = 3;
        info.batteryLevel = 80;
        // batteryLevel and PIR sensitivity from CameraInfo must land in the configure row, as 80
        // and 3.
        DeviceApi.getInstance().updateConfigureCameraInfo(false, a.account, "cam-b", info);
        DeviceConfigureEntity configure = DeviceConfigureService.getInstance().getDeviceConfigure("cam-b", a.account);
        assertEquals(80, configure.getBatteryLevel());
        assertEquals(3, configure.getPirSensitivityLevel());
    }

    // The presenter's device id and progress reach the signed-in user's device row
    @Test
    public void shareScreenRecordsTheUpgradeState() throws Exception {
        Bundle account = new Bundle();
        account.putString("account", "u2");
        // Makes u2 the signed-in account, whose device row the presenter writes.
        GlobalData.getInstance().applyAccountBundle(account);
        // Stores cam-c with platform 1 before the upgrade status arrives.
        DeviceApi.getInstance().updateDevice(false, "u2", "cam-c", 1, new BindDevice());
        new DeviceSharePresenter(null).updateUpgradeStatus("cam-c", "2.0.1", 2, 50);
        // Polls up to 100 times at 50 ms each, about 5 s, until the upgrade state reads 50.
        for (int i = 0; i < 100 && DeviceCacheService.getInstance().getDevice("u2", "cam-c").getUpgradeState() != 50; i++) {
            Thread.sleep(50);
        }
        assertEquals(50, DeviceCacheService.getInstance().getDevice("u2", "cam-c").getUpgradeState());
        // Writing the upgrade state leaves the stored platform at 1.
        assertEquals(1, DeviceCacheService.getInstance().getDevice("u2", "cam-c").getPlatform());
    }
}
