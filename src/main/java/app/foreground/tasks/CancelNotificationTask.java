/*
 * Runnable that captures a SystemForegroundService and a notification id and, when run, calls
 * cancel with that id on the service's B field.
 */
package app.foreground.tasks;

import androidx.work.impl.foreground.SystemForegroundService;

public class CancelNotificationTask implements Runnable {


    public final  SystemForegroundService service;
    public final  int notificationId;

    public CancelNotificationTask(SystemForegroundService service, int notificationId) {
        this.service = service;
        this.notificationId = notificationId;
    }

    @Override // java.lang.Runnable
    public void run() {
        service.B.cancel(notificationId);
    }
}
