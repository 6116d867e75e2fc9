/*
 * Callable that delivers one response to every callback in a listener map by iterating its current
 * entries.
 */
package com.mivizo.base.middleservice

import java.util.concurrent.ConcurrentHashMap

internal class YRMultiplesListenCallBack1(
  private val valueMap: ConcurrentHashMap<Any, ResponseCallback>,
  private val response: ApiResponse<*>?,
) : () -> Unit {
  override fun invoke() {
    for ((key, value) in valueMap.entries) {
      if (key != null) {
        value?.onResult(response)
      }
    }
  }
}
