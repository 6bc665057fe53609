/*
 * Turns Wi-Fi state broadcasts into an observable flag: the receiver writes state.enabled, and
 * anything observing state sees each change.
 */
package app.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import viewmodel.SettingState;

/**
 * Keeps {@link #state} in step with Wi-Fi through one receiver of WIFI_STATE_CHANGED, which the
 * host activity registers and unregisters.
 */
public final class WifiStateMonitor {
    public final SettingState state = new SettingState();
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                // Any state other than ENABLED sets the flag to false, including enabling,
                // disabling and a missing extra (read as UNKNOWN).
                state.enabled.set(intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN) == WifiManager.WIFI_STATE_ENABLED);
            }
        }
    };

    public BroadcastReceiver getReceiver() {
        return receiver;
    }
}
