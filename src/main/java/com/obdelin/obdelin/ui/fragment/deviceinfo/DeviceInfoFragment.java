/*
 * Shows a device summary screen. onViewCreated binds seven info fields from a DeviceInfoViewModel
 * into the layout, gives the back icon a BackClickListener, and makes the RAM and cache cards
 * navigate to global destinations. It holds no state besides the view model field.
 */
package com.obdelin.obdelin.ui.fragment.deviceinfo;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.obdelin.obdelin.R;
import com.obdelin.obdelin.viewmodel.DeviceInfoViewModel;

import app.batteryinfo.HiltFragmentBase;

import deviceui.DeviceInfoInflater;

import dialog.BackClickListener;

import inflaters.BindingInflater;

import app.databinding.BoostMainBinding;

public class DeviceInfoFragment extends HiltFragmentBase<BoostMainBinding> {
    public static final int UNSET_CODE=0;
    /**
     * Set in onViewCreated and null before it.
     */
    public DeviceInfoViewModel deviceInfoViewModel;

    @Override
    public BindingInflater createBinding() {
        return DeviceInfoInflater.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Fragment-scoped, not activity-scoped as the cache screens are, so this fragment gets its
        // own instance. The calls below need DeviceInfoInflater to produce a BoostMainBinding, or
        // they throw ClassCastException.
        deviceInfoViewModel = new ViewModelProvider(this).get(DeviceInfoViewModel.class);
        binding.setRamInfo(deviceInfoViewModel.ramInfo);
        binding.setCpuInfo(deviceInfoViewModel.cpuInfo);
        binding.setCacheInfo(deviceInfoViewModel.cacheInfo);
        binding.setBatteryInfo(deviceInfoViewModel.batteryInfo);
        binding.setAppInfo(deviceInfoViewModel.appInfo);
        binding.setStorageInfo(deviceInfoViewModel.storageInfo);
        binding.setNotificationInfo(deviceInfoViewModel.notificationInfo);

        // Passes 1 to the back listener, while CacheCleanFragment passes 0.
        binding.headerInclude.backIcon.setOnClickListener(new BackClickListener(this, 1));
        // Each lambda captures this fragment and navigates with no arguments or options. The RAM
        // card goes to the RAM-cleaned destination and the cache card to the cache-clean
        // destination.
        binding.ramCard.getRoot().setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(R.id.action_global_ram_cleaned, null, null));
        binding.cacheCard.getRoot().setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(R.id.action_global_cache_clean, null, null));
    }
}
