/*
 * Callable that runs removeListener for key and lifeCycle and writes its result into result, which
 * is false when key has no entry.
 */
package com.mivizo.base.middleservice

import com.mivizo.base.middleservice.YRMultiplesListen.removeListener
import kotlin.jvm.internal.Ref

internal class YRMultiplesListenRemoveListen1(
  private val result: Ref.BooleanRef,
  private val key: String,
  private val lifeCycle: Any,
) : () -> Unit {
  override fun invoke() {
    result.element = removeListener(key, lifeCycle)
  }
}
