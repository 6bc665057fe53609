/*
 * Subclasses supply three things: the service that provides the icon and the tap intent, the
 * intent for the next alarm, and the AlarmHelper. Each PUSH broadcast posts one notification that
 * cancels itself when tapped, then sets the next alarm.
 */
package receivers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.obdelin.obdelin.R;

import helpers.AlarmHelper;
import services.BaseNotificationService;

/**
 * Receives the push alarm: posts the reminder notification and arms the next alarm, which goes to
 * the intent from createIntent (the screen-state receiver).
 */
public abstract class BaseAlarmReceiver extends BroadcastReceiver {

    public static final String ACTION_PUSH = "PUSH";
    public static final String CHANNEL_ID = "reminders";
    public static final int NOTIFICATION_ID = 2;

    public abstract BaseNotificationService createService();

    public abstract Intent createIntent(Context context);

    public abstract AlarmHelper createAlarmHelper();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored: nothing is posted and no alarm is set.
        if (!ACTION_PUSH.equals(intent.getAction())) {
            return;
        }
        // The service has no base Context: only its icon and its intents are taken from it.
        BaseNotificationService service = createService();
        // On API 26 and later the channel must exist before the notification is posted to it.
        BaseNotificationService.createChannel(context, CHANNEL_ID, R.string.notif_channel_reminders,
                NotificationManager.IMPORTANCE_DEFAULT);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(service.getIconResId())
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.notif_reminder_text))
                .setContentIntent(service.createContentIntent(context))
                .setAutoCancel(true)
                .build();
        // Uses the fixed id 2, distinct from the service's id 1. Each reminder therefore replaces
        // the previous reminder but never the ongoing service notification.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification);
        // Request code 0 with the same intent gives the same PendingIntent each time.
        // FLAG_UPDATE_CURRENT refreshes its extras, and FLAG_IMMUTABLE stops the intent from being
        // modified when it is sent.
        PendingIntent next = PendingIntent.getBroadcast(context, 0, createIntent(context),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        createAlarmHelper().schedule(context, next);
    }
}
