package app.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.ViewDataBinding;

import ads.AdHelper;

public abstract class ClickableImageFragment<VDB extends ViewDataBinding> extends AdFragmentBase<VDB> {

    public static final int DEFAULT_FLAG = 0;

    public ImageView closeButton;

    public AdHelper adHelper;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adHelper = new AdHelper(k0());
        // initViews must assign closeButton, or the next statement throws NullPointerException.
        initViews();

        // Close shows an interstitial first; onTimeout is handed to the ad helper as its callback.
        closeButton.setOnClickListener(v -> {
            adHelper.showInterstitialAd("LIST", k0(), () -> onTimeout(),DEFAULT_FLAG);
        });

        // Back goes straight to onTimeout without showing the interstitial.
        OnBackPressedCallback callback = new BackPressCallback(this,true);
        j0().D.a(H(), callback);
    }

    public abstract void initViews();

    public abstract void onTimeout();
}
