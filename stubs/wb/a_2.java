// Stand-in for Firebase Crashlytics (not served): its deferred analytics proxy, which holds the
// breadcrumb handlers (d) and, once analytics is available, the breadcrumb source (c) and the
// event logger (b).
package wb;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public volatile yb.c_2 b;
    public volatile p1.a_2 c;
    public final List<zb.a_2> d = new ArrayList<>();
}
