package app.injection;

import com.obdelin.obdelin.app.MyApplication;

// Injects members into the application.
public interface ApplicationInjector {
  /**
   * Implemented by AppComponent; BaseApplication calls it from onCreate.
   */
  void injectApplication(MyApplication myapplication);
}
