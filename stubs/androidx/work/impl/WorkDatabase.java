// Stand-in for WorkManager's work database (androidx.work.impl.WorkDatabase, not served): gives
// its work-spec store through q().
package androidx.work.impl;

import x1.r;

public abstract class WorkDatabase {
    public abstract r q();
}
