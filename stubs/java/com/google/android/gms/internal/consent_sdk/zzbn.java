package com.google.android.gms.internal.consent_sdk;

import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

import consent.form.ConsentFormLoader;

/**
 * Stand-in for the consent SDK's form loader (consent service, not rebuilt), under the name the
 * app calls: it loads a plain placeholder form; closing the form answers it.
 */
public final class zzbn {
    private final zza consent;

    zzbn(zza consent) {
        this.consent = consent;
    }

    public void zzb(ConsentFormLoader.OnConsentFormLoadSuccessListener success,
                    ConsentFormLoader.OnConsentFormLoadFailureListener failure) {
        success.onConsentFormLoadSuccess((activity, listener) -> {
            TextView content = new TextView(activity);
            content.setText("Consent");
            content.setGravity(Gravity.CENTER);
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(content);
            content.setOnClickListener(v -> dialog.dismiss());
            dialog.setOnDismissListener(d -> {
                consent.answered();
                listener.onConsentFormDismissed(null);
            });
            dialog.show();
        });
    }
}
