/*
 * Compares the minutes elapsed since a stored time against a threshold, using the system clock.
 */
package util;

import java.util.concurrent.TimeUnit;

/**
 * Time checks of the result screens.
 */
public final class TimeUtils {

    /**
     * True when the time in epoch milliseconds lies at least the given minutes back; a time never
     * stored (0) counts as long ago.
     */
    public static boolean isMinutesAgo(long timeMillis, int minutes) {
        // toMinutes truncates, so 4 min 59 s counts as 4; a future time gives a negative
        // difference and fails any threshold of 1 or more.
        return TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - timeMillis) >= minutes;
    }
}
