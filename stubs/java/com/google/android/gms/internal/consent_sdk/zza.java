package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;

/**
 * Stand-in for the consent SDK's entry point (consent service, not rebuilt), under the name the
 * app calls: the consent state of this app, kept in its preferences, and its form loader.
 */
public final class zza {
    private final SharedPreferences prefs;

    private zza(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("consent_sdk", Context.MODE_PRIVATE);
    }

    public static zza zza(Context context) {
        return new zza(context);
    }

    public ConsentInformation zzb() {
        return () -> prefs.getBoolean("answered", false);
    }

    public zzbn zzc() {
        return new zzbn(this);
    }

    void answered() {
        prefs.edit().putBoolean("answered", true).apply();
    }
}
