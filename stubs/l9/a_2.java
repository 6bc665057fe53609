// Stand-in for the Google Mobile Ads SDK (not served): InterstitialAd (d = show). No interstitial
// is ever loaded on this host, so a pending one stays null and the caller's no-ad path runs.
package l9;

import android.app.Activity;

public abstract class a_2 {
    public abstract void d(Activity activity);

    public void show(Activity activity) {
        d(activity);
    }
}
