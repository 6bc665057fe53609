/*
 * Result callback that ignores the ActivityResult entirely and always asks the fragment's view
 * model to load the apps again, with no permission check.
 */
package apkcleaning;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obdelin.obdelin.ui.fragment.apk.ApkCleaningFragment;

/**
 * Result of the reload launcher: loads the apps again.
 */
public final class SecondIntentResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ApkCleaningFragment fragment;

    public SecondIntentResultCallback(ApkCleaningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        fragment.viewModel.loadApplications();
    }
}
