/*
 * Member-injection entry point that BaseActivity.inject calls through a cast of the activity
 * component.
 */
package app.activityinjectors;

import com.obdelin.obdelin.ui.activity.SplashScreenActivity;

// Injects members into SplashScreenActivity; implemented by the activity component.
public interface SplashScreenActivityInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashscreenactivity);
}
