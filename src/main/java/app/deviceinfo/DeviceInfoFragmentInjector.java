/*
 * Member-injection entry point for the fragment, reached through a cast of the fragment component.
 */
package app.deviceinfo;

import com.obdelin.obdelin.ui.fragment.deviceinfo.DeviceInfoFragment;

// Injects members into DeviceInfoFragment; implemented by the fragment component.
public interface DeviceInfoFragmentInjector {
  void injectDeviceInfoFragment(DeviceInfoFragment deviceinfofragment);
}
