// Stand-in for the Google Mobile Ads SDK (not served): the native ad implementation under the
// name CallbackAdapter uses; its field a is the remote delegate (p() = destroy).
package ca;

import app.ads.NativeAdImpl;

public class g30 extends NativeAdImpl {
    public final NativeAdImpl.Delegate a;

    public g30(NativeAdImpl.Delegate a) {
        super(a);
        this.a = a;
    }
}
