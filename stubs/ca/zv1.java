// Stand-in for the Google Mobile Ads SDK (not served): turns an ad request into what the loader
// sends.
package ca;

import android.content.Context;

public class zv1 {
    public static final zv1 x = new zv1();

    public jq a(Context context, jq request) {
        return request;
    }
}
