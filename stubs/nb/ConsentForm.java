// Stand-in for the UMP consent SDK (not served): ConsentForm and the form-load listeners
// (d = onConsentFormLoadFailure). No form is ever available on this host.
package nb;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    interface OnConsentFormLoadFailureListener {
        void d(FormError formError);
    }
}
