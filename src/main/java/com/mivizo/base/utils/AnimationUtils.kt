/*
 * Wraps a two-value enum, STATE_SHOW or STATE_HIDDEN, for animation state.
 */
package com.mivizo.base.utils

class AnimationUtils {

    enum class AnimationState {

        STATE_SHOW,

        STATE_HIDDEN
    }

}
