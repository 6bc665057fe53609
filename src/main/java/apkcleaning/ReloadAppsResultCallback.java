package apkcleaning;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obdelin.obdelin.ui.fragment.apk.ApkCleaningFragment;

/**
 * Result of the reload launcher: loads the apps again.
 */
public final class ReloadAppsResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ApkCleaningFragment fragment;

    public ReloadAppsResultCallback(ApkCleaningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        fragment.viewModel.loadApplications();
    }
}
