/*
 * Adapts the server callback interface to CidResultCallback. Each outcome is forwarded unchanged:
 * the CID string on success, the exception on failure.
 */
package postbacktasks;

import postback.PostbackHelper;

import postbackserver.PostbackServer;

/**
 * Receives the server's answer to a CID request and hands the result on to the callback.
 */
public class CidRequestListener implements PostbackServer.CidCallback {
    public final PostbackHelper postbackHelper;
    public final CidResultCallback callback;

    public CidRequestListener(PostbackHelper postbackHelper, CidResultCallback callback) {
        this.postbackHelper = postbackHelper;
        this.callback = callback;
    }

    @Override
    public void onCidReceived(String cid) {
        // The callback must be non-null at construction, because both paths call it without a
        // check.
        callback.onSuccess(cid);
    }

    @Override
    public void onCidFailed(Exception error) {
        callback.onFailure(error);
    }
}
