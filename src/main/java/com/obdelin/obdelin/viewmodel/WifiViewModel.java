/*
 * Sets the shared Wi-Fi flag from the helper at construction and provides a permission callback
 * that toggles Wi-Fi when the permission is granted. Later changes reach the flag through the
 * monitor's receiver, not through the toggle itself.
 */
package com.obdelin.obdelin.viewmodel;

import androidx.lifecycle.ViewModel;

import app.wifi.PermissionCallback;
import app.wifi.WifiHelper;
import app.wifi.WifiStateMonitor;
import viewmodel.SettingState;

/**
 * The Wi-Fi row of the battery screen. The state lives in the app-wide helper's monitor, whose
 * receiver the main activity registers, so every instance shows the same live state.
 */
public class WifiViewModel extends ViewModel {
    public final WifiHelper wifiController;
    public final WifiStateMonitor stateMonitor;
    // On while Wi-Fi is on; drives the Wi-Fi switch.
    public final SettingState wifiState;

    // Granted: switch Wi-Fi; refused: leave it as it is.
    public final PermissionCallback permissionCallback = new PermissionCallback() {
        @Override
        public void onGranted() {
            // toggle flips the radio's current state; the switch changes only when the state
            // broadcast arrives.
            wifiController.toggle();
        }

        @Override
        public void onDenied() {
            // Nothing to do.
        }
    };

    public WifiViewModel(WifiHelper wifiController) {
        this.wifiController = wifiController;
        this.stateMonitor = wifiController.getStateMonitor();
        this.wifiState = stateMonitor.state;
        // Overwrites the shared flag, so a value left over from an earlier screen is replaced when
        // the view model is created.
        wifiState.enabled.set(wifiController.isEnabled());
    }
}
