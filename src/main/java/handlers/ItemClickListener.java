/*
 * Keeps a fragment and a code and, on each click, casts the fragment to the type the code implies.
 * Code 0 navigates from the main screen; any other code asks the battery screen to request
 * write-settings access. A fragment of the wrong type fails only at click time, with
 * ClassCastException.
 */
package handlers;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.obdelin.obdelin.R;
import com.obdelin.obdelin.ui.fragment.MainFragment;
import com.obdelin.obdelin.ui.fragment.batteryinfo.BatteryInfoFragment;

import app.fragments.BaseBindingFragment;

/**
 * Code 0: the main screen's app option opens app usage. Other codes: the battery screen's
 * screen-timeout row.
 */
public final class ItemClickListener implements View.OnClickListener { @Override public final void onClick(final View view) {
    switch (switchCode) {
        case 0: {
            final MainFragment mainFragment = (MainFragment) target;
            // Navigates through the main fragment's NavController with no arguments and no
            // navigation options.
            NavHostFragment.findNavController(mainFragment).navigate(R.id.action_global_apk, null, null);
            break;
        }
        default: {
            final BatteryInfoFragment batteryInfoFragment = (BatteryInfoFragment) target;
            batteryInfoFragment.requestWriteSettings();
            break;
        }
    }
}

    public final int switchCode;
    public final Object target;

    public ItemClickListener(final BaseBindingFragment fragment, final int switchCode) {
        this.switchCode = switchCode;
        this.target = fragment;
    }
}
