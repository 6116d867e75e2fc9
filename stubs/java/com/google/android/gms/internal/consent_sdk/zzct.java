package com.google.android.gms.internal.consent_sdk;

/**
 * Stand-in for the consent SDK's debug-device check (consent service, not rebuilt), under the name
 * the app calls: it knows no debug device of its own, so only added hashes or a forced flag count.
 */
public final class zzct {

    public static boolean zza(boolean allowed) {
        return false;
    }
}
