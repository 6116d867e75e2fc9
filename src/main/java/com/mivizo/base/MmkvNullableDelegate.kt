/*
 * Nullable property delegate that keys MMKV storage by property name through caller-supplied
 * decode and encode functions on the constructor's kv.
 */
package com.mivizo.base

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 可空值 MMKV 委托实现
 */
class MmkvNullableDelegate<V>(
    private val kv: MMKV,
    private val decode: (MMKV, String, V?) -> V?,
    private val encode: (MMKV, String, V?) -> Boolean
) : ReadWriteProperty<MmkvProvider, V?> {

    override fun getValue(thisRef: MmkvProvider, property: KProperty<*>): V? {
        return decode(kv, property.name, null)
    }

    /**
     * Null is passed on to encode unchanged, and encode's boolean result is dropped.
     */
    override fun setValue(thisRef: MmkvProvider, property: KProperty<*>, value: V?) {
        encode(kv, property.name, value)
    }
}
