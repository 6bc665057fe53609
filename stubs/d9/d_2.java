// Stand-in for the Google Mobile Ads SDK (not served): AdLoader, holding the request converter
// (a), the context (b) and the loader (c).
package d9;

import android.content.Context;

import ca.tq;
import ca.zv1;

public class d_2 {
    public final zv1 a;
    public final Context b;
    public final tq c;

    public d_2(Context b, tq c, zv1 a) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
