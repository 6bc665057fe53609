// Stand-in for Firebase Crashlytics (not served): its logger; r() writes a debug line and P() a
// warning under the tag "FirebaseCrashlytics".
package ah;

import android.util.Log;

public class k_2 {
    public static final k_2 J = new k_2("FirebaseCrashlytics");

    public final String tag;

    public k_2(String tag) {
        this.tag = tag;
    }

    public void r(String message) {
        Log.d(tag, message);
    }

    public void P(String message) {
        Log.w(tag, message);
    }
}
