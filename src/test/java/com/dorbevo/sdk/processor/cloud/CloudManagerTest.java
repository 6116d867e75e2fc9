/*
 * Runs CloudManager and CloudService against the CloudServer provided by CloudServerRule, whose
 * objects map holds stored files by key. Calls are asynchronous or Rx-based. The tests either wait
 * on a cache entry or an Observer box, or block on the Observable, then compare stored and
 * downloaded bytes or list contents.
 */
package com.dorbevo.sdk.processor.cloud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static util.Await.await;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.aws.AwsFilePreSign;
import com.dorbevo.sdk.api.network.base.bean.entity.aws.AwsTokenResult;
import com.dorbevo.sdk.api.network.cloud.CloudService;
import com.dorbevo.sdk.api.network.device.DeviceService;
import com.dorbevo.sdk.bean.DownloadCloudFileParam;
import com.dorbevo.sdk.cache.DetectionThumbnailCache;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cloud.CloudServer;
import cloud.CloudServerRule;
import network2.ApiClient;
import rx.Observable;
import rx.Observer;

@RunWith(RobolectricTestRunner.class)
public class CloudManagerTest {
    @Rule
    public CloudServerRule cloud = new CloudServerRule();
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The Observer stores the last value or error in box[0]. Waiting for non-null therefore ends
     * on either outcome, and an error then fails at the cast or assert that follows.
     */
    private static <T> Observer<T> into(Object[] box) {
        return new Observer<T>() {
            @Override public void onCompleted() { }
            @Override public void onError(Throwable e) { box[0] = e; }
            @Override public void onNext(T t) { box[0] = t; }
        };
    }

    /**
     * Blocks for the first response and returns only its code.
     */
    private static int code(Observable<? extends BaseResponse> call) {
        return call.toBlocking().first().getCode();
    }

    @Test
    public void eventFileIsDownloadedAndItsThumbnailCached() throws Exception {
        cloud.signIn("a@x.example");
        byte[] jpeg = {(byte) 0xff, (byte) 0xd8, 1, 2, 3};
        // The key is made of the param's parts: "file/" + deviceId + "/" + userId + "/" +
        // filePrefix + fileType.
        cloud.server.objects.put("file/cam1/u1/ev/1700.jpg", jpeg);
        DownloadCloudFileParam p = new DownloadCloudFileParam();
        p.setDeviceId("cam1");
        p.setUserId("u1");
        p.setStartTime(1700);
        p.setFileType("1700.jpg");
        p.setFilePrefix("ev/");
        p.setSavePath(tmp.getRoot().getPath());
        p.setSaveFileName("1700.jpg");
        CloudManager.getInstance().downloadCloudFile(Collections.singletonList(p));
        // The download is asynchronous. Its end shows as a thumbnail cache entry keyed
        // user_device_startTime, here "u1_cam1_1700".
        await(() -> DetectionThumbnailCache.getInstance().getCacheById("u1_cam1_1700") != null);
        // The file is saved as savePath/saveFileName with the same bytes the server held.
        assertArrayEquals(jpeg, Files.readAllBytes(new File(tmp.getRoot(), "1700.jpg").toPath()));
    }

    @Test
    public void thumbnailsOnDiskAreIndexed() throws Exception {
        File dir = tmp.newFolder("cam2");
        for (String name : new String[]{"1.jpg", "2.jpg", "3.jpg"}) new File(dir, name).createNewFile();
        // Given the root folder and a user, each file in a device folder is indexed as
        // user_folder_name without ".jpg"; for example, cam2/1.jpg becomes "u2_cam2_1".
        CloudManager.getInstance().loadDetectionThumbnails(tmp.getRoot().getPath(), "u2");
        // Waits for one entry, then checks another entry's value, which is the full file path.
        await(() -> DetectionThumbnailCache.getInstance().getCacheById("u2_cam2_3") != null);
        assertEquals(new File(dir, "1.jpg").getPath(), DetectionThumbnailCache.getInstance().getCacheById("u2_cam2_1"));
    }

    @Test
    public void printerFileGoesUpAndComesBack() throws Exception {
        cloud.signIn("a@x.example");
        File gcode = tmp.newFile("cube.gcode");
        Files.write(gcode.toPath(), "G28\nG1 X10\n".getBytes());
        Object[] up = new Object[1];
        // The file is stored under "3d_printer/" + printer id + "/" + the third argument.
        CloudManager.getInstance().uploadPrinterFile("pr1", gcode.getPath(), "c7", into(up));
        await(() -> up[0] != null);
        assertArrayEquals(Files.readAllBytes(gcode.toPath()), cloud.server.objects.get("3d_printer/pr1/c7"));
        Object[] down = new Object[1];
        CloudManager.getInstance().downloadPrinterFile("pr1", "c7", into(down));
        await(() -> down[0] != null);
        // The download call returns a presigned URL rather than the bytes, so the bytes are
        // fetched through that URL on the next line.
        String url = ((BaseResponse<AwsFilePreSign>) down[0]).getData().getUrl();
        assertArrayEquals(Files.readAllBytes(gcode.toPath()), new ApiClient().download(url).execute().body().bytes());
    }

    @Test
    public void filePresignsTokensAndLists() throws Exception {
        CloudServer.Account a = cloud.signIn("a@x.example");
        CloudService c = CloudService.getService();
        File clip = tmp.newFile("clip.mp4");
        Files.write(clip.toPath(), new byte[]{9, 9});
        for (String name : new String[]{"1.mp4", "2.mp4"}) {
            // Each name gets its own upload presign; the PUT to that URL must succeed for the
            // object to land under "file/<uid>/cam3/".
            String url = c.getUploadFilePresignUrl(a.uid, "cam3", name, 2, "", 1, 0).toBlocking().first().getData().getUrl();
            assertTrue(c.upLoadFileToCloud(url, "video/mp4", "no-cache", clip).execute().isSuccessful());
        }
        assertEquals(2, cloud.server.objects.keySet().stream().filter(k -> k.startsWith("file/" + a.uid + "/cam3/")).count());
        // Binds cam3 to the account so that the list calls below include its files.
        DeviceService.getService().bindUser(a.uid, "cam3", "sn", "mac", "v", "cam", "0", 0).toBlocking().first();
        List<String> both = Arrays.asList("1.mp4", "2.mp4");
        assertEquals(both, c.getFileList("2026-12-17", "0", "cam3", 10).toBlocking().first().getData().getList());
        assertEquals(both, c.getFileListInApp(a.uid, "0", "0", 10).toBlocking().first().getData().getList());
        assertEquals(both, c.getDoorbellFileListInApp("0", "0", "cam3", 10).toBlocking().first().getData().getList());
        AwsTokenResult token = c.getAwsToken("0", "cam3").toBlocking().first().getData();
        // The token must be non-empty and must expire after the server's current time.
        assertTrue(!token.getToken().isEmpty() && token.getExpire_time() > cloud.server.now());
        // 2.mp4 is the later of the two uploads.
        assertEquals("2.mp4", c.getLastRingFileInfo("cam3").toBlocking().first().getData().getFile_name());
        // 1000 is also the code a successful login returns in UserApiTest.
        assertEquals(1000, code(c.updateDownloadState(a.uid, "0", 0)));
        assertTrue(c.getPackPresignUrl(a.uid, "cam3", "p.bin", "", "pack").toBlocking().first().getData().getUrl().endsWith("obj/pack/cam3/p.bin"));
        assertTrue(c.getLogUploadPresignUrl("app", "b", "log.txt", 3).toBlocking().first().getData().getUrl().endsWith("obj/log/app/b/log.txt"));
    }
}
