/*
 * Shows a scanning animation with a counting label and then moves to the scanned screen.
 * onViewCreated posts a CounterTextRunnable on ProgressTextUpdater's shared handler. onTimeout
 * clears that handler, shows the pending ad and navigates. No scan work runs in this class.
 */
package com.obdelin.obdelin.ui.fragment.scanning;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.ActionOnlyNavDirections;

import com.obdelin.obdelin.R;

import app.fragments.AdFragment;

import inflaters.BindingInflater;

import scanui.ScanningInflater;

import util.CounterTextRunnable;
import util.ProgressTextUpdater;

import app.databinding.ScanningGifLayoutBinding;

public class ScanningFragment extends AdFragment<ScanningGifLayoutBinding> {

    @Override
    public BindingInflater createBinding() {
        return ScanningInflater.INSTANCE;
    }

    @Override
    public void navigateToResult() {

        navigateWithAnimation(new ActionOnlyNavDirections(R.id.action_scanningFragment_to_scannedFragment));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView scanningText = binding.scanningText;
        // A one-element array lets the runnable update a count that starts at 0.
        int[] counter = {0};
        ProgressTextUpdater.handler.post(new CounterTextRunnable(counter, scanningText));
    }

    @Override
    public void configureDelay() {
        // Same 6500 ms value as CacheCleaningFragment.
        delayMillis = 6500L;
    }

    @Override
    public void onTimeout() {
        // A null token clears every callback on the shared handler, including any posted by
        // CacheCleaningFragment.
        ProgressTextUpdater.handler.removeCallbacksAndMessages(null);
        showPendingAd();
        // Waits 300 ms after showPendingAd before navigating to the scanned screen.
        new Handler(Looper.getMainLooper()).postDelayed(this::navigateToResult, 300);

    }
}
