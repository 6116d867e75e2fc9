/*
 * Collects Xlog settings through chainable setters that each return the same builder, and applies
 * them in open(). open() starts Xlog and installs a configured Xlog instance as the Mars Log
 * implementation. By default, the mmap cache and log files go under the app's files directory. The
 * setters only store values, clamping a few numeric ones, so every setter call must come before
 * open() to take effect. The tag lives in the companion object and is shared by every builder.
 */
package app.logger.xlog

import android.content.Context
import android.util.Log
import com.mivizo.logger.xlog.LogLevel
import com.mivizo.logger.xlog.LogModel
import com.tencent.mars.xlog.Xlog
import java.io.File

class XlogBuilder(context: Context) {
    companion object {
        /**
         * Shared by all instances, so calling setLogTag on any builder changes the tag that every
         * builder prints with.
         */
        private var logTag = "log_tag"
    }

    private var debug: Boolean = true
    private var consoleLogOpen: Boolean = true
    private var open: Boolean = true
    /**
     * Kept apart from cachePath so open() can restore it when cachePath was set to an empty
     * string.
     */
    private val defCachePath: String = "${dirBase(context)}/mmap"
    private var cachePath: String = defCachePath
    private var logPath: String = "${dirBase(context)}/logDir"
    private var namePrefix: String = "log"
    private var logMode: LogModel = LogModel.Async
    /**
     * Stored in bytes; setMaxFileSize converts from megabytes.
     */
    private var maxFileSize: Long = 0
    private var logLevel: LogLevel = LogLevel.LEVEL_INFO
    private var key: String = ""

    private var maxAliveDays: Int = 10
    private var cacheDays: Int = 0

    // External files dir, falling back to the internal files dir; empty on failure
    private fun dirBase(context: Context): String {
        return try {
            var dir: String = context.getExternalFilesDir(null)?.absolutePath ?: ""
            if (dir.isEmpty()) {
                dir = context.filesDir.absolutePath
            }
            dir
        } catch (e: Exception) {
            ""
        }
    }


    fun open() {
        // Outside debug, the configured mode and level are replaced by Async and LEVEL_INFO.
        if (!debug) {
            logMode = LogModel.Async
            logLevel = LogLevel.LEVEL_INFO
        }

        if (cachePath.isEmpty()) {
            cachePath = defCachePath
        }

        Log.i(logTag, "Xlog=========================================>")
        Log.i(logTag, "日志配置信息\n\n日志级别:$logLevel\n写入模式:${if (logMode.model == LogModel.Sync.model) "实时写入 不会加密" else "异步写入 会加密"}" +
                "\nmmap缓存位置:$cachePath\n实际保存的log位置:$logPath\n文件名称前缀:$namePrefix\n从缓存目录移到日志目录时间:$cacheDays" +
                "\n公钥:$key\n是否打印控制台日志:$consoleLogOpen\n单个日志文件最大:${if (maxFileSize == 0L) "一天一个" else "每个文件最大$maxFileSize"}\n")
        Log.i(logTag, "Xlog=========================================<")

        if (cachePath.isEmpty()) {
            throw IllegalAccessException("检查YRLogConfigure的defCachePath、cachePath配置是否为空或无效；mmap 位置 默认缓存的位置，缓存路径不能为空，不然会导致sigbug闪退。")
        }

        Xlog.open(
            false,
            logLevel.level, logMode.model, cachePath, logPath, namePrefix, key
        )
        val xlog = Xlog()
        xlog.setConsoleLogOpen(0L, consoleLogOpen)
        // When open is true the size limit passed is 0, so maxFileSize only takes effect when open
        // is false.
        if (open) {
            xlog.setMaxFileSize(0, 0)
        } else {
            xlog.setMaxFileSize(0, maxFileSize)
        }

        // Converts days to seconds: the default of 10 days gives 864000.
        xlog.setMaxAliveTime(0, maxAliveDays * 24 * 60 * 60)
        xlog.appenderOpen(
            logLevel.level, logMode.model, cachePath, logPath, namePrefix, cacheDays
        )

        // Installed last, after the appender is opened, so Mars Log calls go to this configured
        // instance.
        com.tencent.mars.xlog.Log.setLogImp(xlog)
    }

    fun setCacheDays(days: Int): XlogBuilder {
        // Negative counts are treated as 0.
        if (days < 0) {
            cacheDays = 0
        } else {
            cacheDays = days
        }
        return this
    }

    fun setMaxAliveDays(day: Int): XlogBuilder {
        // Clamped to the range 0 to 10, so 30 becomes 10 and -1 becomes 0.
        if (day < 0) {
            maxAliveDays = 0
        } else if (day > 10) {
            maxAliveDays = 10
        } else {
            maxAliveDays = day
        }
        return this
    }

    /**
     * Takes megabytes: negatives give 0, anything over 10 gives 10485760 bytes, and 2.5 gives
     * 2621440.
     */
    fun setMaxFileSize(size: Float): XlogBuilder {
        if (size < 0) {
            maxFileSize = 0L
        } else {
            maxFileSize = if (size > 10) {
                10 * 1024 * 1024.toLong()
            } else {
                (size * 1024 * 1024).toLong()
            }
        }
        return this
    }

    /**
     * An empty path is accepted here; open() replaces it with the default.
     */
    fun setCachePath(cachePath: String): XlogBuilder {
        this.cachePath = cachePath
        return this
    }

    fun setConsoleLogOpen(consoleLogOpen: Boolean): XlogBuilder {
        this.consoleLogOpen = consoleLogOpen
        return this
    }

    fun setDebug(debug: Boolean): XlogBuilder {
        this.debug = debug
        return this
    }

    fun setLogLevel(logLevel: LogLevel): XlogBuilder {
        this.logLevel = logLevel
        return this
    }

    fun setLogPath(logPath: String): XlogBuilder {
        this.logPath = logPath
        return this
    }

    fun setLogMode(logMode: LogModel): XlogBuilder {
        this.logMode = logMode
        return this
    }

    fun setNamePrefix(namePreFix: String): XlogBuilder {
        this.namePrefix = namePreFix
        return this
    }

    fun setOpen(isOpen: Boolean): XlogBuilder {
        this.open = isOpen
        return this
    }

    fun setKey(key: String): XlogBuilder {
        this.key = key
        return this
    }

    fun setLogTag(logTag: String): XlogBuilder {
        Companion.logTag = logTag
        return this
    }

}
