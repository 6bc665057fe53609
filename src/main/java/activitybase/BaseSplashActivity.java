/*
 * Runs the whole splash sequence inside onCreate; after the base setup it checks consent, reports
 * start-up done and opens the main screen, and finish() keeps the splash out of the back stack.
 */
package activitybase;

import android.os.Bundle;

/**
 * Base of the launcher screen: after injection it reads the ad unit id, checks consent, reports
 * that start-up is done, opens the main screen and closes itself.
 */
public abstract class BaseSplashActivity extends BaseActivity {

    public abstract void checkConsent();

    public abstract void onInitDone();

    public abstract void navigateToMain();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity.onCreate injects the activity and calls loadAdUnitId().
        super.onCreate(savedInstanceState);
        checkConsent();
        onInitDone();
        navigateToMain();
        finish();
    }
}
