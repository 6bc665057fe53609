/*
 * Holds a fragment and an integer code and chooses the action on each click. Code 0 opens battery
 * info from the main screen. Every other code has the battery screen request Bluetooth
 * permissions, the same as the menu listener's non-zero case.
 */
package handlers;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.obdelin.obdelin.R;
import com.obdelin.obdelin.ui.fragment.MainFragment;
import com.obdelin.obdelin.ui.fragment.batteryinfo.BatteryInfoFragment;

import app.fragments.BaseBindingFragment;

/**
 * Code 0: the main screen's battery option opens battery info. Other codes: the battery screen's
 * Bluetooth switch.
 */
public final class ToggleClickListener implements View.OnClickListener { @Override public final void onClick(final View view) {
    switch (switchCode) {
        case 0: {
            final MainFragment mainFragment = (MainFragment) target;
            NavHostFragment.findNavController(mainFragment).navigate(R.id.action_global_battery_info, null, null);
            break;
        }
        default: {
            final BatteryInfoFragment batteryInfoFragment = (BatteryInfoFragment) target;
            batteryInfoFragment.requestBluetoothPermissions();
            break;
        }
    }
}

    /**
     * Zero selects the main-screen action; every other value, negative ones included, falls to the
     * battery-screen action.
     */
    public final int switchCode;
    public final Object target;

    public ToggleClickListener(final BaseBindingFragment fragment, final int switchCode) {
        this.switchCode = switchCode;
        this.target = fragment;
    }
}
