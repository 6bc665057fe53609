/*
 * Result screen after RAM cleaning. It only points the base class at the ad view and close button,
 * and returns to the main screen on timeout. Unlike the other result screens, it has no cards and
 * no view model.
 */
package com.obdelin.obdelin.ui.fragment.ram;

import androidx.navigation.fragment.NavHostFragment;

import com.obdelin.obdelin.R;

import app.fragments.ClickableImageFragment;

import inflaters.BindingInflater;

import options.DelayOption;

import ramui.RamCleanedInflater;

import app.databinding.AdHeaderLayoutBinding;

public class RamCleanedFragment extends ClickableImageFragment<AdHeaderLayoutBinding> {

    @Override
    public BindingInflater createBinding() {
        return RamCleanedInflater.INSTANCE;
    }

    @Override
    public void setupViews() {
        adView = binding.adTemplate;
    }

    @Override
    public void initViews() {
        // Assigned in initViews, as in the other result screens.
        closeButton = binding.headerBinding.backIcon;
    }

    @Override
    public void onTimeout() {
        NavHostFragment.findNavController(this).navigate(R.id.action_global_mainFragment, null, null);
    }

    @Override
    public void setupBackCallback() {
        defaultDelay = DelayOption.DEFAULT;
    }
}
