/*
 * Turns adapter state broadcasts into a value in a BatteryStatus holder that the Bluetooth views
 * can read.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import status.BatteryStatus;

/**
 * Keeps {@link #status} in step with the Bluetooth adapter through one receiver of
 * ACTION_STATE_CHANGED, which the host activity registers and unregisters.
 */
public final class BluetoothStateMonitor {
    public final BatteryStatus status = new BatteryStatus();
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other action delivered to the receiver is ignored.
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                // Only STATE_ON counts as enabled; the turning-on and turning-off states, and a
                // missing extra, read as off.
                status.enabled.set(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF) == BluetoothAdapter.STATE_ON);
            }
        }
    };

    public BroadcastReceiver getReceiver() {
        return receiver;
    }
}
