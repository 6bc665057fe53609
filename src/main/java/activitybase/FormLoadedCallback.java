/*
 * Load-success listener for the consent form: while the status equals nb.c_2.REQUIRED it shows the
 * form, and the dismissal callback calls loadConsentForm again, whose success ends back here.
 */
package activitybase;

import com.obdelin.obdelin.ui.activity.MainActivity;

import nb.ConsentForm;

/**
 * The consent form is loaded: show it while consent is required, and load it again once it is
 * dismissed, so a form stays ready while the status still asks for one.
 */
public class FormLoadedCallback implements ConsentForm.OnConsentFormLoadSuccessListener {
    public final MainActivity activity;

    public FormLoadedCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        if (activity.consentInformation.getConsentStatus() == nb.c_2.REQUIRED) {
            // The dismissal callback ignores formError and always reloads.
            consentForm.show(activity, formError -> MainActivity.loadConsentForm(activity));
        }
    }
}
