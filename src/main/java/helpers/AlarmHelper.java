package helpers;

import android.app.PendingIntent;
import android.content.Context;

/**
 * Schedules the reminder alarms through AlarmManager.
 */
public interface AlarmHelper {

    // Sets the alarm that sends the given PendingIntent
    void schedule(Context context, PendingIntent operation);
}
