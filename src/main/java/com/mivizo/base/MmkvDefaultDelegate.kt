/*
 * Property delegate that stores a value in MMKV under the property's name, using the
 * caller-supplied decode and encode functions on the constructor's kv rather than thisRef.kv.
 */
package com.mivizo.base

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 带默认值的 MMKV 委托实现
 */
class MmkvDefaultDelegate<V>(
    private val kv: MMKV,
    private val decode: (MMKV, String, V?) -> V?,
    private val encode: (MMKV, String, V?) -> Boolean,
    private val defaultValue: V
) : ReadWriteProperty<MmkvProvider, V> {

    override fun getValue(thisRef: MmkvProvider, property: KProperty<*>): V {
        // A null from decode yields defaultValue instead.
        return decode(kv, property.name, null) ?: defaultValue
    }

    override fun setValue(thisRef: MmkvProvider, property: KProperty<*>, value: V) {
        encode(kv, property.name, value)
    }
}
