// Stand-in for Firebase Crashlytics (not served): its session reporting coordinator, which holds
// the report store (b).
package ac;

public class j0 {
    public final fc.g_2 b;

    public j0(fc.g_2 b) {
        this.b = b;
    }
}
