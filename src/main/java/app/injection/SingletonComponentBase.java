package app.injection;

import app.components.InjectionComponent;
import app.flags.FragmentContextFlags;

/**
 * Entry points of the application-wide component.
 */
public abstract class SingletonComponentBase implements ApplicationInjector, FragmentContextFlags.FlagsEntryPoint,
    dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.android.internal.managers.g_2.a_2,
    InjectionComponent {}
