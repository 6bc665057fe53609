/*
 * Implements WifiHelper over the system WifiManager; each instance owns one WifiStateMonitor, so
 * sharing the helper also shares the monitor and its flag.
 */
package app.wifiimpl;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

import app.wifi.WifiHelper;
import app.wifi.WifiStateMonitor;

/**
 * Drives Wi-Fi through the system's WifiManager.
 */
public class WifiHelperImpl implements WifiHelper {
    public final WifiManager wifiManager;
    public final WifiStateMonitor stateMonitor = new WifiStateMonitor();

    public WifiHelperImpl(Context context) {
        // The manager is looked up through the application context, so it is not bound to the
        // lifetime of the context passed in.
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public boolean isEnabled() {
        return wifiManager.isWifiEnabled();
    }

    @Override
    public void openSettingsPanel(ActivityResultLauncher<Intent> launcher) {
        launcher.launch(new Intent(Settings.Panel.ACTION_WIFI));
    }

    @Override
    public void toggle() {
        // Reads the current state and writes its opposite, so two quick calls leave Wi-Fi where it
        // started.
        wifiManager.setWifiEnabled(!wifiManager.isWifiEnabled());
    }

    @Override
    public WifiStateMonitor getStateMonitor() {
        return stateMonitor;
    }
}
