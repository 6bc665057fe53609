package app.ui.handlers;

import android.os.RemoteException;
import android.view.View;

import com.obdelin.obdelin.ui.fragment.MainFragment;

import app.ads.NativeAdImpl;
import app.databinding.BaseOptionsBinding;
import app.log.AdLogger;
import app.nativead.LoadedNativeAd;

public final class NativeAdLoadedListener implements LoadedNativeAd.OnLoadedListener { @Override
public final void onNativeAdLoaded(LoadedNativeAd nativeAd) {
    final MainFragment mainFragment = this.fragment;
    // When the fragment is being removed the loaded ad is destroyed instead of shown; a
    // RemoteException from destroy is only logged.
    if (mainFragment.isRemoving()) {
        try {
            ((NativeAdImpl) nativeAd).delegate.destroy();
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }
    } else {
        // With no binding there is nothing to show the ad in, so it is silently dropped.
        if (mainFragment.binding != null) {

            ((BaseOptionsBinding) mainFragment.binding).adTemplate.setVisibility(View.VISIBLE);
            ((BaseOptionsBinding) mainFragment.binding).adTemplate.setNativeAd(nativeAd);
        }
    }
}
    public final MainFragment fragment;

    public NativeAdLoadedListener(final MainFragment fragment) {

        this.fragment = fragment;
    }
}
