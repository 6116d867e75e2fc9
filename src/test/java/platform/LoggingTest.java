/*
 * Robolectric tests for the app's logging paths: AppLogger forwarding to a pluggable handler, the
 * file logger's setup and pruning, KvHelper passing MMKV's own log lines on, and the WatchDog
 * service's notification channel and log cleanup. AppLogger is static, so recordAppLogger installs
 * a handler that writes into the shared static lines list, and reset puts the default handler and
 * the enabled flag back after every test. A test that reads lines must call recordAppLogger before
 * its logging calls.
 */
package platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.braderix.appcore.base.LogInitializer;
import com.braderix.appcore.base.LogManger;
import com.dorbevo.common.utils.log.WatchDog;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.global.GlobalData;
import app.logger.Logger;
import logging.AppLogger;
import logging.LogHandler;
import storage.KvHelper;

@RunWith(RobolectricTestRunner.class)
public class LoggingTest {
    /**
     * Filled only by the handler from recordAppLogger; cleared each time that runs, so a test sees
     * just its own lines.
     */
    static final List<String> lines = new ArrayList<>();

    /**
     * Each entry is the level letter, a space and the content, with the tag dropped, so "d one"
     * proves both the level and the text.
     */
    static void recordAppLogger() {
        lines.clear();
        AppLogger.setLogHandler(new LogHandler() {
            public void d(String tag, String content) { lines.add("d " + content); }
            public void e(String tag, String content) { lines.add("e " + content); }
            public void i(String tag, String content) { lines.add("i " + content); }
            public void v(String tag, String content) { lines.add("v " + content); }
            public void w(String tag, String content) { lines.add("w " + content); }
        });
    }

    @After
    public void reset() {
        // AppLogger keeps its handler and flag in static state, so without this a recording
        // handler or a disabled logger would carry into the next test.
        AppLogger.setLogHandler(null);
        AppLogger.setEnabled(true);
    }

    @Test
    public void appLoggerRoutesToHandlerUntilDisabled() {
        recordAppLogger();
        AppLogger.log("one");
        AppLogger.error("two", new IllegalStateException("boom"));
        // Once disabled, the warn call records nothing, which is why the count stays at 2.
        AppLogger.setEnabled(false);
        AppLogger.warn("three");
        assertEquals(2, lines.size());
        assertEquals("d one", lines.get(0));
        // The exception's message "boom" lands in the same entry as "two", so error folds the
        // throwable into one content string.
        assertTrue(lines.get(1).startsWith("e two") && lines.get(1).contains("boom"));
    }

    @Test
    public void initYRLoggerWritesFileLogAndPrunesOldLogs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File logDir = new File(LogManger.INSTANCE.getLogDir());
        assertEquals(new File(app.getExternalFilesDir(null), "Brightlane/log"), logDir);
        logDir.mkdirs();
        File old = new File(logDir, "old.txt");
        File crash = new File(logDir, "crash_old.txt");
        for (File f : new File[]{old, crash}) {
            f.createNewFile();
            // 2 * 24 * 3600 * 1000L = 172,800,000 ms, so both files look two days old.
            f.setLastModified(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        }

        LogInitializer.INSTANCE.initYRLogger(app, true);
        Logger.INSTANCE.info("T", "hello file log");

        // Pruning may finish after initYRLogger returns, so poll up to 50 × 20 ms = 1 s for the
        // old file to go.
        for (int i = 0; i < 50 && old.exists(); i++) Thread.sleep(20);
        assertFalse(old.exists());
        // The crash_ file is just as old yet must survive, so pruning spares crash files.
        assertTrue(crash.exists());
        // Exactly one .xlog file with the logger's prefix is expected, and it holds the tag in
        // brackets before the message.
        File[] logs = logDir.listFiles((d, n) -> n.startsWith(LogManger.INSTANCE.getYrLogPrefix()) && n.endsWith(".xlog"));
        assertEquals(1, logs.length);
        assertTrue(new String(Files.readAllBytes(logs[0].toPath())).contains("[T] hello file log"));
    }

    @Test
    public void kvHelperStartsStoreAndRoutesItsLogs() {
        // the app's start (SDKDataAPI) starts the store
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(new File(app.getFilesDir(), "mmkv").getPath(), MMKV.getRootDir());

        recordAppLogger();
        KvHelper.getInstance().setDebugLogging(true);
        // A nanoTime suffix gives a new store id each run, so MMKV opens a fresh instance and logs
        // about it.
        MMKV.mmkvWithID("logged_" + System.nanoTime());
        // Passing lines.toString() as the message shows what was recorded if no matching info line
        // appears.
        assertTrue(lines.toString(), lines.stream().anyMatch(l -> l.startsWith("i -->> KVHelper mmkvLog log <MMKV.java")));

        KvHelper.getInstance().unregisterLogHandler();
        lines.clear();
        MMKV.mmkvWithID("quiet_" + System.nanoTime());
        // After unregisterLogHandler, opening another store must add nothing.
        assertTrue(lines.isEmpty());
    }

    @Test
    public void watchDogOpensChannelAndDeletesLogsOlderThanThreeDays() throws Exception {
        WatchDog watchDog = Robolectric.buildService(WatchDog.class).create().get();
        NotificationManager nm = (NotificationManager) watchDog.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating the service through Robolectric runs its onCreate, which must register channel
        // "10001".
        assertNotNull(nm.getNotificationChannel("10001"));

        File dir = new File(WatchDog.getLogDirectory(watchDog, "log"));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH时mm分ss秒");
        // Both files are created now with the same modification time, so only the date in the name
        // marks one as four days old (345,600,000 ms) and the other as one hour old.
        File old = new File(dir, format.format(System.currentTimeMillis() - 4 * 24 * 3600 * 1000L) + ".txt");
        File recent = new File(dir, format.format(System.currentTimeMillis() - 3600 * 1000L) + ".txt");
        old.createNewFile();
        recent.createNewFile();
        watchDog.cleanExpiredLogs();
        assertFalse(old.exists());
        assertTrue(recent.exists());

        // The log file name is set off the test thread; wait up to 150 × 20 ms = 3 s for it.
        for (int i = 0; i < 150 && GlobalData.getInstance().getLogFileName() == null; i++) Thread.sleep(20);
        assertTrue(GlobalData.getInstance().getLogFileName().endsWith(".txt"));
    }
}
