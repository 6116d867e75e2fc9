/*
 * Runs a single-value flow on the IO dispatcher, marking loading START before collection and
 * COMPLETION after it. Any upstream error becomes a null result. The result is passed to
 * resultBlock, and loadingState only receives the returned holder when its value is SUCCESS or
 * ERROR.
 */
package com.mivizo.base.utils

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.single

/**
 * 运行任务并加载状态
 *
 * @param flowBlock 返回要执行的 Flow
 * @param resultBlock 返回结果给调用者
 * @param loadingState  LiveData 返回加载状态 START COMPLETION SUCCESS ERROR
 */
internal suspend fun runScopeTaskFlow(
    flowBlock: suspend () -> Flow<Any?>,
    resultBlock: ((any: Any?) -> ValueHolder<Any>?)? = null,
    loadingState: MutableLiveData<ValueHolder<Any>>? = null
) {
    // single() throws if the flow emits no value or more than one; catch only covers upstream
    // errors, not that.
    val flowResult = flowBlock().flowOn(Dispatchers.IO)
        .onStart {
            markLoadingStart(loadingState)
        }
        .onCompletion {
            markLoadingCompletion(loadingState)
        }.catch {
            emitNullOnError()
        }.single()
    resultBlock?.invoke(flowResult)?.let { result ->
        if (result.value == "SUCCESS" || result.value == "ERROR") {
            loadingState?.postValue(result)
        }
    }
}
