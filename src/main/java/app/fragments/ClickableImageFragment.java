/*
 * Result screen with a native ad and a close button: both the close button, after an interstitial,
 * and the back key end in the subclass's onTimeout.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.ViewDataBinding;

import ads.AdHelper;
import config.AdUnits;
import options.DelayOption;

public abstract class ClickableImageFragment<VDB extends ViewDataBinding> extends AdFragmentBase<VDB> {

    public static final int DEFAULT_FLAG = 0;

    public ImageView closeButton;

    public AdHelper adHelper;

    // Set by the result screens in setupBackCallback; nothing reads it.
    public DelayOption defaultDelay;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The result screens all show the one native ad unit.
        adUnitId = AdUnits.NATIVE_UNIT_ID;
        // adUnitId must be set before this call, since AdFragmentBase reads it inside
        // onViewCreated to decide whether to load.
        super.onViewCreated(view, savedInstanceState);

        adHelper = new AdHelper(requireContext());
        // initViews must assign closeButton, or the listener below throws NullPointerException.
        initViews();

        closeButton.setOnClickListener(v -> {
            adHelper.showInterstitialAd("LIST", requireContext(), () -> onTimeout(),DEFAULT_FLAG);
        });

        OnBackPressedCallback callback = new BackPressCallback(this,true);
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    public abstract void initViews();

    public abstract void onTimeout();
}
