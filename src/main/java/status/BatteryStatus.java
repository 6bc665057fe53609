/*
 * Holds one observable flag, false until set, that bound views watch.
 */
package status;

import androidx.databinding.ObservableBoolean;

/**
 * Whether Bluetooth is on; drives the Bluetooth switch.
 */
public class BatteryStatus {
    public final ObservableBoolean enabled = new ObservableBoolean();
}
