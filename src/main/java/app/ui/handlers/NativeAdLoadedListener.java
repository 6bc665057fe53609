package app.ui.handlers;

import android.os.RemoteException;
import android.view.View;

import com.obdelin.obdelin.ui.fragment.MainFragment;

import app.ads.NativeAdImpl;
import app.log.AdLogger;
import app.nativead.LoadedNativeAd;

public final class NativeAdLoadedListener implements LoadedNativeAd.OnLoadedListener { @Override
public final void onNativeAdLoaded(LoadedNativeAd nativeAd) {
    // When the fragment is being removed the loaded ad is destroyed instead of shown; a
    // RemoteException from destroy is only logged.
    if (fragment.isRemoving()) {
        try {
            ((NativeAdImpl) nativeAd).delegate.destroy();
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }
    } else {
        // With no binding there is nothing to show the ad in, so it is silently dropped.
        if (fragment.binding != null) {

            fragment.binding.adTemplate.setVisibility(View.VISIBLE);
            fragment.binding.adTemplate.setNativeAd(nativeAd);
        }
    }
}
    public final MainFragment fragment;

    public NativeAdLoadedListener(final MainFragment fragment) {

        this.fragment = fragment;
    }
}
