/*
 * Handles the answer to a dialog: a positive answer opens the system screen for this app's
 * permission to modify system settings through the fragment's launcher, and a negative answer does
 * nothing.
 */
package app.batteryinfo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import com.obdelin.obdelin.ui.fragment.batteryinfo.BatteryInfoFragment;

import dialog.DialogListener;

public class WriteSettingsRequester implements DialogListener {
    public final BatteryInfoFragment fragment;

    public WriteSettingsRequester(BatteryInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onNegative() {
        // Nothing to do.
    }

    @Override
    public void onPositive() {
        Context context = this.fragment.requireContext();
        ActivityResultLauncher<Intent> launcher = this.fragment.writeSettingsLauncher;
        Intent intent = new Intent();
        intent.setAction("android.settings.action.MANAGE_WRITE_SETTINGS");
        // Uri.fromParts builds a package URI from the app's own package name, which points the
        // settings screen at this app.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        launcher.launch(intent, null);
    }
}
