/*
 * Implements BluetoothHelper on the default adapter and owns the single state monitor it hands
 * out.
 */
package app.bluetoothimpl;

import android.bluetooth.BluetoothAdapter;

import app.bluetooth.BluetoothHelper;
import app.bluetooth.BluetoothStateMonitor;

/**
 * Drives the default Bluetooth adapter.
 */
public class BluetoothHelperImpl implements BluetoothHelper {
    public final BluetoothStateMonitor stateMonitor = new BluetoothStateMonitor();

    public BluetoothAdapter getAdapter() {
        // Looked up on every call rather than stored in a field.
        return BluetoothAdapter.getDefaultAdapter();
    }

    @Override
    public boolean isEnabled() {
        return getAdapter().isEnabled();
    }

    @Override
    public void enable() {
        getAdapter().enable();
    }

    @Override
    public void disable() {
        getAdapter().disable();
    }

    @Override
    public void toggle() {
        // Reads the state once, then calls the opposite action; enable and disable return before
        // the switch completes, so the monitor sees the change later.
        if (isEnabled()) {
            disable();
        } else {
            enable();
        }
    }

    @Override
    public BluetoothStateMonitor getStateMonitor() {
        return stateMonitor;
    }
}
