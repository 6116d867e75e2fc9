package com.tencent.mmkv;

/** Stand-in for MMKV's log level (MMKV's native library can't load here). */
public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
