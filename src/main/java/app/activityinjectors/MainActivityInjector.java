/*
 * Member-injection entry point that BaseActivity.inject calls through a cast of the activity
 * component.
 */
package app.activityinjectors;

import com.obdelin.obdelin.ui.activity.MainActivity;

// Injects members into MainActivity; implemented by the activity component.
public interface MainActivityInjector {
  void injectMainActivity(MainActivity mainactivity);
}
