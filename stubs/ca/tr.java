// Stand-in for the Google Mobile Ads SDK (not served): the SDK flags read in
// MyApplication.initAds. No flag source is loaded, so every flag keeps its default.
package ca;

import android.content.Context;

public class tr {
    /** Whether SDK initialization is available for the session. */
    public static or<Boolean> i3 = new or<>("init_available", Boolean.TRUE);

    public static void a(Context context) {
    }
}
