/*
 * Subclasses supply the icon, the title, the intents, the alarm receiver whose AlarmHelper is
 * used, and the screen-state receiver. onCreate registers that receiver, and onDestroy unregisters
 * it, so the registration lasts as long as the service. Each start command rebuilds and reposts
 * the ongoing notification and schedules the push alarm.
 */
package services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.obdelin.obdelin.R;

import receivers.BaseAlarmReceiver;
import receivers.BaseScreenStateReceiver;

/**
 * Foreground service that keeps the reminders going: it shows its own notification, listens for
 * screen events and schedules the push alarm. Subclasses built with {@code new} by the receivers
 * have no base Context, so the receivers call only getClass(), getIconResId() and the
 * create*Intent(Context) methods on them.
 */
public abstract class BaseNotificationService extends Service {

    public static final String CHANNEL_ID = "notification_service";
    public static final int NOTIFICATION_ID = 1;

    /**
     * Set in onCreate; onDestroy needs this same instance to unregister it.
     */
    public BaseScreenStateReceiver screenStateReceiver;

    public abstract BaseAlarmReceiver createReceiver();

    public abstract int getIconResId();

    public abstract BaseScreenStateReceiver createCheckStateReceiver();

    public abstract PendingIntent createContentIntent(Context context);

    public abstract PendingIntent createPushIntent(Context context);

    public abstract String getTitle();

    /**
     * Creates the channel on API 26 and later; creating an existing channel again changes nothing.
     */
    public static void createChannel(Context context, String channelId, int nameResId, int importance) {
        // Below API 26 channels do not exist and the builder ignores the channel id, so no work is
        // needed there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, context.getString(nameResId), importance);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Screen events are only delivered to receivers registered at run time.
        screenStateReceiver = createCheckStateReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Registered on the service's own Context, so it receives broadcasts only while the
        // service is alive.
        registerReceiver(screenStateReceiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Low importance lets the ongoing notification show without sound.
        createChannel(this, CHANNEL_ID, R.string.notif_channel_service, NotificationManager.IMPORTANCE_LOW);
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(getIconResId())
                .setContentTitle(getTitle())
                .setContentIntent(createContentIntent(this))
                .setOngoing(true)
                .build();
        // A service started with startForegroundService must call startForeground soon, so this
        // call comes before the alarm work.
        startForeground(NOTIFICATION_ID, notification);
        // A receiver instance is created only to obtain its AlarmHelper, which sets the alarm for
        // the push intent or replaces an existing one.
        createReceiver().createAlarmHelper().schedule(this, createPushIntent(this));
        // With START_STICKY, a service the system kills is recreated later with a null intent,
        // which this method never reads.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenStateReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
