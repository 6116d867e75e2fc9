/*
 * A Runnable whose run method does nothing.
 */
package com.dj.victure.base;

class AppRunnable implements Runnable {

    @Override
    public void run() {
    }
}
