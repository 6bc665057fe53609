// Stand-in for the UMP consent SDK (not served): UserMessagingPlatform's per-app holder of the
// consent information (g) and the form loader (h).
package fa;

import android.content.Context;

public class v_2 {
    private static v_2 instance;

    private final h1_2 information = new h1_2(new l1_2());
    private final p formLoader = new p();

    public static synchronized v_2 f(Context context) {
        if (instance == null) {
            instance = new v_2();
        }
        return instance;
    }

    public nb.c_2 g() {
        return information;
    }

    public p h() {
        return formLoader;
    }
}
