package com.mivizo.quickui

import com.mivizo.base.middleservice.ApiResponse
import com.mivizo.base.middleservice.ResponseCallback

internal class  YRWidgetRequestAsyncAction(private val listener: ResponseCallback?, private val response: ApiResponse<*>?): () -> Unit {
    override fun invoke() {
        // The listener gets the stored response; a null listener is skipped.
        listener?.onResult(response)
    }
}
