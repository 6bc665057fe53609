/*
 * Shows the result screen after a cache clean. initViews stores the current time as
 * SYSTEM_CLEARED_MS, picks the close button and three suggestion cards from the binding, shows or
 * hides each card by the age of its own stored timestamp, and gives each card button a listener.
 * onTimeout returns to the main screen. onDestroyView resets the shared model's cleaned size to 0
 * when the view goes away.
 */
package com.obdelin.obdelin.ui.fragment.cache;

import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.fragments.ClickableImageFragment;

import com.obdelin.obdelin.R;
import com.obdelin.obdelin.viewmodel.CacheViewModel;

import app.ui.handlers.BatteryInfoClickListener;
import app.ui.handlers.ApkClickListener;
import app.ui.handlers.PhoneInfoClickListener;

import inflaters.BindingInflater;

import options.DelayOption;

import resultui.CacheCleanedInflater;

import util.TimeUtils;

import app.databinding.HomeResultsBaseBinding;

public class CacheCleanedFragment extends ClickableImageFragment<HomeResultsBaseBinding> {
    public static final int UNSET_CODE = 0;
    /**
     * Activity-scoped and set in onViewCreated after super.onViewCreated, so it shares state with
     * the cleaning screen.
     */
    public CacheViewModel cacheViewModel;
    public CardView batteryCard, memoryCard, batteryInfoCard;

    @Override
    public BindingInflater createBinding() {
        return CacheCleanedInflater.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cacheViewModel = new ViewModelProvider(requireActivity()).get(CacheViewModel.class);
    }

    @Override
    public void setupViews() {
        adView = binding.templateView;
    }

    @Override
    public void initViews() {
        // Written under a key that none of the card checks below read, so it does not change which
        // cards show.
        adHelper.getPrefs().edit().putLong("SYSTEM_CLEARED_MS", System.currentTimeMillis()).apply();
        memoryCard = binding.doneCardRam;
        batteryCard = binding.doneCardBattery;
        batteryInfoCard = binding.doneCardBatteryInfo;
        // closeButton is a base-class field and is assigned here, not in setupViews.
        closeButton = binding.backHeader.backIcon;
        // Each card follows its own stored timestamp, which reads as 0 when never written. The
        // card is shown only when that time lies at least 60 minutes back, and hidden otherwise.
        if (!TimeUtils.isMinutesAgo(adHelper.getPrefs().getLong("BATTERY_INFO_MADE_MS", 0), 60)){
            batteryInfoCard.setVisibility(View.GONE);
        }else{
            batteryInfoCard.setVisibility(View.VISIBLE);
        }
        if (!TimeUtils.isMinutesAgo(adHelper.getPrefs().getLong("MEMORY_CLEARED_MS", 0), 60)){
            memoryCard.setVisibility(View.GONE);
        }else{
            memoryCard.setVisibility(View.VISIBLE);
        }
        if (!TimeUtils.isMinutesAgo(adHelper.getPrefs().getLong("BATTERY_MADE_MS", 0), 60)){
            batteryCard.setVisibility(View.GONE);
        }else{
            batteryCard.setVisibility(View.VISIBLE);
        }
        // All three listeners get this fragment and 1, while ScannedFragment passes 2 to the
        // battery-info and battery listeners.
        binding.cardButtonRam.setOnClickListener(new PhoneInfoClickListener(this, 1));
        binding.cardButtonBatteryInfo.setOnClickListener(new BatteryInfoClickListener(this, 1));
        binding.cardButtonBattery.setOnClickListener(new ApkClickListener(this, 1));
    }

    @Override
    public void onTimeout() {
        // Navigates with no arguments and no navigation options.
        NavHostFragment.findNavController(this).navigate(R.id.action_global_mainFragment, null, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Zeroed after the base teardown so the activity-scoped model does not carry this run's
        // size into the next one. CacheCleaningFragment also zeroes it when a clean starts.
        cacheViewModel.setCleanedSize(0L);
    }

    @Override
    public void setupBackCallback() {
        // Only sets defaultDelay to DelayOption.DEFAULT and registers nothing itself.
        defaultDelay = DelayOption.DEFAULT;
    }
}
