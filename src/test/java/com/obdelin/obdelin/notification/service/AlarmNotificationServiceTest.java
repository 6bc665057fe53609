/*
 * Follows AlarmNotificationService from the app's start. With consent and the notification
 * permission granted, the start records a service start, which runStartedService then creates and
 * starts. The tests check the foreground notification, the PUSH alarm the service arms and the
 * reminder that alarm posts. They also check the screen-state receiver the service registers: it
 * restarts the service while screen check is on, and stays silent when screen check is off or the
 * service is destroyed.
 */
package com.obdelin.obdelin.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.obdelin.obdelin.AppDriver;
import com.obdelin.obdelin.R;
import com.obdelin.obdelin.notification.receiver.AlarmNotificationReceiver;
import com.obdelin.obdelin.ui.activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import screencheck.ScreenCheckManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmNotificationServiceTest {

    private final Application app = (Application) AppDriver.context();

    /**
     * The AlarmManager shadow is looked up again on each call, but it is the same service, so
     * alarms taken earlier stay taken.
     */
    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /** Runs the service the main activity started, as Android would. */
    private ServiceController<AlarmNotificationService> runStartedService() {
        // Pops the start recorded during the app's start, so a second call needs a second start.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("no service started", started);
        assertEquals(AlarmNotificationService.class.getName(), started.getComponent().getClassName());
        ServiceController<AlarmNotificationService> controller =
                Robolectric.buildService(AlarmNotificationService.class, started).create().startCommand(0, 1);
        // Idling runs work the service posted during those calls.
        AppDriver.idle();
        return controller;
    }

    @Test
    public void newUserGetsForegroundServicePushAlarmAndReminder() throws Exception {
        AppDriver.acceptConsent();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        AppDriver.start();
        AlarmNotificationService service = runStartedService().get();

        Notification foreground = shadowOf(service).getLastForegroundNotification();
        assertNotNull("service not in the foreground", foreground);
        assertEquals(R.drawable.ic_logo_push, foreground.getSmallIcon().getResId());
        assertEquals(app.getString(R.string.app_name), foreground.extras.getString(Notification.EXTRA_TITLE));
        // Tapping the notification must open the splash, which is read from the saved intent of
        // its PendingIntent.
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(foreground.contentIntent).getSavedIntent().getComponent().getClassName());

        ShadowAlarmManager.ScheduledAlarm push = alarms().getNextScheduledAlarm();
        assertNotNull("push alarm not scheduled", push);
        Intent pushIntent = shadowOf(push.operation).getSavedIntent();
        assertEquals("PUSH", pushIntent.getAction());
        assertEquals(AlarmNotificationReceiver.class.getName(), pushIntent.getComponent().getClassName());

        // Sending the alarm's PendingIntent delivers the PUSH broadcast to
        // AlarmNotificationReceiver, which posts the reminder looked up next by id 2.
        push.operation.send();
        AppDriver.idle();
        Notification reminder = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(2);
        assertNotNull("reminder not posted", reminder);
        assertEquals(R.drawable.ic_logo_push, reminder.getSmallIcon().getResId());

        // Screen events reach the receiver the service registered: it starts the service again.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        AppDriver.idle();
        Intent again = shadowOf(app).getNextStartedService();
        assertNotNull("screen event did not reach the screen-state receiver", again);
        assertEquals(AlarmNotificationService.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void screenEventsDoNothingWhenScreenCheckDisabledOrServiceDestroyed() {
        AppDriver.acceptConsent();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        AppDriver.start();
        ServiceController<AlarmNotificationService> controller = runStartedService();
        // Takes the PUSH alarm armed at start, so the later peek sees only alarms armed by the
        // screen event.
        alarms().getNextScheduledAlarm();

        // With screen check off, the screen event must neither start the service nor arm an alarm.
        ScreenCheckManager.setEnabled(app, false);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        AppDriver.idle();
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(alarms().peekNextScheduledAlarm());

        ScreenCheckManager.setEnabled(app, true);
        // Screen check is back on, so silence after destroy can only mean the receiver was
        // unregistered.
        controller.destroy();
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        AppDriver.idle();
        assertNull("receiver still registered after onDestroy", shadowOf(app).getNextStartedService());
    }
}
