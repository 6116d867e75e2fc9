/*
 * Maps any name to the default MMKV instance, ignoring the name.
 */
package com.mivizo.base

import com.tencent.mmkv.MMKV

internal object MMKVOwnerCompanionMmkvMap1 : (String) -> MMKV {
  override fun invoke(it: String): MMKV {
    return MMKV.defaultMMKV()
  }
}
