/*
 * Holds the battery screen's state: the readings object and three ToggleItem rows whose status
 * text the constructor fills from string resources. fetchInitialBatteryStatus takes one snapshot
 * from the sticky battery broadcast. percentOf is also used by DeviceInfoViewModel.
 */
package com.obdelin.obdelin.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.lifecycle.ViewModel;

import com.obdelin.obdelin.R;

import battery.BatteryInfo;
import model.ToggleItem;

/**
 * State of the battery screen: the battery readings and the three rows (Bluetooth, Wi-Fi, screen
 * timeout) whose switches save energy.
 */
public class BatteryInfoViewModel extends ViewModel {
    public final Context context;
    public final BatteryInfo batteryInfo = new BatteryInfo();
    public final ToggleItem bluetoothItem = new ToggleItem(R.string.text_toggle_bluetooth, R.drawable.ic_toggle_bluetooth);
    public final ToggleItem wifiItem = new ToggleItem(R.string.text_toggle_wifi, R.drawable.ic_toggle_wifi);
    public final ToggleItem screenTimeoutItem = new ToggleItem(R.string.text_toggle_timeout, R.drawable.ic_toggle_timeout);

    public BatteryInfoViewModel(Context context) {
        this.context = context;
        bluetoothItem.status.set(context.getString(R.string.text_toggle_bluetooth_hint));
        wifiItem.status.set(context.getString(R.string.text_toggle_wifi_hint));
        screenTimeoutItem.status.set(context.getString(R.string.text_toggle_timeout_hint));
    }

    /**
     * Reads the last battery broadcast (a sticky one): temperature in degrees Celsius, voltage in
     * volts and charge in percent. Without one the readings stay 0.
     */
    public void fetchInitialBatteryStatus() {
        // Registering a null receiver only returns the sticky intent and leaves nothing
        // registered, so there is nothing to unregister.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return;
        }
        // The extra is in tenths of a degree, so 312 becomes 31.2 °C.
        batteryInfo.temperature.set(battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0);
        // The extra is in millivolts, so 4200 becomes 4.2 V.
        batteryInfo.voltage.set(battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000.0);
        batteryInfo.percentage.set(percentOf(battery));
    }

    /**
     * Charge in percent of a battery broadcast; 0 when it gives no scale.
     */
    public static int percentOf(Intent battery) {
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Integer arithmetic, multiplying first: level 57 of scale 100 gives 57, and level 3 of
        // scale 5 gives 300 / 5 = 60. A missing scale defaults to 100, and a zero or negative
        // scale yields 0.
        return scale > 0 ? battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale : 0;
    }
}
