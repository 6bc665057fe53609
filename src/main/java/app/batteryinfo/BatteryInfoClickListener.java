package app.batteryinfo;

import android.view.View;

import com.obdelin.obdelin.ui.fragment.batteryinfo.BatteryInfoFragment;

/**
 * Sends every click to the fragment's Wi-Fi request, whichever view was clicked.
 */
public final class BatteryInfoClickListener implements android.view.View.OnClickListener {
    public final BatteryInfoFragment fragment;

    public BatteryInfoClickListener(BatteryInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        this.fragment.requestWifiPermission();
    }
}
