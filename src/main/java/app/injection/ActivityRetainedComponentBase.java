package app.injection;

import app.components.InjectionComponent;
import app.scopes.RetainedComponent;

/**
 * Entry points of the component that outlives configuration changes of an activity.
 */
public abstract class ActivityRetainedComponentBase implements RetainedComponent,
    dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3,
    InjectionComponent {}
