/*
 * Completion callback for a config task with a Boolean result, which is only logged. Success is
 * logged at debug level with the result value; failure is logged at warning level without the
 * exception.
 */
package jobs;

import android.content.Context;
import android.util.Log;

import app.remoteconfig.RemoteConfig;
import app.tasks.OnCompleteListener;
import app.tasks.Task;

/**
 * Called when a fetch-and-activate finishes. The activated values are read from the config where
 * they are used, so the listener only reports the outcome.
 */
public class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {

    public static final String TAG = "RemoteConfigFetch";

    public final RemoteConfig remoteConfig;
    public final Context context;

    public RemoteConfigFetchListener(RemoteConfig remoteConfig, Context context) {
        this.remoteConfig = remoteConfig;
        this.context = context;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful, when the task has a result to give.
            Log.d(TAG, "Config fetched, new values activated: " + task.getResult());
        } else {
            Log.w(TAG, "Config fetch failed");
        }
    }
}
