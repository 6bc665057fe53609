// Stand-in for Fresco's image pipeline (its JVM-unfit pipeline is not used here): the supplier of
// drawee controller builders, kept for SimpleDraweeView.
package t5;

import android.content.Context;

public class e_2 {
    public final Context a;

    public e_2(Context a) {
        this.a = a;
    }
}
