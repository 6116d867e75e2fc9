/*
 * Keeps the application Context in a static field that the subclass sets at start.
 */
package com.dj.victure.base;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {

    public static Context mCtx;
}
