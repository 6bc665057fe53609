/*
 * Checks the job that syncs remote config. An app start with consent and the notification
 * permission must leave job 1005 pending with fixed timing and constraints. Running the service's
 * onStartJob must finish the job without a reschedule and write one log under RemoteConfigFetch.
 * Scheduling twice must keep a single job.
 */
package com.obdelin.obdelin.notification.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.PersistableBundle;

import com.obdelin.obdelin.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigSchedulerServiceTest {

    /**
     * These fields are built for each test instance, after Robolectric has set up that test's
     * application.
     */
    private final Application app = (Application) AppDriver.context();
    private final JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);

    @Test
    public void appStartSchedulesSyncAndJobRunsIt() throws Exception {
        AppDriver.acceptConsent();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        AppDriver.start();

        JobInfo job = scheduler.getPendingJob(1005);
        assertNotNull("config sync not scheduled", job);
        // 4 * 60 * 60 * 1000 is 14,400,000 ms, four hours, and the deadline adds one more minute.
        assertEquals(4 * 60 * 60 * 1000L, job.getMinLatencyMillis());
        assertEquals(4 * 60 * 60 * 1000L + 60_000L, job.getMaxExecutionDelayMillis());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());
        assertTrue(job.isRequireDeviceIdle());

        // Clearing the log first means the count below holds only what the job run wrote.
        ShadowLog.clear();
        RemoteConfigSchedulerService service = Robolectric.buildService(RemoteConfigSchedulerService.class).create().get();
        assertNotNull("remote config not injected", service.remoteConfig);
        // The parameters are built directly, with job id 1005 and empty extras, and the remaining
        // arguments are null, false or zero.
        JobParameters params = new JobParameters(null, null, 1005, new PersistableBundle(), null, null, 0,
                false, false, false, null, null, null);
        // A true return means the work goes on after onStartJob, so the test then waits for
        // jobFinished.
        assertTrue(service.onStartJob(params));
        ShadowJobService shadow = shadowOf(service);
        // Polls up to 500 times at 10 ms, about five seconds, because the sync finishes off the
        // test thread.
        for (int i = 0; i < 500 && !shadow.getIsJobFinished(); i++) {
            Thread.sleep(10);
        }
        // Idling after the wait also runs callbacks that the sync posted to the main looper.
        AppDriver.idle();
        assertTrue("job not finished", shadow.getIsJobFinished());
        assertEquals(false, shadow.getIsRescheduleNeeded());
        assertEquals("sync did not go through the remote config", 1, ShadowLog.getLogsForTag("RemoteConfigFetch").size());
    }

    @Test
    public void reschedulingLeavesOnlyTheNewJob() {
        // Scheduling under the same id replaces the pending job, so only the later 180,000 ms
        // (three-minute) latency remains.
        RemoteConfigSchedulerService.scheduleRemoteConfigJob(app, 4 * 60 * 60 * 1000L);
        RemoteConfigSchedulerService.scheduleRemoteConfigJob(app, 180_000L);
        assertEquals(1, scheduler.getAllPendingJobs().size());
        assertEquals(180_000L, scheduler.getPendingJob(1005).getMinLatencyMillis());
    }
}
