/*
 * Binds a battery information screen: temperature, voltage and percentage texts, three switches,
 * three included icon-text rows and a back-button header. Setters store view-model objects and set
 * dirty bits, and onFieldChange maps local ids 0–9 (the four included bindings and the observables
 * inside those objects) to bits 1 << id. executeBindings takes and clears the bits under the
 * object lock, recomputes only the values whose mask overlaps them, writes those values to the
 * views, then runs the included bindings. invalidateAll sets bit 17, which every mask in
 * executeBindings contains, so it forces a full refresh.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.obdelin.obdelin.R;

import adapters.CompoundButtonAdapters;
import adapters.TextBindingAdapter;
import battery.BatteryInfo;
import model.ChargingState;
import model.ToggleItem;
import status.BatteryStatus;
import viewmodel.SettingState;

/**
 * The base class holds the shared views and variables; this class adds the three battery text
 * views and all of the update logic.
 */
public class BatteryInformationBinding extends BatterySaverBinding {
    /**
     * 28 is the total number of binding slots, the same size passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(28);
    public static final SparseIntArray VIEWS_WITH_IDS;

    public final TextView batteryTemperatureText;
    public final TextView voltageText;
    public final TextView batteryPercentageText;

    /**
     * Bits 0–9 are local field ids, bits 10–16 are the seven setter variables and bit 17 is full
     * invalidation; the initial -1 lasts only until the constructor's invalidateAll replaces it
     * with bit 17 alone.
     */
    public long dirtyFlags = -1L;

    static {
        // The root view in slot 0 includes the back-button header at slot 8.
        INCLUDES.setIncludes(0, new String[]{"layout_back_button_with_header"}, new int[]{8}, new int[]{R.layout.layout_back_button_with_header});
        // The view in slot 1 includes the same icon-text layout three times, at slots 9, 10 and
        // 11. The constructor hands slot 10 to bluetoothInfo, slot 11 to wifiInfo and slot 9 to
        // screenTimeoutInfo.
        INCLUDES.setIncludes(1, new String[]{"layout_general_battery_information", "layout_general_battery_information", "layout_general_battery_information"}, new int[]{9, 10, 11}, new int[]{R.layout.layout_general_battery_information, R.layout.layout_general_battery_information, R.layout.layout_general_battery_information});
        // Views that have only an id and no binding expression take slots 12–27, so mapBindings
        // can still place them in the array.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.battery_information_container, 12);
        VIEWS_WITH_IDS.put(R.id.battery_temperature_container, 13);
        VIEWS_WITH_IDS.put(R.id.ic_thermometer, 14);
        VIEWS_WITH_IDS.put(R.id.voltage_container, 15);
        VIEWS_WITH_IDS.put(R.id.ic_lightning, 16);
        VIEWS_WITH_IDS.put(R.id.battery_percentage_container, 17);
        VIEWS_WITH_IDS.put(R.id.ic_battery_lightning, 18);
        VIEWS_WITH_IDS.put(R.id.title_save_battery_energy, 19);
        VIEWS_WITH_IDS.put(R.id.container_bluetooth, 20);
        VIEWS_WITH_IDS.put(R.id.ic_bluetooth, 21);
        VIEWS_WITH_IDS.put(R.id.container_wifi, 22);
        VIEWS_WITH_IDS.put(R.id.ic_wifi_off, 23);
        VIEWS_WITH_IDS.put(R.id.container_screen_timeout, 24);
        VIEWS_WITH_IDS.put(R.id.ic_clock, 25);
        VIEWS_WITH_IDS.put(R.id.text_screen_timeout, 26);
        VIEWS_WITH_IDS.put(R.id.title_general_battery_information, 27);
    }

