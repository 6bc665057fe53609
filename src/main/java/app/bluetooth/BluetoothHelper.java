/*
 * Contract behind the Bluetooth screens; toggle flips whatever isEnabled reports at the moment of
 * the call.
 */
package app.bluetooth;

/**
 * Switches Bluetooth on and off. One instance serves the whole app, so its state monitor is shared
 * by every screen that shows the Bluetooth state.
 */
public interface BluetoothHelper {
    boolean isEnabled();

    void enable();

    void disable();

    void toggle();

    BluetoothStateMonitor getStateMonitor();
}
