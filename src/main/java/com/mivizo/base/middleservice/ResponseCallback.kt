package com.mivizo.base.middleservice

fun interface ResponseCallback {
    fun onResult(response: ApiResponse<*>?)
}
