package app.injection;

import app.apk.ApkCleaningFragmentInjector;
import app.batteryinfo.BatteryInfoInjector;
import app.deviceinfo.DeviceInfoFragmentInjector;
import app.ui.handlers.MainFragmentConsumer;
import app.ui.handlers.WelcomeFragmentConsumer;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Entry points of the fragment component: fragment injection and view model factory inputs.
 */
public abstract class FragmentComponentBase implements MainFragmentConsumer, WelcomeFragmentConsumer,
    ApkCleaningFragmentInjector, BatteryInfoInjector, DeviceInfoFragmentInjector,
    DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, FragmentComponent {}
