/*
 * Computes a wake-up time on a fixed grid and hands it, together with the caller's PendingIntent,
 * to AlarmManager.
 */
package notificationhelper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import helpers.AlarmHelper;

/**
 * Sets an inexact alarm that may fire while the device is idle. An alarm set again for the same
 * PendingIntent replaces the earlier one.
 */
public class NotificationAlarmHelper implements AlarmHelper {

    /**
     * Alarms fire at the next multiple of this interval (4 hours). Scheduling again before the
     * alarm fires, as each screen event does, keeps the same time instead of postponing it.
     */
    public static final long INTERVAL = 4 * 60 * 60 * 1000L;

    @Override
    public void schedule(Context context, PendingIntent operation) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Integer division floors to the current block. When now equals 10 intervals plus 1 hour,
        // now / INTERVAL is 10 and the alarm is set at 11 intervals, 3 hours away. The grid counts
        // from the epoch in UTC, and the result always lies in the future.
        long triggerAt = (System.currentTimeMillis() / INTERVAL + 1) * INTERVAL;
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, operation);
    }
}
