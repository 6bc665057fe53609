/*
 * Runnable that captures a SystemForegroundService, a notification id and a Notification. When
 * run, it calls notify with the id and notification on the service's B field; nothing happens
 * before run() is called.
 */
package app.foreground.tasks;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public class NotificationPostTask implements Runnable {


    public final  SystemForegroundService service;
    public final  int notificationId;
    public final  Notification notification;

    public NotificationPostTask(SystemForegroundService service, int notificationId, Notification notification) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    @Override // java.lang.Runnable
    public void run() {
        service.B.notify(notificationId, notification);
    }
}
