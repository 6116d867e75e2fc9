/*
 * Hands out an XlogBuilder for a context and forwards print and log lines to Logger.i at info
 * level.
 */
package app.logger.xlog

import android.content.Context
import app.logger.Logger

object LogBuilderProvider {
    fun get(context: Context): XlogBuilder = XlogBuilder(context)

    fun print(tag: String, msg: String) = Logger.i(tag, msg)

    fun log(tag: String, msg: String) = Logger.i(tag, msg)
}
