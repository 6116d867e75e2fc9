/*
 * Base splash activity that holds an optional SplashViewController for subclasses and checks the
 * launch intent for a code extra.
 */
package com.dj.victure.account.activity

import com.dj.victure.account.vc.SplashViewController
import com.dj.victure.base.BaseActivity

/**
 * Base splash activity
 */
open class BaseSplashActivity : BaseActivity() {
    private var splashViewController: SplashViewController? = null

    /**
     * Returns false when the intent, its extras or the extra is missing, or when the string is
     * empty.
     */
    fun hasCodeExtra(): Boolean {
        val code = intent?.extras?.getString("code")
        return !code.isNullOrEmpty()
    }

    fun getSplashViewController(): SplashViewController? {
        return this@BaseSplashActivity.splashViewController
    }

    fun setSplashViewController(splashViewController: SplashViewController?) {
        this@BaseSplashActivity.splashViewController = splashViewController
    }
}
