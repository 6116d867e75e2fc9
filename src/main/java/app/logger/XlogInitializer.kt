/*
 * Applies an optional LogConfigure to the builder from LogBuilderProvider and then opens logging.
 * If the config is missing either path, it is ignored and the builder opens with its own defaults.
 * Otherwise empty strings are skipped so the builder's defaults survive, and numeric values go
 * through the builder's clamping setters.
 */
package app.logger

import android.content.Context
import app.logger.xlog.LogBuilderProvider
import com.mivizo.logger.xlog.LogLevel
import com.mivizo.logger.xlog.LogModel

object XlogInitializer {

    /**
     * Matches the int against each known level's value. Any int that matches none becomes
     * LEVEL_NONE.
     */
    private fun toLogLevel(logLevel:Int): LogLevel {
        return when(logLevel) {
            LogLevel.LEVEL_ALL.level -> LogLevel.LEVEL_ALL
            LogLevel.LEVEL_VERBOSE.level -> LogLevel.LEVEL_VERBOSE
            LogLevel.LEVEL_INFO.level -> LogLevel.LEVEL_INFO
            LogLevel.LEVEL_DEBUG.level -> LogLevel.LEVEL_DEBUG
            LogLevel.LEVEL_WARNING.level -> LogLevel.LEVEL_WARNING
            LogLevel.LEVEL_ERROR.level -> LogLevel.LEVEL_ERROR
            LogLevel.LEVEL_FATAL.level -> LogLevel.LEVEL_FATAL
            else -> LogLevel.LEVEL_NONE
        }
    }

    fun init(context: Context, configure: LogConfigure?) {
        if (!isConfigValid(configure)) {
            LogBuilderProvider.get(context).open()
            return
        }
        val builder = LogBuilderProvider.get(context)
        configure?.let {
            if (it.logTag.isNotEmpty()) {
                builder.setLogTag(it.logTag)
            }
            builder.setDebug(it.isDebug)
            builder.setConsoleLogOpen(it.isConsoleLogOpen)
            builder.setOpen(it.isOpen)
            if (it.cachePath.isNotEmpty()) {
                builder.setCachePath(it.cachePath)
            }
            if (it.logPath.isNotEmpty()) {
                builder.setLogPath(it.logPath)
            }
            if (it.namePrefix.isNotEmpty()) {
                builder.setNamePrefix(it.namePrefix)
            }
            // Only an exact match with Sync's model value selects Sync; every other int falls back
            // to Async.
            builder.setLogMode(if (it.logMode == LogModel.Sync.model) LogModel.Sync else LogModel.Async)
            // The builder reads this as megabytes and caps it at 10.
            builder.setMaxFileSize(it.maxFileSize.toFloat())
            builder.setLogLevel(toLogLevel(it.logLevel))
            if (it.key.isNotEmpty())
                builder.setKey(it.key)
            // The builder clamps this to the range 0 to 10 days.
            builder.setMaxAliveDays(it.maxAliveTime)
            builder.setCacheDays(it.cacheDays)
        }
        builder.open()
    }

    private fun isConfigValid(configure: LogConfigure?): Boolean {
        return configure != null && configure.cachePath.isNotEmpty() && configure.logPath.isNotEmpty()
    }
}
