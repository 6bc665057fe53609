/*
 * Subclasses provide two ready-made PendingIntents and the sync scheduling. This class only picks
 * one of the intents by API level, sends it, and then schedules the sync.
 */
package receivers;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * After boot, starts the notification service (as a foreground service from API 26) and schedules
 * the remote-config sync.
 */
public abstract class BaseAutoStartReceiver extends BroadcastReceiver {

    public abstract PendingIntent createForegroundIntent(Context context);

    public abstract PendingIntent createServiceIntent(Context context);

    public abstract void scheduleConfigSync(Context context);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            return;
        }
        // From API 26 on, an app in the background may not start a plain service, so the
        // foreground variant is used.
        PendingIntent start = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? createForegroundIntent(context) : createServiceIntent(context);
        try {
            start.send();
        } catch (PendingIntent.CanceledException e) {
            // The intent was cancelled; the service starts with the next app launch.
        }
        // Runs even when sending failed, because the exception is caught above.
        scheduleConfigSync(context);
    }
}
