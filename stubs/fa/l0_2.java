// Stand-in for the UMP consent SDK (not served): its main-thread handler.
package fa;

import android.os.Handler;
import android.os.Looper;

public class l0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
