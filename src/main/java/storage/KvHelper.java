/*
 * Process-wide helper for MMKV setup. init calls MMKV.initialize with a Context and logs the root
 * directory it returns. setDebugLogging either sends MMKV's log output into AppLogger through a
 * registered handler, or sets MMKV's log level to none. The single instance is created lazily
 * through a holder class. MMKV must be initialized before instances are opened, so init has to run
 * before any KvStore is constructed.
 */
package storage;

import android.content.Context;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVHandler;
import com.tencent.mmkv.MMKVLogLevel;
import com.tencent.mmkv.MMKVRecoverStrategic;

import logging.AppLogger;

public class KvHelper {

    private KvHelper() {
    }

    public static KvHelper getInstance() {
        return HolderSingleton.instance;
    }

    /**
     * Holder idiom: the JVM loads this nested class on the first getInstance call, so the instance
     * is built lazily and thread-safely without explicit locking.
     */
    private static class HolderSingleton {
        private static final KvHelper instance = new KvHelper();
    }

    private void releaseHandler() {
        MMKV.unregisterHandler();
    }

    private void registerLogHandler() {
        AppLogger.debug("-->> debug KVHelper registerHandler: 1");
        // Clears any previously registered handler before installing the new one.
        releaseHandler();
        AppLogger.debug("-->> debug KVHelper registerHandler: 2");
        // One builder is shared by every log call of this handler; mmkvLog is synchronized so
        // concurrent calls cannot interleave their text in it.
        final StringBuilder builder = new StringBuilder();
        MMKV.registerHandler(new MMKVHandler() {
            @Override
            public MMKVRecoverStrategic onMMKVCRCCheckFail(String mmapID) {
                return null;
            }

            @Override
            public MMKVRecoverStrategic onMMKVFileLengthError(String mmapID) {
                return null;
            }

            @Override
            public boolean wantLogRedirecting() {

                // Returning true asks MMKV to pass its log lines to mmkvLog below.
                return true;
            }

            @Override
            public synchronized void mmkvLog(MMKVLogLevel level, String file, int line, String function, String message) {
                builder.setLength(0);
                builder.append("<");
                builder.append(file);
                builder.append(":");
                builder.append(line);
                builder.append("::");
                builder.append(function);
                builder.append("> ");
                builder.append(message);
                switch (level) {
                    case LevelDebug:
                        AppLogger.debug("-->> KVHelper mmkvLog log " + builder.toString());
                        break;
                    case LevelInfo:
                        AppLogger.info("-->> KVHelper mmkvLog log " + builder.toString());
                        break;
                    case LevelWarning:
                        AppLogger.warn("-->> KVHelper mmkvLog log " + builder.toString());
                        break;
                    // LevelNone is logged at error level, the same as LevelError.
                    case LevelNone:
                        AppLogger.error("-->> KVHelper mmkvLog log " + builder.toString());
                        break;
                    case LevelError:
                        AppLogger.error("-->> KVHelper mmkvLog log " + builder.toString());
                        break;
                }
            }
        });
    }

    public void setDebugLogging(boolean enable) {
        if (enable) {
            registerLogHandler();
        } else {
            // Disabling only lowers MMKV's log level; a handler registered earlier stays in place
            // until unregisterLogHandler is called.
            MMKV.setLogLevel(MMKVLogLevel.LevelNone);
        }
    }

    public void init(Context context) {
        try {
            String rootDir = MMKV.initialize(context);
            AppLogger.debug("-->> KVHelper init kvRootDir=" + rootDir);
        } catch (Exception e) {
            // A failure is only logged; the caller gets no signal that init failed.
            AppLogger.error(e);
        }
    }

    public void unregisterLogHandler() {
        // Same call as releaseHandler, exposed publicly to stop log redirection.
        MMKV.unregisterHandler();
    }

}
