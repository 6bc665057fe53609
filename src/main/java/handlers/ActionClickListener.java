/*
 * Stores the fragment and the code when the listener is created. The cast to the concrete fragment
 * happens only when a click arrives, so the code must match the fragment type or the click throws
 * ClassCastException. Code 0 builds a plain-text share of the store link; any other code asks the
 * battery screen for the Wi-Fi permission.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.obdelin.obdelin.R;
import com.obdelin.obdelin.ui.fragment.MainFragment;
import com.obdelin.obdelin.ui.fragment.batteryinfo.BatteryInfoFragment;

import app.fragments.BaseBindingFragment;

/**
 * Code 0: the main screen's share icon shares the app's store link. Other codes: the battery
 * screen's Wi-Fi switch.
 */
public final class ActionClickListener implements View.OnClickListener { @Override public final void onClick(final View view) {
    switch (switchCode) {
        case 0: {
            final MainFragment mainFragment = (MainFragment) target;
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The store link format string is filled with the running package name, so the shared
            // link follows whatever package id this build has.
            intent.putExtra(Intent.EXTRA_TEXT, mainFragment.getString(R.string.store_page_url, mainFragment.requireContext().getPackageName()));
            // A null title leaves the chooser with the system's default heading.
            mainFragment.startActivity(Intent.createChooser(intent, null));
            break;
        }
        default: {
            final BatteryInfoFragment batteryInfoFragment = (BatteryInfoFragment) target;
            batteryInfoFragment.requestWifiPermission();
            break;
        }
    }
}

    public final int switchCode;
    public final Object target;

    public ActionClickListener(final BaseBindingFragment fragment, final int switchCode) {
        this.switchCode = switchCode;
        this.target = fragment;
    }
}
