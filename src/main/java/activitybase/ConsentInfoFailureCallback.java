/*
 * Failure listener for the consent information update; it only logs the error code and message as
 * a warning, so start-up goes on with no form and no retry.
 */
package activitybase;

import android.util.Log;

import com.obdelin.obdelin.ui.activity.MainActivity;

import nb.FormError;

/**
 * The consent information could not be updated: the app goes on without a form.
 */
public class ConsentInfoFailureCallback implements nb.c_2.OnConsentInfoUpdateFailureListener {
    public final MainActivity activity;

    public ConsentInfoFailureCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        Log.w("Consent", "Consent info update failed: " + formError.getErrorCode() + " " + formError.getMessage());
    }
}
