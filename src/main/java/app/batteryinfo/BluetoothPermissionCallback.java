/*
 * Result callback of a multiple-permissions request, tied to one BluetoothToggleListener.
 */
package app.batteryinfo;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * Answer to the Bluetooth permissions request: when every permission is granted, Bluetooth is
 * switched to the other state through the toggle listener. An empty answer is a cancelled request
 * (Android gives one while another request is still open) and switches nothing.
 */
public final class BluetoothPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final BluetoothToggleListener listener;

    public BluetoothPermissionCallback(BluetoothToggleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        // A single denied permission also stops the toggle, since containsValue finds its false
        // entry.
        if (!result.isEmpty() && !result.containsValue(Boolean.FALSE)) {
            // The new state is the inverse of what the adapter reports now; for example, adapter
            // on gives onToggled(false).
            listener.onToggled(!listener.fragment.bluetoothViewModel.bluetoothController.isEnabled());
        }
    }
}
