package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for Tencent Mars xlog (native, not served): a plain text appender that writes
 * "logDir/prefix_yyyyMMdd.xlog", one line a message, and drops its own files older than the
 * max alive time when opened. Nothing is encrypted or cached in mmap; the size limit is kept only.
 */
public class Xlog implements Log.LogImp {
    private static final String LEVELS = "VDIWEF";

    private boolean consoleLogOpen;
    private long maxFileSize;
    private long maxAliveSeconds = 10 * 24 * 60 * 60;
    private int level;
    private String logDir;
    private String prefix;

    public static void open(boolean isLoadLib, int level, int mode, String cacheDir, String logDir,
                            String namePrefix, String pubKey) {
        // Only the two directories are made here. Mars's open loads the native library and opens
        // the appender, but this one drops the level, mode, prefix and key. Nothing reaches a file
        // until appenderOpen is called on an instance.
        new File(cacheDir).mkdirs();
        new File(logDir).mkdirs();
    }

    public void setConsoleLogOpen(long instance, boolean open) {
        consoleLogOpen = open;
    }

    public void setMaxFileSize(long instance, long size) {
        maxFileSize = size;
    }

    public void setMaxAliveTime(long instance, int seconds) {
        maxAliveSeconds = seconds;
    }

    public void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        this.level = level;
        this.logDir = logDir;
        this.prefix = namePrefix;
        File[] files = new File(logDir).listFiles();
        long oldest = System.currentTimeMillis() - maxAliveSeconds * 1000L;
        for (File f : files == null ? new File[0] : files) {
            if (f.getName().endsWith(".xlog") && f.lastModified() < oldest) {
                f.delete();
            }
        }
    }

    public File currentFile() {
        return new File(logDir, prefix + "_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + ".xlog");
    }

    @Override
    public synchronized void write(int level, String tag, String msg) {
        if (consoleLogOpen) {
            android.util.Log.println(level + 2, tag, msg);
        }
        if (logDir == null || level < this.level) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try (FileWriter w = new FileWriter(currentFile(), true)) {
            w.write("[" + LEVELS.charAt(Math.min(level, 5)) + "][" + time + "][" + tag + "] " + msg + "\n");
        } catch (IOException ignored) {
        }
    }
}
