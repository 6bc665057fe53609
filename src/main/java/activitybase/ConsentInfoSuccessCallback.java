/*
 * Success listener for the consent information update; it reads the activity's consentInformation
 * and starts loading the form only when one is available, otherwise it does nothing.
 */
package activitybase;

import com.obdelin.obdelin.ui.activity.MainActivity;

/**
 * The consent information is up to date: load the consent form when one is available.
 */
public class ConsentInfoSuccessCallback implements nb.c_2.OnConsentInfoUpdateSuccessListener {
    public final MainActivity activity;

    public ConsentInfoSuccessCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Called on the main thread, which loadConsentForm requires.
        if (activity.consentInformation.isConsentFormAvailable()) {
            MainActivity.loadConsentForm(activity);
        }
    }
}
