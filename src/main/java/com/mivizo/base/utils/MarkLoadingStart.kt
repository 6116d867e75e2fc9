/*
 * Reposts the current holder marked START; a null LiveData does nothing.
 */
package com.mivizo.base.utils

import androidx.lifecycle.MutableLiveData

internal fun markLoadingStart(loadingState: MutableLiveData<ValueHolder<Any>>?) {
    loadingState?.run {
        postValue(value?.apply { this.value = "START" })
    }
}
