package com.mivizo.base

import com.tencent.mmkv.MMKV

/**
 * MMKV 提供者接口
 * 所有使用 MMKV 委托的类都需要实现此接口
 */
interface MmkvProvider {
    /**
     * Storage owned by the implementing class; the delegates here are bound to this receiver type.
     */
    val kv: MMKV
}
