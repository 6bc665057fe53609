/*
 * Extends AppPreferences for the prefs store and adds showInterstitialAd, which only runs the
 * continuation.
 */
package ads;

import android.content.Context;

import app.preferences.AppPreferences;

/**
 * Helper of the result screens: the shared "app_prefs" store (getPrefs) and the interstitial shown
 * before a screen is left. No interstitial is ever loaded, so the screen's own continuation runs
 * at once.
 */
public class AdHelper extends AppPreferences {

    public AdHelper(Context context) {
        super(context);
    }

    /**
     * Shows the interstitial for the placement, then runs onDone; with no ad loaded, onDone runs
     * right away.
     */
    public void showInterstitialAd(String placement, Context context, Runnable onDone, int flag) {
        // Runs synchronously on the calling thread before this method returns, so callers must not
        // expect onDone later.
        onDone.run();
    }
}
