/*
 * Handles the outcome of a CID request: on success it writes a flag to private shared preferences,
 * and on failure it only logs.
 */
package postbacktasks;

import android.content.Context;
import android.util.Log;

/**
 * Stores that the CID was sent, so MainActivity does not request it again.
 */
public class CidResultCallback {
    public static final String PREFS_NAME = "postback_prefs";
    public static final String KEY_SENT_CID = "IS_SENT_CID";

    public final Context context;

    public CidResultCallback(Context context) {
        this.context = context;
    }

    public void onSuccess(String cid) {
        // Only the flag is kept, not the CID value; apply() writes to disk asynchronously.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_SENT_CID, true).apply();
    }

    /**
     * Nothing is stored, so the next start asks again.
     */
    public void onFailure(Exception error) {
        Log.w("CidResultCallback", "CID request failed", error);
    }
}
