// Stand-in for the UMP consent SDK (not served): the consent-info updater, with the executor its
// requests run on (c) and the consent status the last update stored (a).
package fa;

import java.util.concurrent.Executor;

public class l1_2 {
    /** Runs each request at once on the calling thread; there is no server to wait for. */
    public final Executor c = Runnable::run;
    public volatile int a = nb.c_2.UNKNOWN;
}
