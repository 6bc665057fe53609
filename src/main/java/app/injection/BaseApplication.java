package app.injection;

import app.appbase.CoreApplication;
import app.appcontext.ContextModule;
import app.components.ComponentHolder;

import com.obdelin.obdelin.app.MyApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Base of the application class: holds the application component and injects the
 * application when it is created.
 */
public abstract class BaseApplication extends CoreApplication implements ComponentHolder {
  /**
   * ApplicationComponentManager runs this supplier once, on the first generatedComponent() call,
   * so one AppComponent serves the whole process.
   */
  public final ApplicationComponentManager componentManager
      = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return new AppComponent(new ContextModule(BaseApplication.this));
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((ApplicationInjector) componentManager.generatedComponent()).injectApplication((MyApplication) this);
    // Injection runs before CoreApplication.onCreate, so the component exists by then; the cast
    // above fails unless this object is a MyApplication.
    super.onCreate();
  }
}
