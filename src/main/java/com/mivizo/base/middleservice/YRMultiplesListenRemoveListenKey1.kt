/*
 * Callable that drops every listener registered under key; an absent or already empty entry is
 * only logged as an error and left in place.
 */
package com.mivizo.base.middleservice

import com.mivizo.base.middleservice.YRMultiplesListen.TAG
import com.mivizo.base.middleservice.YRMultiplesListen.listenerMap
import app.logger.Logger

internal class YRMultiplesListenRemoveListenKey1(
  private val key: String,
) : () -> Unit {
  override fun invoke() {
    val valueMap = listenerMap[key]
    if (valueMap == null || valueMap.isEmpty()) {
      Logger.error(TAG, "removeListen error ,listenerMap is  no containsKey :$key")
    } else {
      listenerMap.remove(key)
    }
  }
}
