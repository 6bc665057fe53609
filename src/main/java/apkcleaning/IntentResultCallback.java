/*
 * Result callback for the usage-access settings launch: the result code is ignored and the
 * permission is checked again, so loading depends only on whether access is now granted.
 */
package apkcleaning;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obdelin.obdelin.ui.fragment.apk.ApkCleaningFragment;

import permissions.PermissionUtils;

/**
 * Back from the usage-access settings: loads the apps if access was given.
 */
public final class IntentResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ApkCleaningFragment fragment;

    public IntentResultCallback(ApkCleaningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (PermissionUtils.hasUsageAccess(fragment.requireContext())) {
            fragment.viewModel.loadApplications();
        }
    }
}