    public BatteryInformationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the 28-slot array: slots 0–7 are views
        // with bindings, 8–11 are the included layouts and 12–27 are the id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, INCLUDES, VIEWS_WITH_IDS));
    }
    private BatteryInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of watched local fields, ids 0–9 in onFieldChange. Each cast relies on
        // the slot numbering, so a layout change must keep the indices and the base constructor's
        // parameter order lined up.
        super(bindingComponent, root, 10
                , (BackButtonBaseBinding) bindings[8]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[24]
                , (ConstraintLayout) bindings[22]
                , (ImageView) bindings[18]
                , (ImageView) bindings[21]
                , (ImageView) bindings[25]
                , (ImageView) bindings[16]
                , (ImageView) bindings[14]
                , (ImageView) bindings[23]
                , (IconTextBinding) bindings[10]
                , (IconTextBinding) bindings[11]
                , (IconTextBinding) bindings[9]
                , (SwitchCompat) bindings[5]
                , (SwitchCompat) bindings[7]
                , (SwitchCompat) bindings[6]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[19]
                , (ConstraintLayout) bindings[15]
        );
        // Attaching the included bindings as children lets this binding drive them;
        // executeBindings, hasPendingBindings and invalidateAll each forward to these same four
        // children.
        setContainedBinding(this.backButtonHeader);
        setContainedBinding(this.bluetoothInfo);
        setContainedBinding(this.wifiInfo);
        setContainedBinding(this.screenTimeoutInfo);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // The three text views are not passed to the base class, so they are captured here; each
        // tag is cleared once the view is held.
        this.batteryTemperatureText = (TextView) bindings[2];
        this.batteryTemperatureText.setTag(null);
        this.voltageText = (TextView) bindings[3];
        this.voltageText.setTag(null);
        this.batteryPercentageText = (TextView) bindings[4];
        this.batteryPercentageText.setTag(null);
        this.bluetoothSwitch.setTag(null);
        this.wifiSwitch.setTag(null);
        this.screenTimeoutSwitch.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the library find it from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, because it touches the included bindings and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock. A setter or observable change that lands
        // during this pass sets bits in the fresh field and triggers the next pass, so it is not
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each variable is read once into a local, so the whole pass works on one set of objects
        // even if a setter runs meanwhile.
        ToggleItem wifiItem = this.wifiItem;
        BatteryStatus bluetoothState = this.bluetoothState;
        ToggleItem screenTimeoutItem = this.screenTimeoutItem;
        ToggleItem bluetoothItem = this.bluetoothItem;
        BatteryInfo batteryInfo = this.batteryInfo;
        ChargingState screenTimeoutState = this.screenTimeoutState;
        SettingState wifiState = this.wifiState;
        // Each mask is bit 17 plus the bits of its inputs. For example, 0x20840 = 0x20000
        // (invalidateAll) | 0x800 (bluetoothState variable) | 0x40 (its enabled observable).
        long wifiItemDirty = 0x20400L & dirtyFlags;
        long bluetoothStateDirty = 0x20840L & dirtyFlags;
        boolean bluetoothStateEnabled;
        // The observable is looked up only when bluetoothState itself changed, its enabled flag
        // changed, or on full invalidation.
        if (bluetoothStateDirty != 0L) {
            ObservableBoolean bluetoothStateEnabledObservable;
            // A null bluetoothState yields a null observable and so an unchecked switch.
            if (bluetoothState != null) {
                bluetoothStateEnabledObservable = bluetoothState.enabled;
            } else {
                bluetoothStateEnabledObservable = null;
            }
            // Registering under id 6 ties later changes of this observable to dirty bit 64.
            // Passing null drops the listener left from an earlier bluetoothState.
            updateRegistration(6, bluetoothStateEnabledObservable);
            if (bluetoothStateEnabledObservable != null) {
                bluetoothStateEnabled = bluetoothStateEnabledObservable.get();
            } else {
                bluetoothStateEnabled = false;
            }
        } else {
            // This default never reaches the view, because the switch is written only under the
            // same mask at the end.
            bluetoothStateEnabled = false;
        }
        // 0x21000 is bit 17 plus setScreenTimeoutItem's bit 12, and 0x22000 is bit 17 plus
        // setBluetoothItem's bit 13.
        long screenTimeoutItemDirty = dirtyFlags & 0x21000L;
        long bluetoothItemDirty = dirtyFlags & 0x22000L;
        // Stays 0.0 when batteryInfo or its voltage observable is null, and the voltage text then
        // shows "0.0".
        double batteryInfoVoltage = 0.0;
        String batteryTemperatureString;
        String batteryPercentageString;
        // 0x24218 is the union of the three battery masks below: bit 17, batteryInfo's bit 14, and
        // the temperature (bit 3), voltage (bit 4) and percentage (bit 9) observables. Each
        // reading is recomputed only when its own observable or batteryInfo changed.
        if ((dirtyFlags & 0x24218L) != 0L) {
            if ((dirtyFlags & 0x24008L) != 0L) {
                ObservableDouble batteryInfoTemperatureObservable;
                if (batteryInfo != null) {
                    batteryInfoTemperatureObservable = batteryInfo.temperature;
                } else {
                    batteryInfoTemperatureObservable = null;
                }
                // Registering under id 3 ties later temperature changes to bit 8. After
                // batteryInfo is replaced, the listener follows the new temperature observable.
                updateRegistration(3, batteryInfoTemperatureObservable);
                double batteryInfoTemperature;
                if (batteryInfoTemperatureObservable != null) {
                    batteryInfoTemperature = batteryInfoTemperatureObservable.get();
                } else {
                    // A missing temperature is shown as 0.0; the text is not left unchanged.
                    batteryInfoTemperature = 0.0;
                }
                // The boxed value is the single format argument of text_degrees_celsius.
                batteryTemperatureString = this.batteryTemperatureText.getResources()
                        .getString(R.string.text_degrees_celsius, Double.valueOf(batteryInfoTemperature));
            } else {
                batteryTemperatureString = null;
            }
            if ((dirtyFlags & 0x24010L) != 0L) {
                ObservableDouble batteryInfoVoltageObservable;
                if (batteryInfo != null) {
                    batteryInfoVoltageObservable = batteryInfo.voltage;
                } else {
                    batteryInfoVoltageObservable = null;
                }
                // Id 4 maps voltage changes to bit 16, which is inside 0x24010.
                updateRegistration(4, batteryInfoVoltageObservable);
                if (batteryInfoVoltageObservable != null) {
                    batteryInfoVoltage = batteryInfoVoltageObservable.get();
                }
            }
            if ((dirtyFlags & 0x24200L) != 0L) {
                ObservableInt batteryInfoPercentageObservable;
                if (batteryInfo != null) {
                    batteryInfoPercentageObservable = batteryInfo.percentage;
                } else {
                    batteryInfoPercentageObservable = null;
                }
                // Id 9 maps percentage changes to bit 512, which is inside 0x24200.
                updateRegistration(9, batteryInfoPercentageObservable);
                // A missing percentage is formatted as 0.
                int batteryInfoPercentage = batteryInfoPercentageObservable != null ? batteryInfoPercentageObservable.get() : 0;
                batteryPercentageString = this.batteryPercentageText.getResources()
                        .getString(R.string.text_percentage, Integer.valueOf(batteryInfoPercentage));
            } else {
                batteryPercentageString = null;
            }
        } else {
            batteryTemperatureString = null;
            batteryPercentageString = null;
        }
        // 0x28100 is bit 17, setScreenTimeoutState's bit 15 and the shortTimeout observable's bit
        // 8.
        long screenTimeoutStateDirty = dirtyFlags & 0x28100L;
        boolean screenTimeoutStateShortTimeout;
        if (screenTimeoutStateDirty != 0L) {
            ObservableBoolean screenTimeoutStateShortTimeoutObservable;
            if (screenTimeoutState != null) {
                screenTimeoutStateShortTimeoutObservable = screenTimeoutState.shortTimeout;
            } else {
                screenTimeoutStateShortTimeoutObservable = null;
            }
            updateRegistration(8, screenTimeoutStateShortTimeoutObservable);
            if (screenTimeoutStateShortTimeoutObservable != null) {
                screenTimeoutStateShortTimeout = screenTimeoutStateShortTimeoutObservable.get();
            } else {
                screenTimeoutStateShortTimeout = false;
            }
        } else {
            screenTimeoutStateShortTimeout = false;
        }
        // 0x30080 is bit 17, setWifiState's bit 16 and the wifiState.enabled observable's bit 7.
        long wifiStateDirty = dirtyFlags & 0x30080L;
        boolean wifiStateEnabled;
        if (wifiStateDirty != 0L) {
            ObservableBoolean wifiStateEnabledObservable;
            if (wifiState != null) {
                wifiStateEnabledObservable = wifiState.enabled;
            } else {
                wifiStateEnabledObservable = null;
            }
            updateRegistration(7, wifiStateEnabledObservable);
            if (wifiStateEnabledObservable != null) {
                wifiStateEnabled = wifiStateEnabledObservable.get();
            } else {
                wifiStateEnabled = false;
            }
        } else {
            wifiStateEnabled = false;
        }
        // The header title is a fixed string resource, so it is set only on full invalidation and
        // not on every data change.
        if ((dirtyFlags & 0x20000L) != 0L) {
            this.backButtonHeader.setTitle(getRoot().getResources().getString(R.string.text_battery_information));
        }
        // Each included row gets its ToggleItem only when that item was set or on full
        // invalidation; the row's own pass runs at the end of this method.
        if (bluetoothItemDirty != 0L) {
            this.bluetoothInfo.setInfo(bluetoothItem);
        }
        if (wifiItemDirty != 0L) {
            this.wifiInfo.setInfo(wifiItem);
        }
        if (screenTimeoutItemDirty != 0L) {
            this.screenTimeoutInfo.setInfo(screenTimeoutItem);
        }
        // Views are written only after every value is computed, each under the same mask that
        // computed it, so a null string from a skipped branch is never written.
        if ((dirtyFlags & 0x24008L) != 0L) {
            TextBindingAdapter.setText(this.batteryTemperatureText, batteryTemperatureString);
        }
        if ((dirtyFlags & 0x24010L) != 0L) {
            TextView voltageTextView = this.voltageText;
            Context context = voltageTextView.getContext();
            Object[] formatArgs = new Object[1];
            double voltage = batteryInfoVoltage;
            // For example, 4.236 V: scale becomes 100, 423.6 rounds to 424, and 424 / 100.0 gives
            // the string "4.24". 3.8 gives "3.8", because Double.toString adds no trailing zero.
            int decimalPlaces = 2;
            // round the voltage to the given number of decimal places
            double scale = 1.0;
            // Builds 10 to the power decimalPlaces, here 100.
            for (int i = 0; i < decimalPlaces; i++) {
                scale *= 10.0;
            }
            // Math.round returns a long, and dividing by the double scale turns it back into a
            // two-decimal value.
            formatArgs[0] = Double.toString(Math.round(voltage * scale) / scale);
            voltageTextView.setText(context.getString(R.string.text_voltage, formatArgs));
        }
        if ((dirtyFlags & 0x24200L) != 0L) {
            TextBindingAdapter.setText(this.batteryPercentageText, batteryPercentageString);
        }
        if (bluetoothStateDirty != 0L) {
            CompoundButtonAdapters.setChecked(this.bluetoothSwitch, bluetoothStateEnabled);
        }
        if (screenTimeoutStateDirty != 0L) {
            CompoundButtonAdapters.setChecked(this.screenTimeoutSwitch, screenTimeoutStateShortTimeout);
        }
        if (wifiStateDirty != 0L) {
            CompoundButtonAdapters.setChecked(this.wifiSwitch, wifiStateEnabled);
        }
        // The included bindings run after the parent has set their title and items, so their views
        // show this pass's values.
        executeBindingsOn(this.backButtonHeader);
        executeBindingsOn(this.screenTimeoutInfo);
        executeBindingsOn(this.bluetoothInfo);
        executeBindingsOn(this.wifiInfo);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls above (3, 4, 6, 7, 8, 9) plus the four
        // included bindings (0, 1, 2, 5). Each handler sets bit 1 << id, and a true return leads
        // to a rebind.
        switch(localFieldId) {
            case 0 :
                return this.onChangeBackButtonHeader((BackButtonBaseBinding) object, fieldId);
            case 1 :
                return this.onChangeScreenTimeoutInfo((IconTextBinding) object, fieldId);
            case 2 :
                return this.onChangeWifiInfo((IconTextBinding) object, fieldId);
            case 3 :
                return this.onChangeBatteryInfoTemperature((ObservableDouble) object, fieldId);
            case 4 :
                return this.onChangeBatteryInfoVoltage((ObservableDouble) object, fieldId);
            case 5 :
                return this.onChangeBluetoothInfo((IconTextBinding) object, fieldId);
            case 6 :
                return this.onChangeBluetoothStateEnabled((ObservableBoolean) object, fieldId);
            case 7 :
                return this.onChangeWifiStateEnabled((ObservableBoolean) object, fieldId);
            case 8 :
                return this.onChangeScreenTimeoutStateShortTimeout((ObservableBoolean) object, fieldId);
            case 9 :
                return this.onChangeBatteryInfoPercentage((ObservableInt) object, fieldId);
        }
        // Unknown ids report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeBackButtonHeader(BackButtonBaseBinding concreteBinding, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // untouched.
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenTimeoutInfo(IconTextBinding concreteBinding, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifiInfo(IconTextBinding concreteBinding, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBatteryInfoTemperature(ObservableDouble observable, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBatteryInfoVoltage(ObservableDouble observable, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBluetoothInfo(IconTextBinding concreteBinding, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6, which lies inside the Bluetooth switch mask 0x20840, so only that switch is
     * refreshed.
     */
    private boolean onChangeBluetoothStateEnabled(ObservableBoolean observable, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifiStateEnabled(ObservableBoolean observable, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (256) lies only in 0x28100, so only the screen timeout switch is rewritten.
     */
    private boolean onChangeScreenTimeoutStateShortTimeout(ObservableBoolean observable, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (512) lies inside 0x24200, so only the percentage text is recomputed and rewritten.
     */
    private boolean onChangeBatteryInfoPercentage(ObservableInt observable, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBatteryInfo(BatteryInfo batteryInfo) {
        // Bit 14 lies in all three battery masks, so replacing batteryInfo recomputes temperature,
        // voltage and percentage and re-registers all three observables.
        this.batteryInfo = batteryInfo;
        synchronized(this) {
            this.dirtyFlags |= 16384;
        }
        // Notifies property listeners under this variable's id; requestRebind then schedules
        // executeBindings and does not run it immediately.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setBluetoothState(BatteryStatus bluetoothState) {
        this.bluetoothState = bluetoothState;
        synchronized(this) {
            // Bit 11 (2048) appears only in the Bluetooth switch mask 0x20840.
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setBluetoothItem(ToggleItem bluetoothItem) {
        this.bluetoothItem = bluetoothItem;
        synchronized(this) {
            // Bit 13 (8192) feeds only bluetoothInfo.setInfo.
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setWifiItem(ToggleItem wifiItem) {
        this.wifiItem = wifiItem;
        synchronized(this) {
            // Bit 10 (1024) feeds only wifiInfo.setInfo.
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void setScreenTimeoutItem(ToggleItem screenTimeoutItem) {
        this.screenTimeoutItem = screenTimeoutItem;
        synchronized(this) {
            // Bit 12 (4096) feeds only screenTimeoutInfo.setInfo.
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setScreenTimeoutState(ChargingState screenTimeoutState) {

        // The shortTimeout observable of this ChargingState drives the screen timeout switch
        // through bit 15.
        this.screenTimeoutState = screenTimeoutState;
        synchronized(this) {
            this.dirtyFlags |= 32768;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void setWifiState(SettingState wifiState) {
        this.wifiState = wifiState;
        synchronized(this) {
            // Bit 16 (65536) appears only in the Wi-Fi switch mask 0x30080.
            this.dirtyFlags |= 65536;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; after that, pending work in any included
        // binding also counts.
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        if(this.backButtonHeader.hasPendingBindings()) {
            return true;
        }
        if(this.screenTimeoutInfo.hasPendingBindings()) {
            return true;
        }
        if(this.bluetoothInfo.hasPendingBindings()) {
            return true;
        }
        if(this.wifiInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: bit 17 alone suffices because every mask in
            // executeBindings includes it, so earlier bits need not be kept.
            this.dirtyFlags = 131072;
        }
        // The children are invalidated too, so their passes, run from this binding's
        // executeBindings, also refresh everything.
        this.backButtonHeader.invalidateAll();
        this.screenTimeoutInfo.invalidateAll();
        this.bluetoothInfo.invalidateAll();
        this.wifiInfo.invalidateAll();
        this.requestRebind();
    }
}
