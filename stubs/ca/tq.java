// Stand-in for the Google Mobile Ads SDK (not served): the native ad loader. There is no ad
// service on this host, so a load request never delivers an ad: the listener is not called and
// the ad view stays hidden.
package ca;

import android.os.RemoteException;

public class tq {
    public final uq a;

    public tq(uq a) {
        this.a = a;
    }

    /** Loads an ad for the request; no ad ever arrives. */
    public void l0(jq request) throws RemoteException {
    }
}
