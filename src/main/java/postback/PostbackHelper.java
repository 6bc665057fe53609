/*
 * Thin wrapper that passes the app's own package name to PostbackServer.requestCid; the answer
 * comes back through the given listener.
 */
package postback;

import android.content.Context;

import postbackserver.PostbackServer;

import postbacktasks.CidRequestListener;

/**
 * Asks the postback server for this install's CID (click id).
 */
public class PostbackHelper {
    public final Context context;

    public PostbackHelper(Context context) {
        this.context = context;
    }

    public void requestCid(CidRequestListener listener) {
        PostbackServer.requestCid(context.getPackageName(), listener);
    }
}
