/*
 * Three observable fields that BatteryInfoViewModel writes and layouts bind to; each reads zero
 * until a value is set.
 */
package battery;

import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableInt;

/**
 * Live battery readings: temperature in degrees Celsius, voltage in volts and charge percentage.
 */
public class BatteryInfo {
    public final ObservableDouble temperature = new ObservableDouble();
    public final ObservableDouble voltage = new ObservableDouble();
    public final ObservableInt percentage = new ObservableInt();
}
