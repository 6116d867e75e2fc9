/*
 * Robolectric checks over small shared helpers: list and JSON utilities, date and region lookups
 * that depend on the default time zone, app file paths and copying, photo compression, RxJava
 * subscription helpers, Wi-Fi and ping utilities, an HTTP poster and a media-codec size check.
 * Some tests change process-wide state: the default time zone, the network detector's loop and the
 * app logger's handler. The @After method restores all three, so each test starts with the
 * original zone and no detector running.
 */
package platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static util.Await.await;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.dj.victure.bean.DeviceCompatibleVersion;
import com.dorbevo.common.detector.DetectConfig;
import com.dorbevo.common.detector.NetworkDetector;
import com.dorbevo.common.hardware.wifi.WifiScanReceiver;
import com.dorbevo.common.utils.configure.PhoneUtil;
import com.dorbevo.common.utils.configure.RegionHelper;
import com.dorbevo.sdk.util.MediaCodecUtil;
import com.google.gson.reflect.TypeToken;
import com.mivizo.base.utils.CollectionUtils;
import com.mivizo.base.utils.GsonUtils;
import com.sun.net.httpserver.HttpServer;

import net.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import app.util3.PortraitFileUtils;
import app.network.NetworkUtil;
import datetime.DateUtil;
import image.ImageLoader;
import json.JsonParser;
import rx.Observable;
import rx.Observer;
import util.ListUtils;
import utils.RxUtil;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Captures the zone in effect when the test object is built, so restoreZone can put it back
     * after tests that call TimeZone.setDefault.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
        // With a count of 0 the detector keeps repeating, so it is stopped here before its results
        // can reach later tests.
        NetworkDetector.getInstance().stopDetecting();
        // Removes the handler that LoggingTest.recordAppLogger installs.
        logging.AppLogger.setLogHandler(null);
    }

    @Test
    public void listHelpers() {
        assertTrue(ListUtils.safeList(null).isEmpty());
        assertTrue(ListUtils.isNotEmpty(Collections.singletonList(1)));
        assertTrue(ListUtils.isEmpty(null));
        assertEquals(List.of("a", "b"), ListUtils.toList(new String[]{"a", "b"}));
        List<Integer> source = new ArrayList<>(List.of(1));
        List<Integer> copy = ListUtils.copy(source);
        // Changing the source after copying must not change the copy, so copy has to return a new
        // list.
        source.add(2);
        assertEquals(1, copy.size());
        assertTrue(CollectionUtils.isNullOrEmpty(null));
    }

    @Test
    public void jsonRoundTrips() {
        DeviceCompatibleVersion version = new DeviceCompatibleVersion();
        version.setModel("C1");
        version.setVersion("2.0");
        DeviceCompatibleVersion back = JsonParser.fromJson(JsonParser.toJson(version), DeviceCompatibleVersion.class);
        assertEquals("C1", back.getModel());
        // The TypeToken keeps the list's element type, so the JSON is read back as
        // DeviceCompatibleVersion objects.
        List<DeviceCompatibleVersion> list = GsonUtils.INSTANCE.fromJson2(GsonUtils.INSTANCE.toJson2(List.of(version)),
                new TypeToken<List<DeviceCompatibleVersion>>() {});
        assertEquals("2.0", list.get(0).getVersion());
        // Input that is not JSON gives null instead of an exception, and an empty string does the
        // same for GsonUtils.
        assertEquals(null, JsonParser.parse("not json", DeviceCompatibleVersion.class));
        assertEquals(null, GsonUtils.INSTANCE.fromJson2("", new TypeToken<String>() {}));
    }

    @Test
    public void dateHelpers() {
        // In GMT+8, epoch 0 is already 08:00 local time, so the expected day only comes out if
        // formatUtcDate formats in UTC rather than in the default zone.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        assertEquals("1970-01-01", DateUtil.formatUtcDate(0, "yyyy-MM-dd"));
        long start = DateUtil.startOfToday();
        // startOfToday must not lie in the future and must be less than 24 hours ago.
        assertTrue(start <= System.currentTimeMillis() && System.currentTimeMillis() - start < 24 * 3600 * 1000L);
        // getCurrentTimeString is expected to begin with the UTC time in yyyy-MM-dd HH:mm form;
        // only the first 16 characters are compared, so seconds are ignored.
        assertEquals(DateUtil.formatUtcDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"), DateUtil.getCurrentTimeString().substring(0, 16));
    }

    @Test
    public void appFilePaths() throws Exception {
        File dir = PortraitFileUtils.getPortraitDir(context, "a@x");
        // The portrait path is the per-account portrait directory joined with the file name built
        // from the user id.
        assertEquals(new File(dir, PortraitFileUtils.getPortraitFileName("u1")).getPath(),
                PortraitFileUtils.getPortraitPath(context, "a@x", "u1"));
        assertTrue(PortraitFileUtils.getLogDir(context).startsWith(PortraitFileUtils.getRootDir(context)));
        File src = new File(context.getCacheDir(), "src.bin");
        Files.write(src.toPath(), "abc".getBytes(StandardCharsets.UTF_8));
        // The sub directory does not exist yet, so copyFile has to create the missing parent
        // directories.
        String copy = PortraitFileUtils.getDirPath(context, "tmp") + "/sub/copy.bin";
        assertTrue(PortraitFileUtils.copyFile(src.getPath(), copy));
        assertEquals(3, new File(copy).length());
        // A missing source gives false rather than throwing.
        assertFalse(PortraitFileUtils.copyFile("/no/such/file", copy));
        // Deleting the tmp directory also removes the nested copy, so the delete has to go into
        // subdirectories.
        PortraitFileUtils.deleteDirectory(PortraitFileUtils.getDirPath(context, "tmp"));
        assertFalse(new File(copy).exists());
    }

    @Test
    public void compressPhotoFitsTheBox() throws Exception {
        File src = new File(context.getCacheDir(), "big.png");
        try (FileOutputStream out = new FileOutputStream(src)) {
            // A 1000 by 1000 source is larger than the 480 by 800 box, so compressPhoto has to
            // shrink it.
            Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String path = ImageLoader.compressPhoto(src.getPath(), context.getCacheDir() + "/small", "p.jpg", 480, 800);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Only the bounds are decoded, which gives the output size without loading the pixels.
        assertTrue(options.outWidth > 0 && options.outWidth <= 480 && options.outHeight <= 800);
        // Decoding at 100 by 100 is only checked to stay within the 480-pixel width of the
        // compressed file.
        assertTrue(ImageLoader.decodeDrawable(path, 100, 100).getBitmap().getWidth() <= 480);
    }

    @Test
    public void rxErrorsAreLoggedNotThrown() throws Exception {
        // Installs a log handler that collects lines into LoggingTest.lines, so the logged error
        // can be checked.
        LoggingTest.recordAppLogger();
        List<String> seen = new ArrayList<>();
        RxUtil.subscribeWithObserver("tagged", Observable.just(5), new Observer<Integer>() {
            public void onCompleted() { seen.add("done"); }
            public void onError(Throwable e) { seen.add("error"); }
            // Records whether onNext runs on the main thread; the expected "main true" means
            // subscribeWithObserver delivers results there.
            public void onNext(Integer v) { seen.add("next " + v + " main " + (Looper.myLooper() == Looper.getMainLooper())); }
        });
        // This observable fails and no observer is passed; subscribeWithTag is expected to log the
        // error under its tag, not throw it.
        RxUtil.subscribeWithTag("failing", Observable.error(new IllegalStateException("bad")));
        // Results can arrive after the subscribe calls return, so the loop sleeps and drains the
        // main looper up to 100 times, about one second in all, until both observer calls and a
        // log line are in.
        for (int i = 0; i < 100 && (seen.size() < 2 || LoggingTest.lines.isEmpty()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("next 5 main true", "done"), seen);
        // The first log line starts with the level letter e and the tag, and contains the
        // exception message.
        assertTrue(LoggingTest.lines.get(0).startsWith("e failing") && LoggingTest.lines.get(0).contains("bad"));
    }

    @Test
    public void regionAndPhoneId() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        // getRegion gives the zone's UTC offset in hours: a whole number for GMT+8 and 5.5 for the
        // half-hour offset of GMT+05:30.
        assertEquals("8", RegionHelper.getRegion());
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:30"));
        assertEquals("5.5", RegionHelper.getRegion());
        // getPhoneModel gives the same offset as a float while the zone is still GMT+05:30.
        assertEquals(5.5f, RegionHelper.getPhoneModel(), 0f);
        // With a context, both the region and the country code are expected to be US under
        // Robolectric's default configuration.
        assertEquals("US", RegionHelper.getRegion(context));
        assertEquals("US", RegionHelper.getCountryCode(context));
        String id = PhoneUtil.getPhoneId(context);
        assertFalse(id.isEmpty());
        // The phone id must stay the same across calls.
        assertEquals(id, PhoneUtil.getPhoneId(context));
    }

    @Test
    public void wifiNameAndScanBroadcast() {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // ShadowWifiInfo builds a WifiInfo that the shadowed WifiManager then reports as the
        // current connection.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(wifi).setConnectionInfo(info);
        // getSsid reads the name from that connection info.
        assertEquals("Home", NetworkUtil.getSsid(context));
        // The scan receiver is only required to handle the broadcast without throwing.
        new WifiScanReceiver().onReceive(context, new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    }

    @Test
    public void detectorPingsAndRepeatsWhileCountIsZero() throws Exception {
        List<Integer> codes = new ArrayList<>();
        // The listener receives every detection result, and only its code is kept.
        NetworkDetector.getInstance().setResultListener(r -> codes.add(r.getCode()));
        Bundle bundle = new Bundle();
        // Pinging the loopback address succeeds, so each result is expected to have code 0.
        bundle.putStringArray("addresses", new String[]{"127.0.0.1"});
        // a counted run hands its one result, then ends
        bundle.putInt("detect_count", 1);
        DetectConfig once = new DetectConfig();
        once.initFromBundle(bundle);
        // await blocks until the single result of the counted run has arrived.
        NetworkDetector.getInstance().startDetecting(once);
        await(() -> !codes.isEmpty());
        codes.clear();
        // A count of 0 makes the detector repeat after each detect_interval, so with the same
        // address the loop must deliver at least two results.
        bundle.putInt("detect_count", 0);
        bundle.putInt("detect_interval", 1);
        DetectConfig config = new DetectConfig();
        config.initFromBundle(bundle);
        NetworkDetector.getInstance().startDetecting(config);
        // Polls up to 300 times at 10 ms, about three seconds in all, and drains the main looper
        // so results posted there reach the listener.
        for (int i = 0; i < 300 && codes.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of(0, 0), codes.subList(0, 2));
        // A name under the reserved .invalid domain cannot resolve, so a ping with a limit of 100
        // must give a nonzero code.
        assertNotEquals(0, NetworkUtil.getRouterInfoByPing("no-such-host.invalid", 100).getCode());
    }

    @Test
    public void httpPosterHandsBackTheAnswer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The handler echoes the request body after "echo ", so the answer shows exactly what
            // was posted.
            byte[] body = ("echo " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        List<String> answers = new ArrayList<>();
        HttpPoster poster = new HttpPoster();
        // The callback receives the response body and a key; the expected "t1" shows that the key
        // is the topicurl field of the posted JSON.
        poster.setCallback((response, key) -> answers.add(key + " " + response));
        try {
            poster.sendPost("http://127.0.0.1:" + server.getAddress().getPort() + "/", new JSONObject().put("topicurl", "t1"));
        } finally {
            // The server stops in finally before the assertion, so sendPost must have delivered
            // the answer before it returned.
            server.stop(0);
        }
        assertEquals("t1 echo {\"topicurl\":\"t1\"}", answers.get(0));
        // A JSON object without topicurl makes sendPost throw JSONException, and no answer is
        // added for it.
        assertThrows(JSONException.class, () -> poster.sendPost("http://127.0.0.1:1/", new JSONObject()));
        assertEquals(1, answers.size());
    }

    @Test
    public void codecSizeSupport() {
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080);
        MediaCodecInfo.CodecProfileLevel level = new MediaCodecInfo.CodecProfileLevel();
        level.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
        level.level = MediaCodecInfo.CodecProfileLevel.AVCLevel41;
        // Registers a single AVC encoder with the High profile at level 4.1 and a flexible YUV
        // 4:2:0 colour format, so the size queries have exactly one codec to check.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.avc.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setIsEncoder(true).setProfileLevels(new MediaCodecInfo.CodecProfileLevel[]{level})
                        .setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).build())
                .build());
        // 1280 by 720 lies within the sizes this encoder supports.
        assertTrue(MediaCodecUtil.isMediaCodecSupportSize(true, true, "video/avc", 1280, 720));
        // 2592 by 1456 is expected to be rejected by the same encoder.
        assertFalse(MediaCodecUtil.isMediaCodecSupportSize(true, true, "video/avc", 2592, 1456));
        // With the first argument false, the same size is rejected; the only codec registered is
        // an encoder.
        assertFalse(MediaCodecUtil.isMediaCodecSupportSize(false, true, "video/avc", 1280, 720));
    }
}
