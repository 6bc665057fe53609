// Stand-in for the UMP consent SDK (not served): ConsentDebugSettings and its Builder (a_3).
package nb;

import android.content.Context;

public class a_2 {
    public final Context a;

    public a_2(Context a) {
        this.a = a;
    }

    public static class a_3 {
        private final Context context;

        public a_3(Context context) {
            this.context = context;
        }

        public a_2 a() {
            return new a_2(context);
        }
    }
}
