/*
 * Keeps ad settings in the MMKV instance with ID yradmod, which is opened when the object is first
 * used, so MMKV must already be initialized. Each property is delegated with MMKV decode and
 * encode function references.
 */
package com.braderix.yradmob.base

import com.mivizo.base.MmkvDefaultDelegate
import com.mivizo.base.MmkvNullableDelegate
import com.mivizo.base.MmkvProvider
import com.tencent.mmkv.MMKV

object YRAdModConfigureManager : MmkvProvider {
    val tag = javaClass.simpleName

    val instance: YRAdModConfigureManager
        get() = this

    override val kv: MMKV = MMKV.mmkvWithID("yradmod")

    var adConfigureCache: String? by MmkvNullableDelegate(
        kv, MMKV::decodeString, MMKV::encode
    )

    var adShowRecordList: Set<String> by MmkvDefaultDelegate(
        kv, MMKV::decodeStringSet, MMKV::encode, emptySet()
    )
}
