package app.injection;

import app.apk.ApkCleaningFragmentInjector;
import app.batteryinfo.BatteryInfoFragmentInjector;
import app.deviceinfo.DeviceInfoFragmentInjector;
import app.ui.handlers.MainFragmentInjector;
import app.ui.handlers.WelcomeFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Entry points of the fragment component: fragment injection and view model factory inputs.
 */
public abstract class FragmentComponentBase implements MainFragmentInjector, WelcomeFragmentInjector,
    ApkCleaningFragmentInjector, BatteryInfoFragmentInjector, DeviceInfoFragmentInjector,
    DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, FragmentComponent {}
