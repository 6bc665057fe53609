// Stand-in for the postback (CID tracking) server (not reachable from this host): answers a CID
// request for a package without network, on the main thread, as the server's reply would arrive.
package postbackserver;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PostbackServer {
    /** Whether the server answers; while false, every request fails. */
    public static volatile boolean reachable = true;

    /** Receives the server's answer to one CID request. */
    public interface CidCallback {
        void onCidReceived(String cid);

        void onCidFailed(Exception error);
    }

    public static void requestCid(String packageName, CidCallback callback) {
        boolean answer = reachable;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (answer) {
                callback.onCidReceived(packageName + ":" + UUID.randomUUID());
            } else {
                callback.onCidFailed(new java.io.IOException("Postback server unreachable"));
            }
        });
    }
}
