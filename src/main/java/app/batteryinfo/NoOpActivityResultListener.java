/*
 * Ignores every activity result; the two shared instances are separate objects but behave the
 * same.
 */
package app.batteryinfo;

import androidx.activity.result.ActivityResultCallback;

public final class NoOpActivityResultListener implements ActivityResultCallback {
    public static final NoOpActivityResultListener DEFAULT_INSTANCE = new NoOpActivityResultListener();
    public static final NoOpActivityResultListener SECONDARY_INSTANCE = new NoOpActivityResultListener();

    @Override
    public void onActivityResult(Object result) {
        // The result is ignored.
    }
}
