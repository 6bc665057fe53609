/*
 * Tests the notification tasks posted to the main looper: they act only when the looper idles, one
 * showing the given notification under its id for the service and the other cancelling that id.
 */
package app.foreground.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.foreground.SystemForegroundService;

import com.obdelin.obdelin.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationPostTaskTest {

    /** Posted to the main thread, the tasks show and then remove the service's notification. */
    @Test
    public void postsAndCancelsTheNotificationOnTheMainThread() {
        Context context = AppDriver.context();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created first because the notification built below targets it, and newer
        // platforms require a channel before posting.
        manager.createNotificationChannel(new NotificationChannel("work", "Work", NotificationManager.IMPORTANCE_LOW));
        ShadowNotificationManager shown = shadowOf(manager);
        // setupService runs the service through its creation lifecycle so that it can post
        // notifications.
        SystemForegroundService service = Robolectric.setupService(SystemForegroundService.class);
        Notification notification = new Notification.Builder(context, "work")
                .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle("Working").build();
        Handler main = new Handler(Looper.getMainLooper());

        main.post(new NotificationPostTask(service, 42, notification));
        // Posting the task alone shows nothing; the task runs only when the looper is idled.
        assertEquals(0, shown.size());
        shadowOf(Looper.getMainLooper()).idle();
        // The exact notification object is stored under id 42.
        assertSame(notification, shown.getNotification(42));

        main.post(new CancelNotificationTask(service, 42));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shown.getNotification(42));
        // After the cancel, the manager holds no notifications at all.
        assertEquals(0, shown.size());
    }
}
