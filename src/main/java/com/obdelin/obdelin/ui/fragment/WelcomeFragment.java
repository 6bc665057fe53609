package com.obdelin.obdelin.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;

import ads.AdCache;
import ads.AdHostActivity;

import com.obdelin.obdelin.R;
import com.obdelin.obdelin.viewmodel.WelcomeViewModel;

import e0.a_2;

import app.ui.handlers.ApkClickListener;
import handlers.BatteryInfoClickListener;
import handlers.ConsentBaseFragment;
import app.ui.handlers.FragmentAdapters;
import app.ui.handlers.PhoneInfoClickListener;
import app.ui.handlers.WelcomeCheckListener;

import app.databinding.WelcomeBaseBinding;

import settings.ConsentSettings;

public class WelcomeFragment extends ConsentBaseFragment {
    public static final int DEFAULT_STATE;

    public WelcomeViewModel viewModel;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Called with the welcome color on view creation and with R.color.status_bar from S(), which
     * restores the usual color.
     */
    public final void setStatusBarColor(int resId) {
        Window window = j0().getWindow();
        Context context = k0();
        // touches the helper's static field before the color lookup
        Object lock = a_2.a;
        window.setStatusBarColor(
                a_2.c_2.a(context, resId));
    }

    @Override
    public k8.a_2 getBinder() {
        return FragmentAdapters.welcomeBinder;
    }

    /**
     * A pending interstitial on the host wins and is cleared after use, so it is shown once.
     * Otherwise the shared AdCache ad is used and left in place. Nothing happens unless the host
     * is an AdHostActivity.
     */
    public final void dispatchPendingCallback() {
        if (j0() instanceof AdHostActivity) {
            if (((AdHostActivity) j0()).pendingInterstitial == null) {
                if (AdCache.interstitialAd != null) {
                    AdHostActivity activity = (AdHostActivity) j0();
                    l9.a_2 ad = AdCache.interstitialAd;
                    if (ad != null) {
                        ad.d(activity);
                    }
                }
            } else {
                AdHostActivity activity = (AdHostActivity) j0();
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
        // Consent is stored as accepted on every view creation, before prepareAds runs, whatever
        // the state of agreeCheckBox.
        ConsentSettings.setAccepted(k0(), Boolean.TRUE);
        if (j0() instanceof AdHostActivity) {
            ((AdHostActivity) j0()).prepareAds();
        }
        // Scoped to this fragment rather than to j0(), so this state is not shared with other
        // fragments.
        viewModel = new ViewModelProvider(this).get(WelcomeViewModel.class);
        setStatusBarColor(R.color.surface_welcome_upper);
        ((WelcomeBaseBinding) binding).setWelcomeViewModel(viewModel.welcomePref);
        ((WelcomeBaseBinding) binding).agreeCheckBox.setOnCheckedChangeListener(new WelcomeCheckListener(this));
        ((WelcomeBaseBinding) binding).continueButton.setOnClickListener(new PhoneInfoClickListener(this, 0));
        ((WelcomeBaseBinding) binding).iconImage.setOnClickListener(new BatteryInfoClickListener(this, 0));
        ((WelcomeBaseBinding) binding).headerText.setOnClickListener(new ApkClickListener(this, 0));
    }

    public final void openPrivacyPolicy() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)));
        k0().startActivity(intent);
    }

    @Override
    public void S() {
        super.S();
        setStatusBarColor(R.color.status_bar);
    }
}
