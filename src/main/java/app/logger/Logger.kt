package app.logger

import com.tencent.mars.xlog.Log

/** Tagged lines for the file log (the xlog appender opened by XlogInitializer). */
object Logger {
    fun log(tag: String, msg: String) = Log.i(tag, msg)

    fun i(tag: String, msg: String) = Log.i(tag, msg)

    fun info(tag: String, msg: String) = Log.i(tag, msg)

    fun debug(tag: String, msg: String) = Log.d(tag, msg)

    fun error(tag: String, msg: String) = Log.e(tag, msg)
}
