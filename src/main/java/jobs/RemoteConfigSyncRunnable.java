/*
 * Runs the config request on the service's remoteConfig: a() is called, and c() on its result gets
 * a new RemoteConfigFetchListener that uses the service as its Context.
 */
package jobs;

import com.obdelin.obdelin.notification.firebase.RemoteConfigSchedulerService;

/**
 * Fetches and activates the remote config of the service that runs the job.
 */
public class RemoteConfigSyncRunnable implements Runnable {

    public final RemoteConfigSchedulerService service;

    public RemoteConfigSyncRunnable(RemoteConfigSchedulerService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.remoteConfig.a().c(new RemoteConfigFetchListener(service.remoteConfig, service));
    }
}
