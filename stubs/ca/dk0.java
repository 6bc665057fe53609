// Stand-in for the Google Mobile Ads SDK (not served): its process-wide helper set up in
// MyApplication.initAds. It keeps the application context and does nothing else.
package ca;

import android.content.Context;

public class dk0 {
    public static dk0 z;

    public final int a;
    public Context b;

    public dk0(int a) {
        this.a = a;
    }

    public void h(Context context, String appId) {
        b = context.getApplicationContext();
    }
}
