package app.injection;

import app.components.InjectionComponent;
import app.serviceinjectors.RemoteConfigSchedulerServiceInjector;

/**
 * Entry points of the service component.
 */
public abstract class ServiceComponentBase implements RemoteConfigSchedulerServiceInjector, InjectionComponent {}
