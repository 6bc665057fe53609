/*
 * Load-failure listener for the consent form; it logs the error code and message under the Consent
 * tag and does nothing else, so no new load follows.
 */
package activitybase;

import android.util.Log;

import com.obdelin.obdelin.ui.activity.MainActivity;

import nb.ConsentForm;
import nb.FormError;

/**
 * The consent form could not be loaded: the app goes on without it.
 */
public class FormLoadFailedCallback implements ConsentForm.OnConsentFormLoadFailureListener {
    public final MainActivity activity;

    public FormLoadFailedCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(FormError formError) {
        Log.w("Consent", "Consent form load failed: " + formError.getErrorCode() + " " + formError.getMessage());
    }
}
