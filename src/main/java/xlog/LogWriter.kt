/*
 * Forwards each tag and message unchanged to Logger's i method.
 */
package xlog

import app.logger.Logger

object LogWriter {
    fun write(tag: String, msg: String) = Logger.i(tag, msg)
}
