/*
 * Three logging states: to a file, to the console, or closed.
 */
package com.dorbevo.sdk.device.bean;

public enum LogState {
    LOG_FILE, LOG_CONSOLE, LOG_CLOSE
}
