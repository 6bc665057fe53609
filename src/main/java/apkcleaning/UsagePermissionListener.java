/*
 * Dialog listener for the usage-access prompt, holding the fragment whose launcher and result
 * callback it uses.
 */
package apkcleaning;

import android.content.Intent;
import android.provider.Settings;

import com.obdelin.obdelin.ui.fragment.apk.ApkCleaningFragment;

import dialog.DialogListener;

/**
 * On provide, opens the usage-access settings; the answer comes back to IntentResultCallback.
 * Cancel leaves the list empty.
 */
public final class UsagePermissionListener implements DialogListener {
    public final ApkCleaningFragment fragment;

    public UsagePermissionListener(ApkCleaningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositive() {
        // Sent through the fragment's launcher rather than startActivity, so the return reaches
        // the registered result callback.
        fragment.usageAccessLauncher.launch(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
    }

    @Override
    public void onNegative() {
        // Nothing to do.
    }
}
