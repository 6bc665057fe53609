// Stand-in for the Google Mobile Ads SDK (not served): its remote (binder) callback that receives
// a result list or a failure message; each call may throw RemoteException.
package app.ads;

import android.os.RemoteException;

import java.util.ArrayList;

public interface RemoteResultCallback {
    void onSuccess(ArrayList results) throws RemoteException;

    void onFailure(String message) throws RemoteException;
}
