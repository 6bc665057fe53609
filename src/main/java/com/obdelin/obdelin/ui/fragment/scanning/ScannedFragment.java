package com.obdelin.obdelin.ui.fragment.scanning;

import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.fragment.b_2;

import app.fragments.ClickableImageFragment;

import com.obdelin.obdelin.R;
import com.obdelin.obdelin.viewmodel.MainViewModel;

import handlers.FirstCardClickListener;
import handlers.SecondCardClickListener;

import listeners.ThirdCardClickListener;

import inflaters.BindingInflater;

import options.DelayOption;

import scanui.ScannedInflater;

import java.util.Date;

import app.databinding.ResultWithButtonsLayoutBinding;

/**
 * Result screen after a scan. It shows the other tool cards and stores the scan time.
 */
public class ScannedFragment extends ClickableImageFragment<ResultWithButtonsLayoutBinding> {
    public static final int UNSET_CODE = 0;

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
        memoryCard = binding.thirdCard;
        batteryCard = binding.firstCard;
        closeButton = binding.headerBinding.button;

        batteryInfoCard = binding.secondCard;
        // Each card is shown only when b_2.r returns true for its stored timestamp and 60. A
        // missing key reads as 0.
        if (!b_2.r(adHelper.getPrefs().getLong("BATTERY_INFO_MADE_MS", 0), 60)) {
            batteryInfoCard.setVisibility(View.GONE);
        } else {
            batteryInfoCard.setVisibility(View.VISIBLE);
        }
        if (!b_2.r(adHelper.getPrefs().getLong("MEMORY_CLEARED_MS", 0), 60)) {
            memoryCard.setVisibility(View.GONE);
        } else {
            memoryCard.setVisibility(View.VISIBLE);
        }
        if (!b_2.r(adHelper.getPrefs().getLong("BATTERY_MADE_MS", 0), 60)) {
            batteryCard.setVisibility(View.GONE);
        } else {
            batteryCard.setVisibility(View.VISIBLE);
        }
        closeButton = binding.headerBinding.button;
        // The third card takes argument 1, while the first and second take 2. These values are
        // kept as given.
        binding.thirdButton.setOnClickListener(new ThirdCardClickListener(this, 1));
        binding.secondButton.setOnClickListener(new SecondCardClickListener(this, 2));
        binding.firstButton.setOnClickListener(new FirstCardClickListener(this, 2));
    }

    @Override
    public void onTimeout() {
        NavHostFragment.findNavController(this).navigate(R.id.action_global_mainFragment, null, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base class sets up its views first. The timestamp below is written on every view
        // creation, including recreation.
        super.onViewCreated(view, savedInstanceState);
        MainViewModel mainViewModel = new ViewModelProvider(j0()).get(MainViewModel.class);
        // Epoch milliseconds of the latest scan result.
        mainViewModel.storage.getPrefs().edit().putLong("LAST_TIME_SCANNED", new Date().getTime()).apply();
    }

    @Override
    public void setupBackCallback() {
        defaultDelay = DelayOption.DEFAULT;
    }
}
