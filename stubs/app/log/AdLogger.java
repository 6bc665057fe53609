// Stand-in for the Google Mobile Ads SDK (not served): its client error log, the same role as
// v6.o_2.E, to which it writes.
package app.log;

import v6.o_2;

public class AdLogger {
    public static void error(String message, Throwable error) {
        o_2.E(message, error);
    }
}
