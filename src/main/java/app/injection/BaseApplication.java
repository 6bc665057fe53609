/*
 * Creates the application's dependency component on first request through the library's component
 * manager, then uses it in onCreate to inject the application before the base class starts.
 */
package app.injection;

import app.appbase.CoreApplication;

import com.obdelin.obdelin.app.MyApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the application class: holds the application component and injects the
 * application when it is created.
 */
public abstract class BaseApplication extends CoreApplication implements GeneratedComponentManager<Object> {
  public final ApplicationComponentManager componentManager
      = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          // The module wraps this application, so every provider that needs a Context reads this
          // object.
          return new AppComponent(new ApplicationContextModule(BaseApplication.this));
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((ApplicationInjector) componentManager.generatedComponent()).injectApplication((MyApplication) this);
    // Runs after the injection, so members are set before CoreApplication.onCreate; the cast there
    // needs the runtime class to be MyApplication or it throws.
    super.onCreate();
  }
}
