// Stand-in for Fresco's image pipeline (its JVM-unfit pipeline is not used here): Fresco's
// initialized flag (y), its drawee controller-builder supplier (x) and its warning log (B).
package t5;

import android.util.Log;

public class b_2 {
    public static boolean y;
    public static e_2 x;

    public static void B(Class<?> cls, String message) {
        Log.w(cls.getSimpleName(), message);
    }
}
