// Stand-in for the Google Mobile Ads SDK (not served): the call that creates a native ad-loader
// builder for an ad unit.
package ca;

import android.content.Context;

public class un {
    public final xn a;
    public final Context b;
    public final String c;
    public final v00 e;

    public un(xn a, Context b, String c, v00 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
    }

    /** Returns the builder (a qo) for the ad unit. */
    public Object d(Context context, boolean remote) {
        return new qo(c);
    }
}
