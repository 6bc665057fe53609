// Stand-in for WorkManager's foreground dispatcher (not served): under lock A it keeps the work
// specs by id (D), the tracked specs (E) and the constraints tracker (F) that is handed them.
package androidx.work.impl.foreground;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import x1.p;

public class a_2 {
    /** Tracks the constraints of the work specs it is handed. */
    public interface ConstraintsTracker {
        void b(Iterable<p> workSpecs);
    }

    public final Object A = new Object();
    public final Map<String, p> D = new HashMap<>();
    public final Set<p> E = new LinkedHashSet<>();
    public final ConstraintsTracker F;

    public a_2(ConstraintsTracker tracker) {
        this.F = tracker;
    }
}
