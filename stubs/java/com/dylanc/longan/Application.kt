// Stand-in for Longan's `application` (the library is not served): Longan captures the app in
// its start-up provider; here the running process's Application is read from ActivityThread.
package com.dylanc.longan

import android.app.Application

val application: Application
    get() = Class.forName("android.app.ActivityThread")
        .getMethod("currentApplication").invoke(null) as Application
