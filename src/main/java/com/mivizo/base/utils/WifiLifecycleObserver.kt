/*
 * Forwards lifecycle events to HandlerHelper, passing null each time: stopHandler on create,
 * setHandlerActive true on start and false on stop, and on destroy releaseHandler followed by
 * clearing the handler's queue.
 */
package com.mivizo.base.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class WifiLifecycleObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                HandlerHelper.stopHandler(null)
            }
            Lifecycle.Event.ON_START -> {
                HandlerHelper.setHandlerActive(null, true)
            }
            Lifecycle.Event.ON_STOP -> {
                HandlerHelper.setHandlerActive(null, false)
            }
            Lifecycle.Event.ON_DESTROY -> {
                HandlerHelper.releaseHandler(null)
                // Passing null to removeCallbacksAndMessages removes every pending callback and
                // message.
                HandlerHelper.getHandler(null).removeCallbacksAndMessages(null)
            }
            else -> {}
        }
    }
}
