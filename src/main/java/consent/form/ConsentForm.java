/*
 * A form shown over an Activity that reports its dismissal through a listener, which may receive a
 * FormError or null.
 */
package consent.form;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

public interface ConsentForm {

    void show(@RecentlyNonNull Activity activity, @RecentlyNonNull OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError error);
    }
}
