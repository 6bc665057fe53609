/*
 * Holds one shared Inflaters bound to the device-info layout.
 */
package deviceui;

import com.obdelin.obdelin.R;

import dialog.Inflaters;

/**
 * Inflater of fragment_device_info.
 */
public final class DeviceInfoInflater {
    public static final Inflaters INSTANCE = new Inflaters(R.layout.fragment_device_info);
}
