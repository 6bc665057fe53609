// Stand-in for Firebase Crashlytics (not served): its blocking analytics event logger, which
// writes through a logger and waits up to the given timeout.
package yb;

import java.util.concurrent.TimeUnit;

public class c_2 {
    public final ca.e81 logger;
    public final int timeout;
    public final TimeUnit timeUnit;

    public c_2(ca.e81 logger, int timeout, TimeUnit timeUnit) {
        this.logger = logger;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
    }
}
