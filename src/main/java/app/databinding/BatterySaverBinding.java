/*
 * Declares the abstract binding for a battery screen with Bluetooth, Wi-Fi and screen timeout
 * toggles. It holds the included header and icon-text bindings, the three switches and containers,
 * and seven view-model variables; subclasses supply the setters and update logic.
 * BatteryInformationBinding fills these fields through the constructor, assigns the variables in
 * its setters and reads them in executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import battery.BatteryInfo;
import model.ChargingState;
import model.ToggleItem;
import status.BatteryStatus;
import viewmodel.SettingState;

public abstract class BatterySaverBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final SwitchCompat bluetoothSwitch;
    public final ConstraintLayout bluetoothContainer;

    public final BackButtonBaseBinding backButtonHeader;
    public final IconTextBinding bluetoothInfo;
    public final IconTextBinding wifiInfo;

    public final IconTextBinding screenTimeoutInfo;
    public final SwitchCompat screenTimeoutSwitch;
    public final ConstraintLayout screenTimeoutContainer;
    public final ConstraintLayout wifiContainer;
    public final SwitchCompat wifiSwitch;
    /**
     * These variables are public and mutable. The subclass setters assign them and mark dirty
     * bits, so assigning a field directly does not refresh the views.
     */
    public BatteryInfo batteryInfo;
    public ChargingState screenTimeoutState;
    public ToggleItem bluetoothItem;
    public ToggleItem screenTimeoutItem;
    public ToggleItem wifiItem;
    public BatteryStatus bluetoothState;
    public SettingState wifiState;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters are positional and must match the subclass call. constraintLayout,
     * constraintLayout2, constraintLayout3, constraintLayout7, the six icons and the three text
     * views are accepted but not stored.
     */
    public BatterySaverBinding(Object _bindingComponent, View _root, int _localFieldCount, BackButtonBaseBinding backButtonHeader, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout bluetoothContainer, ConstraintLayout screenTimeoutContainer, ConstraintLayout wifiContainer, ImageView ic_battery_lightning, ImageView ic_bluetooth, ImageView ic_clock, ImageView ic_lightning, ImageView ic_thermometer, ImageView ic_wifi_off, IconTextBinding bluetoothInfo, IconTextBinding wifiInfo, IconTextBinding screenTimeoutInfo, SwitchCompat bluetoothSwitch, SwitchCompat wifiSwitch, SwitchCompat screenTimeoutSwitch, TextView textView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButtonHeader = backButtonHeader;
        this.bluetoothContainer = bluetoothContainer;
        this.wifiContainer = wifiContainer;
        this.screenTimeoutContainer = screenTimeoutContainer;
        this.bluetoothInfo = bluetoothInfo;
        this.wifiInfo = wifiInfo;
        this.screenTimeoutInfo = screenTimeoutInfo;
        this.bluetoothSwitch = bluetoothSwitch;
        this.wifiSwitch = wifiSwitch;
        this.screenTimeoutSwitch = screenTimeoutSwitch;
    }

    /**
     * The shown implementation of each setter stores the value, sets its dirty bit, notifies the
     * property change and requests a rebind.
     */
    public abstract void setBatteryInfo(BatteryInfo batteryInfo);

    public abstract void setBluetoothState(BatteryStatus bluetoothState);

    public abstract void setBluetoothItem(ToggleItem bluetoothItem);

    public abstract void setWifiItem(ToggleItem wifiItem);


    public abstract void setScreenTimeoutState(ChargingState screenTimeoutState);

    public abstract void setScreenTimeoutItem(ToggleItem screenTimeoutItem);

    public abstract void setWifiState(SettingState wifiState);
}
