package ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Helper of the result screens: the shared "app_prefs" store and the interstitial shown before a
 * screen is left. No interstitial is ever loaded, so the screen's own continuation runs at once.
 */
public class AdHelper {

    public final Context context;

    public AdHelper(Context context) {
        this.context = context;
    }

    public SharedPreferences getPrefs() {
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Shows the interstitial for the placement, then runs onDone; with no ad loaded, onDone runs
     * right away.
     */
    public void showInterstitialAd(String placement, Context context, Runnable onDone, int flag) {
        onDone.run();
    }
}
