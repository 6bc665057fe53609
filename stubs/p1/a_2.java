// Stand-in for Firebase Crashlytics (not served): its breadcrumb event receiver, which keeps the
// breadcrumb handlers registered with c(). code is the merged-class code it was built with.
package p1;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final int code;
    public final List<zb.a_2> handlers = new ArrayList<>();

    public a_2(int code) {
        this.code = code;
    }

    public void c(zb.a_2 handler) {
        handlers.add(handler);
    }
}
