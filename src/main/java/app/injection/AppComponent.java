/*
 * Builds the dependency graph for the application by hand. The application-wide component owns
 * cached providers for preferences, the Bluetooth and Wi-Fi helpers and remote configuration, and
 * it hands out builders for nested components. A retained component creates activity components,
 * and those create fragment components and the view model factory inputs. View model components
 * are built from that factory and read every shared helper back through the application component.
 * Providers choose what to create with a fixed index in a switch, so each index used at a
 * construction site must match a case.
 */
package app.injection;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obdelin.obdelin.app.MyApplication;
import com.obdelin.obdelin.notification.firebase.RemoteConfigSchedulerService;
import com.obdelin.obdelin.ui.activity.MainActivity;
import com.obdelin.obdelin.ui.activity.SplashScreenActivity;
import com.obdelin.obdelin.ui.fragment.MainFragment;
import com.obdelin.obdelin.ui.fragment.WelcomeFragment;
import com.obdelin.obdelin.ui.fragment.apk.ApkCleaningFragment;
import com.obdelin.obdelin.ui.fragment.batteryinfo.BatteryInfoFragment;
import com.obdelin.obdelin.ui.fragment.deviceinfo.DeviceInfoFragment;
import com.obdelin.obdelin.viewmodel.ApplicationUsageViewModel;
import com.obdelin.obdelin.viewmodel.BatteryInfoViewModel;
import com.obdelin.obdelin.viewmodel.BluetoothViewModel;
import com.obdelin.obdelin.viewmodel.CacheViewModel;
import com.obdelin.obdelin.viewmodel.DeviceInfoViewModel;
import com.obdelin.obdelin.viewmodel.FirebaseConfigViewModel;
import com.obdelin.obdelin.viewmodel.MainViewModel;
import com.obdelin.obdelin.viewmodel.ScreenTimeViewModel;
import com.obdelin.obdelin.viewmodel.WelcomeViewModel;
import com.obdelin.obdelin.viewmodel.WifiViewModel;

import app.bluetooth.BluetoothHelper;
import app.bluetoothimpl.BluetoothHelperImpl;
import app.preferences.AppPreferences;
import app.remoteconfig.ConfigSettings;
import app.remoteconfig.RemoteConfig;
import app.remoteconfig.SettingsTask;
import app.tasks.Tasks;
import app.wifi.WifiHelper;
import app.wifiimpl.WifiHelperImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
* A component whose lifetime is the life of the application.
*/
public final class AppComponent extends SingletonComponentBase {
  /**
   * Each AppComponent owns its own set of cached singletons, so two instances would not share
   * helpers.
   */
  public AppComponent(ApplicationContextModule applicationModuleParam) {
    applicationModule = applicationModuleParam;
  }

  /**
   * Passed to providers and builders as the owning component.
   */
  public final AppComponent self = this;

  public final ApplicationContextModule applicationModule;

  /**
   * These four fields hold the DoubleCheck wrappers set in the initializer, so every view model,
   * activity or service asking for one of these types gets the same instance from this component.
   */
  public Provider<BluetoothHelper> bluetoothHelperProvider;

  public Provider<WifiHelper> wifiHelperProvider;

  public Provider<AppPreferences> preferencesProvider;

  public Provider<RemoteConfig> remoteConfigProvider;

  // Initializes the necessary Providers; each one is cached so it creates its instance once
  {
    // self is declared above this block, so it already refers to this instance, but
    // applicationModule is still unassigned because the constructor body runs after instance
    // initializers; this works only because SingletonProvider reads the module inside get().
    Provider bluetoothHelper = new SingletonProvider<>(self, 1);
    // DoubleCheck wraps the provider, so every later get() returns the same helper.
    bluetoothHelperProvider = DoubleCheck.provider(bluetoothHelper);
    // Indexes must match the switch in SingletonProvider.get(), where 3 is Wi-Fi, 0 is preferences
    // and 2 is remote config; because the cast there is unchecked, a mismatch shows up only where
    // the value is used as the declared type.
    Provider wifiHelper = new SingletonProvider<>(self, 3);
    wifiHelperProvider = DoubleCheck.provider(wifiHelper);
    Provider preferences = new SingletonProvider<>(self, 0);
    preferencesProvider = DoubleCheck.provider(preferences);
    Provider remoteConfig = new SingletonProvider<>(self, 2);
    remoteConfigProvider = DoubleCheck.provider(remoteConfig);
  }

