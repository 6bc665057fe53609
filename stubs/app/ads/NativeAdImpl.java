// Stand-in for the Google Mobile Ads SDK (not served): the native ad implementation over its
// remote delegate. Nothing builds one on this host.
package app.ads;

import android.os.RemoteException;

import app.nativead.LoadedNativeAd;

public class NativeAdImpl extends LoadedNativeAd {
    /** The remote native ad; p() is its obfuscated name for destroy(). */
    public interface Delegate {
        void destroy() throws RemoteException;

        default void p() throws RemoteException {
            destroy();
        }
    }

    public final Delegate delegate;

    public NativeAdImpl(Delegate delegate) {
        this.delegate = delegate;
    }
}
