/*
 * Callable that clears all keys and listeners from listenerMap.
 */
package com.mivizo.base.middleservice

import com.mivizo.base.middleservice.YRMultiplesListen.listenerMap

internal class YRMultiplesListenResetListen1 : () -> Unit {
  override fun invoke() {
    listenerMap.clear()
  }
}
