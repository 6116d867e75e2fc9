/*
 * Callable that registers listener for key in YRMultiplesListen.listenerMap; the inner map is
 * keyed by lifeCycle, so a second add from the same owner replaces its earlier callback.
 */
package com.mivizo.base.middleservice

import com.mivizo.base.middleservice.YRMultiplesListen.listenerMap
import java.util.concurrent.ConcurrentHashMap

internal class YRMultiplesListenAddListen1(
  private val key: String,
  private val lifeCycle: Any,
  private val listener: ResponseCallback,
) : () -> Unit {
  override fun invoke() {
    var valueMap: ConcurrentHashMap<Any, ResponseCallback>? = listenerMap[key]
    if (valueMap == null) {
      valueMap = ConcurrentHashMap()
      valueMap[lifeCycle] = listener
      listenerMap[key] = valueMap
    } else {
      valueMap[lifeCycle] = listener
      listenerMap[key] = valueMap
    }
  }
}
