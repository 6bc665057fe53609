/*
 * Builds the screen that starts a cache clean. onViewCreated obtains the activity-scoped
 * CacheViewModel, wires the clean button and back icon to listener objects, and passes the model's
 * prompt and cache state to the data binding for the layout to display. createBinding returns the
 * shared cacheCleanBinder from FragmentAdapters.
 */
package com.obdelin.obdelin.ui.fragment.cache;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.fragments.BaseBindingFragment;

import com.obdelin.obdelin.viewmodel.CacheViewModel;

import app.ui.handlers.FragmentAdapters;

import cacheui.CleanClickListener;

import dialog.BackClickListener;

import inflaters.BindingInflater;

import app.databinding.CacheCleanBaseBinding;

public class CacheCleanFragment extends BaseBindingFragment<CacheCleanBaseBinding> {
    public static final int UNSET_CODE=0;
    /**
     * Assigned in onViewCreated and null before it runs.
     */
    public CacheViewModel cacheViewModel;

    @Override
    public BindingInflater createBinding() {
        return FragmentAdapters.cacheCleanBinder;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This uses the same activity-scoped provider as the cleaning and cleaned screens, so all
        // three read one CacheViewModel whenever that owner is the same.
        cacheViewModel = new ViewModelProvider(requireActivity()).get(CacheViewModel.class);
        binding.cleanButton.button.setOnClickListener(new CleanClickListener(this));
        // The back listener gets 0 here, while DeviceInfoFragment passes 1.
        binding.backHeader.backIcon.setOnClickListener(new BackClickListener(this, 0));
        // These two calls read the model's fields, so they must follow the assignment of
        // cacheViewModel above.
        binding.setScanPrompt(cacheViewModel.cleanPrompt);
        binding.setCacheState(cacheViewModel.cacheState);
    }
}
