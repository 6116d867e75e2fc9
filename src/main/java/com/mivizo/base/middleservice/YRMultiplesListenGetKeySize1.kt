/*
 * Callable that stores listenerMap's entry for key, or null when absent, into a shared reference
 * the caller reads after invoking it.
 */
package com.mivizo.base.middleservice

import com.mivizo.base.middleservice.YRMultiplesListen.listenerMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

internal class YRMultiplesListenGetKeySize1(
  private val `value`: Ref.ObjectRef<ConcurrentHashMap<Any, ResponseCallback>?>,
  private val key: String,
) : () -> Unit {
  override fun invoke() {
    `value`.element = listenerMap[key]
  }
}
