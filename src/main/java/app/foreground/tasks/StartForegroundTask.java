/*
 * Runnable that looks up the record for workSpecId through database.q() cast to r. Only if the
 * result is non-null and its b() returns true does it store the record on the processor.
 */
package app.foreground.tasks;

import androidx.work.impl.WorkDatabase;

import x1.p;
import x1.r;

public class StartForegroundTask implements Runnable {


    public final  WorkDatabase database;
    public final  String workSpecId;
    public final  androidx.work.impl.foreground.a_2 processor;

    public StartForegroundTask(androidx.work.impl.foreground.a_2 processor, WorkDatabase database, String workSpecId) {
        this.processor = processor;
        this.database = database;
        this.workSpecId = workSpecId;
    }

    @Override // java.lang.Runnable
    public void run() {
        p workSpec = ((r) database.q()).i(workSpecId);
        if (workSpec != null && workSpec.b()) {
            // Holding processor.A keeps the put into D, the add to E and the call to F.b with E
            // together for any other code that locks A.
            synchronized (processor.A) {
                processor.D.put(workSpecId, workSpec);
                processor.E.add(workSpec);
                processor.F.b(processor.E);
            }
        }
    }
}
