package com.tencent.mmkv;

/** Stand-in for MMKV's recover choice (MMKV's native library can't load here). */
public enum MMKVRecoverStrategic {
    OnErrorDiscard, OnErrorRecover
}
