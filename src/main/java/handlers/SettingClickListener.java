/*
 * Dispatches each click by the stored code. Code 0 casts the kept fragment to the main screen and
 * navigates to the phone info destination; anything else casts it to the battery screen and
 * requests write-settings access. A fragment of the wrong type for the code fails only when
 * clicked.
 */
package handlers;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.obdelin.obdelin.R;
import com.obdelin.obdelin.ui.fragment.MainFragment;
import com.obdelin.obdelin.ui.fragment.batteryinfo.BatteryInfoFragment;

import app.fragments.BaseBindingFragment;

/**
 * Code 0: the main screen's phone option opens device info. Other codes: the battery screen's
 * screen-timeout switch.
 */
public final class SettingClickListener implements View.OnClickListener { @Override public final void onClick(final View view) {
    switch (switchCode) {
        case 0: {
            final MainFragment mainFragment = (MainFragment) target;
            NavHostFragment.findNavController(mainFragment).navigate(R.id.action_global_phone_info, null, null);
            break;
        }
        default: {
            // This is the same request as the non-zero case of the item listener.
            final BatteryInfoFragment batteryInfoFragment = (BatteryInfoFragment) target;
            batteryInfoFragment.requestWriteSettings();
            break;
        }
    }
}

    public final int switchCode;
    public final Object target;

    public SettingClickListener(final BaseBindingFragment fragment, final int switchCode) {
        this.switchCode = switchCode;
        this.target = fragment;
    }
}
