/*
 * Callable that forwards a held response to an optional callback's onResult, doing nothing when
 * listener is null.
 */
package com.mivizo.base

import com.mivizo.base.middleservice.ApiResponse
import com.mivizo.base.middleservice.ResponseCallback

internal class YRCXBaseKitRequestAsync1(
  private val listener: ResponseCallback?,
  private val response: ApiResponse<*>?,
) : () -> Unit {
  override fun invoke() {
    listener?.onResult(response)
  }
}
