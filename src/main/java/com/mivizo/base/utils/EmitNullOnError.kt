/*
 * Emits a single null into the collector, replacing a caught failure.
 */
package com.mivizo.base.utils

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.emitNullOnError() {
    emit(null)
}
