/*
 * Takes the shared monitor and its status object from the helper, then sets the status flag to the
 * current Bluetooth state, so the switch is right before any broadcast arrives.
 */
package com.obdelin.obdelin.viewmodel;

import androidx.lifecycle.ViewModel;

import app.bluetooth.BluetoothHelper;
import app.bluetooth.BluetoothStateMonitor;
import status.BatteryStatus;

/**
 * The Bluetooth row of the battery screen. The state lives in the app-wide helper's monitor, whose
 * receiver the main activity registers, so every instance shows the same live state.
 */
public class BluetoothViewModel extends ViewModel {
    public final BluetoothHelper bluetoothController;
    public final BluetoothStateMonitor stateMonitor;
    // On while Bluetooth is on; drives the Bluetooth switch.
    public final BatteryStatus bluetoothState;

    public BluetoothViewModel(BluetoothHelper bluetoothController) {
        this.bluetoothController = bluetoothController;
        this.stateMonitor = bluetoothController.getStateMonitor();
        this.bluetoothState = stateMonitor.status;
        // Writes into the shared status object, so creating a view model also refreshes what every
        // other holder of the monitor sees.
        bluetoothState.enabled.set(bluetoothController.isEnabled());
    }
}
