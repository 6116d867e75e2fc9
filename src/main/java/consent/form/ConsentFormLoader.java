/*
 * Static entry point that gets the consent information for a context and, when ads cannot be
 * requested yet, hands an Activity and the caller's listener to a form manager. The listener is
 * passed twice, once wrapped with the activity in zzbl and once as a method reference.
 */
package consent.form;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbl;
import com.google.android.gms.internal.consent_sdk.zzbn;
import com.google.android.gms.internal.consent_sdk.zzcr;
import com.google.android.ump.ConsentInformation;

public final class ConsentFormLoader {

    public static void  loadConsentForm(@RecentlyNonNull final Activity activity, @RecentlyNonNull final ConsentForm.OnConsentFormDismissedListener listener) {
        final ConsentInformation consentInformation = getConsentInformation(activity);
        // Early exit: no form manager is touched, and the listener is called at once with a null
        // error.
        if (consentInformation.canRequestAds()) {
            listener.onConsentFormDismissed(null);
            return;
        }
        final zzbn formManager = zza.zza(activity).zzc();
        zzcr.zza();

        zzbn formManagerRef = formManager;
        formManagerRef.zzb(new zzbl(activity, listener), listener::onConsentFormDismissed);
    }

    @RecentlyNonNull
    public static ConsentInformation getConsentInformation(@RecentlyNonNull final Context context) {
        // Both methods here start from zza.zza on the given context.
        return zza.zza(context).zzb();
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(@RecentlyNonNull ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(@RecentlyNonNull FormError error);
    }

}
