/*
 * Built like the other click handlers: the fragment and code are fixed at creation, and the
 * fragment is cast only on click. Code 0 moves the main screen to the scanning screen; any other
 * code makes the battery screen request its Bluetooth permissions.
 */
package handlers;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.obdelin.obdelin.R;
import com.obdelin.obdelin.ui.fragment.MainFragment;
import com.obdelin.obdelin.ui.fragment.batteryinfo.BatteryInfoFragment;

import app.fragments.BaseBindingFragment;

/**
 * Code 0: the main screen's Scan button starts the scan. Other codes: the battery screen's
 * Bluetooth row.
 */
public final class MenuClickListener implements View.OnClickListener { @Override public final void onClick(final View view) {
    switch (switchCode) {
        case 0: {
            final MainFragment mainFragment = (MainFragment) target;
            // findNavController throws if the fragment is not inside a navigation host, so this
            // branch needs a hosted fragment.
            NavHostFragment.findNavController(mainFragment).navigate(R.id.action_mainFragment_to_scanningFragment, null, null);
            break;
        }
        default: {
            final BatteryInfoFragment batteryInfoFragment = (BatteryInfoFragment) target;
            batteryInfoFragment.requestBluetoothPermissions();
            break;
        }
    }
}

    public final int switchCode;
    public final Object target;

    public MenuClickListener(final BaseBindingFragment fragment, final int switchCode) {
        this.switchCode = switchCode;
        this.target = fragment;
    }
}
