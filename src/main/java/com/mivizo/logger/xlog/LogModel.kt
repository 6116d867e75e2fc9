package com.mivizo.logger.xlog

/** Xlog's appender modes. */
enum class LogModel(val model: Int) {
    Async(0), Sync(1)
}
