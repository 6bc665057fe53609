package app.injection;

import app.apk.ApkCleaningFragmentInjector;
import app.batteryinfo.BatteryInfoInjector;
import app.components.InjectionComponent;
import app.deviceinfo.DeviceInfoFragmentInjector;
import app.ui.handlers.MainFragmentConsumer;
import app.ui.handlers.WelcomeFragmentConsumer;
import app.viewmodelfactory.FactoryDefaults;

/**
 * Entry points of the fragment component: fragment injection and view model factory inputs.
 */
public abstract class FragmentComponentBase implements MainFragmentConsumer, WelcomeFragmentConsumer,
    ApkCleaningFragmentInjector, BatteryInfoInjector, DeviceInfoFragmentInjector,
    FactoryDefaults.FragmentEntryPoint, InjectionComponent {}
