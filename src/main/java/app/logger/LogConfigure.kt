/*
 * Holds mutable logging settings with defaults. A caller fills them in and passes the object to
 * XlogInitializer.init, which copies them onto the log builder.
 */
package app.logger

/**
 * Logger配置类
 */
class LogConfigure() {
    var logTag: String = "log_tag"
    var isDebug: Boolean = true
    var isConsoleLogOpen: Boolean = true
    var isOpen: Boolean = true

    var cachePath: String = ""
    var logPath: String = ""
    var namePrefix: String = "log"
    var logMode: Int = 1
    var maxFileSize: Long = 0
    var logLevel: Int = 1
    var key: String = ""
    var mmapCachePath: String = ""

    var maxAliveTime: Int = 10
    var cacheDays: Int = 0

}
