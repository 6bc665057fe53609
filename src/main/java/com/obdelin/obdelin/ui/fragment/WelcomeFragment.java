package com.obdelin.obdelin.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import activitybase.BaseActivity;

import ads.AdCache;

import com.obdelin.obdelin.R;
import com.obdelin.obdelin.viewmodel.WelcomeViewModel;

import app.ui.handlers.ApkClickListener;
import app.ui.handlers.BatteryInfoClickListener;
import app.ui.handlers.FragmentAdapters;
import app.ui.handlers.PhoneInfoClickListener;
import app.ui.handlers.WelcomeCheckListener;

import app.batteryinfo.HiltFragmentBase;
import app.databinding.WelcomeBaseBinding;

import inflaters.BindingInflater;

import settings.ConsentSettings;

public class WelcomeFragment extends HiltFragmentBase<WelcomeBaseBinding> {
    public static final int DEFAULT_STATE;

    public WelcomeViewModel viewModel;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Called with the welcome color on view creation and with R.color.status_bar from
     * onDestroyView(), which restores the usual color.
     */
    public final void setStatusBarColor(int resId) {
        Window window = requireActivity().getWindow();
        Context context = requireContext();
        window.setStatusBarColor(
                ContextCompat.getColor(context, resId));
    }

    @Override
    public BindingInflater createBinding() {
        return FragmentAdapters.welcomeBinder;
    }

    /**
     * A pending interstitial on the host wins and is cleared after use, so it is shown once.
     * Otherwise the shared AdCache ad is used and left in place. Nothing happens unless the host
     * is a BaseActivity.
     */
    public final void showPendingInterstitial() {
        if (requireActivity() instanceof BaseActivity) {
            if (((BaseActivity) requireActivity()).pendingInterstitial == null) {
                if (AdCache.interstitialAd != null) {
                    BaseActivity activity = (BaseActivity) requireActivity();
                    l9.a_2 ad = AdCache.interstitialAd;
                    if (ad != null) {
                        ad.d(activity);
                    }
                }
            } else {
                BaseActivity activity = (BaseActivity) requireActivity();
                l9.a_2 ad = activity.pendingInterstitial;
                if (ad != null) {
                    ad.d(activity);
                    activity.pendingInterstitial = null;
                }
            }
        }
    }

    @Override
    public void onViewCreated(View inflatedView, Bundle savedInstanceState) {
        // Consent follows agreeCheckBox, and ads are prepared only once the user has agreed.
        boolean agreed = binding.agreeCheckBox.isChecked();
        ConsentSettings.setAccepted(requireContext(), agreed);
        if (agreed && requireActivity() instanceof BaseActivity) {
            ((BaseActivity) requireActivity()).prepareAds();
        }
        // Scoped to this fragment rather than to the activity, so this state is not shared with
        // other fragments.
        viewModel = new ViewModelProvider(this).get(WelcomeViewModel.class);
        setStatusBarColor(R.color.surface_welcome_upper);
        binding.setWelcomeViewModel(viewModel.agreeState);
        binding.agreeCheckBox.setOnCheckedChangeListener(new WelcomeCheckListener(this));
        binding.continueButton.setOnClickListener(new PhoneInfoClickListener(this, 0));
        binding.fileImage.setOnClickListener(new BatteryInfoClickListener(this, 0));
        binding.privacyText.setOnClickListener(new ApkClickListener(this, 0));
    }

    public final void openPrivacyPolicy() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)));
        requireContext().startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        setStatusBarColor(R.color.status_bar);
    }
}
