/*
 * Calls the SDK's device, setting, message, pack, event-tracking and brain services, along with
 * the download helpers, against the CloudServerRule's local server, with no screen involved. Each
 * test seeds the server's public collections, makes blocking calls through the rx Observables, and
 * checks both the reply's code or data and what the server recorded. The helpers code and data
 * block on the first response emitted, and map builds seed records from alternating keys and
 * values.
 */
package com.dorbevo.sdk.api.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.constant.ApiConstant;
import com.dorbevo.sdk.api.network.base.bean.entity.BannerResult;
import com.dorbevo.sdk.api.network.base.bean.entity.BindDevice;
import com.dorbevo.sdk.api.network.base.bean.entity.DeviceMessage;
import com.dorbevo.sdk.api.network.base.bean.entity.DeviceOfOrderResult;
import com.dorbevo.sdk.api.network.base.bean.entity.DoorbellAccessResult;
import com.dorbevo.sdk.api.network.base.bean.entity.GatewayAndChildVersionResult;
import com.dorbevo.sdk.api.network.base.bean.entity.MsgActiveInfo;
import com.dorbevo.sdk.api.network.base.bean.entity.OrdersResult;
import com.dorbevo.sdk.api.network.base.bean.entity.QuickMessage;
import com.dorbevo.sdk.api.network.base.core.DorbevoServiceManager;
import com.dorbevo.sdk.api.network.base.core.JsonUtil;
import com.dorbevo.sdk.api.network.base.core.NetConfigure;
import com.dorbevo.sdk.api.network.brain.BrainService;
import com.dorbevo.sdk.api.network.device.DeviceService;
import com.dorbevo.sdk.api.network.eventtracking.EventTrackingService;
import com.dorbevo.sdk.api.network.message.MessageService;
import com.dorbevo.sdk.api.network.pack.PackService;
import com.dorbevo.sdk.api.network.setting.SettingService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.util3.FileDownloader;
import cloud.CloudServer;
import cloud.CloudServerRule;
import download.DownloadListener;
import download.DownloadManager;
import network2.ApiClient;
import okhttp3.ResponseBody;
import retrofit2.Response;
import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class CloudApiJobsTest {
    @Rule
    public CloudServerRule cloud = new CloudServerRule();
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static int code(Observable<? extends BaseResponse> call) {
        return call.toBlocking().first().getCode();
    }

    /**
     * Blocks until the first response and returns only its data, ignoring the code.
     */
    private static <T> T data(Observable<BaseResponse<T>> call) {
        return call.toBlocking().first().getData();
    }

    /**
     * Keys sit at even positions and values at odd ones, with a later duplicate key overwriting an
     * earlier one. An odd-length argument list runs past the array on its last kv[i + 1].
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // With getSubDevices working once its @Query is there
    @Test
    public void deviceCallsReachTheirRoutes() {
        CloudServer.Account a = cloud.signIn("a@x.example");
        DeviceService d = DeviceService.getService();
        // Account b has to exist before shareDevice is called near the end of the test.
        cloud.server.addAccount("b@x.example", "x", "US");
        code(d.addDanaDevice(a.account, "gw1", "Hub", "H1", "c", 1, 2));
        int relation = data(d.bindUser(a.uid, "cam1", "sn1", "mac1", "v1", "cam", "0", 0)).getId();
        // The id that bindUser returns is the server's id for the new device.
        assertEquals(cloud.server.devices.get("cam1").id, relation);
        code(d.bindUser(a.uid, "cam2", "sn2", "mac2", "v1", "cam", "0", 0));
        // Setting puuid makes cam1 a child of gw1, so getSubDevices("gw1") returns cam1 alone and
        // not cam2.
        cloud.server.devices.get("cam1").puuid = "gw1";
        assertEquals(1000, code(d.checkDeviceExist("cam1")));
        // A bound device checks as 1000, and an unknown uuid checks as 1103.
        assertEquals(1103, code(d.checkDeviceExist("cam9")));
        List<BindDevice> children = d.getSubDevices("gw1").toBlocking().first().getData();
        assertEquals(1, children.size());
        assertEquals("cam1", children.get(0).getUuid());
        assertEquals(1, data(d.updateDeviceOnline("cam1", 1)).getOnline());
        assertEquals(0, data(d.updateDeviceOpen("cam1", 0)).getOpen_status());
        // Sort positions follow the list counted from 1: "cam2,cam1" gives cam2 1 and cam1 2, as
        // the later assert on sort shows.
        code(d.updateDeviceSort("cam2,cam1"));
        code(d.updateTimingConfig("cam1", "{\"on\":1}"));
        assertEquals(1, cloud.server.devices.get("cam1").online);
        assertEquals(0, cloud.server.devices.get("cam1").open_status);
        assertEquals(2, cloud.server.devices.get("cam1").sort);
        assertEquals(1, data(d.getDeviceStatus("cam1")).getOnline());
        assertEquals(1, data(d.getDeviceOnline("cam1")).getOnline());
        assertEquals("us", data(d.verifyCloud(a.uid, CloudServer.APP_ID, "cam1", 1)).getRegion());
        // The S3 address is the server's own URL with "s3" appended.
        assertEquals(cloud.server.url() + "s3", data(d.getCloudInfo("cam1", a.uid, "cam1", "v1", "0", "0")).getS3());
        // Hard versions are keyed by device type, and "cam" is the type that bindUser was given.
        cloud.server.hardVersions.put("cam", "1.10");
        assertEquals("1.10", data(d.getDanaDeviceUpdateVersionInfo("cam")).getVersion());
        assertEquals("1.10", data(d.checkDanaDeviceUpdatePackage("cam1", "1.9")).getVersion());
        // Asking with 1.9 gets 1.10, so the versions compare number by number and not as strings.
        // Asking with 1.10 itself gets no version.
        assertNull(data(d.checkDanaDeviceUpdatePackage("cam1", "1.10")).getVersion());
        assertEquals("H1", data(d.getTuyaModel("H1")).getModel_code());
        assertEquals(1, data(d.printerCommand("pk", "print")).getCommand_id());
        assertEquals(1, data(d.shareDevice("cam1", "b@x.example")).getRelation_id());
        // The printer command is stored as the package key and the command joined by a space.
        assertEquals("pk print", cloud.server.printerCommands.get(0));
        assertEquals(1000, code(d.deleteDeviceRelation(cloud.server.devices.get("cam2").id)));
        // Deleting by cam2's server id removes cam2 from the device map.
        assertTrue(!cloud.server.devices.containsKey("cam2"));
    }

    @Test
    public void versionCheckAndUsageLogs() {
        cloud.signIn("a@x.example");
        SettingService s = SettingService.getService();
        cloud.server.softVersion = "2.1";
        assertEquals("2.1", data(s.getSoftVersion()).getVersion());
        code(s.updateApkDownloadNum("2.1"));
        // One download report for "2.1" sets its count to 1.
        assertEquals(1, (int) cloud.server.apkDownloads.get("2.1"));
        assertEquals(1000, code(s.checkFeedback()));
        cloud.server.hardVersions.put("H1", "1.4");
        cloud.server.hardVersions.put("C1", "0.9");
        // The gateway and child versions are looked up separately, by their own type keys.
        GatewayAndChildVersionResult versions = data(s.getGatewayChildVersion("H1", "C1"));
        assertEquals("1.4", versions.getGateway_version());
        assertEquals("0.9", versions.getChild_version());
        assertEquals(1, data(s.recordVisitVideo(5, "cam1", "wifi", "live")).getId());
        assertEquals(1000, code(s.recordFinishVisitVideo(5)));
        assertTrue(cloud.server.visits.get(0).containsKey("end"));
        // The first finish of a visit returns 1000, and a second finish of the same visit returns
        // 1010.
        assertEquals(1010, code(s.recordFinishVisitVideo(5)));
        code(s.recordOperationEvent("80", "1920", "1080"));
        // Operation events are kept as JSON objects, and "1920", the second argument, lands under
        // "width".
        assertEquals("1920", cloud.server.operationEvents.get(0).get("width").getAsString());
    }

    @Test
    public void bannersLastActivityAndUnsubscribe() {
        CloudServer.Account a = cloud.signIn("a@x.example");
        MessageService m = MessageService.getService();
        cloud.server.banners.add(map("page_type", "home", "title", "Spring"));
        cloud.server.banners.add(map("page_type", "me", "title", "Cloud"));
        cloud.server.banners.add(map("page_type", "home", "title", "Summer", "image", "https://x.example/s.png"));
        List<BannerResult.Banner> banners = data(m.getBannerList("home", "android", "1.0", "en")).getList();
        // Only the two banners whose page_type is "home" come back, in the order they were added.
        assertEquals(2, banners.size());
        assertEquals("Spring", banners.get(0).getTitle());
        assertEquals("https://x.example/s.png", banners.get(1).getImage());
        cloud.server.activities.add(map("id", 3, "status", 1, "url", "https://x.example/a", "msg", "Sale"));
        MsgActiveInfo last = m.getLastActiveMsg().toBlocking().first().getData();
        assertEquals("Sale", last.getMsg());
        cloud.server.subscriptions.add(a.uid + "/p1");
        assertEquals(1000, code(m.unSubscribePackage("p1")));
        // Unsubscribing once returns 1000, and unsubscribing again from the same package returns
        // 1010.
        assertEquals(1010, code(m.unSubscribePackage("p1")));
    }

    // A package's quick replies, one said through the doorbell; the doorbell's visits checked, answered, the last one
    @Test
    public void quickRepliesAndDoorbellVisits() {
        CloudServer.Account a = cloud.signIn("a@x.example");
        DeviceService.getService().bindUser(a.uid, "bell", "sn", "mac", "v", "bell", "0", 0).toBlocking().first();
        MessageService m = MessageService.getService();
        cloud.server.quickMessages.put("p1", Arrays.asList(map("id", 1, "msg", "Wait"), map("id", 2, "msg", "Leave it at the door")));
        List<QuickMessage> replies = data(m.getQuickMsg("p1"));
        assertEquals(2, replies.size());
        assertEquals("Wait", replies.get(0).getMsg());
        code(m.noticeQuickMsg(replies.get(1).getId(), "bell", "bell"));
        // Notifying with reply id 2 records that reply's text, and the unknown id 9 returns 1010.
        assertEquals("Leave it at the door", cloud.server.quickNotices.get(0).get("msg"));
        assertEquals(1010, code(m.noticeQuickMsg(9, "bell", "bell")));
        cloud.server.doorbellVisits.add(map("uuid", "bell", "ring_type", 1, "status", 0, "time", 100));
        cloud.server.doorbellVisits.add(map("uuid", "bell", "ring_type", 2, "status", 0, "time", 200));
        // Asking with 1 finds the visit whose ring_type is 1, time 100.
        assertEquals(100, data(m.checkDoorbellAccessMsg(1, "bell")).getTime());
        code(m.updateDoorbellAccessStatus(3, "bell", 2));
        DoorbellAccessResult answered = data(m.checkDoorbellAccessMsg(2, "bell"));
        // updateDoorbellAccessStatus(3, "bell", 2) sets status 3 on the ring_type 2 visit and
        // leaves the ring_type 1 visit at 0.
        assertEquals(3, answered.getStatus());
        assertEquals(0, data(m.checkDoorbellAccessMsg(1, "bell")).getStatus());
        // The data here is an untyped map, so Gson reads the time as the Double 200.0, from the
        // visit added last.
        assertEquals(200.0, ((Map<?, ?>) m.getLastDoorbellAccessMsg().toBlocking().first().getData()).get("time"));
    }

    // Calls with no screen: events a device reports, listed by day and read; two orders (unpaid), the devices
    // one can be for, how the pack keeps files. Mends: message type 0 asks for every type; the share pack comes from the share endpoint
    @Test
    public void deviceEventsOrdersAndSharedPack() {
        CloudServer.Account a = cloud.signIn("a@x.example");
        // Account b becomes the pack owner and then cam1's owner later in the test.
        CloudServer.Account b = cloud.server.addAccount("b@x.example", "x", "US");
        DeviceService.getService().bindUser(a.uid, "cam1", "sn", "mac", "v", "cam", "0", 0).toBlocking().first();
        DeviceService.getService().bindUser(a.uid, "cam2", "sn", "mac", "v", "cam", "0", 0).toBlocking().first();
        MessageService m = MessageService.getService();
        code(m.dispatchDeviceEvent("cam1", 8, 1, "1700000000")); // 2023-11-14 22:13 UTC, the 15th at UTC+8
        code(m.dispatchDeviceEvent("cam1", 9, 2, "1700050000")); // the 15th either way
        code(m.dispatchDeviceEvent("cam1", 8, 1, "1700100000")); // the 16th
        // Message type 0 returns all three events.
        assertEquals(3, m.getDeviceMsg("cam1", 0, 1, 10).toBlocking().first().getData().size());
        List<DeviceMessage> day = data(m.getDeviceMsgByTime("cam1", 0, 1, 10, 0, 1700050000, "GMT+08:00"));
        // At GMT+08:00 the day around 1700050000 holds two events, newest first (types 9 then 8).
        // At GMT the same instant's day holds only one.
        assertEquals(Arrays.asList(9, 8), Arrays.asList(day.get(0).getMsg_type(), day.get(1).getMsg_type()));
        assertEquals(1, data(m.getDeviceMsgByTime("cam1", 0, 1, 10, 0, 1700050000, "GMT")).size());
        assertEquals(1700000000, data(m.getDeviceMsgByTime("cam1", 8, 1, 10, 1, 1700050000, "GMT+08:00")).get(0).getTime());
        code(m.updateMsgStatus(day.get(0).getId() + "," + day.get(1).getId(), ApiConstant.MSG_TYPE_DEVICE));
        // Marking two of the three events read leaves 1 unread.
        assertEquals(1, data(m.getMsgUnread(ApiConstant.MSG_TYPE_DEVICE, "cam1")).getCount());

        PackService p = PackService.getService();
        code(p.dredgeCloudOrder("cam1", 1, 1));
        code(p.dredgeCloudOrder("cam1", 1, 2));
        List<OrdersResult.Order> orders = data(p.getOrderList("cam1", 1, 10)).getList();
        // The third argument becomes the pack id, and orders are listed newest first, so the ids
        // come back as 2 then 1.
        assertEquals(Arrays.asList(2, 1), Arrays.asList(orders.get(0).getPack_id(), orders.get(1).getPack_id()));
        assertEquals(0, orders.get(0).getStatus() + orders.get(1).getStatus());
        List<DeviceOfOrderResult> devices = data(p.getDeviceOfOrder("cam1"));
        // Both cameras bound to account a are offered for the order, in the order they were bound.
        assertEquals(Arrays.asList("cam1", "cam2"), Arrays.asList(devices.get(0).getUuid(), devices.get(1).getUuid()));
        cloud.server.packs.put("cam1", map("owner", b.account, "status", 1, "file_time", 7));
        assertEquals(7, data(p.getDeviceCloudPack("cam1")).getFile_time());
        cloud.server.devices.get("cam1").uid = b.uid;
        // Once cam1's uid points to b, the share endpoint reports b's account as the pack owner.
        assertEquals(b.account, p.getSharePackInfo("cam1").toBlocking().first().getData().getOwner());
    }

    @Test
    public void eventBytesReachTheDataCollectHost() throws Exception {
        byte[] data = {1, 2, 3, 4};
        assertTrue(EventTrackingService.getInstance().sendEventTrackingData(data, "app_open").execute().isSuccessful());
        // The server stores the posted bytes under the event name "app_open".
        assertArrayEquals(data, cloud.server.collected.get("app_open"));
    }

    // A stored object downloaded by DownloadManager, ApiClient and FileDownloader
    @Test
    public void downloadsWriteTheWholeBody() throws Exception {
        // A 1 MiB body fixed by seed 1 is large enough that a truncated write would show up as a
        // mismatch.
        byte[] blob = new byte[1 << 20];
        new Random(1).nextBytes(blob);
        cloud.server.objects.put("clip.mp4", blob);
        String url = cloud.server.url() + "s3/obj/clip.mp4";
        File dir = tmp.newFolder();
        // Either finish or failure counts the latch down, so the wait ends both ways, and finished
        // tells the two apart. An array is used because the listener can only capture effectively
        // final locals.
        CountDownLatch done = new CountDownLatch(1);
        boolean[] finished = new boolean[1];
        DownloadManager.getInstance().download(url, dir.getPath(), "a.mp4", new DownloadListener() {
            @Override public void onDownloadSuccess(Response<ResponseBody> response) { }
            @Override public void onDownloadFinish(boolean isFile) { finished[0] = isFile; done.countDown(); }
            @Override public void onFailure(String message) { done.countDown(); }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS) && finished[0]);
        assertArrayEquals(blob, Files.readAllBytes(new File(dir, "a.mp4").toPath()));
        ResponseBody body = new ApiClient().download(url).execute().body();
        assertTrue(FileDownloader.writeResponseBodyToFile(body, dir.getPath(), "b.mp4"));
        // For the FileDownloader copy, only the file length is compared with the blob.
        assertEquals(blob.length, new File(dir, "b.mp4").length());
    }

    // With the HTTP log on, an answer's JSON is logged indented
    @Test
    public void jsonForLogs() {
        // The last argument, true, switches the HTTP log on, and without it nothing would reach
        // the AppLogger tag.
        DorbevoServiceManager.getInstance().init(RuntimeEnvironment.getApplication(), NetConfigure.PLATFORM_VICTURE, 0, 0, true, "ua");
        BrainService.getService().getBrainTime().toBlocking().first();
        // The logged reply is indented with a newline and a tab before its first field.
        assertTrue(ShadowLog.getLogsForTag("AppLogger").stream().anyMatch(l -> l.msg.contains("{\n\t\"code\":1000,")));
        assertEquals("A\u00e9", JsonUtil.decodeUnicode("\\u0041\\u00e9"));
    }
}
