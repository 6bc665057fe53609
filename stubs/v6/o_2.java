// Stand-in for the Google Mobile Ads SDK (not served): its client logger, written to logcat.
package v6;

import android.util.Log;

public class o_2 {
    private static final String TAG = "Ads";

    public static void D(String message) {
        Log.d(TAG, message);
    }

    public static void H(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void E(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
