/*
 * Reposts the current holder marked COMPLETION; a null holder posts null.
 */
package com.mivizo.base.utils

import androidx.lifecycle.MutableLiveData

internal fun markLoadingCompletion(loadingState: MutableLiveData<ValueHolder<Any>>?) {
    loadingState?.run {
        postValue(value?.apply { this.value = "COMPLETION" })
    }
}
