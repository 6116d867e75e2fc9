/*
 * Finds the app's log folder on external storage and prunes it. Two time-stamped prefixes are
 * computed lazily on first access and then stay fixed for the process. removeOldLog keeps files
 * matching those prefixes or the crash prefix, and deletes the rest on a new thread so the caller
 * is not blocked.
 */
package com.braderix.appcore.base

import app.logger.Logger
import com.mivizo.base.utils.DateUtils
import com.dylanc.longan.application
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread
import logging.AppLogger

object LogManger {
    fun removeOldLog() {
        val file = File(getLogDir())
        if (file.exists() && file.isDirectory) {
            thread {
                try {
                    val fileList = file.listFiles() ?: arrayOf()
                    // The cutoff is now minus 86,400,000 ms (24 hours). Only files modified before
                    // it that match none of the three prefixes are deleted, and any exception is
                    // passed to AppLogger.
                    val oneDayTime = Date().time - 60 * 60 * 24 * 1000
                    fileList.forEach {
                        if (!it.name.startsWith(dorbevoLogPrefix) && !it.name.startsWith("crash")
                            && !it.name.startsWith(yrLogPrefix)
                            && it.lastModified() < oneDayTime) {
                            it.delete()
                        }
                    }
                } catch (e: Exception) {
                    AppLogger.logException(e)
                }
            }
        } else {
            Logger.info("LogManger", "LogFileDir !file.exists()")
        }
    }
    fun getLogDir(): String {
        return StringBuilder().apply {
            // If getExternalFilesDir returns null, StringBuilder appends the text null, so the
            // path begins with it.
            append(application.getExternalFilesDir(null)?.absolutePath)
            append(File.separator)
            append("Brightlane")
            append(File.separator)
            append("log")
        }.toString()
    }

    private val dorbevoLogPrefixLazy = lazy {
        DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH-mm-ss")
    }
    val dorbevoLogPrefix: String
        get() = dorbevoLogPrefixLazy.value

    private val yrLogPrefixLazy = lazy {
        "yrlog_${SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())}"
    }
    val yrLogPrefix: String
        get() = yrLogPrefixLazy.value
}
