// Stand-in for the Google Mobile Ads SDK (not served): the native ad-loader builder
// (AdLoader.Builder: forNativeAd, build).
package ca;

import android.os.RemoteException;

public class qo extends uq {
    public qo(String adUnitId) {
        super(adUnitId);
    }

    /** Registers the native-ad listener. */
    public void x1(i30 listener) throws RemoteException {
        b = listener;
    }

    /** Builds the loader. */
    public tq b() throws RemoteException {
        return new tq(this);
    }
}