  /**
   * BaseApplication.onCreate calls this before the base onCreate; nothing is assigned here.
   */
  @Override
  public void injectApplication(MyApplication application) {
  }

  @Override
  public Set<Boolean>getDisableFragmentGetContextFix() {
    // No binding supplies a value for this flag, so the set is empty.
    return Collections.<Boolean>emptySet();
  }

  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    // Each call returns a fresh builder bound to this component.
    return new ServiceComponentBuilder(self);
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a builder whose build() makes a separate retained component, each with its
    // own cached lifecycle.
    return new ActivityRetainedComponentBuilder(self);
  }

  /**
   * Keeps only the application component, because its single injection reads an application-wide
   * provider.
   */
  public static final class ServiceInjector extends ServiceComponentBase {
    public final AppComponent appComponent;

    public ServiceInjector(AppComponent appComponentParam, Service serviceParam) {
      appComponent = appComponentParam;
    }

    @Override
    public void injectRemoteConfigSchedulerService(RemoteConfigSchedulerService remoteconfigschedulerservice_) {
      // Reads the cached RemoteConfig, so if nothing requested it earlier, this injection triggers
      // its creation and the settings task in SingletonProvider case 2.
      remoteconfigschedulerservice_.remoteConfig = appComponent.remoteConfigProvider.get();
    }
  }

  /**
   * Creates a new instance on every get(), chosen by index; sharing comes only from the
   * DoubleCheck wrapper, so calling get() on this class directly would bypass it.
   */
  public static final class SingletonProvider<T> implements Provider<T> {
    public final AppComponent singletonComponent;

    public final int index;

    public SingletonProvider(AppComponent singletonComponent, int index) {
      this.singletonComponent = singletonComponent;
      this.index = index;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (index) {
        case 0: // AppPreferences
        // The module was built from the application in BaseApplication, so this Context is the
        // application and outlives every activity.
        return (T) new AppPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule));

        case 1: // BluetoothHelper
        return (T) new BluetoothHelperImpl();

        case 2: { // RemoteConfig, with a fetch interval of three hours
          // The settings below apply to the instance getInstance() returns; because of the
          // DoubleCheck wrapper, this branch runs at most once per AppComponent.
          RemoteConfig remoteConfig = RemoteConfig.getInstance();
          ConfigSettings.Builder settingsBuilder = new ConfigSettings.Builder();
          settingsBuilder.setFetchInterval(10800L);
          ConfigSettings settings = new ConfigSettings(settingsBuilder, null);
          // The settings are applied by a task run on the config's own executor, and get() does
          // not wait on the task Tasks.call returns before handing back the instance.
          Tasks.call(remoteConfig.executor, new SettingsTask(remoteConfig, settings));
          return (T) remoteConfig;
        }

        case 3: // WifiHelper
        return (T) new WifiHelperImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule));

        // Only indexes 0 to 3 are used in the initializer, and any other value fails here instead
        // of returning the wrong type.
        default: throw new AssertionError(index);
      }
    }
  }

  /**
   * Providers here are not wrapped in DoubleCheck, so each get() builds a new view model, while
   * the helpers passed into it stay shared through appComponent.
   */
  public static final class ViewModelComponent extends ViewModelComponentBase {
    public final ViewModelComponent self = this;

    public final AppComponent appComponent;

    public final ActivityRetainedComponent activityRetainedComponent;

    public Provider<ApplicationUsageViewModel> applicationUsageViewModelProvider;

    public Provider<BatteryInfoViewModel> batteryInfoViewModelProvider;

    public Provider<BluetoothViewModel> bluetoothViewModelProvider;

    public Provider<CacheViewModel> cacheViewModelProvider;

    public Provider<DeviceInfoViewModel> deviceInfoViewModelProvider;

    public Provider<FirebaseConfigViewModel> firebaseConfigViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<ScreenTimeViewModel> screenTimeViewModelProvider;

    public Provider<WelcomeViewModel> welcomeViewModelProvider;

    public Provider<WifiViewModel> wifiViewModelProvider;

    public ViewModelComponent(AppComponent appComponentParam,
        ActivityRetainedComponent activityRetainedComponentParam,
        SavedStateHandle savedStateHandleParam) {
      appComponent = appComponentParam;
      activityRetainedComponent = activityRetainedComponentParam;
      // Indexes 0 to 9 must match the cases of ViewModelProvider.get(), one per view model type.
      applicationUsageViewModelProvider = new ViewModelProvider<>(appComponentParam, activityRetainedComponentParam, this, 0);
      batteryInfoViewModelProvider = new ViewModelProvider<>(appComponentParam, activityRetainedComponentParam, this, 1);
      bluetoothViewModelProvider = new ViewModelProvider<>(appComponentParam, activityRetainedComponentParam, this, 2);
      cacheViewModelProvider = new ViewModelProvider<>(appComponentParam, activityRetainedComponentParam, this, 3);
      deviceInfoViewModelProvider = new ViewModelProvider<>(appComponentParam, activityRetainedComponentParam, this, 4);
      firebaseConfigViewModelProvider = new ViewModelProvider<>(appComponentParam, activityRetainedComponentParam, this, 5);
      mainViewModelProvider = new ViewModelProvider<>(appComponentParam, activityRetainedComponentParam, this, 6);
      screenTimeViewModelProvider = new ViewModelProvider<>(appComponentParam, activityRetainedComponentParam, this, 7);
      welcomeViewModelProvider = new ViewModelProvider<>(appComponentParam, activityRetainedComponentParam, this, 8);
      wifiViewModelProvider = new ViewModelProvider<>(appComponentParam, activityRetainedComponentParam, this, 9);
    }

    /**
     * Keys are fully qualified class names, and each must also be in the key set built in
     * ActivityComponent.getHiltInternalFactoryFactory so the factory routes that class here; a new
     * view model needs an entry in both places plus a provider index.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap(
        ) {
      // 10 is the expected size, matching the ten entries added below.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(10);
      mapBuilder.put("com.obdelin.obdelin.viewmodel.ApplicationUsageViewModel", applicationUsageViewModelProvider);
      mapBuilder.put("com.obdelin.obdelin.viewmodel.BatteryInfoViewModel", batteryInfoViewModelProvider);
      mapBuilder.put("com.obdelin.obdelin.viewmodel.BluetoothViewModel", bluetoothViewModelProvider);
      mapBuilder.put("com.obdelin.obdelin.viewmodel.CacheViewModel", cacheViewModelProvider);
      mapBuilder.put("com.obdelin.obdelin.viewmodel.DeviceInfoViewModel", deviceInfoViewModelProvider);
      mapBuilder.put("com.obdelin.obdelin.viewmodel.FirebaseConfigViewModel", firebaseConfigViewModelProvider);
      mapBuilder.put("com.obdelin.obdelin.viewmodel.MainViewModel", mainViewModelProvider);
      mapBuilder.put("com.obdelin.obdelin.viewmodel.ScreenTimeViewModel", screenTimeViewModelProvider);
      mapBuilder.put("com.obdelin.obdelin.viewmodel.WelcomeViewModel", welcomeViewModelProvider);
      mapBuilder.put("com.obdelin.obdelin.viewmodel.WifiViewModel", wifiViewModelProvider);
      // build() returns a read-only map, which stops callers adding or replacing providers.
      return mapBuilder.build();
    }

    /**
     * Dependencies are reached through viewModelComponent.appComponent, so shared helpers come
     * from the application-wide cached providers.
     */
    public static final class ViewModelProvider<T> implements Provider<T> {
      public final ViewModelComponent viewModelComponent;

      public final int index;

      public ViewModelProvider(AppComponent appComponent,
          ActivityRetainedComponent activityRetainedComponent, ViewModelComponent viewModelComponent,
          int index) {
        this.viewModelComponent = viewModelComponent;
        this.index = index;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (index) {
          case 0: // ApplicationUsageViewModel
          // Each view model that takes a Context gets it from the application module here, never
          // from an activity.
          return (T) new ApplicationUsageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.appComponent.applicationModule));

          case 1: // BatteryInfoViewModel
          return (T) new BatteryInfoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.appComponent.applicationModule));

          case 2: // BluetoothViewModel
          // Every BluetoothViewModel receives the same BluetoothHelperImpl, which is created on
          // the first such call.
          return (T) new BluetoothViewModel(viewModelComponent.appComponent.bluetoothHelperProvider.get());

          case 3: // CacheViewModel
          // CacheViewModel, MainViewModel and WelcomeViewModel share one AppPreferences object
          // with the two activities injected below.
          return (T) new CacheViewModel(viewModelComponent.appComponent.preferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.appComponent.applicationModule));

          case 4: // DeviceInfoViewModel
          return (T) new DeviceInfoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.appComponent.applicationModule));

          case 5: // FirebaseConfigViewModel
          return (T) new FirebaseConfigViewModel(viewModelComponent.appComponent.remoteConfigProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.appComponent.applicationModule));

          case 6: // MainViewModel
          return (T) new MainViewModel(viewModelComponent.appComponent.preferencesProvider.get());

          case 7: // ScreenTimeViewModel
          return (T) new ScreenTimeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.appComponent.applicationModule));

          case 8: // WelcomeViewModel
          return (T) new WelcomeViewModel(viewModelComponent.appComponent.preferencesProvider.get());

          case 9: // WifiViewModel
          // Every WifiViewModel receives the same WifiHelperImpl, built with the application
          // context.
          return (T) new WifiViewModel(viewModelComponent.appComponent.wifiHelperProvider.get());

          // Indexes 0 to 9 are assigned in the ViewModelComponent constructor, and any other value
          // fails here.
          default: throw new AssertionError(index);
        }
      }
    }
  }

  /**
   * The activity passed in is not stored, because injection here reads only application-wide
   * providers.
   */
  public static final class ActivityComponent extends ActivityComponentBase {
    public final ActivityComponent self = this;

    public final AppComponent appComponent;

    public final ActivityRetainedComponent activityRetainedComponent;

    public ActivityComponent(AppComponent appComponentParam,
        ActivityRetainedComponent activityRetainedComponentParam, Activity activityParam) {
      appComponent = appComponentParam;
      activityRetainedComponent = activityRetainedComponentParam;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory(
        ) {
      // A null application stops here with a NullPointerException ("Cannot return null from a
      // non-@Nullable @Provides method"), before the factory inputs are built.
      Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule);
      // The ten names must match the keys of ViewModelComponent.getHiltViewModelMap, one for each
      // view model.
      SetBuilder setBuilder = SetBuilder.newSetBuilder(10);
      setBuilder.add("com.obdelin.obdelin.viewmodel.ApplicationUsageViewModel");
      setBuilder.add("com.obdelin.obdelin.viewmodel.BatteryInfoViewModel");
      setBuilder.add("com.obdelin.obdelin.viewmodel.BluetoothViewModel");
      setBuilder.add("com.obdelin.obdelin.viewmodel.CacheViewModel");
      setBuilder.add("com.obdelin.obdelin.viewmodel.DeviceInfoViewModel");
      setBuilder.add("com.obdelin.obdelin.viewmodel.FirebaseConfigViewModel");
      setBuilder.add("com.obdelin.obdelin.viewmodel.MainViewModel");
      setBuilder.add("com.obdelin.obdelin.viewmodel.ScreenTimeViewModel");
      setBuilder.add("com.obdelin.obdelin.viewmodel.WelcomeViewModel");
      setBuilder.add("com.obdelin.obdelin.viewmodel.WifiViewModel");
      // The set drops a repeated name, which would leave fewer keys than map entries.
      Set viewModelKeys = setBuilder.build();
      // Each call makes a new builder tied to this activity's retained component, so every
      // ViewModelComponent it builds has that same retained parent.
      ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(appComponent, activityRetainedComponent);
      // The factory gets the application, the permitted class names, and the builder that creates
      // a ViewModelComponent for each view model it makes.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, viewModelComponentBuilder);
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity splashscreenactivity) {
      // The splash screen and the main activity receive the same cached AppPreferences object.
      splashscreenactivity.consentChecker = appComponent.preferencesProvider.get();
    }

    @Override
    public void injectMainActivity(MainActivity mainactivity) {
      mainactivity.consentHelper = appComponent.preferencesProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // self links each fragment component to this activity component, which it later asks for
      // view model factory inputs.
      return new FragmentComponentBuilder(appComponent, activityRetainedComponent, self);
    }
  }

  /**
   * Stores only its activity component; the fragment and the other parents passed in are not kept.
   */
  public static final class FragmentComponent extends FragmentComponentBase {
    public final ActivityComponent activityComponent;

    public FragmentComponent(AppComponent appComponentParam,
        ActivityRetainedComponent activityRetainedComponentParam,
        ActivityComponent activityComponentParam, Fragment fragmentParam) {
      activityComponent = activityComponentParam;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegating means fragments get the same view model key set as their activity and a builder
      // tied to the same retained component, though each call still creates new objects.
      return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectBatteryInfoFragment(BatteryInfoFragment batteryinfofragment) {
    }

    @Override
    public void injectMainFragment(MainFragment mainfragment) {
    }

    @Override
    public void injectWelcomeFragment(WelcomeFragment welcomefragment) {
    }

    @Override
    public void injectApkCleaningFragment(ApkCleaningFragment apkcleaningfragment) {
    }

    @Override
    public void injectDeviceInfoFragment(DeviceInfoFragment deviceinfofragment) {
    }
  }

  /**
   * Created once per retained scope by ActivityRetainedComponentBuilder, and parent of every
   * activity component it builds.
   */
  public static final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
    public final AppComponent appComponent;

    public final ActivityRetainedComponent self = this;

    public Provider activityRetainedLifecycleProvider;

    public ActivityRetainedComponent(AppComponent appComponentParam) {
      appComponent = appComponentParam;

      // Initializes the necessary Providers
      Provider lifecycleProvider = new ActivityRetainedProvider<>(appComponentParam, this, 0);
      // Cached per retained component: getActivityRetainedLifecycle() returns one lifecycle object
      // while this component lives, and a new retained component gets a new one.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(lifecycleProvider);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The wrapped provider returns the lifecycle made by the library factory, and this cast
      // restores its type.
      return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Activity components built here share this retained component, and with it its lifecycle
      // object.
      return new ActivityComponentBuilder(appComponent, self);
    }

    /**
     * get() makes a new lifecycle on every call; the DoubleCheck wrapper in the constructor above
     * keeps the first one.
     */
    public static final class ActivityRetainedProvider<T> implements Provider<T> {
      public ActivityRetainedProvider(AppComponent appComponent,
          ActivityRetainedComponent activityRetainedComponent, int index) {
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }
  }

  public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public Service service;

    public final AppComponent appComponent;

    public ServiceComponentBuilder(AppComponent appComponentParam) {
      appComponent = appComponentParam;
    }

    @Override
    public ServiceComponentBuilder service(Service serviceParam) {
      // Returns this so callers can chain service(...).build(); if build() is called first,
      // service is still null.
      service = serviceParam;
      return this;
    }

    @Override
    public ServiceInjector build() {
      // Every build() returns a new ServiceInjector that shares this builder's application
      // component.
      return new ServiceInjector(appComponent, service);
    }
  }

  public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public final AppComponent appComponent;

    public final ActivityRetainedComponent activityRetainedComponent;

    public ViewModelComponentBuilder(AppComponent appComponentParam,
        ActivityRetainedComponent activityRetainedComponentParam) {
      appComponent = appComponentParam;
      activityRetainedComponent = activityRetainedComponentParam;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle is passed to the built ViewModelComponent; if this setter is skipped, build()
      // passes null.
      savedStateHandle = handle;
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Each call builds a new ViewModelComponent, so view models from separate builds get
      // separate providers.
      return new ViewModelComponent(appComponent, activityRetainedComponent, savedStateHandle);
    }
  }

  public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public Fragment fragment;

    public final AppComponent appComponent;

    public final ActivityRetainedComponent activityRetainedComponent;

    public final ActivityComponent activityComponent;

    public FragmentComponentBuilder(AppComponent appComponentParam,
        ActivityRetainedComponent activityRetainedComponentParam,
        ActivityComponent activityComponentParam) {
      appComponent = appComponentParam;
      activityRetainedComponent = activityRetainedComponentParam;
      activityComponent = activityComponentParam;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragmentParam) {
      // Stored only to be passed to FragmentComponent in build(); null if the setter is skipped.
      fragment = fragmentParam;
      return this;
    }

    @Override
    public FragmentComponent build() {
      // All three parents are passed on, and the new component keeps only the activity component.
      return new FragmentComponent(appComponent, activityRetainedComponent, activityComponent, fragment);
    }
  }

  public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public Activity activity;

    public final AppComponent appComponent;

    public final ActivityRetainedComponent activityRetainedComponent;

    public ActivityComponentBuilder(AppComponent appComponentParam,
        ActivityRetainedComponent activityRetainedComponentParam) {
      appComponent = appComponentParam;
      activityRetainedComponent = activityRetainedComponentParam;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activityParam) {
      // Stored only to be passed to ActivityComponent in build(); null if the setter is skipped.
      activity = activityParam;
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Each call builds a new activity component under the same retained component.
      return new ActivityComponent(appComponent, activityRetainedComponent, activity);
    }
  }

  public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    public ActivityRetainedComponentBuilder(AppComponent appComponentParam) {
      appComponent = appComponentParam;
    }

    @Override
    public ActivityRetainedComponent build() {
      // No inputs are needed; each build() returns a separate retained component with its own
      // lifecycle cache.
      return new ActivityRetainedComponent(appComponent);
    }
  }

}
