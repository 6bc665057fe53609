/*
 * Sends explicit broadcasts to AlarmNotificationReceiver and follows the chain of alarms. An
 * unknown action must post nothing. A PUSH with screen check enabled must post one notification
 * and arm an alarm aimed at CheckStateScreenReceiver. Firing that alarm must start
 * AlarmNotificationService and arm a PUSH alarm again. Robolectric records alarms, notifications
 * and service starts in shadows, which are read here without real time passing.
 */
package com.obdelin.obdelin.notification.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.obdelin.obdelin.AppDriver;
import com.obdelin.obdelin.notification.service.AlarmNotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import screencheck.ScreenCheckManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmNotificationReceiverTest {

    private final Application app = (Application) AppDriver.context();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    private int posted() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size();
    }

    @Test
    public void onlyPushPostsAndArmsTheScreenCheckAlarm() throws Exception {
        // setClass makes the broadcast explicit, so only this receiver gets it, whatever filters
        // it declares.
        app.sendBroadcast(new Intent("OTHER").setClass(app, AlarmNotificationReceiver.class));
        AppDriver.idle();
        assertEquals(0, posted());
        // peek leaves the queue as it is and returns null when nothing is scheduled.
        assertNull(alarms.peekNextScheduledAlarm());

        // Screen check is switched on before the PUSH, since the follow-up alarm is expected only
        // then.
        ScreenCheckManager.setEnabled(app, true);
        app.sendBroadcast(new Intent("PUSH").setClass(app, AlarmNotificationReceiver.class));
        AppDriver.idle();
        assertEquals(1, posted());
        // getNextScheduledAlarm removes the alarm it returns, so the later lookup finds only
        // alarms armed after this point.
        ShadowAlarmManager.ScheduledAlarm next = alarms.getNextScheduledAlarm();
        assertNotNull("next alarm not armed", next);
        assertEquals(CheckStateScreenReceiver.class.getName(),
                shadowOf(next.operation).getSavedIntent().getComponent().getClassName());

        // When that alarm fires, the screen-state receiver restarts the service and arms the push again.
        next.operation.send();
        AppDriver.idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(AlarmNotificationService.class.getName(), started.getComponent().getClassName());
        ShadowAlarmManager.ScheduledAlarm push = alarms.getNextScheduledAlarm();
        assertNotNull("push alarm not armed again", push);
        assertEquals("PUSH", shadowOf(push.operation).getSavedIntent().getAction());
    }
}
