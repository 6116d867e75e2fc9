package com.google.android.gms.internal.consent_sdk;

import android.os.Looper;

/** Stand-in for the consent SDK's thread check (consent service, not rebuilt), under the name the app calls. */
public final class zzcr {

    public static void zza() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
