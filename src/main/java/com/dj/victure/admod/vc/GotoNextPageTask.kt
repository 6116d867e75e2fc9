/*
 * Works as a per-tick countdown callback that shares a mutable counter with its creator. Each call
 * logs the tick, sends the current count to the controller's action listener as an update-count
 * action, then decrements the counter.
 */
package com.dj.victure.admod.vc

import kotlin.jvm.internal.Ref
import app.logger.xlog.LogBuilderProvider

/**
 * Countdown Mechanism
 */
class GotoNextPageTask(
    private val controller: NativeAdViewController,
    private val count: Ref.IntRef,
) : (Long) -> Unit {
    override fun invoke(time: Long) {
        val tag = controller.tag
        LogBuilderProvider.print(tag, "-->> startGotoNextPageTask time $time count ${count.element}")
        controller.getOnActionListener()?.invoke("ad_view_action_update_count_view", count.element)
        // The count is reported before it is decremented, so starting at 3, successive ticks show
        // 3, 2, 1.
        count.element -= 1
    }

}
