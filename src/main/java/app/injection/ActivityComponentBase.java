package app.injection;

import app.activityinjectors.MainActivityInjector;
import app.activityinjectors.SplashScreenActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Entry points of the activity component: activity injection, view model factory inputs
 * and the fragment component builder.
 */
public abstract class ActivityComponentBase implements MainActivityInjector, SplashScreenActivityInjector,
    DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent, ActivityComponent {}
