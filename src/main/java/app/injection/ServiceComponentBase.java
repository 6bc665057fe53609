package app.injection;

import app.serviceinjectors.RemoteConfigSchedulerServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Entry points of the service component.
 */
public abstract class ServiceComponentBase implements RemoteConfigSchedulerServiceInjector, GeneratedComponent,
    ServiceComponent {}
