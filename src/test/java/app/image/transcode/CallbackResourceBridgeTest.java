/*
 * Checks that CallbackResourceBridge hands results and error messages to a remote callback that
 * always throws RemoteException, without that exception escaping.
 */
package app.image.transcode;

import static org.junit.Assert.*;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.RemoteResultCallback;

@RunWith(RobolectricTestRunner.class)
public class CallbackResourceBridgeTest {

    /** Results and error messages reach the remote callback; its RemoteException is logged, not thrown. */
    @Test
    public void forwardsResultAndErrorMessagesAndSwallowsRemoteException() {
        List<Object> heard = new ArrayList<>();
        CallbackResourceBridge bridge = new CallbackResourceBridge(new RemoteResultCallback() {
            // Both methods record what they receive and then throw, so each bridge call must catch
            // RemoteException for the next call to run.
            @Override public void onSuccess(ArrayList list) throws RemoteException { heard.add(list); throw new RemoteException(); }
            @Override public void onFailure(String message) throws RemoteException { heard.add(message); throw new RemoteException(); }
        });
        bridge.onResult(new ArrayList<>(Arrays.asList("ad")));
        bridge.onError(new Exception("x"));
        bridge.onError(new Exception(""));
        // Errors arrive as "Internal error: " plus the exception message, so an empty message
        // leaves only the prefix.
        assertEquals(Arrays.asList(Arrays.asList("ad"), "Internal error: x", "Internal error: "), heard);
    }
}
