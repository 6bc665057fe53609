/*
 * Adapts the activity-result API to CacheCleanCallback.onResult.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;

/**
 * Hands the answer to a single-permission request on to a {@link CacheCleanCallback}.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final CacheCleanCallback callback;

    public PermissionResultCallback(CacheCleanCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // Boolean.TRUE.equals turns a null answer into false, so a missing answer starts no clean.
        callback.onResult(Boolean.TRUE.equals(granted));
    }
}
