/*
 * Sets up the MMKV key-value store and the xlog-based logger at app startup. checkMmkvInit
 * initializes MMKV only when its root directory is unset, and initYRLogger builds a LogConfigure
 * from LogManger's directory and name prefix, passes it to XlogInitializer, then starts
 * LogManger's background cleanup of old log files.
 */
package com.braderix.appcore.base

import android.content.Context
import app.logger.LogConfigure
import app.logger.Logger
import app.logger.XlogInitializer
import com.tencent.mmkv.MMKV

object LogInitializer {
    private val tag = javaClass.simpleName

    private val listeners: MutableMap<Any, (Int) -> Unit> = mutableMapOf()

    /**
     * Any exception is printed and logged but not rethrown, so a failed initialization leaves MMKV
     * unset without the caller knowing.
     */
    fun checkMmkvInit(context: Context) {
        //手动初始化
        try {
            Logger.debug(tag, "checkMMKVInit root dir ${MMKV.getRootDir()}")
            if (MMKV.getRootDir().isNullOrEmpty()) {
                MMKV.initialize(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.debug(tag, "checkMMKVInit fail")
        }
    }

    fun initYRLogger(context: Context, isDebug: Boolean) {
        val cacheDir = context.filesDir.absolutePath
        val logDir = LogManger.getLogDir()
        val configure = LogConfigure()
        configure.logTag = "YRLogger"
        configure.isDebug = isDebug
        configure.isConsoleLogOpen = isDebug
        configure.isOpen = false
        configure.cachePath = cacheDir
        configure.mmapCachePath = cacheDir
        configure.logPath = logDir
        // Reading yrLogPrefix fixes its lazy value for the whole process, and removeOldLog below
        // skips files whose names start with that same prefix.
        configure.namePrefix = LogManger.yrLogPrefix
        configure.logMode = 0
        // 10 MB (10,485,760 bytes): the property is in megabytes.
        configure.maxFileSize = 10
        configure.logLevel = 0
        configure.key = ""
        configure.maxAliveTime = 1 // 3 hours, rounded up to whole days
        configure.cacheDays = 0
        XlogInitializer.init(context, configure)
        Logger.debug("YRLogManager", "YRLogManager.init() ok")

        LogManger.removeOldLog()
    }
}
