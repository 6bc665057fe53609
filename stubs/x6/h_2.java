// Stand-in for Fresco's image pipeline (its JVM-unfit pipeline is not used here):
// ImagePipelineConfig and its Builder (a_2), default settings only.
package x6;

import android.content.Context;

public class h_2 {
    public final Context a;

    public h_2(a_2 builder, Object unused) {
        a = builder.a;
    }

    public static class a_2 {
        public final Context a;

        public a_2(Context a, Object unused) {
            this.a = a;
        }
    }
}
