/*
 * Sends the boot-completed broadcast and checks two results: AlarmNotificationService is started,
 * and RemoteConfigSchedulerService is scheduled as job 1005 with a three-minute minimum latency
 * and a four-minute deadline.
 */
package com.obdelin.obdelin.notification.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.obdelin.obdelin.AppDriver;
import com.obdelin.obdelin.notification.firebase.RemoteConfigSchedulerService;
import com.obdelin.obdelin.notification.service.AlarmNotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AutoStartReceiverTest {

    private final Application app = (Application) AppDriver.context();

    @Test
    public void bootStartsServiceAndSchedulesConfigSync() {
        // The broadcast names no component, so it reaches the receivers registered for boot
        // completed, and idling lets them run.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppDriver.idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("boot did not start the service", started);
        assertEquals(AlarmNotificationService.class.getName(), started.getComponent().getClassName());
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(1005);
        assertNotNull("config sync not scheduled", job);
        assertEquals(RemoteConfigSchedulerService.class.getName(), job.getService().getClassName());
        // 180,000 ms is three minutes and 240,000 ms is four, far shorter than the four-hour
        // latency an app start schedules.
        assertEquals(180_000L, job.getMinLatencyMillis());
        assertEquals(240_000L, job.getMaxExecutionDelayMillis());
    }
}
