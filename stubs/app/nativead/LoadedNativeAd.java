// Stand-in for the Google Mobile Ads SDK (not served): NativeAd under the readable name that
// NativeAdLoadedListener uses; the same type as p9.b_2, whose listener it also serves.
package app.nativead;

public abstract class LoadedNativeAd extends p9.b_2 {
    /** Called with a loaded native ad. */
    public interface OnLoadedListener extends p9.b_2.c_2 {
        void onNativeAdLoaded(LoadedNativeAd nativeAd);

        @Override
        default void a(p9.b_2 nativeAd) {
            onNativeAdLoaded((LoadedNativeAd) nativeAd);
        }
    }
}
