// Stand-in for the Google Mobile Ads SDK (not served): NativeAd and its loaded-listener (c_2).
// No native ad is ever built on this host.
package p9;

public abstract class b_2 {
    /** Called with a loaded native ad. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
