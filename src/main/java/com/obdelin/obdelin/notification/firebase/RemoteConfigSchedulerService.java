package com.obdelin.obdelin.notification.firebase;

import android.annotation.SuppressLint;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import jobs.RemoteConfigSyncRunnable;
import jobs.SyncScheduleJobService;

import app.remoteconfig.RemoteConfig;

/**
 * Every schedule uses the fixed job ID 1005. Cancelling and re-creating that ID leaves at most one
 * pending sync. The deadline is delay plus 60000 ms, e.g. 180000 gives 240000, so the job runs by
 * then even if the device never goes idle.
 */
@SuppressLint("SpecifyJobSchedulerIdRange")
public class RemoteConfigSchedulerService extends SyncScheduleJobService {

    /**
     * Assigned in a static block rather than as a constant, so reading it from another class
     * forces this class to initialize.
     */
    public static final int DEFAULT_ID;

    // Đối tượng Remote Config
    public RemoteConfig remoteConfig;

    static {
        DEFAULT_ID = 0;
    }

    // Lên lịch job đồng bộ hóa Remote Config
    public static void scheduleRemoteConfigJob(Context context, long delay) {
        // Lấy đối tượng JobScheduler
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Hủy job cũ (JobID 1005)
        jobScheduler.cancel(1005);
        // Tạo đối tượng ComponentName cho service của chúng ta
        ComponentName serviceName = new ComponentName(context, RemoteConfigSchedulerService.class);
        // Tạo JobInfo cho dịch vụ đồng bộ hóa Remote Config
        JobInfo jobInfo = new JobInfo.Builder(1005, serviceName)
                // Thiết lập thời gian trễ tối thiểu
                .setMinimumLatency(delay)
                // Thiết lập thời gian chờ quá trình cập nhật
                .setOverrideDeadline(delay + 1000L * 60)
                // Thiết lập yêu cầu về kết nối mạng
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                // Yêu cầu thiết bị không hoạt động
                .setRequiresDeviceIdle(true)
                .setRequiresCharging(false)
                .build();

        // Lên lịch cho việc đồng bộ hóa Remote Config

        jobScheduler.schedule(jobInfo);
    }

    /**
     * Each run gets a fresh runnable bound to this service.
     */
    @Override
    public Runnable createSyncTask() {
        return new RemoteConfigSyncRunnable(this);
    }

}
