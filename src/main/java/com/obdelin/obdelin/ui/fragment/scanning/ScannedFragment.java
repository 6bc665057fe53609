/*
 * Result screen after a scan. onViewCreated records LAST_TIME_SCANNED through the activity-scoped
 * MainViewModel's preferences. initViews picks the ad view, close button and three suggestion
 * cards, shows each card only when its timestamp is old enough, and wires the card buttons.
 * onTimeout returns to the main screen. The card logic matches CacheCleanedFragment, except that
 * nothing here writes SYSTEM_CLEARED_MS.
 */
package com.obdelin.obdelin.ui.fragment.scanning;

import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.fragments.ClickableImageFragment;

import com.obdelin.obdelin.R;
import com.obdelin.obdelin.viewmodel.MainViewModel;

import app.ui.handlers.ApkClickListener;
import app.ui.handlers.BatteryInfoClickListener;
import app.ui.handlers.PhoneInfoClickListener;

import inflaters.BindingInflater;

import options.DelayOption;

import scanui.ScannedInflater;

import util.TimeUtils;

import java.util.Date;

import app.databinding.ResultWithButtonsLayoutBinding;

public class ScannedFragment extends ClickableImageFragment<ResultWithButtonsLayoutBinding> {
    public static final int UNSET_CODE = 0;

    /**
     * Set in initViews from the binding and null before it.
     */
    public CardView batteryCard, memoryCard, batteryInfoCard;

    @Override
    public BindingInflater createBinding() {
        return ScannedInflater.INSTANCE;
    }

    @Override
    public void setupViews() {
        adView = binding.adTemplate;
    }

    @Override
    public void initViews() {
        memoryCard = binding.doneCardRam;
        batteryCard = binding.doneCardBattery;
        // closeButton is a base-class field filled from the included header.
        closeButton = binding.headerBinding.backIcon;

        batteryInfoCard = binding.doneCardBatteryInfo;
        // Each card is shown only when its stored timestamp lies at least 60 minutes back. A
        // missing key reads as 0.
        if (!TimeUtils.isMinutesAgo(adHelper.getPrefs().getLong("BATTERY_INFO_MADE_MS", 0), 60)) {
            batteryInfoCard.setVisibility(View.GONE);
        } else {
            batteryInfoCard.setVisibility(View.VISIBLE);
        }
        if (!TimeUtils.isMinutesAgo(adHelper.getPrefs().getLong("MEMORY_CLEARED_MS", 0), 60)) {
            memoryCard.setVisibility(View.GONE);
        } else {
            memoryCard.setVisibility(View.VISIBLE);
        }
        if (!TimeUtils.isMinutesAgo(adHelper.getPrefs().getLong("BATTERY_MADE_MS", 0), 60)) {
            batteryCard.setVisibility(View.GONE);
        } else {
            batteryCard.setVisibility(View.VISIBLE);
        }
        // The third card takes argument 1, while the first and second take 2.
        binding.cardButtonRam.setOnClickListener(new PhoneInfoClickListener(this, 1));
        // These two listeners get 2, while CacheCleanedFragment passes 1 to all three.
        binding.cardButtonBatteryInfo.setOnClickListener(new BatteryInfoClickListener(this, 2));
        binding.cardButtonBattery.setOnClickListener(new ApkClickListener(this, 2));
    }

    @Override
    public void onTimeout() {
        // Navigates with no arguments and no navigation options.
        NavHostFragment.findNavController(this).navigate(R.id.action_global_mainFragment, null, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity scope gives the same MainViewModel instance as other screens of the same
        // activity.
        MainViewModel mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // Stored as milliseconds since the epoch. onViewCreated runs on each view creation, so
        // returning to this screen writes it again.
        mainViewModel.sharedPreferencesHelper.getPrefs().edit().putLong("LAST_TIME_SCANNED", new Date().getTime()).apply();
    }

    @Override
    public void setupBackCallback() {
        defaultDelay = DelayOption.DEFAULT;
    }
}
