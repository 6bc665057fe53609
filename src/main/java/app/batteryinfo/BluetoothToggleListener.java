/*
 * Maps a toggle switch's state to the fragment's Bluetooth view model: switching on calls the
 * controller's enable and switching off calls disable.
 */
package app.batteryinfo;

import com.obdelin.obdelin.ui.fragment.batteryinfo.BatteryInfoFragment;
import com.obdelin.obdelin.viewmodel.BluetoothViewModel;

import widget.ToggleSwitch;

public final class BluetoothToggleListener implements ToggleSwitch.OnToggleListener {
    public final BatteryInfoFragment fragment;

    public BluetoothToggleListener(BatteryInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onToggled(boolean enabled)
    {
        // The view model is read from the fragment at each toggle, so it must be set before the
        // first toggle.
        BluetoothViewModel model = this.fragment.bluetoothViewModel;
        if (enabled) {
            model.bluetoothController.enable();
        } else {
            model.bluetoothController.disable();
        }
    }
}
