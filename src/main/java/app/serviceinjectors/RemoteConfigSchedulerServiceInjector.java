/*
 * Declares the single injection hook through which a dependency component fills the members of a
 * RemoteConfigSchedulerService instance.
 */
package app.serviceinjectors;

import com.obdelin.obdelin.notification.firebase.RemoteConfigSchedulerService;

// Injects members into RemoteConfigSchedulerService; implemented by the service component.
public interface RemoteConfigSchedulerServiceInjector {
  void injectRemoteConfigSchedulerService(RemoteConfigSchedulerService remoteconfigschedulerservice);
}
