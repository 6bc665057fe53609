/*
 * The contract the Wi-Fi view model uses: read the on/off state, switch it directly, launch the
 * settings panel through the caller's launcher, and reach the shared state monitor.
 */
package app.wifi;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Switches Wi-Fi: from API 29 apps may only open the system's Wi-Fi panel, below it they switch
 * Wi-Fi themselves. One instance serves the whole app, so its state monitor is shared.
 */
public interface WifiHelper {
    boolean isEnabled();

    void openSettingsPanel(ActivityResultLauncher<Intent> launcher);

    void toggle();

    WifiStateMonitor getStateMonitor();
}
