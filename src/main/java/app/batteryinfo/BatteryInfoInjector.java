/*
 * Component contract that lets HiltFragmentBase inject a BatteryInfoFragment.
 */
package app.batteryinfo;

import com.obdelin.obdelin.ui.fragment.batteryinfo.BatteryInfoFragment;

public interface BatteryInfoInjector {
    void injectBatteryInfoFragment(BatteryInfoFragment fragment);
}
