// Stand-in for the Google Mobile Ads SDK (not served): the wrapper through which a loaded native
// ad would reach the app's listener (NativeAd.OnNativeAdLoadedListener). No ad is ever loaded.
package ca;

public class i30 {
    public final p9.b_2.c_2 a;

    public i30(p9.b_2.c_2 a) {
        this.a = a;
    }
}
