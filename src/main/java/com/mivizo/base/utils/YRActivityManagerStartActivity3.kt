package com.mivizo.base.utils

import android.content.Intent

/**
 * Intent hook that makes no changes; usable wherever an (Intent) -> Unit is expected.
 */
object YRActivityManagerStartActivity3 : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // Default: leaves the intent unchanged
    }

}
