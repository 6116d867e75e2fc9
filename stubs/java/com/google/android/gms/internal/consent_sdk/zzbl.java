package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import consent.form.ConsentForm;
import consent.form.ConsentFormLoader;

/**
 * Stand-in for the consent SDK's load-success step (consent service, not rebuilt), under the name
 * the app calls: a loaded form is shown on the activity, its dismissal going to the listener.
 */
public final class zzbl implements ConsentFormLoader.OnConsentFormLoadSuccessListener {
    private final Activity activity;
    private final ConsentForm.OnConsentFormDismissedListener listener;

    public zzbl(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm form) {
        form.show(activity, listener);
    }
}
