package app.injection;

import app.activityinjectors.MainActivityInjector;
import app.activityinjectors.SplashScreenActivityInjector;
import app.components.InjectionComponent;
import app.viewmodelfactory.FactoryDefaults;

/**
 * Entry points of the activity component: activity injection, view model factory inputs
 * and the fragment component builder.
 */
public abstract class ActivityComponentBase implements MainActivityInjector, SplashScreenActivityInjector,
    FactoryDefaults.ActivityEntryPoint, dagger.hilt.android.internal.managers.f_2.a_2, InjectionComponent {}
