/*
 * Base for a job service that builds its Hilt component lazily, injects itself once in onCreate,
 * and hands each job to a new thread. Subclasses supply the Runnable.
 */
package jobs;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.obdelin.obdelin.notification.firebase.RemoteConfigSchedulerService;

import app.serviceinjectors.RemoteConfigSchedulerServiceInjector;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Job service injected through the service component on creation. Each job runs the sync task on
 * a background thread and is then reported finished, not to be rescheduled.
 */
public abstract class SyncScheduleJobService extends JobService implements GeneratedComponentManager<Object> {

    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public abstract Runnable createSyncTask();

    /**
     * Double-checked locking. The volatile field lets callers skip the lock once the manager
     * exists; the second null check inside the lock stops two threads from creating two managers.
     */
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs at most once and before super.onCreate, so injected fields are ready
        // before any job starts.
        if (!injected) {
            injected = true;
            ((RemoteConfigSchedulerServiceInjector) generatedComponent())
                    .injectRemoteConfigSchedulerService((RemoteConfigSchedulerService) this);
        }
        super.onCreate();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Runnable task = createSyncTask();
        new Thread(() -> {
            task.run();
            jobFinished(params, false);
        }).start();
        // Returning true tells the system the job is still running; jobFinished on the thread ends
        // it.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false means a job stopped early is not rescheduled; nothing here stops the
        // running thread.
        return false;
    }
}
