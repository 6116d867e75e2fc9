/*
 * Offers static-callable handler methods that take a nullable HandlerHelper. Each of them throws
 * NullPointerException on every call, whatever its arguments.
 */
package com.mivizo.base.utils

import android.os.Handler

object HandlerHelper {
    @JvmStatic
    fun getHandler(helper: HandlerHelper?): Handler {
        throw NullPointerException()
    }

    @JvmStatic
    fun stopHandler(helper: HandlerHelper?) {
        throw NullPointerException()
    }

    @JvmStatic
    fun setHandlerActive(helper: HandlerHelper?, active: Boolean) {
        throw NullPointerException()
    }

    @JvmStatic
    fun releaseHandler(helper: HandlerHelper?) {
        throw NullPointerException()
    }
}
